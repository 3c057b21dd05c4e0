package com.eltenor.tenement;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Map;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Before each test's application is created: the app starts as a fresh install. ARouter and the
 * app's singletons keep their state in statics, which outlive a test in Robolectric's sandbox:
 * ARouter is stopped (so that the new application starts it again) and the singletons that hold
 * the previous test's user or database are dropped. An error that has no receiver any more (a
 * request or query of the previous test, cut off by its end or by its closed database) is printed,
 * not thrown: on the host JVM the crash reporter would otherwise end the whole test run.
 */
public class FreshInstall implements TestEnvironmentLifecyclePlugin {
  /** Singletons whose state belongs to one install: class name and static field. */
  private static final String[][] SINGLETONS = {
      {"app.user.UserManager", "instance"},
      {"com.eltenor.tenement.base.db.TenementDb", "instance"},
      // the door controller's Bluetooth link keeps the callback of the last set-up (Wi-Fi, wired)
      {"app.bluetooth.BleManager", "instance"},
      {"app.bluetooth.wifi.BleWifiManager", "instance"},
  };

  @Override
  public void onSetupApplicationState() {
    // A reply of the previous test that reached the main looper after that test's end would
    // otherwise run, against its old screens, before the new application exists.
    ShadowPausedLooper.resetLoopers();
    // Robolectric idles the main looper once more before it creates the new application: a reply
    // that a background thread of the previous test hands on after this reset would run there with
    // no application (a NullPointerException in the next test's set-up). A task that runs with no
    // application is dropped.
    RxJavaPlugins.setScheduleHandler(task -> () -> {
      if (RuntimeEnvironment.application != null) {
        task.run();
      }
    });
    RxJavaPlugins.setErrorHandler(error -> {
      if (error instanceof UndeliverableException) {
        error.printStackTrace();
        return;
      }
      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    });
    ARouter.openDebug();
    try {
      ARouter.getInstance().destroy();
    } catch (InitException notStarted) {
      // no application has started ARouter yet
    }
    // FileProvider keeps each authority's roots, the previous test's directories, in a static cache
    ((Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    // the picture picker's double-tap guard keeps the time of the previous test's last tap, on a
    // clock that starts again with each test
    ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
    for (String[] singleton : SINGLETONS) {
      try {
        Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
        field.setAccessible(true);
        Object old = field.get(null);
        if (old instanceof androidx.room.RoomDatabase) {
          ((androidx.room.RoomDatabase) old).close();
        }
        field.set(null, null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
