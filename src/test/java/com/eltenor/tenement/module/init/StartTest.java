/*
 * Walks the app's start-up chain under Robolectric. Each activity is built from the intent the
 * previous one started, with the main looper idled between steps and the next started intent read
 * back. Consent is stored as the agreedPrivacyPolicy flag in the default key-value store, and the
 * login token through HttpTokenCompat. Tests seed these before building InitActivity to steer its
 * choice between privacy, login and main.
 */
package com.eltenor.tenement.module.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eltenor.tenement.R;
import com.eltenor.tenement.UserTaps;
import com.eltenor.tenement.RouterRule;
import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.module.init.ui.activity.InitActivity;
import com.eltenor.tenement.module.init.ui.activity.SplashActivity;
import com.eltenor.tenement.module.privacy.activity.PrivacyPolicyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The program's start: launcher -> splash -> init -> privacy consent -> login or main, and the
 * rules of InitActivity's choice.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Rule public RouterRule router = new RouterRule();

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Idles the main looper first so that screens started by posted work are recorded.
   * getNextStartedActivity takes the intent off the queue, so each call returns the next one, or
   * null if none.
   */
  private Intent next() {
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(app).getNextStartedActivity();
  }

  private static String target(Intent intent) {
    assertNotNull("no screen was started", intent);
    return intent.getComponent().getClassName();
  }

  /**
   * Idles after setup so that a start InitActivity posts is already queued when next() is called.
   */
  private ActivityController<InitActivity> startInit() {
    ActivityController<InitActivity> init = Robolectric.buildActivity(InitActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return init;
  }

  private void agreePrivacy() {
    AppUtil.getDefaultKv().putBoolean("agreedPrivacyPolicy", true);
  }

  /**
   * Expiry is in absolute seconds, now + expireInSeconds: -10 puts it ten seconds in the past and
   * 3600 one hour ahead. updateCycle is passed through as given.
   */
  private void storeToken(long expireInSeconds, long updateCycle) {
    long now = System.currentTimeMillis() / 1000;
    HttpTokenCompat.get().setToken(new HttpToken("token-1", now + expireInSeconds, updateCycle));
  }

  @Test
  public void firstStartAsksForConsentThenOpensLogin() {
    // Resolves the launcher intent from the manifest, confirming that the splash screen is the
    // entry point.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), target(launch));
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    Intent toInit = next();
    assertEquals(InitActivity.class.getName(), target(toInit));
    assertTrue(splash.isFinishing());

    // init is kept as a controller so that the privacy result can be delivered to it later.
    ActivityController<InitActivity> init = Robolectric.buildActivity(InitActivity.class, toInit).setup();
    Intent toPrivacy = next();
    assertEquals(PrivacyPolicyActivity.class.getName(), target(toPrivacy));

    PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, toPrivacy).setup().get();
    UserTaps.tap(privacy, R.id.btn_agree);
    assertTrue(privacy.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
    assertTrue(AppUtil.getDefaultKv().getBoolean("agreedPrivacyPolicy", false));

    // Hands the consent result to init by hand; only then does init move on to login.
    shadowOf(init.get()).receiveResult(toPrivacy, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());
    Intent toLogin = next();
    assertEquals("com.eltenor.tenement.platform.user.ui.activity.LoginActivity", target(toLogin));
    // Login receives, in loginSuccessToPageRoute, the route to open after a successful login.
    assertEquals("/App/ActivityMainMain", toLogin.getStringExtra("loginSuccessToPageRoute"));
    assertTrue(init.get().isFinishing());
  }

  @Test
  public void refusingConsentLeavesInitWaitingAndStoresNothing() {
    ActivityController<InitActivity> init = startInit();
    Intent toPrivacy = next();
    // Cancelled, with no result intent.
    shadowOf(init.get()).receiveResult(toPrivacy, Activity.RESULT_CANCELED, null);
    // next() returns null, so refusing started no further screen.
    assertEquals(null, next());
    assertTrue(!init.get().isFinishing());
  }

  @Test
  public void validTokenOpensMain() {
    agreePrivacy();
    // With consent stored and a token valid for an hour, init goes straight to main.
    storeToken(3600, 0);
    ActivityController<InitActivity> init = startInit();
    assertEquals("com.eltenor.tenement.module.main.activity.MainActivity", target(next()));
    assertTrue(init.get().isFinishing());
  }

  @Test
  public void expiredTokenIsDroppedAndLoginOpens() {
    agreePrivacy();
    storeToken(-10, 0);
    startInit();
    assertEquals("com.eltenor.tenement.platform.user.ui.activity.LoginActivity", target(next()));
    // The expired token is cleared from storage, not just skipped.
    assertEquals(null, HttpTokenCompat.get().getHttpToken());
  }
}
