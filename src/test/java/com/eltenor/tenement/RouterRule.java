package com.eltenor.tenement;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Gives each test a fresh ARouter on the test's own application (ARouter keeps its state in
 * statics, which outlive a test), with the app's route tables as App.onCreate registers them.
 */
public class RouterRule extends ExternalResource {
  @Override
  protected void before() {
    ARouter.openDebug();
    try {
      ARouter.getInstance().destroy();
    } catch (InitException notStarted) {
      // the test's application did not start ARouter
    }
    RouteTables.register();
    ARouter.init(RuntimeEnvironment.getApplication());
  }
}
