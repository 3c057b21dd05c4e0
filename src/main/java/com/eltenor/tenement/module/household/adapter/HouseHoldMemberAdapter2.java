/*
 * Binds a compact member row: face thumbnail, name, optional type tag, a phone number masked
 * unless the account holds the sensitive-info permission, a face-state corner label and an
 * optional validity date. The permission is read once, when the adapter is built. The face and the
 * whole row report clicks through the adapter's child-click listener, so the hosting screen
 * decides what opening a member does.
 */
package com.eltenor.tenement.module.household.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.base.widget.CornerLabelUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.account.AccountConfigHolder;

import java.util.List;

/**
 * Member row variant that masks the mobile according to the account's sensitive-info permission.
 */
public class HouseHoldMemberAdapter2 extends BaseQuickAdapter<HouseMember, BaseViewHolder> {
    private boolean sensitiveInfoPermitted;

    public HouseHoldMemberAdapter2(@Nullable List<HouseMember> data) {
        super(R.layout.household_item_list2, data);
        sensitiveInfoPermitted = AccountConfigHolder.getInstance().getAuthConfig().hasPermission(
            AuthConstant.HouseMember_Sensitivity
        );
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseMember item) {

        Glide.with(mContext)
                .asBitmap()
                .load(item.getFaceImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_image_loading)
                .into((ImageView) holder.getView(R.id.face));

        holder.setText(R.id.name, item.getName());

        // The type tag is visible only when its text is non-empty.
        boolean isTypeVisible = StringUtils.isNotEmpty(item.getTypeStr());
        holder.setGone(R.id.type, isTypeVisible);
        holder.setText(R.id.type, item.getTypeStr());

        String mobile = item.getMobile();
        // Masking comes first, so the "phone number" prefix is added only when the masked or plain
        // number is non-empty.
        if (! sensitiveInfoPermitted) {
            mobile = StringUtils.maskMobile(mobile);
        }
        mobile = StringUtils.isNotEmpty(mobile) ? "手机号码：" + mobile : "";

        holder.setText(R.id.mobile, mobile);

        // The label text comes from the member's own state string; the branches below only decide
        // its visibility and colour.
        holder.setText(R.id.state, item.getPicStateStr());

        // States "0", "1", "-1", "-2" and "2" show the label; any other code hides it.
        if (item.getPicState().equals("0")) {
            holder.setGone(R.id.state, true);

        } else if (item.getPicState().equals("1")) {
            holder.setGone(R.id.state, true);

        } else if (item.getPicState().equals("-1")) {
            holder.setGone(R.id.state, true);

        } else if (item.getPicState().equals("-2")) {
            holder.setGone(R.id.state, true);

        } else if (item.getPicState().equals("2")) {
            holder.setGone(R.id.state, true);

        } else {
            holder.setGone(R.id.state, false);
        }

        // Only state "1" gets the blue style. Every other state, hidden ones included, gets the
        // yellowish style, so a recycled row never keeps the previous colour.
        if(item.getPicState().equals("1")){
            holder.setBackgroundRes(R.id.state,R.drawable.bg_item_corner_label_poolblue1);
            holder.setTextColor(R.id.state,ContextCompat.getColor(mContext,R.color.state_label_poolblue_text));
            CornerLabelUtils.setCircleBackground((TextView) holder.getView(R.id.state),R.drawable.circle_item_corner_label_poolblue1);
        } else {
            holder.setBackgroundRes(R.id.state,R.drawable.bg_item_corner_label_yellowish1);
            holder.setTextColor(R.id.state,ContextCompat.getColor(mContext,R.color.state_label_yellowish_text));
            CornerLabelUtils.setCircleBackground((TextView) holder.getView(R.id.state),R.drawable.circle_item_corner_label_yellowish1);
        }

        // The date line is hidden and cleared when the date is empty; otherwise it shows the date
        // after a "validity" prefix.
        String validDate = item.getValidDateStr();
        holder.setVisible(R.id.valid_date, StringUtils.isNotEmpty(validDate));
        if (StringUtils.isNotEmpty(validDate)) {
            holder.setText(R.id.valid_date, "有效期："+validDate);
        } else {
            holder.setText(R.id.valid_date, "");
        }

        ViewUtils.applyClickEffect(holder.getView(R.id.item_container));

        holder.addOnClickListener(R.id.face);
        holder.addOnClickListener(R.id.item_container);
    }
}
