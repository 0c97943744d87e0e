/*
 * Supplies React Native with four native modules, each built on the React context it is given and
 * registered in this order after the splash-screen package's modules, and with no view managers.
 */
package com.pelvaro;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.pelvaro.alipay.AlipayModule;

import java.util.List;

public class PelvaroPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return List.of(
        new SMSManagerModule(reactContext),
        new SecVerifyManagerModule(reactContext),
        new MobLinkManagerModule(reactContext),
        new AlipayModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return List.of();
  }
}
