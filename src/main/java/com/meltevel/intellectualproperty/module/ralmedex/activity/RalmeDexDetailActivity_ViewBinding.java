/*
 * Binds RalmeDexDetailActivity's mRecyclerView to the recyclerView id and clears it in unbind. A
 * second unbind throws IllegalStateException because the first sets target to null, and the
 * superclass unbind runs after the field is cleared.
 */
package com.meltevel.intellectualproperty.module.ralmedex.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class RalmeDexDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  private RalmeDexDetailActivity target;

  @UiThread
  public RalmeDexDetailActivity_ViewBinding(RalmeDexDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RalmeDexDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
