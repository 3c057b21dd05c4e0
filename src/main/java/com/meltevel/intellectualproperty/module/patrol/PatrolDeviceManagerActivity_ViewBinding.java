/*
 * Looks up the manager screen's list, empty-state container and empty-state text by id and stores
 * them in the activity's fields, failing if any view is missing or has the wrong type. Unbind sets
 * the same fields back to null. The superclass binds first and unbinds last.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class PatrolDeviceManagerActivity_ViewBinding extends AppActivity_ViewBinding {
  private PatrolDeviceManagerActivity target;

  public PatrolDeviceManagerActivity_ViewBinding(PatrolDeviceManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mAddPatrolRv = Utils.findRequiredViewAsType(source, R.id.add_patrol_rv, "field 'mAddPatrolRv'", XRecyclerViewPld.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatrolDeviceManagerActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPatrolRv = null;
    target.mEmptyView = null;
    target.mEmptyTv = null;

    super.unbind();
  }
}
