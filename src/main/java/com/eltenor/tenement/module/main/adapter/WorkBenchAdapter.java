/*
 * Binds each MainMenu item to a workbench grid cell. Every cell gets a click effect and a
 * child-click registration on its container, and shows either a built-in menu's icon and title or
 * a custom menu's remote image and name. What a tap does is decided by the
 * OnItemChildClickListener set on this adapter.
 */
package com.eltenor.tenement.module.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.bean.main.MainMenu;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

/**
 * 主页工作台适配器
 */
public class WorkBenchAdapter extends BaseQuickAdapter<MainMenu, BaseViewHolder> {
    public WorkBenchAdapter(@Nullable List<MainMenu> data) {
        super(R.layout.main_item_workbench, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainMenu item) {
        ViewUtils.applyClickEffect(holder.getView(R.id.containerWorkBench));

        // A built-in menu wins: when both getMenuEm() and getCustomMenu() are set, only the
        // built-in one is drawn. When neither is set, the icon and title keep whatever the
        // recycled holder showed before.
        if (item.getMenuEm() != null){
            //默认菜单
            Glide.with(mContext).load(item.getMenuEm().icon).into((ImageView) holder.getView(R.id.ivIcon));
            holder.setText(R.id.tvTitle, item.getMenuEm().title);
        } else if (item.getCustomMenu() != null){
            //自定义菜单
            Glide
                    .with(mContext)
                    .asBitmap()
                    .load(item.getCustomMenu().getUrl())
                    .error(R.mipmap.ic_image_not_found)
                    .centerCrop()
                    .into((ImageView) holder.getView(R.id.ivIcon));

            holder.setText(R.id.tvTitle, item.getCustomMenu().getName());
        }

        // Registering the container routes taps on it to the adapter's OnItemChildClickListener,
        // with the cell's position.
        holder.addOnClickListener(R.id.containerWorkBench);
    }
}
