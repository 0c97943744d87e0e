// Stand-in for MobTech's MobSDK: the privacy policy and the user's answer, which the other MobTech
// stand-ins ask for.
package com.mob;

public class MobSDK {
  private static final String POLICY = "The SMS, sign-in and link services receive your phone number."
      + " They run only after you agree.";
  private static boolean sPolicyGranted;

  public static void getPrivacyPolicyAsync(int type, PrivacyPolicy.OnPolicyListener listener) {
    listener.onComplete(new PrivacyPolicy(POLICY));
  }

  public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
    sPolicyGranted = granted;
    callback.onComplete(null);
  }

  public static boolean isPolicyGranted() {
    return sPolicyGranted;
  }
}
