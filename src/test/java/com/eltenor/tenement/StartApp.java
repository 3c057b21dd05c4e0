package com.eltenor.tenement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;

/**
 * Starts the program on its host here (README "Start the program"):
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * It sends the launcher intent, follows every activity the app's own code starts, and prints the
 * screen it lands on with its texts. On the privacy screen it prints the screen and taps "agree"; on
 * the login screen it logs in as the account of the stand-in's data ("demo").
 * The app talks to the server stand-in (stubs/server) with the answers of stubs/server/data/start.json.
 * Not a test: its name matches none of Surefire's default includes, so the normal run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @BeforeClass
  public static void server() throws Exception {
    ApiStubServer.shared().load(new File("stubs/server/data/start.json"));
  }

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Deque<Activity> screens = new ArrayDeque<>();
    Map<Activity, Intent> startedBy = new HashMap<>();
    boolean loggedIn = false;
    for (int hop = 0; hop < 20; hop++) {
      if (intent != null) {
        System.out.println("start " + intent.getComponent().getClassName());
        Class<? extends Activity> cls =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        startedBy.put(activity, intent);
        if (!activity.isFinishing()) {
          screens.push(activity);
        }
      } else if (screens.peek() != null && screens.peek().findViewById(R.id.et_account) != null
          && !loggedIn) {
        Activity login = screens.peek();
        printScreen(login);
        System.out.println("log in as demo");
        ((TextView) login.findViewById(R.id.et_account)).setText("demo");
        ((TextView) login.findViewById(R.id.et_password)).setText("demo123");
        UserTaps.tap(login, R.id.iv_agree_check);
        UserTaps.tap(login, R.id.tv_login);
        loggedIn = true;
      } else {
        Activity top = screens.peek();
        View agree = top == null ? null : top.findViewById(R.id.btn_agree);
        if (agree == null) {
          break;
        }
        printScreen(top);
        System.out.println("tap " + ((TextView) agree).getText());
        UserTaps.tap(agree);
        if (top.isFinishing() && screens.size() > 1) {
          screens.pop();
          // hand the screen's result back to the one that started it for a result
          shadowOf(screens.peek()).receiveResult(startedBy.get(top),
              shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
          shadowOf(Looper.getMainLooper()).idle();
        }
        screens.removeIf(Activity::isFinishing);
      }
      intent = nextStarted(app);
    }
    printScreen(screens.peek());
  }

  /** The next screen the app starts, waiting a while for its requests to the stand-in. */
  private static Intent nextStarted(Application app) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent intent = shadowOf(app).getNextStartedActivity();
      if (intent != null) {
        return intent;
      }
      Thread.sleep(25);
    }
    return null;
  }

  private static void printScreen(Activity current) {
    System.out.println("final activity: " + (current == null ? "none" : current.getClass().getName()));
    if (current != null) {
      printTexts(current.getWindow().getDecorView());
    }
  }

  private static void printTexts(View v) {
    if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
      System.out.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        printTexts(g.getChildAt(i));
      }
    }
  }
}
