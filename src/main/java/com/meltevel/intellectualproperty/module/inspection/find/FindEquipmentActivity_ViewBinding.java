/*
 * Generated ButterKnife binding for FindEquipmentActivity. It lets the base binding attach its
 * views first, then looks up each required view by id, assigns it to the activity's fields, and
 * routes both title icons to the activity's onClick through debouncing listeners. unbind reverses
 * this: it clears those fields and listeners, then hands off to the base unbind.
 */
package com.meltevel.intellectualproperty.module.inspection.find;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class FindEquipmentActivity_ViewBinding extends AppActivity_ViewBinding {
  private FindEquipmentActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners after the activity fields are
   * nulled.
   */
  private View titleLeftView;
  private View titleRightView;

  public FindEquipmentActivity_ViewBinding(final FindEquipmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the layout lacks the id or holds
    // a view of another type.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.equipment_find_linear, "field 'linearLayout'", LinearLayout.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.equipment_name, "field 'nameText'", TextView.class);
    target.addrText = Utils.findRequiredViewAsType(source, R.id.equipment_addr, "field 'addrText'", TextView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.equipment_rv, "field 'xRecyclerView'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindEquipmentActivity target = this.target;
    // A second unbind is rejected because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.nameText = null;
    target.addrText = null;
    target.xRecyclerView = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
