/*
 * Hosts the React Native screen and takes restored MobLink scenes, passing each scene's parameters
 * plus its path to JavaScript as a "returnSceneData" event through the application's senMsgToRN.
 * onNewIntent stores the new intent before handing it to MobLink, so a link opened while the
 * activity is already running is processed too.
 */
package com.pelvaro;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.Map;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity implements SceneRestorable {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "pelvaro";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate so the splash is showing before the React view is set up.
    SplashScreen.show(this, true);  // 确保调用
    super.onCreate(savedInstanceState);
  }

  // 在Activity中进行相应的回调
  @Override
  public void onReturnSceneData(Scene scene) {
    System.out.println("moblinkTest 处理场景还原数据:"+scene.getParams().toString());
    String path = scene.getPath();
    WritableMap params = Arguments.createMap();
    for (Map.Entry<String, Object> entry : scene.getParams().entrySet()) {
      // Every value goes through String.valueOf, so numbers arrive in JavaScript as text and a
      // null value arrives as the string "null".
      params.putString(entry.getKey(), String.valueOf(entry.getValue()));
    }
    // Written after the loop, so a scene parameter that is itself named "path" is replaced by the
    // scene's path.
    params.putString("path",path);
    MainApplication application = (MainApplication) getApplication();
    application.senMsgToRN("returnSceneData",params);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent comes first so that getIntent() hands MobLink the new intent rather than the one
    // the activity was started with.
    setIntent(intent);
    MobLink.updateNewIntent(getIntent(), this);
  }
}
