/*
 * Exposes one-tap phone number login to JavaScript as the "SecVerifyManager" module. preVerify
 * reports 0 on success, or 1 with the error code and message. verify applies the login page layout
 * from customizeUi, then opens the page. It reports page events, the token and token failures
 * through a single callback, whose first argument tells them apart.
 */
package com.pelvaro;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;

public class SecVerifyManagerModule extends ReactContextBaseJavaModule {
  public SecVerifyManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  //预取号
  @ReactMethod
  public void preVerify(final  Callback callback) {
    SecVerify.preVerify(new PreVerifyCallback() {
      @Override
      public void onComplete(Void data) {
        callback.invoke(0);
        System.out.println("preVerify succ:");
      }

      @Override
      public void onFailure(VerifyException e) {
        callback.invoke(1,e.getCode(),e.getMessage());
        System.out.println("preVerify error:" +e.getCode()+","+e.getMessage());
      }
    });



  }

  /**
   * Lays out the login page: an immersive theme with dark status text and no navigation bar. The
   * logo, number, slogan, switch-account link, login button and agreement sit at fixed vertical
   * offsets. Colors are ARGB values, so 0xFF555555 is an opaque grey.
   */
  private UiSettings customizeUi() {
    return new UiSettings.Builder().setImmersiveTheme(true)
            .setImmersiveStatusTextColorBlack(true)
            .setNavHidden(true) // hide the navigation bar
            .setLogoImgId(R.drawable.ic_logo).setLogoWidth(130).setLogoHeight(43).setLogoOffsetY(50)
            .setNumberSizeId(25).setNumberOffsetY(180).setSloganOffsetY(225).setSloganTextSize(13).setSloganTextColor(0xFF555555)
            // 切换账号控件
            .setSwitchAccOffsetY(340).setSwitchAccText("其他手机号登录").setSwitchAccColorId(0xFF555555)
            .setLoginBtnImgId(R.drawable.login_btn_bg).setLoginBtnTextId("本机号码一键登录").setLoginBtnTextSize(20).setLoginBtnWidth(315).setLoginBtnHeight(44).setLoginBtnOffsetY(275)
            .setAgreementOffsetBottomY(50)
            .build();
  }

  @ReactMethod
  public void verify(final Callback callback) {
    // The layout is applied before every verify call, so the page opens with these settings.
    SecVerify.setUiSettings(customizeUi());
    SecVerify.verify(new PageCallback() {
      @Override
      public void pageCallback(int code, String msg) {
        // The status is 1 for page events, 0 for a token and 2 for a token failure. Codes 6119140
        // (cancel) and 6119000 (page opened, the token follows) send no callback.
        if (code != 6119140 && code != 6119000) { //6119140 取消验证 暂不触发
          WritableMap map = Arguments.createMap();
          // The code is stored as a string, so every value in the map reaches JavaScript as text.
          map.putString("code",String.valueOf(code));
          map.putString("message",msg);
          callback.invoke(1,map);
          System.out.println("verify 1 error:" +code+","+msg);
        }
      }
    }, new GetTokenCallback() {
      @Override
      public void onComplete(VerifyResult data) {
        WritableMap map = Arguments.createMap();
        // Status 0 carries the three VerifyResult values as strings.
        map.putString("opToken",data.getOpToken());
        map.putString("token",data.getToken());
        map.putString("operator",data.getOperator());
        callback.invoke(0,map);
        System.out.println("verify succ:" +data.getOpToken()+","+data.getToken()+","+data.getOperator());
      }

      @Override
      public void onFailure(VerifyException e) {
        WritableMap map = Arguments.createMap();
        map.putString("code",String.valueOf(e.getCode()));
        map.putString("message",e.getMessage());
        // The cause goes through String.valueOf, so an exception without a cause sends the string
        // "null".
        map.putString("cause",String.valueOf(e.getCause()));
        callback.invoke(2,map);
        System.out.println("verify 2 error:" +e.getCode()+","+e.getMessage()+","+ e.getCause());
      }
    });
  }

  @Override
  public String getName() {
    return "SecVerifyManager";
  }
}
