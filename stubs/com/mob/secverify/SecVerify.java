// Stand-in for MobTech's SecVerify one-tap login: random tokens once the privacy policy is granted.
package com.mob.secverify;

import com.mob.MobSDK;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

import java.util.UUID;

public class SecVerify {
  public static void preVerify(PreVerifyCallback callback) {
    if (MobSDK.isPolicyGranted()) {
      callback.onComplete(null);
    } else {
      callback.onFailure(notGranted());
    }
  }

  public static void setUiSettings(UiSettings uiSettings) {
    // no login page is drawn here, so the settings are not kept
  }

  public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
    if (MobSDK.isPolicyGranted()) {
      pageCallback.pageCallback(6119000, "page opened");
      tokenCallback.onComplete(new VerifyResult(UUID.randomUUID().toString(), UUID.randomUUID().toString(), "CMCC"));
    } else {
      tokenCallback.onFailure(notGranted());
    }
  }

  private static VerifyException notGranted() {
    return new VerifyException(1001, "privacy policy not granted");
  }
}
