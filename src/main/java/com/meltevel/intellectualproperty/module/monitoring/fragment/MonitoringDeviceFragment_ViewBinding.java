/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout by id in the inflated view and
 * assigns them to its fields; unbind clears them again. The lookup fails if either id is missing
 * or holds a view of another type. unbind may run only once and throws IllegalStateException on a
 * second call.
 */
package com.meltevel.intellectualproperty.module.monitoring.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public class MonitoringDeviceFragment_ViewBinding implements Unbinder {
  private MonitoringDeviceFragment target;

  @UiThread
  public MonitoringDeviceFragment_ViewBinding(MonitoringDeviceFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitoringDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind hits the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
