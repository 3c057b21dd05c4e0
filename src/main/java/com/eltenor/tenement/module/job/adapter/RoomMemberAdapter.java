/*
 * Binds household members to rows with name, face-capture status, address and a face image loaded
 * with Glide. Whether the member has a face image decides which views show: the head image and
 * detal_tv01, or only detal_tv02. The face state code picks a fixed label and text colour for
 * phone_tv. Text fields treat empty or the literal "null" as missing and clear the view, so
 * recycled rows never keep a previous member's text.
 */
package com.eltenor.tenement.module.job.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.adapter.RecyclerAdapter;
import com.eltenor.tenement.base.architecture.base.holder.RecycleHolder;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;

import java.util.List;

public class RoomMemberAdapter extends RecyclerAdapter<HouseMember> {
    /**
     * Kept for colour resources and for the Glide request.
     */
    private Context context;

    public RoomMemberAdapter(Context context, List<HouseMember> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, HouseMember bean, int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.select_head);
        TextView detailTextView01 = (TextView) holder.getView(R.id.detal_tv01);
        TextView detailTextView02 = (TextView) holder.getView(R.id.detal_tv02);

        if (!TextUtils.isEmpty(bean.getName()) && !bean.getName().equals("null")) {
            holder.setText(R.id.name_tv, bean.getName());
        } else {
            holder.setText(R.id.name_tv, "");
        }
        // With a face image the head and detal_tv01 show. Without one both are GONE and only
        // detal_tv02 shows.
        if (!TextUtils.isEmpty(bean.getFaceImg()) && !bean.getFaceImg().equals("null")) {
            ivHead.setVisibility(View.VISIBLE);
            detailTextView01.setVisibility(View.VISIBLE);
            detailTextView02.setVisibility(View.GONE);
        } else {
            ivHead.setVisibility(View.GONE);
            detailTextView01.setVisibility(View.GONE);
            detailTextView02.setVisibility(View.VISIBLE);
        }
        // picState codes "0", "1", "-1", "-2" and "2" each set a label and colour. Other values
        // clear phone_tv.
        if (!TextUtils.isEmpty(bean.getPicState()) && bean.getPicState().equals("0")) {
            holder.setText(R.id.phone_tv, "暂未录入人脸信息");
            // Each state code maps to its own label, and the colour resource is set alongside so a
            // recycled row never keeps another state's colour.
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_normal));
        } else if (!TextUtils.isEmpty(bean.getPicState()) && bean.getPicState().equals("1")) {
            holder.setText(R.id.phone_tv, "人脸信息合格");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_green));
        } else if (!TextUtils.isEmpty(bean.getPicState()) && bean.getPicState().equals("-1")) {
            holder.setText(R.id.phone_tv, "人脸信息不合格");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_red));
        } else if (!TextUtils.isEmpty(bean.getPicState()) && bean.getPicState().equals("-2")) {
            holder.setText(R.id.phone_tv, "人脸信息过期");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_red));
        } else if (!TextUtils.isEmpty(bean.getPicState()) && bean.getPicState().equals("2")) {
            holder.setText(R.id.phone_tv, "注册不合格");
            holder.setTextColor(R.id.phone_tv, context.getResources().getColor(R.color.state_red));
        } else {
            // Any other code, including empty, only clears the text, so the colour from the last
            // bound state stays on the view.
            holder.setText(R.id.phone_tv, "");
        }
        if (!TextUtils.isEmpty(bean.getHinfo()) && !bean.getHinfo().equals("null")) {
            // hinfo fills address_tv.
            holder.setText(R.id.address_tv, bean.getHinfo());
        } else {
            holder.setText(R.id.address_tv, "");
        }

        // Runs for every row, including rows where ivHead is hidden. A Glide request into a view
        // replaces any earlier request on that recycled ImageView.
        Glide.with(context).load(bean.getFaceImg()).placeholder(R.mipmap.ic_main_menu_zhgl).into(ivHead);
    }


}
