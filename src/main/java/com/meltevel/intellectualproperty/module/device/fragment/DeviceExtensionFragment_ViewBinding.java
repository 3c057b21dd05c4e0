/*
 * Binds a DeviceExtensionFragment's recycler view and refresh layout by id from the source view,
 * and clears both fields in unbind. Utils.findRequiredViewAsType throws when a view is missing or
 * has the wrong type.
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

public class DeviceExtensionFragment_ViewBinding implements Unbinder {
  private DeviceExtensionFragment target;

  @UiThread
  public DeviceExtensionFragment_ViewBinding(DeviceExtensionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceExtensionFragment target = this.target;
    // target is set to null right after this check, so calling unbind twice throws
    // IllegalStateException; overrides must call super because of @CallSuper.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
