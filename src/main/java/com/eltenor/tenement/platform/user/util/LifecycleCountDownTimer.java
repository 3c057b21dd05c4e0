/*
 * Countdown timer that runs 60 seconds in one-second ticks; when it is registered as an observer
 * of a lifecycle, it cancels itself once that lifecycle is destroyed.
 */
package com.eltenor.tenement.platform.user.util;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Description:随着生命周期销毁而关闭计时
 */
public abstract class LifecycleCountDownTimer extends CountDownTimer implements LifecycleObserver {
  public LifecycleCountDownTimer() {
    super(60000,1000);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    cancel();
  }
}
