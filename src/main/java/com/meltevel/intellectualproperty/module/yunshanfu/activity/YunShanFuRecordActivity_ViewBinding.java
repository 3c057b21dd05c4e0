/*
 * Binds the upload record screen's recycler view onto the activity field, and throws if the layout
 * lacks it. On unbind it nulls that field before the parent binding cleans up.
 */
package com.meltevel.intellectualproperty.module.yunshanfu.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class YunShanFuRecordActivity_ViewBinding extends AppActivity_ViewBinding {
  private YunShanFuRecordActivity activity;

  @UiThread
  public YunShanFuRecordActivity_ViewBinding(YunShanFuRecordActivity activity, View view) {
    super(activity,view);

    this.activity = activity;

    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YunShanFuRecordActivity activity = this.activity;
    // A local copy lets the field be cleared first; a second unbind sees null and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecyclerView = null;

    super.unbind();
  }
}
