/*
 * Binds DeviceActivity's tab strip and pager from the inflated layout when constructed and clears
 * them again on unbind, on top of the bindings the parent class handles.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DeviceActivity_ViewBinding extends AppActivity_ViewBinding {
  private DeviceActivity activity;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Throws if the view is missing from the layout or has another type, so a changed layout id
    // shows up as an error at bind time.
    activity.mTabCategory = Utils.findRequiredViewAsType(source, R.id.tabCategory, "field 'mTabCategory'", SmartTabLayout.class);
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override public void unbind() {
    DeviceActivity activity = this.activity;
    // A second unbind fails at once instead of clearing fields that are already gone.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTabCategory = null;
    activity.mViewPager = null;

    super.unbind();
  }
}
