/*
 * Binds PatrolBaiduMapActivity's map view and routes taps on the back and right title icons to its
 * onViewClicked. The constructor looks up each required view by id and wraps the click handlers in
 * debouncing listeners. unbind clears the field and both listeners once; a second call throws
 * IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.patrol.baidumap;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PatrolBaiduMapActivity_ViewBinding extends AppActivity_ViewBinding {
  private PatrolBaiduMapActivity target;

  private View titleLeftIvView;

  private View titleRightIvView;

  public PatrolBaiduMapActivity_ViewBinding(PatrolBaiduMapActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing bmapView in the layout makes binding throw instead of leaving the field null.
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onViewClicked'");
    titleLeftIvView = view;
    // Debouncing drops rapid repeat taps, so one quick double tap cannot open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right icon is bound for clicks only; no field holds it.
    view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onViewClicked'");
    titleRightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolBaiduMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBmapView = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    titleLeftIvView.setOnClickListener(null);
    titleLeftIvView = null;
    titleRightIvView.setOnClickListener(null);
    titleRightIvView = null;

    super.unbind();
  }
}
