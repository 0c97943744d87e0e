// Stand-in for MobTech's SMSSDK: sends a fresh code by SMS through Android's SmsManager and checks it.
// Events: 2 code sent, 3 code checked; result -1 success, 0 error.
package cn.smssdk;

import android.telephony.SmsManager;

import com.mob.MobSDK;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SMSSDK {
  private static final List<EventHandler> sHandlers = new ArrayList<>();
  private static final Map<String, String> sCodes = new HashMap<>();
  private static final SecureRandom sRandom = new SecureRandom();

  public static void registerEventHandler(EventHandler handler) {
    sHandlers.add(handler);
  }

  public static void unregisterEventHandler(EventHandler handler) {
    sHandlers.remove(handler);
  }

  public static void getVerificationCode(String phone, String country, String tempCode) {
    if (!MobSDK.isPolicyGranted() || phone == null || !phone.matches("\\d+")) {
      afterEvent(2, 0, new Throwable("no privacy grant or no phone number"));
      return;
    }
    String code = String.format("%06d", sRandom.nextInt(1000000));
    sCodes.put(country + " " + phone, code);
    SmsManager.getDefault().sendTextMessage(phone, null, "Your verification code is " + code, null, null);
    afterEvent(2, -1, false); // false: not verified by itself, the user types the code
  }

  public static void submitVerificationCode(String country, String phone, String code) {
    String key = country + " " + phone;
    if (MobSDK.isPolicyGranted() && code != null && code.equals(sCodes.get(key))) {
      sCodes.remove(key);
      afterEvent(3, -1, phone);
    } else {
      afterEvent(3, 0, new Throwable("wrong verification code"));
    }
  }

  private static void afterEvent(int event, int result, Object data) {
    for (EventHandler handler : new ArrayList<>(sHandlers)) { // a copy: handlers unregister themselves
      handler.afterEvent(event, result, data);
    }
  }
}
