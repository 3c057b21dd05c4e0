/*
 * Lists beacon transmit-power options as distance labels and tracks one selection. Tapping a row's
 * container stores that option and rebinds every row, so only matching rows show the check mark.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.platform.ibeacon.admin.BeaconTxPower;

import java.util.List;

public class DevicePatrolSetTxPowerAdapter extends BaseQuickAdapter<BeaconTxPower, BaseViewHolder> {

    /**
     * Null until a row is tapped or setSelected is called, so getSelected can return null.
     */
    private BeaconTxPower selected;

    public DevicePatrolSetTxPowerAdapter(@Nullable List<BeaconTxPower> data) {
        super(R.layout.device_manage_item_patrol_set_tx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeaconTxPower txPower) {

        helper.setText(R.id.label, txPower.getDistance() + "米");
        // Matches by level rather than identity, so an equal-level object passed to setSelected
        // still checks its row.
        helper.setGone(R.id.checked, selected != null && selected.getLevel() == txPower.getLevel());

        helper.setOnClickListener(R.id.container, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelected(txPower);
            }
        });
    }

    public BeaconTxPower getSelected() {
        return selected;
    }

    public void setSelected(BeaconTxPower txPower) {
        this.selected = txPower;
        notifyDataSetChanged();
    }
}
