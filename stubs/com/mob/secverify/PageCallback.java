// Stand-in for MobTech's SecVerify PageCallback.
package com.mob.secverify;

public interface PageCallback {
  void pageCallback(int code, String msg);
}
