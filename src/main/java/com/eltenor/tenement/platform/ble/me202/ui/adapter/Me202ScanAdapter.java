/*
 * Binds Bluetooth scan results into rows of the me202_item_scan layout, showing each result's name
 * and address. Each row's container is registered as a child-click target, so the hosting screen
 * gets row taps through the adapter's child-click callback rather than the item click.
 */
package com.eltenor.tenement.platform.ble.me202.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.platform.ble.me202.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

import bluetooth.device.BluetoothScanResult;

public class Me202ScanAdapter extends BaseQuickAdapter<BluetoothScanResult,BaseViewHolder> {

    public Me202ScanAdapter(@Nullable List<BluetoothScanResult> data) {
        super(R.layout.me202_item_scan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BluetoothScanResult item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_sn, item.getAddress());

        // The click effect and the child-click registration both target the same container view,
        // so the pressed feedback matches the area that reports the tap.
        ViewUtils.applyClickEffect(holder.getView(R.id.sll_container));
        holder.addOnClickListener(R.id.sll_container);
    }
}
