/*
 * Binds HouseHoldMemberListActivity's views after the base class binding has run. The constructor
 * looks up the refresh layout and the recycler view by id, and puts a debounced click listener on
 * the left title icon that forwards to the activity's onClick. unbind undoes this exactly once: it
 * clears the fields and the listener, then lets the base class unbind, and a second call throws.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class HouseHoldMemberListActivity_ViewBinding extends AppActivity_ViewBinding {
  private HouseHoldMemberListActivity target;
  /**
   * Kept so unbind can take the listener off this same view without looking it up again.
   */
  private View titleLeftView;

  public HouseHoldMemberListActivity_ViewBinding(HouseHoldMemberListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseHoldMemberListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    super.unbind();
  }
}
