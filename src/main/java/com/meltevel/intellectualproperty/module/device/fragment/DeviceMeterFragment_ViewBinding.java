/*
 * Connects DeviceMeterFragment's list and refresh-layout fields to the views with those ids in the
 * inflated layout, and nulls them again when unbound.
 */
package com.meltevel.intellectualproperty.module.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public class DeviceMeterFragment_ViewBinding implements Unbinder {
  private DeviceMeterFragment target;

  @UiThread
  public DeviceMeterFragment_ViewBinding(DeviceMeterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view found has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMeterFragment target = this.target;
    // Because target is nulled on the first call, calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
