/*
 * Binds the list, search button and filter field of VisitorCarActivity by id, and unbind clears
 * them so the activity no longer holds the views. A missing id makes the constructor throw with
 * the field's name.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

/**
 * 访客车辆
 *
 */
public class VisitorCarActivity_ViewBinding extends AppActivity_ViewBinding {

  private VisitorCarActivity target;

  public VisitorCarActivity_ViewBinding(VisitorCarActivity activity, View view) {
    super(activity, view);
    this.target = activity;
    activity.xRecyclerView = Utils.findRequiredViewAsType(view, R.id.visitorcar_rcv, "field 'xRecyclerView'", XRecyclerView.class);
    activity.search_tv= Utils.findRequiredViewAsType(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    activity.mFilterEdit = Utils.findRequiredViewAsType(view, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    VisitorCarActivity binder = target;
    // A second unbind throws here before any field is cleared, and the parent binding is cleared
    // last.
    if (binder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    binder.xRecyclerView = null;
    binder.search_tv= null;
    binder.mFilterEdit = null;
    super.unbind();
  }
}
