/*
 * Starts MainActivity under Robolectric, then calls the native modules directly as the app's
 * JavaScript would. Each test gets a fresh activity and React context from start(). Callback
 * results go into called, which holds names in order, and args, which holds the latest arguments,
 * so a test can check which paths ran and what they carried.
 */
package com.pelvaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.*;
import com.pelvaro.alipay.AlipayModule;

import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import org.devio.rn.splashscreen.SplashScreenModule;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Starts the app as Android would, then plays its JavaScript. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private ActivityController<MainActivity> controller;
  private ReactApplicationContext react;
  private SMSManagerModule sms;
  private final List<String> called = new ArrayList<>();
  private Object[] args;

  @Before
  public void start() {
    // setup() takes the activity through create, start and resume before returning, so the splash
    // dialog and React context already exist.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    react = ((ReactApplication) controller.get().getApplication()).getReactNativeHost()
        .getReactInstanceManager().getCurrentReactContext();
    sms = (SMSManagerModule) react.getNativeModule("SMSManager");
  }

  private Callback cb(String name) {
    return a -> {
      called.add(name);
      args = a;
    };
  }

  /**
   * Answers the policy prompt, then removes the "granted" entry this left in called, so each
   * test's list assertions see only its own callbacks.
   */
  private void grant(boolean granted) {
    sms.submitPolicyGrantResult(granted, cb("error"), cb("granted"));
    assertEquals("granted", called.remove(called.size() - 1));
  }

  @Test
  public void startShowsSplashAndRegistersModules() {
    assertTrue(controller.get().getApplication() instanceof MainApplication);
    Dialog splash = ShadowDialog.getLatestDialog();
    ImageView logo = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(R.drawable.ic_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
    List<String> names = new ArrayList<>();
    react.getNativeModules().forEach(module -> names.add(module.getName()));
    // SplashScreen comes first because MainApplication lists its package before PelvaroPackage,
    // whose modules follow in their own order.
    assertEquals(List.of("SplashScreen", "SMSManager", "SecVerifyManager", "MobLinkManager", "Alipay"), names);
    assertTrue(splash.isShowing());
    ((SplashScreenModule) react.getNativeModule("SplashScreen")).hide();
    assertFalse(splash.isShowing());
  }

  @Test
  public void smsCodeNeedsGrantAndPhoneAndIsCheckedOnce() {
    sms.getPrivacyPolicyAsync(cb("error"), cb("policy"));
    assertTrue(((String) args[0]).contains("agree"));
    grant(false);
    sms.getVerificationCode("13800138000", "1319972", cb("error"), cb("sent"));
    grant(true);
    sms.getVerificationCode("", "1319972", cb("error"), cb("sent"));
    sms.getVerificationCode("13800138000", "1319972", cb("error"), cb("sent"));
    // Robolectric's shadow SmsManager records the last text message instead of sending it, so the
    // code can be read back.
    ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    assertEquals("13800138000", sent.getDestinationAddress());
    Matcher code = Pattern.compile("\\d{6}").matcher(sent.getText());
    assertTrue(code.find());
    // Chooses a code sure to be wrong: "000000", or "1" when "000000" was the code sent.
    sms.submitVerificationCode("13800138000", code.group().equals("000000") ? "1" : "000000", cb("error"), cb("ok"));
    sms.submitVerificationCode("13800138000", code.group(), cb("error"), cb("ok"));
    sms.submitVerificationCode("13800138000", code.group(), cb("error"), cb("ok"));
    // A request before consent fails, an empty phone fails, a valid one is sent, a wrong code
    // fails, the right code passes, and reusing it fails.
    assertEquals(List.of("policy", "error", "error", "sent", "error", "ok", "error"), called);
  }

  @Test
  public void oneTapLoginNeedsGrant() {
    SecVerifyManagerModule secVerify = (SecVerifyManagerModule) react.getNativeModule("SecVerifyManager");
    grant(false);
    secVerify.preVerify(cb("pre"));
    // A refused pre-verify reports 1, the error code and the message.
    assertEquals(List.of(1, 1001, "privacy policy not granted"), List.of(args));
    secVerify.verify(cb("verify"));
    // A refused verify reports 2 and a map of strings, with the absent cause written as "null".
    assertEquals(List.of(2, Map.of("code", "1001", "message", "privacy policy not granted", "cause", "null")), List.of(args));
    grant(true);
    secVerify.preVerify(cb("pre"));
    assertEquals(List.of(0), List.of(args));
    secVerify.verify(cb("verify"));
    assertEquals(0, args[0]);
    assertEquals(Set.of("opToken", "token", "operator"), ((Map<?, ?>) args[1]).keySet());
    assertEquals(List.of("pre", "verify", "pre", "verify"), called);
  }

  @Test
  public void linkRestoresSceneOnce() {
    MobLinkManagerModule mobLink = (MobLinkManagerModule) react.getNativeModule("MobLinkManager");
    grant(true);
    WritableMap params = Arguments.createMap();
    params.putString("id", "42");
    params.putString("from", "share");
    mobLink.getMobID("", params, cb("id"));
    assertEquals(List.of(1, ""), List.of(args));
    mobLink.getMobID("/goods/detail", params, cb("id"));
    assertEquals(0, args[0]);
    // A link whose mobid matches no stored scene must send nothing to JavaScript.
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("pelvaro://open?mobid=none")));
    assertTrue(react.jsCalls.isEmpty());
    // With the id from getMobID, the scene is restored and emitted as returnSceneData, its data
    // merging the stored params with the path.
    controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("pelvaro://open?mobid=" + args[1])));
    Map<String, String> scene = Map.of("id", "42", "from", "share", "path", "/goods/detail");
    assertEquals(List.of("returnSceneData", scene), List.of(react.jsCalls.get(0)));
    mobLink.getRestoreSceneParam(cb("restore"));
    assertEquals(List.of(0, scene), List.of(args));
    // The restored scene can be read once; a second read gives -1 alone.
    mobLink.getRestoreSceneParam(cb("restore"));
    assertEquals(List.of(-1), List.of(args));
  }

  @Test
  public void payResolvesUnpaid() throws Exception {
    AlipayModule alipay = (AlipayModule) react.getNativeModule("Alipay");
    assertSame(controller.get(), alipay.getCurrentActivity());
    BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    // The queue lets the test wait up to 10 seconds for the promise; on a timeout poll gives null
    // and the comparison fails.
    alipay.pay("app_id=2021&biz_content={\"total_amount\":\"9.90\"}", results::add);
    assertEquals(Map.of("resultStatus", "6001", "memo", "payment not completed", "result", ""),
        results.poll(10, TimeUnit.SECONDS));
    alipay.pay("", results::add);
    assertEquals("4000", ((Map<?, ?>) results.poll(10, TimeUnit.SECONDS)).get("resultStatus"));
  }
}
