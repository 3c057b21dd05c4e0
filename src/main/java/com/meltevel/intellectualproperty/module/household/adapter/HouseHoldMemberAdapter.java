/*
 * Binds household member rows: face thumbnail, name, member type, phone number and face-collection
 * status, plus a bar of four action buttons. One permission check, made when the adapter is built,
 * decides whether the phone is masked and how the action labels are coloured. That same flag goes
 * to the holder with each action id. The tempPass button follows ruleEnable and the action bar
 * follows optVisible. Tapping the face opens the photo preview directly from here.
 */
package com.meltevel.intellectualproperty.module.household.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class HouseHoldMemberAdapter extends BaseQuickAdapter<ManagerMemberBean, BaseViewHolder> {
    /**
     * Passed with the tempPass id to helper.n on every bind.
     */
    private boolean ruleEnable;
    /**
     * Read once from the HouseMember_Sensitivity permission in the constructor, so a later change
     * in authority is seen only by a new adapter. When false, the phone is masked and all action
     * labels take the item_label colour.
     */
    private boolean sensitiveInfoVisible;
    private boolean optVisible;

    public HouseHoldMemberAdapter(@Nullable List<ManagerMemberBean> data, boolean ruleEnable, boolean optVisible) {
        super(data);
        // Stores the row layout id in y.
        y = R.layout.household_item_list;
        this.ruleEnable = ruleEnable;
        this.sensitiveInfoVisible = AuthManager.getInstance()
            .getAuthority()
            .hasPermission(AuthConstant.HouseMember_Sensitivity);
        this.optVisible = optVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerMemberBean item) {
        // Loads the face image URL into the face view, with road_faile given to U.
        Glide.u(x)
            .j()
            .load(item.getFaceImg())   //人脸图片
            .c()
            .U(R.mipmap.road_faile)
            .into((ImageView) helper.getView(R.id.face));
        helper.setText(R.id.name, item.getName());  //姓名

        // The type view is passed to helper.n with whether the type text is non-empty, then given
        // the text itself.
        helper.n(R.id.type, StringUtils2.isNotEmpty(item.getTypeStr()));  //人员类型
        helper.setText(R.id.type, item.getTypeStr());

        String mobile = item.getMobile();
        // Without the permission, the number is shown only after StringUtils2.maskMobile.
        if (!sensitiveInfoVisible) {
            mobile = StringUtils2.maskMobile(mobile);
        }
        // The prefix is added only when the number, masked or not, is non-empty; otherwise the
        // text is set to an empty string, so a reused holder never keeps another member's number.
        helper.setText(R.id.mobile, StringUtils2.isNotEmpty(mobile) ? "\u624b\u673a\u53f7\u7801\uff1a" + mobile : "");
        // picState picks the face button label, status text and status colour. 0 uses
        // state_normal, 1 uses state_green, and -1 and -2 both use state_red with different texts.
        // Any other value runs none of these calls, so the three views keep what the holder last
        // showed.
        if (item.getPicState().equals("0")) {
            helper.setText(R.id.updateFaceLabel, "\u5f55\u5165");
            helper.setText(R.id.state, "\u672a\u91c7\u96c6\u4eba\u8138\u4fe1\u606f");
            helper.s(R.id.state, x.getResources().getColor(R.color.state_normal));
        } else if (item.getPicState().equals("1")) {
            helper.setText(R.id.updateFaceLabel, "\u66f4\u65b0");
            helper.setText(R.id.state, "\u4eba\u8138\u4fe1\u606f\u91c7\u96c6\u6210\u529f");
            helper.s(R.id.state, x.getResources().getColor(R.color.state_green));
        } else if (item.getPicState().equals("-1")) {
            helper.setText(R.id.updateFaceLabel, "\u66f4\u65b0");
            helper.setText(R.id.state, "\u4eba\u8138\u4fe1\u606f\u91c7\u96c6\u4e0d\u5408\u683c");
            helper.s(R.id.state, x.getResources().getColor(R.color.state_red));
        } else if (item.getPicState().equals("-2")) {
            helper.setText(R.id.updateFaceLabel, "\u66f4\u65b0");
            helper.setText(R.id.state, "\u4eba\u8138\u4fe1\u606f\u8fc7\u671f");
            helper.s(R.id.state, x.getResources().getColor(R.color.state_red));
        }
        helper.n(R.id.tempPass, ruleEnable);
        // All four action ids go to helper.c and then to helper.m with the permission flag, on
        // every bind and regardless of optVisible.
        helper.c(R.id.modifyInfo);
        helper.c(R.id.tempPass);
        helper.c(R.id.updateFace);
        helper.c(R.id.delete);
        helper.m(R.id.modifyInfo, sensitiveInfoVisible);
        helper.m(R.id.tempPass, sensitiveInfoVisible);
        helper.m(R.id.updateFace, sensitiveInfoVisible);
        helper.m(R.id.delete, sensitiveInfoVisible);
        // Label colours follow the same permission: a distinct colour per action when permitted,
        // and item_label for all four otherwise.
        if (sensitiveInfoVisible) {
            helper.s(R.id.modifyInfoLabel, ContextCompat.getColor(x, R.color.state_green));
            helper.s(R.id.updateFaceLabel, ContextCompat.getColor(x, R.color.state_blue));
            helper.s(R.id.deleteLabel, ContextCompat.getColor(x, R.color.state_red));
            helper.s(R.id.tempPassLabel, ContextCompat.getColor(x, R.color.state_yellow));
        } else {
            helper.s(R.id.modifyInfoLabel, ContextCompat.getColor(x, R.color.item_label));
            helper.s(R.id.updateFaceLabel, ContextCompat.getColor(x, R.color.item_label));
            helper.s(R.id.deleteLabel, ContextCompat.getColor(x, R.color.item_label));
            helper.s(R.id.tempPassLabel, ContextCompat.getColor(x, R.color.item_label));
        }
        // ll_opt, the action bar container, is passed with optVisible.
        helper.n(R.id.ll_opt, optVisible);
        // A new listener replaces the old one on each bind, so it captures this row's item. The
        // preview gets a one-element list and starts at index 0.
        helper.getView(R.id.face).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(item.getFaceImg());
                ARouter.c().build("/Common/PhotoPreview")
                        .withStringArrayList("url", urls)
                        .withInt("position", 0)
                        .navigation();
            }
        });
    }
}
