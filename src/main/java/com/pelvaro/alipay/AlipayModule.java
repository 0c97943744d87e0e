/*
 * Exposes Alipay payment to JavaScript as the "Alipay" module. pay runs PayTask.payV2 on a new
 * thread because that call waits for the payment result, then resolves the promise with the result
 * map copied entry by entry.
 */
package com.pelvaro.alipay;

import com.alipay.sdk.app.PayTask;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;

public class AlipayModule extends ReactContextBaseJavaModule {
  public AlipayModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @ReactMethod
  public void pay(final String orderInfo, final Promise promise) {
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(getCurrentActivity());
        // 调用支付接口，获取支付结果
        Map<String,String> result = alipay.payV2(orderInfo, true);
        // 将支付结果转换为 WritableMap
        WritableMap map = Arguments.createMap();
        // Each key and value is copied as a string into a map that can cross the bridge to
        // JavaScript.
        for (Map.Entry<String, String> entry : result.entrySet()) {
          map.putString(entry.getKey(), entry.getValue());
        }
        promise.resolve(map);

      }
    };

    // 在子线程中调用支付接口
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  @Override
  public String getName() {
    return "Alipay";
  }
}
