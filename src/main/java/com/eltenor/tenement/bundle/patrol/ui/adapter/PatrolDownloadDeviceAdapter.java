/*
 * Lists downloaded patrol devices. Each row shows a numbered name, the serial number, and a type
 * icon for Bluetooth or QR-code devices.
 */
package com.eltenor.tenement.bundle.patrol.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDevice;
import com.eltenor.tenement.bundle.patrol.R;

import java.util.List;

/**
 * 下载的设备
 */

public class PatrolDownloadDeviceAdapter extends BaseQuickAdapter<PatrolDevice, BaseViewHolder> {

    public PatrolDownloadDeviceAdapter(@Nullable List<PatrolDevice> data) {
        super(R.layout.patrol2_download_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatrolDevice item) {

        // The icon is visible only for Bluetooth or QR-code devices. Bluetooth is checked first
        // when choosing the image.
        helper.setGone(R.id.image, item.isBluetooth() || item.isQRCode());

        if (item.isBluetooth())
            helper.setImageResource(R.id.image, R.mipmap.ic_patrol_device_ble);
        else if (item.isQRCode())
            helper.setImageResource(R.id.image, R.mipmap.ic_patrol_device_qrcode);

        // The int addition runs before the string joins, so row position 0 with name "A" reads
        // "1、A".
        helper.setText(R.id.name_text, helper.getLayoutPosition() + 1 + "、" + item.getName());
        helper.setText(R.id.sn_text, item.getSn());
    }
}
