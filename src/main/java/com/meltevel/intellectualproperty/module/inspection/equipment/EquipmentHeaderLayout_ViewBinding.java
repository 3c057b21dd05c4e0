/*
 * Fills the four text fields of EquipmentHeaderLayout from the inflated header view and clears
 * them on unbind. No listeners are attached, so unbind only nulls fields; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.meltevel.intellectualproperty.module.inspection.equipment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;

public class EquipmentHeaderLayout_ViewBinding implements Unbinder{
    private EquipmentHeaderLayout target;

    public EquipmentHeaderLayout_ViewBinding(final EquipmentHeaderLayout target, View source) {
        this.target = target;
        // Each lookup fails with the field name in its message if the id is absent or the view is
        // not a TextView.
        target.equipmentNameT = Utils.findRequiredViewAsType(source, R.id.equipment_name, "field 'equipmentNameT'", TextView.class);
        target.equipmentAddr = Utils.findRequiredViewAsType(source, R.id.equipment_addr, "field 'equipmentAddr'", TextView.class);
        target.equipmentTime = Utils.findRequiredViewAsType(source, R.id.equipment_time, "field 'equipmentTime'", TextView.class);
        target.patrolName = Utils.findRequiredViewAsType(source, R.id.patrol_name, "field 'patrolName'", TextView.class);

    }


    @Override
    public void unbind() {
        EquipmentHeaderLayout temp = target;
        if(temp==null)throw  new IllegalStateException("Bindings already cleared.");
        target = null;

        temp.equipmentNameT = null;
        temp.equipmentAddr = null;
        temp.equipmentTime = null;
        temp.patrolName = null;


    }
}
