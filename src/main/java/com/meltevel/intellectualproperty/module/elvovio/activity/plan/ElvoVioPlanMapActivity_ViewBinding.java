/*
 * Binds the activity's recycler and no-data layout fields to the views with those ids in source,
 * after the base binding has bound its own views. unbind clears both fields and then releases the
 * base binding. target serves as the bound flag, so a second unbind throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioPlanMapActivity_ViewBinding extends AppActivity_ViewBinding {
  private ElvoVioPlanMapActivity target;

  @UiThread
  public ElvoVioPlanMapActivity_ViewBinding(ElvoVioPlanMapActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at once if the view is missing or of another type, rather than
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElvoVioPlanMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoDataLayout = null;

    super.unbind();
  }
}
