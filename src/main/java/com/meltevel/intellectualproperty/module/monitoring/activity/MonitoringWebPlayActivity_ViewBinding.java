/*
 * Binds a MonitoringWebPlayActivity to its layout in the same way. The constructor resolves the
 * required views under source into the activity's fields and attaches debounced click listeners to
 * the full-screen and back views, both forwarding to onViewClicked. unbind clears the activity
 * fields and those two listeners, and throws IllegalStateException if called again.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;

public class MonitoringWebPlayActivity_ViewBinding implements Unbinder {
  private MonitoringWebPlayActivity target;

  /**
   * Kept only so unbind can detach the click listeners on these two views.
   */
  private View fullScreenView;
  private View backView;

  public MonitoringWebPlayActivity_ViewBinding(final MonitoringWebPlayActivity target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.findRequiredView(source, R.id.headerLayout, "field 'mHeaderLayout'");
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'mVideoLayout'", LinearLayout.class);
    View view;
    // fullScreen is bound as a plain View without a cast, so its type is unchecked. A missing id
    // throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.fullScreen, "field 'mFullScreenView' and method 'onViewClicked'");
    target.mFullScreenView = view;
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackImg' and method 'onViewClicked'");
    target.mBackImg = Utils.castView(view, R.id.back, "field 'mBackImg'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MonitoringWebPlayActivity target = this.target;
    // A repeated unbind throws here before anything is modified, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mVideoLayout = null;
    target.mFullScreenView = null;
    target.mTitleText = null;
    target.mBackImg = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listeners drops their captured reference to the activity and stops clicks from
    // reaching onViewClicked.
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
