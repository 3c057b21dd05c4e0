/*
 * Binds the record screen's list and empty-state layout by id into the activity's fields in the
 * constructor; unbind clears both and throws if called a second time.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioTaskRecordActivity_ViewBinding extends AppActivity_ViewBinding {
  private ElvoVioTaskRecordActivity target;

  @UiThread
  public ElvoVioTaskRecordActivity_ViewBinding(ElvoVioTaskRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout,
        "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElvoVioTaskRecordActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoDataLayout = null;

    super.unbind();
  }
}
