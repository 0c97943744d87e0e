// Stand-in for React Native's ReadableNativeMap: here a plain Java map, writable as well.
package com.facebook.react.bridge;

import java.util.HashMap;

public class ReadableNativeMap extends HashMap<String, Object> implements WritableMap {
  @Override
  public HashMap<String, Object> toHashMap() {
    return new HashMap<>(this);
  }

  @Override
  public void putString(String key, String value) {
    put(key, value);
  }
}
