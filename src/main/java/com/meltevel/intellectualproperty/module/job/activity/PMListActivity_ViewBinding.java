/*
 * Binds PMListActivity's list, right-hand title text and filter field from the given root view,
 * with each lookup throwing if its id is missing, and clears them in unbind before the parent's
 * unbinding runs.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class PMListActivity_ViewBinding extends AppActivity_ViewBinding {
  private PMListActivity target;

  @UiThread
  public PMListActivity_ViewBinding(PMListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.joblist_rcv = Utils.findRequiredViewAsType(source, R.id.joblist_rcv, "field 'joblist_rcv'", RecyclerView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    PMListActivity target = this.target;
    // Null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joblist_rcv = null;
    target.mRightTv = null;
    target.mFilterEdit = null;

    // The parent clears its own bindings after this class's fields are released.
    super.unbind();
  }
}
