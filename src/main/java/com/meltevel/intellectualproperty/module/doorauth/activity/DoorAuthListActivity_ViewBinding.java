/*
 * Binds DoorAuthListActivity's view fields and click handlers to views found in the given source
 * view, and undoes that in unbind. allCheck and finish both call the same onViewClicked through a
 * DebouncingOnClickListener, which ignores clicks that come too soon after the previous one. Those
 * two views are kept in fields so unbind can detach their listeners.
 */
package com.meltevel.intellectualproperty.module.doorAuth.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DoorAuthListActivity_ViewBinding extends AppActivity_ViewBinding {
  private DoorAuthListActivity target;

  private View allCheckView;
  private View finishView;

  public DoorAuthListActivity_ViewBinding(DoorAuthListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.allCheck, "field 'mAllCheckText' and method 'onViewClicked'");
    target.mAllCheckText = Utils.castView(view, R.id.allCheck, "field 'mAllCheckText'", TextView.class);
    this.allCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'mFinishText' and method 'onViewClicked'");
    target.mFinishText = Utils.castView(view, R.id.finish, "field 'mFinishText'", TextView.class);
    this.finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoorAuthListActivity target = this.target;
    // unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mAllCheckText = null;
    target.mFinishText = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture target.
    allCheckView.setOnClickListener(null);
    this.allCheckView = null;
    finishView.setOnClickListener(null);
    this.finishView = null;

    // The parent's bindings are cleared last, after this class has released its own.
    super.unbind();
  }
}
