/*
 * Binds each DtdRecord in the list to a dtdm_item_order_list row, filling labelled text fields
 * from the record and a unit name taken from the signed-in user. The unit name is read once in the
 * constructor and shared by every row, so a change of user needs a new adapter. Taps on the call
 * button and the row container are registered as child clicks, so the screen handles them through
 * the adapter's child-click listener.
 */
package com.eltenor.tenement.bundle.dtdm.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.dtdm.R;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

import app.user.UserManager;

public class DtdmOrderListAdapter extends BaseQuickAdapter<DtdRecord, BaseViewHolder> {
    private String punitName;
    public DtdmOrderListAdapter(@Nullable List<DtdRecord> data) {
        super(R.layout.dtdm_item_order_list, data);
        User user = UserManager.getInstance().getUser();
        // With no signed-in user the unit name is an empty string rather than null.
        punitName = user != null ? user.getPunitName() : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdRecord item) {
        helper.setText(R.id.tvTitle, item.getServiceName());
        // The flag is true only when a remark exists, so an empty remark hides the view instead of
        // leaving a blank line.
        helper.setGone(R.id.tvContent, !StringUtils.isEmpty(item.getRemark()));
        helper.setText(R.id.tvContent, item.getRemark());
        helper.setText(R.id.tvServicePrice, "跑腿费："+AppUtil.formatMoneyDouble(item.getRealMoney(),true));
        helper.setText(R.id.tvName, "提单人：" + item.getSubmitName());
        helper.setText(R.id.tvHouseName, "提单地址：" + item.getHouseInfo());
        helper.setText(R.id.tvPunitName, punitName);
        helper.setText(R.id.tvTime, "提单时间："+ com.eltenor.tenement.base.architecture.utils.StringUtils.formatTime(item.getCreateDate()));
        helper.setText(R.id.tvState, item.getStateStr());
        helper.setGone(R.id.tvHandleName, !StringUtils.isEmpty(item.getHandleName()));
        helper.setText(R.id.tvHandleName, "处理人：" + item.getHandleName());
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));

        helper.setVisible(R.id.btn_call, !StringUtils.isEmpty(item.getSubmitMobile()));
        ViewUtils.applyClickEffect(new View[]{helper.getView(R.id.item_container)});
        helper.addOnClickListener(R.id.btn_call);
        helper.addOnClickListener(R.id.item_container);
    }
}
