// Stand-in for React Native's ReactActivity: an Activity whose onCreate starts the React host.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class ReactActivity extends Activity {
  protected String getMainComponentName() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager()
        .getCurrentReactContext().onHostResume(this);
    Log.i("ReactNative", "Running \"" + getMainComponentName() + "\"");
  }
}
