// Stand-in for MobTech's PrivacyPolicy.
package com.mob;

public class PrivacyPolicy {
  private final String mContent;

  PrivacyPolicy(String content) {
    mContent = content;
  }

  public String getContent() {
    return mContent;
  }

  public interface OnPolicyListener {
    void onComplete(PrivacyPolicy data);

    void onFailure(Throwable t);
  }
}
