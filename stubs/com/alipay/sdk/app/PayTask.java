// Stand-in for Alipay's PayTask: the payment service can't be reached here, so an order is never paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class PayTask {
  public PayTask(Activity activity) {
  }

  public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
    if (orderInfo == null || orderInfo.isEmpty()) {
      return Map.of("resultStatus", "4000", "memo", "order info is empty", "result", "");
    }
    return Map.of("resultStatus", "6001", "memo", "payment not completed", "result", "");
  }
}
