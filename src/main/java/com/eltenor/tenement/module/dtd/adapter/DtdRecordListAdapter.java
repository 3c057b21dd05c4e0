package com.eltenor.tenement.module.dtd.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.utils.TimeUtils;
import com.eltenor.tenement.base.bean.entity.dtd.DtdRecord;
import com.eltenor.tenement.base.db.entity.User;
import app.user.UserManager;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

/**
 * Submitted record rows. Every row shows the same punit name.
 */
public class DtdRecordListAdapter extends BaseQuickAdapter<DtdRecord, BaseViewHolder> {
    private String punitName;

    public DtdRecordListAdapter(@Nullable List<DtdRecord> data) {
        super(R.layout.dtd_item_record_list, data);
        // Read once when the adapter is built. With no user the name is blank, and a later user
        // change is not picked up.
        User u = UserManager.getInstance().getUser();
        punitName = u != null ? u.getPunitName() : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdRecord item) {
        helper.r(R.id.tvTitle, item.getServiceName());
        helper.n(R.id.tvContent, !StringUtils.isEmpty(item.getRemark()));
        helper.r(R.id.tvContent, item.getRemark());
        helper.r(R.id.tvServicePrice, "跑腿费：" + AppUtil.formatMoneyDouble(item.getRealMoney(), true));

        helper.r(R.id.tvName, item.getSubmitName());
        helper.r(R.id.tvHouseName, item.getHouseInfo());
        helper.r(R.id.tvPunitName, punitName);
        helper.r(R.id.tvTime, "提单时间：" + TimeUtils.formatTime(item.getCreateDate()));
        helper.r(R.id.tvState, item.getStateStr());
        helper.s(R.id.tvState, mContext.getResources().getColor(R.color.state_normal));

        // The call entry depends on the submitter having a mobile number.
        helper.t(R.id.btn_call, !StringUtils.isEmpty(item.getSubmitMobile()));

        View container = helper.i(R.id.item_container);
        ViewUtils.applyPressedEffect(container);

        helper.c(R.id.btn_call);
        helper.c(R.id.item_container);
    }

}
