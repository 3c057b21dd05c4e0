/*
 * Binds the list and empty-state views of RalmeDexHistoryActivity by id in the constructor and
 * clears them in unbind. Both lookups are required, so the layout must contain both ids.
 */
package com.meltevel.intellectualproperty.module.ralmedex.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

/**
 * 抄表记录历史
 */
public class RalmeDexHistoryActivity_ViewBinding extends AppActivity_ViewBinding {
  private RalmeDexHistoryActivity activity;

  @UiThread
  public RalmeDexHistoryActivity_ViewBinding(RalmeDexHistoryActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    activity.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the field and then clearing it makes a second unbind fail with IllegalStateException
    // instead of clearing twice.
    RalmeDexHistoryActivity a = activity;
    if (a == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;
    
    a.mRecyclerView = null;
    a.mNoDataLayout = null;

    super.unbind();
  }
}
