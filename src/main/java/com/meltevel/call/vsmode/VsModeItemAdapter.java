/*
 * Binds VsMode entries into item_vsmode rows. Each row shows the entry's display name and an
 * enabled or disabled look, chosen by whether its mode string maps to a VsModeTypeEnum. A check
 * mark appears on the entry whose name matches the preselected mode, and row taps reach the host
 * through the child-click listener on llContainer.
 */
package com.meltevel.call.vsmode;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.call.bean.CallExtraInfo;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.rc.rtc.R;

import java.util.List;

public class VsModeItemAdapter extends BaseQuickAdapter<CallExtraInfo.VsMode, BaseViewHolder> {
    /**
     * Matched by display name, not by identity; null means no row shows the check mark.
     */
    private CallExtraInfo.VsMode selectedMode;

    public VsModeItemAdapter(@Nullable List<CallExtraInfo.VsMode> data, CallExtraInfo.VsMode selectedMode) {
        super(R.layout.item_vsmode, data);
        this.selectedMode = selectedMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, CallExtraInfo.VsMode item) {
        holder.setText(R.id.name_text, item.getParams().getDname());
        // Empty or unknown mode strings make fromValue return null, which gives the disabled icon,
        // a visible state layout and the form_label text colour.
        if (VsModeTypeEnum.fromValue(item.getMode()) != null) {
            holder.setImageResource(R.id.image, R.mipmap.ic_call_vsmode_camera_item);
            holder.setGone(R.id.state_layout, false);
            holder.setTextColor(R.id.name_text, ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.setImageResource(R.id.image, R.mipmap.ic_call_vsmode_camera_item_disable);
            holder.setGone(R.id.state_layout, true);
            holder.setTextColor(R.id.name_text, ContextCompat.getColor(mContext, R.color.form_label));
        }
        // The second argument of setGone is visibility, so the check appears only when both names
        // are equal; for example, a selected name of "A" checks every row named "A".
        holder.setGone(R.id.checked, selectedMode != null && StringUtils2.isEqual(selectedMode.getParams().getDname(), item.getParams().getDname()));
        ViewUtils.applyClickEffect(holder.getView(R.id.llContainer));
        // Registering llContainer for child clicks routes row taps to the host's item-child-click
        // listener.
        holder.addOnClickListener(R.id.llContainer);
    }
}
