/*
 * Lists BeaconTxPower options as rows labelled with their tx power followed by 米, for example 4米,
 * and tracks one selected option in selectedPower. Clicking a row's container calls
 * setSelectedPower, which stores the item and calls notifyDataSetChanged. Every row then rebinds
 * and recomputes its checked state.
 */
package com.meltevel.intellectualproperty.module.device.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.ibeacon.admin.BeaconTxPower;

import java.util.List;

public class DevicePatrolSetTxPowerAdapter extends BaseQuickAdapter<BeaconTxPower, BaseViewHolder> {

    private BeaconTxPower selectedPower;

    public DevicePatrolSetTxPowerAdapter(@Nullable List<BeaconTxPower> data) {
        super(R.layout.device_item_patrol_set_tx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BeaconTxPower item) {
        helper.r(R.id.label, item.getTxPower() + "米");
        // Options are matched by getLevel, not by identity, so a power with the same level counts
        // as selected; when the selection is null, this gives false for every row.
        helper.n(R.id.checked, selectedPower != null && selectedPower.getLevel() == item.getLevel());
        helper.p(R.id.container, new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPower(item);
            }
        });
    }

    public BeaconTxPower getSelectedPower() {
        return selectedPower;
    }

    public void setSelectedPower(BeaconTxPower selectedPower) {
        this.selectedPower = selectedPower;

        // A full refresh is needed because the previously checked row must also be recomputed, not
        // just the newly selected one.
        notifyDataSetChanged();
    }
}
