/*
 * Fills each guard-type row from a GuardTypeInfo with a title, an introduction and an image loaded
 * with Glide.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.GuardTypeInfo;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

/**
 * 描述：门禁类型适配器
 */
public class GuardTypeAdapter extends RecyclerAdapter<GuardTypeInfo> {
    /**
     * Kept for the Glide.with call in convert.
     */
    private Context context;

    public GuardTypeAdapter(Context context, List<GuardTypeInfo> data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, GuardTypeInfo map, int position) {
        ImageView modeImg = (ImageView) holder.getView(R.id.iv_guard_type);
        // Each field is set only when it is non-empty, so a blank name, introduction or image URL
        // leaves that view as it is.
        if (!TextUtils.isEmpty(map.getName())) {
            holder.setText(R.id.tv_guard_title, map.getName());
        }
        if (!TextUtils.isEmpty(map.getIntroduce())) {
            holder.setText(R.id.tv_guard_introduce, map.getIntroduce());
        }
        if (!StringUtils2.isEmpty(map.getImgUrl())) {
            // Glide loads the URL into iv_guard_type; visitor_default_pic is passed to both
            // chained calls before into.
            Glide.with(context).load(map.getImgUrl()).a(R.drawable.visitor_default_pic).b(R.drawable.visitor_default_pic).into(modeImg);
        }
    }
}
