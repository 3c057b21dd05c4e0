/*
 * Binds one household member per row: face thumbnail, name, optional type tag, phone number,
 * face-capture state and a row of action buttons. The account's sensitive-info permission, read
 * once in the constructor, decides two things: whether the phone is masked, and whether the four
 * actions are enabled and coloured or greyed out. The two constructor flags only decide whether
 * the temporary-pass button and the options row are visible. Button taps are registered as child
 * clicks, so the hosting screen handles them through the adapter's child-click listener. Only the
 * face image handles its own tap, by opening a preview.
 */
package com.eltenor.tenement.module.household.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import com.alibaba.android.arouter.launcher.ARouter;

import app.account.AccountConfigHolder;

import java.util.ArrayList;

public class HouseHoldMemberAdapter extends BaseQuickAdapter<HouseMember, BaseViewHolder> {
    /**
     * True when the account holds the sensitive-info permission; it gates both phone masking and
     * the action buttons.
     */
    private boolean editable;
    private boolean optionsVisible;
    private boolean tempPassEnabled;

    @Override
    protected void convert(BaseViewHolder holder, HouseMember item) {

        Glide.with(mContext)
                .asBitmap()
                .load(item.getFaceImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_image_loading)
                .into((ImageView) holder.getView(R.id.face));

        holder.setText(R.id.name, item.getName());

        boolean isTypeVisible = StringUtils.isNotEmpty(item.getTypeStr());
        // setGone takes a visibility flag here, so the type tag is shown only when its text is
        // non-empty.
        holder.setGone(R.id.type, isTypeVisible);
        holder.setText(R.id.type, item.getTypeStr());

        String mobile = item.getMobile();
        // Without the permission the number is masked before display. The "phone number" prefix is
        // added only when the masked or plain result is non-empty, so a missing number leaves the
        // field blank rather than showing a bare label.
        if (!editable) {
            mobile = StringUtils.maskMobile(mobile);
        }
        mobile = StringUtils.isNotEmpty(mobile) ? "手机号码：" + mobile : "";

        holder.setText(R.id.mobile, mobile);

        // The face-capture state picks the action label and the status: "0" means not yet
        // captured, so the label reads as an entry action. "1" is success in green, and "-1"
        // (rejected) and "-2" (expired) are in red. Every state except "0" offers an update.
        if (item.getPicState().equals("0")) {
            holder.setText(R.id.updateFaceLabel, "录入");
            holder.setText(R.id.state, "未采集人脸信息");
            holder.setTextColor(R.id.state, mContext.getResources().getColor(R.color.state_normal));

        } else if (item.getPicState().equals("1")) {
            holder.setText(R.id.updateFaceLabel, "更新");
            holder.setText(R.id.state, "人脸信息采集成功");
            holder.setTextColor(R.id.state, mContext.getResources().getColor(R.color.state_green));

        } else if (item.getPicState().equals("-1")) {
            holder.setText(R.id.updateFaceLabel, "更新");
            holder.setText(R.id.state, "人脸信息采集不合格");
            holder.setTextColor(R.id.state, mContext.getResources().getColor(R.color.state_red));

        } else if (item.getPicState().equals("-2")) {
            holder.setText(R.id.updateFaceLabel, "更新");
            holder.setText(R.id.state, "人脸信息过期");
            holder.setTextColor(R.id.state, mContext.getResources().getColor(R.color.state_red));

        } else {
            // Any other state code clears the status text and leaves the status colour as it was.
            holder.setText(R.id.updateFaceLabel, "更新");
            holder.setText(R.id.state, "");
        }

        holder.setGone(R.id.tempPass, tempPassEnabled);

        // These views report to the adapter's child-click listener; disabling them below stops
        // their clicks when the permission is missing.
        holder.addOnClickListener(R.id.modifyInfo);
        holder.addOnClickListener(R.id.tempPass);
        holder.addOnClickListener(R.id.updateFace);
        holder.addOnClickListener(R.id.delete);

        holder.setEnabled(R.id.modifyInfo, editable);
        holder.setEnabled(R.id.tempPass, editable);
        holder.setEnabled(R.id.updateFace, editable);
        holder.setEnabled(R.id.delete, editable);

        // Label colours mirror the enabled state, so rows the account cannot edit look inactive.
        if (editable) {
            holder.setTextColor(R.id.modifyInfoLabel, ContextCompat.getColor(mContext, R.color.state_green));
            holder.setTextColor(R.id.updateFaceLabel, ContextCompat.getColor(mContext, R.color.state_blue));
            holder.setTextColor(R.id.deleteLabel, ContextCompat.getColor(mContext, R.color.state_red));
            holder.setTextColor(R.id.tempPassLabel, ContextCompat.getColor(mContext, R.color.state_yellow));
        } else {
            holder.setTextColor(R.id.modifyInfoLabel, ContextCompat.getColor(mContext, R.color.item_label));
            holder.setTextColor(R.id.updateFaceLabel, ContextCompat.getColor(mContext, R.color.item_label));
            holder.setTextColor(R.id.deleteLabel, ContextCompat.getColor(mContext, R.color.item_label));
            holder.setTextColor(R.id.tempPassLabel, ContextCompat.getColor(mContext, R.color.item_label));
        }

        // Shows or hides the whole action row from the constructor flag, whatever the permission.
        holder.setGone(R.id.ll_opt, optionsVisible);

        // The face opens the shared photo preview with a one-element list starting at index 0;
        // this works even when the row is not editable.
        holder.getView(R.id.face).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ArrayList<String> list = new ArrayList<>();
                list.add(item.getFaceImg());
                ARouter.getInstance()
                        .build("/Architecture/ActivityPhotoPreview")
                        .withStringArrayList("images", list)
                        .withInt("position", 0)
                        .navigation();
            }
        });
    }

    /**
     * Rows inflate household_item_list. The constructor is protected, so only this package or a
     * subclass can create the adapter. editable follows the account's sensitive-info permission,
     * read once here.
     */
    protected HouseHoldMemberAdapter(boolean tempPassEnabled, boolean optionsVisible) {
        super(R.layout.household_item_list);
        this.tempPassEnabled = tempPassEnabled;
        this.editable = AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.HouseMember_Sensitivity);
        this.optionsVisible = optionsVisible;
    }
}
