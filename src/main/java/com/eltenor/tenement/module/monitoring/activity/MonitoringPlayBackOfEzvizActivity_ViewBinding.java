/*
 * Connects the activity's eight clickable views (back, play, full-screen, exit full-screen and
 * time selection) to its single onViewClicked handler when the layout is bound. Each view is
 * looked up as required, kept in a field and given a debouncing click listener. unbind reverses
 * this by dropping the activity and every stored view.
 */
package com.eltenor.tenement.module.monitoring.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.tenement.R;

/**
 * Each field holds one bound view, so unbind can remove its listener.
 */
public class MonitoringPlayBackOfEzvizActivity_ViewBinding implements Unbinder {
  private MonitoringPlayBackOfEzvizActivity activity;

  private View backView;
  private View backOfFullScreenView;
  private View playView;
  private View playOfFullScreenView;
  private View videoPlayView;
  private View fullScreenView;
  private View exitFsOfFullScreenView;
  private View selectTimeView;

  @UiThread
  public MonitoringPlayBackOfEzvizActivity_ViewBinding(MonitoringPlayBackOfEzvizActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.backOfFullScreen, "method 'onViewClicked'");
    backOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "method 'onViewClicked'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.playOfFullScreen, "method 'onViewClicked'");
    playOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoPlay, "method 'onViewClicked'");
    videoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullScreen, "method 'onViewClicked'");
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitFsOfFullScreen, "method 'onViewClicked'");
    exitFsOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTime, "method 'onViewClicked'");
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call has already set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    // Each listener is cleared before its reference is dropped, so no view keeps a listener that
    // calls back into the activity.
    backView.setOnClickListener(null);
    backView = null;
    backOfFullScreenView.setOnClickListener(null);
    backOfFullScreenView = null;
    playView.setOnClickListener(null);
    playView = null;
    playOfFullScreenView.setOnClickListener(null);
    playOfFullScreenView = null;
    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    exitFsOfFullScreenView.setOnClickListener(null);
    exitFsOfFullScreenView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}
