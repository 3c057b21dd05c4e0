/*
 * Renders each DsMainMenu value as a menu tile with a fixed label and icon. The whole tile is
 * registered as a child click target, so the owner decides what a tap does.
 */
package com.eltenor.tenement.module.ds.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.em.ds.DsMainMenu;
import com.meltevel.community.common.util.ViewUtils;

import java.util.List;

public class DsMainMenuAdapter extends BaseQuickAdapter<DsMainMenu, BaseViewHolder> {

    public DsMainMenuAdapter(List<DsMainMenu> data) {
        super(R.layout.ds_item_main_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DsMainMenu item) {

        // Only ShopRecord and DistribRecord set a name and icon. Any other value leaves a reused
        // tile showing whatever it last held.
        switch (item) {
            case ShopRecord: {
                helper.setText(R.id.tv_name, "电商订单");
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_ds_menu_shop);
            }
            break;

            case DistribRecord: {
                helper.setText(R.id.tv_name, "转链记录");
                helper.setImageResource(R.id.iv_icon, R.mipmap.ic_ds_menu_distrib);
            }
            break;
        }

        View container = helper.getView(R.id.cv_container);
        ViewUtils.applyClickEffect(container);
        // The tap arrives through the adapter's item-child click listener for cv_container, not
        // through the plain item click listener.
        helper.addOnClickListener(R.id.cv_container);
    }
}
