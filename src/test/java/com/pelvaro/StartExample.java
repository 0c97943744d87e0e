/*
 * Runnable example that starts MainActivity under Robolectric and prints what JavaScript would
 * find at launch. It prints the registered native module names, whether the splash dialog is
 * showing, and whether it still shows after calling SplashScreen's hide. It asserts nothing and
 * only writes to standard output.
 */
package com.pelvaro;

import android.app.Dialog;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.ReactApplicationContext;

import org.devio.rn.splashscreen.SplashScreenModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app, then acts as its JavaScript. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
  @Test
  public void start() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ReactApplicationContext react = ((ReactApplication) activity.getApplication()).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext();
    react.getNativeModules().forEach(module -> System.out.println("native module: " + module.getName()));
    Dialog splash = ShadowDialog.getLatestDialog();
    System.out.println("splash showing: " + splash.isShowing());
    ((SplashScreenModule) react.getNativeModule("SplashScreen")).hide();
    System.out.println("after SplashScreen.hide(), splash showing: " + splash.isShowing());
  }
}
