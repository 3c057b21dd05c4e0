/*
 * Binds the activity's unit label and its two list views from the given root view, after the base
 * binding has bound its own fields. findRequiredViewAsType fails when a view is missing or has
 * another type. unbind clears the target reference and the three fields before the base unbind,
 * and a second call throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class UnitRoomActivity_ViewBinding extends AppActivity_ViewBinding {
  private UnitRoomActivity target;

  public UnitRoomActivity_ViewBinding(UnitRoomActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCurrentUnitText = Utils.findRequiredViewAsType(source, R.id.currentUnit, "field 'mCurrentUnitText'", TextView.class);
    target.lv_unit = Utils.findRequiredViewAsType(source, R.id.lv_unit, "field 'lv_unit'", ListView.class);
    target.lv_room = Utils.findRequiredViewAsType(source, R.id.lv_room, "field 'lv_room'", ListView.class);
  }

  @Override
  public void unbind() {
    UnitRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentUnitText = null;
    target.lv_unit = null;
    target.lv_room = null;

    super.unbind();
  }
}
