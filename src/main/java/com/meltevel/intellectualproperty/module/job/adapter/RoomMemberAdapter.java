/*
 * Binds ManagerMemberBean items to rows of a layout supplied by the caller, through the
 * RecyclerAdapter bindItem hook. Each row shows the name, the address, a face-info status message
 * in a state colour, and an avatar loaded with Glide. When an avatar URL exists, the image views
 * are shown and detal_tv02 is hidden; without one, the reverse.
 */
package com.meltevel.intellectualproperty.module.job.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;

import java.util.List;

/**
 * 普通列表适配器
 */
public class RoomMemberAdapter extends RecyclerAdapter<ManagerMemberBean> {
    /**
     * Kept for resource colour lookups and the Glide request.
     */
    private Context context;

    public RoomMemberAdapter(Context context, List<ManagerMemberBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;

    }

    @Override
    public void bindItem(RecycleHolder holder, ManagerMemberBean itemData, int position) {
        // These ids are looked up in the caller-supplied layout, so that layout must contain
        // select_head, detal_tv01 and detal_tv02.
        ImageView userImage = (ImageView) holder.findView(R.id.select_head);
        TextView headImg = (TextView) holder.findView(R.id.detal_tv01);
        TextView headImgZhan = (TextView) holder.findView(R.id.detal_tv02);

        //姓名
        if (!TextUtils.isEmpty(itemData.getName()) && !itemData.getName().equals("null")) {
            // A literal "null" name, like an empty one, leaves the name blank.
            holder.setText3(R.id.name_tv, itemData.getName());
        } else {
            holder.setText3(R.id.name_tv, "");
        }

        //头像
        if (!TextUtils.isEmpty(itemData.getFaceImg()) && !itemData.getFaceImg().equals("null")) {
            // Both visibility states are set in each branch so a recycled row does not keep the
            // previous member's avatar state.
            userImage.setVisibility(View.VISIBLE);
            headImg.setVisibility(View.VISIBLE);
            headImgZhan.setVisibility(View.GONE);
        } else {
            userImage.setVisibility(View.GONE);
            headImg.setVisibility(View.GONE);
            headImgZhan.setVisibility(View.VISIBLE);
        }
        //picState 人脸信息状态：0 未录入，1 合格，-1 不合格，-2过期
        if (!TextUtils.isEmpty(itemData.getPicState()) && itemData.getPicState().equals("0")) {
            // picState "0", "1", "-1" and "-2" each set their own message and colour, with -1 and
            // -2 both in red. Any other value, empty included, clears phone_tv.
            holder.setText3(R.id.phone_tv, "暂未录入人脸信息");
            holder.setTextColor3(R.id.phone_tv, context.getResources().getColor(R.color.state_normal));
        } else if (!TextUtils.isEmpty(itemData.getPicState()) && itemData.getPicState().equals("1")) {
            holder.setText3(R.id.phone_tv, "人脸信息合格");
            holder.setTextColor3(R.id.phone_tv, context.getResources().getColor(R.color.state_green));
        } else if (!TextUtils.isEmpty(itemData.getPicState()) && itemData.getPicState().equals("-1")) {
            holder.setText3(R.id.phone_tv, "人脸信息不合格");
            holder.setTextColor3(R.id.phone_tv, context.getResources().getColor(R.color.state_red));
        } else if (!TextUtils.isEmpty(itemData.getPicState()) && itemData.getPicState().equals("-2")) {
            holder.setText3(R.id.phone_tv, "人脸信息过期");
            holder.setTextColor3(R.id.phone_tv, context.getResources().getColor(R.color.state_red));
        } else {
            // Only the text is cleared; the colour from an earlier bind stays, with no text to
            // show it.
            holder.setText3(R.id.phone_tv, "");
        }

        //地址
        if (!TextUtils.isEmpty(itemData.getHinfo()) && !itemData.getHinfo().equals("null")) {
            // A literal "null" address is treated as empty.
            holder.setText3(R.id.address_tv, itemData.getHinfo());
        } else {
            holder.setText3(R.id.address_tv, "");
        }

        //加载头像
        RequestBuilder<Drawable> glideRequest = Glide.with(context).load(itemData.getFaceImg());
        // The load is issued for every row; when there is no avatar URL, userImage is already
        // GONE.
        glideRequest.U(R.mipmap.household).into(userImage);
    }
}
