/*
 * Binds each TempPass to one row of temppass_item_list: name, type, validity period, creation time
 * and an optional remark, plus the call and delete controls. Clicks on those controls go to the
 * owning activity's child-click listener.
 */
package com.eltenor.tenement.module.temppass.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.entity.temppass.TempPass;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

/**
 * 临时通行列表适配器
 */
public class TempPassListAdapter extends BaseQuickAdapter<TempPass, BaseViewHolder> {

    public TempPassListAdapter(@Nullable List<TempPass> data) {
        super(R.layout.temppass_item_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempPass item) {
        helper.setText(R.id.name_text, item.getName());
        helper.setText(R.id.type_text, item.getTypeStr());
        if (!StringUtils.isEmpty(item.getTimeStr())) {
            helper.setText(R.id.time_text, "有效期：" + item.getTimeStr());
        } else {
            // An empty validity string shows a dash instead of a blank after the label.
            helper.setText(R.id.time_text, "有效期：-");
        }
        helper.setText(R.id.create_time_text, "创建时间：" + item.getCreateTimeStr());
        if (!StringUtils.isEmpty(item.getContent())) {
            // setGone with true shows the remark row; with false the row is removed and takes no
            // space.
            helper.setGone(R.id.remark_layout, true);
            helper.setText(R.id.remark_edit, "备注：" + item.getContent());
        } else {
            helper.setGone(R.id.remark_layout, false);
        }
        // setVisible hides the call icon when there is no mobile number but keeps its space, so
        // the row layout stays the same.
        helper.setVisible(R.id.call_image, !StringUtils.isEmpty(item.getMobile()));
        ViewUtils.applyClickEffect(helper.getView(R.id.delete_text));
        // Registering these ids routes their taps to the activity's OnItemChildClickListener,
        // which switches on the view id.
        helper.addOnClickListener(R.id.delete_text);
        helper.addOnClickListener(R.id.call_image);
    }
}
