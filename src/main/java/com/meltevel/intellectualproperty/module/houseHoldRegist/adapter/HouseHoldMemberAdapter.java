/*
 * Binds each household-registration member row: loads the face photo, fills in the name, type,
 * mobile and face-capture status, and opens a full-size preview when the face is tapped.
 * BaseQuickAdapter calls convert once per visible row with the matching ManagerMemberBean, and row
 * views are recycled between members, so every bind rewrites the row's texts.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 入住登记人员列表Adapter
 */
public class HouseHoldMemberAdapter extends BaseQuickAdapter<ManagerMemberBean, BaseViewHolder> {
    /**
     * The row layout is assigned to mLayoutResId after super(data), so every row inflates
     * household_item_list.
     */
    public HouseHoldMemberAdapter(List<ManagerMemberBean> data) {
        super(data);
        this.mLayoutResId= R.layout.household_item_list;
    }

    /**
     * When the mobile is empty the mobile line shows a not-entered message; otherwise it shows the
     * number after the 手机号码 prefix.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ManagerMemberBean item) {
        //头像
        Glide.with(mContext)
                .load(item.getFaceImg())
                .l()
                .a()
                .a(R.mipmap.road_faile).into((ImageView) helper.getView(R.id.face));
        //姓名
        helper.setText(R.id.name, item.getName());
        helper.a(R.id.type, StringUtils2.isNotEmpty(item.getTypeStr()));
        //人员类型文字
        helper.setText(R.id.type, item.getTypeStr());
        //手机号
        helper.setText(R.id.mobile, StringUtils2.isNotEmpty(item.getMobile())
                ?"手机号码："+ item.getMobile():"未录入手机号码");
        //人脸状态
        if (item.getPicState().equals("0")) {
            // picState is compared as a string. "0" means no face has been captured yet, so the
            // label invites capture. "1", "-1" and "-2" (captured, rejected, expired) all switch
            // the label to update. A value outside these four sets neither text.
            helper.setText(R.id.updateFaceLabel, "录入人脸");
            helper.setText(R.id.state, "未采集人脸信息");
            helper.e(R.id.state, mContext.getResources().getColor(R.color.state_normal));
        }else if (item.getPicState().equals("1")) {
            helper.setText(R.id.updateFaceLabel, "更新人脸");
            helper.setText(R.id.state, "人脸信息采集成功");
            helper.e(R.id.state, mContext.getResources().getColor(R.color.state_green));
        }else if (item.getPicState().equals("-1")) {
            helper.setText(R.id.updateFaceLabel, "更新人脸");
            helper.setText(R.id.state, "人脸信息采集不合格");
            helper.e(R.id.state, mContext.getResources().getColor(R.color.state_red));
        }else if (item.getPicState().equals("-2")) {
            helper.setText(R.id.updateFaceLabel, "更新人脸");
            helper.setText(R.id.state, "人脸信息过期");
            helper.e(R.id.state, mContext.getResources().getColor(R.color.state_red));
        }
        //添加三个按钮点击事件
        helper.a(R.id.modifyInfo);
        helper.a(R.id.updateFace);
        helper.a(R.id.delete);
        //大图预览
        helper.getView(R.id.face).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview screen takes a list of URLs plus a start position, so a one-element
                // list with position 0 shows just this member's face image.
                List<String> urls = new ArrayList<>();
                urls.add(item.getFaceImg());
                ((RouterRequest)Router.build("activity://PhotoPreviewActivity")).withSerializable("url", (Serializable) urls)
                        .withInt("position", 0).navigation();
            }
        });
    }
}
