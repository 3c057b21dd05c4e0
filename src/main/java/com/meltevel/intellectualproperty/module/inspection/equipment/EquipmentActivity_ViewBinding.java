/*
 * Binds the equipment screen's list and no-data container to their fields by id and releases them
 * on unbind. The constructor throws if either view is missing or has another type, and unbind
 * throws if the bindings were already cleared.
 */
package com.meltevel.intellectualproperty.module.inspection.equipment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class EquipmentActivity_ViewBinding extends AppActivity_ViewBinding {
  private EquipmentActivity target;

  public EquipmentActivity_ViewBinding(EquipmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.equipment_rv = Utils.findRequiredViewAsType(source, R.id.equipment_rv, "field 'equipment_rv'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The parent's unbind runs only after these fields are cleared.
    target.equipment_rv = null;
    target.ll_nodata = null;

    super.unbind();
  }
}
