/*
 * Wires the detail screen's views to its fields and releases them again. The constructor first
 * lets the parent binding run, then looks up each of the five text views and two lists by id in
 * the given source view. unbind clears those fields and only then hands over to the parent.
 */
package com.meltevel.intellectualproperty.module.inspection.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DetailsInfoActivity_ViewBinding extends AppActivity_ViewBinding {
  private DetailsInfoActivity target;

  public DetailsInfoActivity_ViewBinding(DetailsInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.equipmentNameT = Utils.findRequiredViewAsType(source, R.id.equipment_name, "field 'equipmentNameT'", TextView.class);
    target.equipmentAddr = Utils.findRequiredViewAsType(source, R.id.equipment_addr, "field 'equipmentAddr'", TextView.class);
    target.equipmentTime = Utils.findRequiredViewAsType(source, R.id.equipment_time, "field 'equipmentTime'", TextView.class);
    target.patrolName = Utils.findRequiredViewAsType(source, R.id.patrol_name, "field 'patrolName'", TextView.class);
    target.itemRemark = Utils.findRequiredViewAsType(source, R.id.item_equipment_remark, "field 'itemRemark'", TextView.class);
    target.imgRv = Utils.findRequiredViewAsType(source, R.id.img_rv, "field 'imgRv'", RecyclerView.class);
    target.matterRv = Utils.findRequiredViewAsType(source, R.id.matter_rv, "field 'matterRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailsInfoActivity target = this.target;
    // A second unbind fails here, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipmentNameT = null;
    target.equipmentAddr = null;
    target.equipmentTime = null;
    target.patrolName = null;
    target.itemRemark = null;
    target.imgRv = null;
    target.matterRv = null;

    super.unbind();
  }
}
