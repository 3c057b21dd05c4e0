/*
 * Binds DeviceTypeActivity's RecyclerView field to the view with id recyclerView when constructed,
 * and clears that field in unbind before handing off to the parent binding.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DeviceTypeActivity_ViewBinding extends AppActivity_ViewBinding {
  private DeviceTypeActivity target;

  @UiThread
  public DeviceTypeActivity_ViewBinding(DeviceTypeActivity target, View source) {
    super(target, source);
    this.target = target;

    // A required lookup, so a layout without a RecyclerView under this id fails here instead of
    // leaving the field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceTypeActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
