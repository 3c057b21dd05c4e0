/*
 * Binds the four view fields of DevicePatrolSetTxPowerActivity to views found in the source
 * layout, and clears those fields again on unbind. The parent binding handles the fields that
 * AppActivity declares. It is called first in the constructor and last in unbind.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DevicePatrolSetTxPowerActivity_ViewBinding extends AppActivity_ViewBinding {
  private DevicePatrolSetTxPowerActivity target;

  @UiThread
  public DevicePatrolSetTxPowerActivity_ViewBinding(DevicePatrolSetTxPowerActivity target,
      View source) {
    super(target, source);
    this.target = target;
    // Each lookup throws, naming the field, if the id is missing or the view is of another type,
    // so the layout must contain all four views.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
    target.distanceText = Utils.findRequiredViewAsType(source, R.id.distance_text, "field 'distanceText'", TextView.class);
    target.currentTxPowerLayout = Utils.findRequiredViewAsType(source, R.id.current_tx_power_layout, "field 'currentTxPowerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DevicePatrolSetTxPowerActivity target = this.target;
    // target is cleared right after this check, so any second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.srlMain = null;
    target.distanceText = null;
    target.currentTxPowerLayout = null;

    super.unbind();
  }
}
