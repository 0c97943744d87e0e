/*
 * Exposes MobLink to JavaScript as the "MobLinkManager" module. getMobID builds a scene from a
 * path and parameter map and asks MobLink for its ID. getRestoreSceneParam hands over the scene
 * that SceneListener stored when the app was opened from a link. Both answer through a callback
 * whose first argument is a status code.
 */
package com.pelvaro;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.HashMap;
import java.util.Map;

public class MobLinkManagerModule extends ReactContextBaseJavaModule {
  public MobLinkManagerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  //1.获取moblinkID回调
  @ReactMethod
  public void getMobID(String path, ReadableMap param, final Callback callback) {
    HashMap<String, Object> appParams = param.toHashMap();

    Scene scene = new Scene();
    scene.path = path;
    scene.params = appParams;
    MobLink.getMobID(scene, new ActionListener<String>() {
      @Override
      public void onResult(String value) {
        // Status 0 carries the ID; the error path sends status 1 with an empty string, so
        // JavaScript gets two arguments in both cases.
        callback.invoke(0,value);
        System.out.println("getMobId mobID:"+value);
      }

      @Override
      public void onError(Throwable throwable) {
        callback.invoke(1,"");
        System.out.println(" getMobId mobID:"+"ERROR");
      }

    });
  }

  //2.获取还原数据回调
  @ReactMethod
  public void getRestoreSceneParam(Callback callback) {

    // Three outcomes: 0 with the parameters and path when a scene is stored; 1 when reading it
    // throws, or when a restore was flagged but no scene is stored; -1 when no restore was
    // recorded.
    if (SceneListener.sRestoreScene != null) {
      try {
        String path = SceneListener.sRestoreScene.getPath();
        WritableMap params = Arguments.createMap();
        for (Map.Entry<String, Object> entry : SceneListener.sRestoreScene.getParams().entrySet()) {
          params.putString(entry.getKey(), String.valueOf(entry.getValue()));

        }
        params.putString("path",path);
        callback.invoke(0,params);
      } catch (Exception e) {
        callback.invoke(1);
      }
    } else if (SceneListener.sIsRestoreScene) {
      //没有Scene数据
      callback.invoke(1);
    } else {
      callback.invoke(-1);
    }

    // Both fields are cleared after every call, so a stored scene is delivered once and the next
    // call reports -1 until another restore happens.
    SceneListener.sRestoreScene = null;
    SceneListener.sIsRestoreScene = false;
  }

  @Override
  public String getName() {
    return "MobLinkManager";
  }
}
