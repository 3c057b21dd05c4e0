/*
 * Binds each TempPass to a temppass_item_list row showing name, type, validity, creation time and
 * an optional remark. It also registers the delete and call views so that taps on them reach the
 * adapter's item-child-click listener.
 */
package com.meltevel.intellectualproperty.module.temppass.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.temppass.TempPass;

import java.util.List;

/**
 * 描述: 临时通行证列表适配器
 */
public class TempPassListAdapter extends BaseQuickAdapter<TempPass, BaseViewHolder> {

    public TempPassListAdapter(@Nullable List<TempPass> data) {
        super(R.layout.temppass_item_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempPass item) {
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.type_text, item.getTypeStr());

        // Empty or missing validity text shows a dash; for example, an empty timeStr gives
        // "有效期：-".
        if (!StringUtils2.isEmpty(item.getTimeStr())) {
            helper.setText(R.id.time_text, "有效期："+item.getTimeStr());
        } else {
            helper.setText(R.id.time_text,"有效期：-");
        }
        helper.setText(R.id.create_time_text, "创建时间："+item.getCreateTimeStr());
        // The remark text is set only when content is non-empty; with no content, only false is
        // passed for remark_layout.
        if (!StringUtils2.isEmpty(item.getContent())){
            helper.n(R.id.remark_layout,true);
            helper.setText(R.id.remark_edit,"备注："+item.getContent());
        } else {
            helper.n(R.id.remark_layout,false);
        }
        // The flag is true only when the pass has a mobile number.
        helper.t(R.id.call_image, !StringUtils2.isEmpty(item.getMobile()));


        View deleteText = helper.getView(R.id.delete_text);
        ViewUtils.applyClickStyle(deleteText);
        // Without these registrations, the activity's child-click handler never sees taps on the
        // delete or call views.
        helper.addOnClickListener(R.id.delete_text);

        helper.addOnClickListener(R.id.call_image);

    }
}
