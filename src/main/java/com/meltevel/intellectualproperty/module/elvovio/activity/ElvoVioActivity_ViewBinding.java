/*
 * Binds ElvoVioActivity's RecyclerView field to the view with id recyclerView after the base
 * bindings. On unbind it clears that field before unbinding the base.
 */
package com.meltevel.intellectualproperty.module.elvoVio.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioActivity_ViewBinding extends AppActivity_ViewBinding {
  private ElvoVioActivity target;

  public ElvoVioActivity_ViewBinding(ElvoVioActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ElvoVioActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
