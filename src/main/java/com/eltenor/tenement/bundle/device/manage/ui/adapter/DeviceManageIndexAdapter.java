/*
 * Renders one cell for each device category in the list it is given. The switch maps each
 * DeviceTypeEm value to a fixed icon and a string resource for its name. After the switch, every
 * cell gets a click effect and is registered for child clicks on cv_container. The order and the
 * set of categories come entirely from the caller's list; the switch only decides how each one
 * looks.
 */
package com.eltenor.tenement.bundle.device.manage.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class DeviceManageIndexAdapter extends BaseQuickAdapter<DeviceTypeEm, BaseViewHolder> {

    /**
     * Instantiates a new Device manage index adapter.
     *
     * @param data the data
     */
    public DeviceManageIndexAdapter(@Nullable List<DeviceTypeEm> data) {
        // Passes the caller's list straight to the library; the @Nullable annotation allows null.
        super(R.layout.device_manage_item_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceTypeEm item) {
        // Each case sets the icon first and then the name from a string resource; for example,
        // Meter gets device_manage_ic_logo_meter and R.string.device_meter. Eleven constants have
        // their own case.
        switch (item) {
            case Door:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_door);
                helper.setText(R.id.tv_name, R.string.device_door);

                break;
            case Extension:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_extension);
                helper.setText(R.id.tv_name, R.string.device_extension);

                break;
            case Patrol:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_patrol);
                helper.setText(R.id.tv_name, R.string.device_patrol);
                break;
            case Meter:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_meter);
                helper.setText(R.id.tv_name, R.string.device_meter);
                break;
            case Ftm:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_ftm);
                helper.setText(R.id.tv_name, R.string.device_ftm);
                break;
            case NbIot:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_nbiot);
                helper.setText(R.id.tv_name, R.string.device_nb_iot);
                break;
            case Visitor:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_visitor);
                helper.setText(R.id.tv_name, R.string.device_visitor);
                break;
            case Pcm:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_pcm);
                helper.setText(R.id.tv_name, R.string.device_pcm);
                break;
            case ParkChannelCode:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_park_channel_code);
                helper.setText(R.id.tv_name, R.string.device_park_channel_code);
                break;
            case Alarm:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_alarm);
                helper.setText(R.id.tv_name, R.string.device_alarm);
                break;
            case Ad:
                helper.setImageResource(R.id.iv_icon, R.mipmap.device_manage_ic_logo_ad);
                helper.setText(R.id.tv_name, R.string.device_ad);
                break;
            // Any other DeviceTypeEm constant sets neither an icon nor a name; only the click
            // setup below runs for it.
            default:
                break;
        }

        // These lines run after the switch, so every cell, whatever its case, gets the click
        // effect and reports taps under the cv_container id.
        ViewUtils.applyClickEffect(helper.getView(R.id.cv_container));
        helper.addOnClickListener(R.id.cv_container);
    }
}
