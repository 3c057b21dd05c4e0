/*
 * Binds workbench menu tiles in which each MainMenu carries either a built-in MenuEm or a custom
 * menu entry, loading the icon with Glide and setting the title. A tap on any tile's container
 * goes to the host as a child click.
 */
package com.meltevel.intellectualproperty.module.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.main.MainMenu;

import java.util.List;

public class WorkBenchAdapter extends BaseQuickAdapter<MainMenu, BaseViewHolder> {

    public WorkBenchAdapter(@Nullable List<MainMenu> data) {
        super(R.layout.main_item_workbench, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMenu item) {
        // A built-in menu takes precedence, and its icon is a local resource id loaded through
        // Glide.
        if (item.getMenuEm() != null) {
            Glide.with(mContext)
                    .load(item.getMenuEm().iconRes)
                    .into((ImageView) helper.getView(R.id.ivIcon));
            helper.setText(R.id.tvTitle, item.getMenuEm().label);
        }
        else if (item.getCustomMenu() != null) {
            Glide.with(mContext)
                    .j()
                    .load(item.getCustomMenu().getUrl())
                    .j(R.mipmap.ic_image_not_found)
                    .c()
                    .into((ImageView) helper.getView(R.id.ivIcon));
            helper.setText(R.id.tvTitle, item.getCustomMenu().getName());
        }
        // The click target is registered whichever branch ran, including when the item has neither
        // kind of menu.
        helper.addOnClickListener(R.id.containerWorkBench);
    }
}
