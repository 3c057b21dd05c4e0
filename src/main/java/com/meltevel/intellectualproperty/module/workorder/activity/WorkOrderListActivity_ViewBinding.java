/*
 * Binds the work order list screen's recycler view and refresh layout onto the activity's fields
 * when constructed, and clears them on unbind before the parent binding clears its own part.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class WorkOrderListActivity_ViewBinding extends AppActivity_ViewBinding {
  private WorkOrderListActivity activity;

  @UiThread
  public WorkOrderListActivity_ViewBinding(WorkOrderListActivity activity, View view) {
    super(activity,view);

    this.activity = activity;

    // Each lookup throws an exception naming the field if the layout lacks that id or the view has
    // a different type.
    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkOrderListActivity activity = this.activity;
    // A second unbind finds the reference already cleared and throws instead of clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecyclerView = null;
    activity.mRefreshLayout = null;

    super.unbind();
  }
}
