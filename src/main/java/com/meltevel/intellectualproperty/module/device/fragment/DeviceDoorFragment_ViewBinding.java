/*
 * Fills the two view fields of a DeviceDoorFragment by looking up recyclerView and refreshLayout
 * in the source view, and sets them back to null in unbind. Utils.findRequiredViewAsType throws if
 * either id is missing or has the wrong type.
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

public class DeviceDoorFragment_ViewBinding implements Unbinder {
  private DeviceDoorFragment target;

  @UiThread
  public DeviceDoorFragment_ViewBinding(DeviceDoorFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDoorFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException; subclasses
    // overriding unbind must call super because of @CallSuper.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
