/*
 * Binds work-record rows with the title, an optional remark, a formatted errand fee, the
 * submitter, the house, the unit name, the submit time and the state text. The call button is made
 * invisible when the submitter has no mobile number. Taps on the call button and on the whole row
 * are reported as child clicks.
 */
package com.eltenor.tenement.module.dtd.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.base.db.entity.User;
import app.user.UserManager;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class DtdRecordListAdapter extends BaseQuickAdapter<DtdRecord, BaseViewHolder> {
    /**
     * Read once from the current user when the adapter is built. If no user is logged in, it is an
     * empty string, and later user changes are not picked up.
     */
    private String punitName;

    public DtdRecordListAdapter(@Nullable List<DtdRecord> data) {
        super(R.layout.dtd_item_record_list, data);
        User u = UserManager.getInstance().getUser();
        punitName = u != null ? u.getPunitName() : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdRecord item) {
        helper.setText(R.id.tvTitle, item.getServiceName());
        // The remark view collapses when the remark is empty.
        helper.setGone(R.id.tvContent, !StringUtils.isEmpty(item.getRemark()));
        helper.setText(R.id.tvContent, item.getRemark());
        helper.setText(R.id.tvServicePrice, "跑腿费：" + AppUtil.formatMoneyDouble(item.getRealMoney(), true));

        helper.setText(R.id.tvName, item.getSubmitName());
        helper.setText(R.id.tvHouseName, item.getHouseInfo());
        helper.setText(R.id.tvPunitName, punitName);
        // This time formatting uses the app's own StringUtils, not the imported common one.
        helper.setText(R.id.tvTime, "提单时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatTime(item.getCreateDate()));
        helper.setText(R.id.tvState, item.getStateStr());
        helper.setTextColor(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));

        // setVisible keeps the button's space when it is hidden, so the row layout does not shift.
        helper.setVisible(R.id.btn_call, !StringUtils.isEmpty(item.getSubmitMobile()));

        View container = helper.getView(R.id.item_container);
        ViewUtils.applyClickEffect(container);

        helper.addOnClickListener(R.id.btn_call);
        helper.addOnClickListener(R.id.item_container);
    }

}
