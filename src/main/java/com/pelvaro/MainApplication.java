/*
 * Runs the app's React Native host and lets native code push events to JavaScript. The host's
 * package list puts the splash-screen package before PelvaroPackage. onCreate registers a
 * SceneListener with MobLink, and senMsgToRN sends a named event with a map through the current
 * React context's device event emitter.
 */
package com.pelvaro;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.mob.moblink.MobLink;

import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends Application implements ReactApplication {
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected List<ReactPackage> getPackages() {
      return List.of(new SplashScreenReactPackage(), new PelvaroPackage());
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    MobLink.setRestoreSceneListener(new SceneListener());
  }

  public void senMsgToRN(String eventName, WritableMap params) {
    // JavaScript receives params under eventName through its device event listeners.
    mReactNativeHost.getReactInstanceManager().getCurrentReactContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, params);
  }
}
