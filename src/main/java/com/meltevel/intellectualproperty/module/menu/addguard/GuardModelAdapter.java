/*
 * Draws each GuradDetailInfo as a row with its name, introduction and image, binding the views
 * through RecycleHolder.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.holder.RecycleHolder;
import com.meltevel.intellectualproperty.bean.GuradDetailInfo;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.List;

public class GuardModelAdapter extends RecyclerAdapter<GuradDetailInfo> {
    private Context context;

    public GuardModelAdapter(Context context, List<GuradDetailInfo> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(RecycleHolder holder, GuradDetailInfo item, int position) {
        ImageView logoIv = (ImageView) holder.getView(R.id.iv_guard_type);
        // An empty name leaves the title view unchanged.
        if (!TextUtils.isEmpty(item.getName())) {
            holder.setText(R.id.tv_guard_title, item.getName());
        }
        // An empty introduction shows the no_introduce string resource instead.
        if (!TextUtils.isEmpty(item.getIntroduce())) {
            holder.setText(R.id.tv_guard_introduce, item.getIntroduce());
        } else {
            holder.setTextRes(R.id.tv_guard_introduce, R.string.no_introduce);
        }
        // A non-empty image URL is passed to the Glide request chain together with
        // visitor_default_pic and logoIv; an empty URL leaves logoIv untouched.
        if (!StringUtils2.isEmpty(item.getImgUrl()))
            Glide.b(context)
                    .a(item.getImgUrl())
                    .a(R.drawable.visitor_default_pic)
                    .b(R.drawable.visitor_default_pic).a(logoIv);
    }
}
