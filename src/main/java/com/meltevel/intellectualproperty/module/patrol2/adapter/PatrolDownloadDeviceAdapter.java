/*
 * Binds each PatrolDevice to a patrol2_download_device_item row. convert picks an icon by device
 * kind, then passes the name, with a 1-based row number in front, and the serial number to the
 * row's name_text and sn_text views.
 */
package com.meltevel.intellectualproperty.module.patrol2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolDevice;

import java.util.List;

public class PatrolDownloadDeviceAdapter extends BaseQuickAdapter<PatrolDevice, BaseViewHolder> {
    public PatrolDownloadDeviceAdapter(@Nullable List<PatrolDevice> data) {
        super(R.layout.patrol2_download_device_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolDevice item) {
        // The flag passed for the image view is true only for Bluetooth or QR-code devices. A
        // device of neither kind gets false and no icon resource below.
        holder.n(R.id.image,item.isBluetooth()||item.isQRCode());
        // Bluetooth is tested first, so a device reporting both kinds gets the Bluetooth icon.
        if(item.isBluetooth()){
            holder.o(R.id.image,R.mipmap.ic_patrol_device_ble);
        }else if(item.isQRCode()){
            holder.o(R.id.image,R.mipmap.ic_patrol_device_qrcode);
        }
        // Layout position is 0-based, so the third row yields "3、" followed by the device name.
        holder.r(R.id.name_text,(holder.getLayoutPosition() + 1) + "、" + item.getName());
        holder.r(R.id.sn_text, item.getSn());
    }
}
