// Stand-in for MobTech's SecVerify VerifyException.
package com.mob.secverify.common.exception;

public class VerifyException extends Exception {
  private final int mCode;

  public VerifyException(int code, String message) {
    super(message);
    mCode = code;
  }

  public int getCode() {
    return mCode;
  }
}
