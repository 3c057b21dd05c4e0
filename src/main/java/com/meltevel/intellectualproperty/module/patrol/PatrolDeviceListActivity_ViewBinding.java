/*
 * Binds the device-list screen's empty view and device list into the activity's fields, and routes
 * taps on both title icons to the activity's onClick through debouncing listeners. Unbind undoes
 * each of these steps. The superclass binding runs first in the constructor and last in unbind.
 * Unbind may run only once, because a second call finds target already null and throws.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class PatrolDeviceListActivity_ViewBinding extends AppActivity_ViewBinding {
  private PatrolDeviceListActivity target;

  /**
   * Kept so unbind can remove the click listener it set here.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  public PatrolDeviceListActivity_ViewBinding(final PatrolDeviceListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    target.mDeviceRv = Utils.findRequiredViewAsType(source, R.id.patrol_device_rv, "field 'mDeviceRv'", XRecyclerViewPld.class);
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onClick'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolDeviceListActivity target = this.target;
    // A repeated unbind fails loudly instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mDeviceRv = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    super.unbind();
  }
}
