/*
 * Bridges the MobSDK privacy-policy calls and the SMSSDK verification-code calls to JavaScript as
 * the "SMSManager" module, each method taking an error callback before a success callback. The two
 * SMS methods each register a one-shot EventHandler, start the SDK request and let the handler
 * unregister itself after the first event it receives. Both SMS methods send the phone number with
 * country code "86".
 */
package com.pelvaro;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.PrivacyPolicy;

public class SMSManagerModule extends ReactContextBaseJavaModule {
  private final ReactApplicationContext mReactContext;

  public SMSManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.mReactContext = reactContext;
  }

  // ********************************************************
  // PUBLIC
  // ********************************************************

  //隐私协议
  @ReactMethod
  public void getPrivacyPolicyAsync(final Callback errorCallback,final Callback successCallback) {
    MobSDK.getPrivacyPolicyAsync(1, new PrivacyPolicy.OnPolicyListener() {

      @Override
      public void onComplete(PrivacyPolicy data) {
        //获取的权限协议，进行展示
        if(data != null) {
          // When the SDK completes with null data, neither callback runs.
          String content = data.getContent();
          successCallback.invoke(content);
        }
      }

      // The failure is reported as a fixed message string; the Throwable itself is not passed on.
      @Override
      public void onFailure(Throwable t) {
        // 返回异常处理
        errorCallback.invoke("获取失败");
      }
    });

  }

  //授权隐私协议
  @ReactMethod
  public void submitPolicyGrantResult(boolean granted,final Callback errorCallback,final Callback successCallback) {
    // true 已授权隐私协议   false 取消授权协议
    MobSDK.submitPolicyGrantResult(granted, new OperationCallback<Void>() {
      @Override
      public void onComplete(Void data) {
        // 处理回调
        successCallback.invoke();
      }

      @Override
      public void onFailure(Throwable t) {
        // 返回异常处理
        errorCallback.invoke();
      }
    });
  }

  // 获取验证码
  @ReactMethod
  public void getVerificationCode(String phoneNumber,String tempCode,final Callback errorCallback,final Callback successCallback) {
    // Success needs result -1 together with event 2; a result of -1 with any other event calls
    // neither callback, and any other result calls errorCallback with no arguments.
    EventHandler eh = new EventHandler() {
      @Override
      public void afterEvent(int event, int result, Object data) {
        // result -1: 操作完成
        if (result == -1) {
          if(event == 2){// 获取验证码操作完成
            // data is passed on to JavaScript unchanged, as the SDK delivered it.
            successCallback.invoke(data);
          }
        }else {
          errorCallback.invoke();
        }
        // Removing the handler after its first event keeps handlers from piling up across calls
        // and stops this call's callbacks from firing on later SMS events.
        SMSSDK.unregisterEventHandler(this);
      }
    };
    // 注册监听器
    SMSSDK.registerEventHandler(eh);
    // 发送验证码 phoneNumber为手机号码  "86"为手机号码对应国家代码
    SMSSDK.getVerificationCode(phoneNumber, "86", tempCode);
  }

  // 提交验证码
  @ReactMethod
  public void submitVerificationCode(String phoneNumber,String verificationCode,final Callback errorCallback,final Callback successCallback) {
    // Same one-shot pattern as getVerificationCode, but event 3 marks success and the success
    // callback receives no data.
    EventHandler eh = new EventHandler() {
      @Override
      public void afterEvent(int event, int result, Object data) {
        // result -1: 操作完成
        if (result == -1) {
          if (event == 3) {
            // 验证码验证成功
            successCallback.invoke();
          }
        }else {
          errorCallback.invoke();
        }
        SMSSDK.unregisterEventHandler(this);
      }
    };
    // 注册监听器
    SMSSDK.registerEventHandler(eh);
    // 提交验证码    "86"为手机号码对应国家代码 phoneNumber为手机号码 verificationCode是用户输入的验证码
    SMSSDK.submitVerificationCode("86", phoneNumber, verificationCode);
  }

  // ********************************************************
  // OVERRIDE
  // ********************************************************

  @Override
  public String getName() {
    return "SMSManager";
  }


}
