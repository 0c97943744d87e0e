// Stand-in for MobTech's SecVerify PreVerifyCallback.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;

public interface PreVerifyCallback {
  void onComplete(Void data);

  void onFailure(VerifyException e);
}
