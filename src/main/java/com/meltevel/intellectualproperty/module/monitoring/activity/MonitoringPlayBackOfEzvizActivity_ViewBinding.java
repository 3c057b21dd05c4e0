/*
 * Connects the activity's eight clickable views to its onViewClicked handler and disconnects them
 * when unbound. The constructor finds each view in source with findRequiredView, which fails with
 * the given description if the id is absent. It attaches a DebouncingOnClickListener that forwards
 * the clicked view to the target, and keeps each view in a field. unbind clears the target,
 * detaches every listener and drops the view references; a second call throws.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class MonitoringPlayBackOfEzvizActivity_ViewBinding implements Unbinder {
  private MonitoringPlayBackOfEzvizActivity target;

  private View backView;

  private View backOfFullScreenView;

  private View playView;

  private View playOfFullScreenView;

  private View videoPlayView;

  private View fullScreenView;

  private View exitFsOfFullScreenView;

  private View selectTimeView;

  /**
   * Each of the eight blocks follows the same order: look up the view, store it for unbind, then
   * attach a listener that forwards to onViewClicked.
   */
  @UiThread
  public MonitoringPlayBackOfEzvizActivity_ViewBinding(final MonitoringPlayBackOfEzvizActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops repeated taps arriving in quick succession, so rapid taps on play do not
    // toggle the player twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backOfFullScreen, "method 'onViewClicked'");
    backOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "method 'onViewClicked'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playOfFullScreen, "method 'onViewClicked'");
    playOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoPlay, "method 'onViewClicked'");
    videoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fullScreen, "method 'onViewClicked'");
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exitFsOfFullScreen, "method 'onViewClicked'");
    exitFsOfFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTime, "method 'onViewClicked'");
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null target marks an already-unbound binding, so a second unbind fails instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null lets the views stop referring to the activity through the
    // forwarding listeners.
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
