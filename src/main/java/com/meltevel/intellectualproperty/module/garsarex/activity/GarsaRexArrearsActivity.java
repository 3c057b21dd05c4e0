/*
 * Shows a fixed menu of arrears-query types, one row per GarsaRexArrearsMenuEm constant. Tapping a
 * row opens the matching query screen through ARouter. The list never loads remote data. It is
 * built from the enum's values, so its order and length follow the enum declaration.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityArrearsBinding;
import com.meltevel.intellectualproperty.em.garsarex.GarsaRexArrearsMenuEm;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexArrearsMenuAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

/**
 * 欠费查询
 */
@Route(path = "/GarsaRex/Arrears")
public class GarsaRexArrearsActivity extends BaseActivity2<GarsarexActivityArrearsBinding> {

    /**
     * Holds the enum constants as its items. The click listener reads them back by position.
     */
    private GarsaRexArrearsMenuAdapter menuAdapter;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.init(this.getContext(), binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Adds a separator between rows, drawn with the fee-menu divider drawable.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(this.getAppCompatActivity(),
                0,
                R.drawable.divider_property_fee_menu));
        // Turns off item animations so rows do not animate when the list changes.
        binding.recyclerView.setItemAnimator(null);
        // values() returns a fresh array in declaration order, and that order is the row order.
        menuAdapter = new GarsaRexArrearsMenuAdapter(GarsaRexArrearsMenuEm.values());
        menuAdapter.bindToRecyclerView(binding.recyclerView);
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's items are the enum constants, so the cast holds for every
                // position.
                GarsaRexArrearsMenuEm feeType = (GarsaRexArrearsMenuEm) adapter.getItem(position);
                int id = view.getId();
                // Only clicks on the view with id container navigate. Other child views that
                // report clicks are ignored.
                if (id != R.id.container) {
                    return;
                }
                // Each of the four handled constants maps to its own route. A constant without a
                // case does nothing.
                switch (feeType) {
                    case Month:
                        ARouter.getInstance().build("/GarsaRex/ArrearsMonth").navigation();
                        break;
                    case Room:
                        ARouter.getInstance().build("/GarsaRex/ArrearsRoom").navigation();
                        break;
                    case CostItem:
                        ARouter.getInstance().build("/GarsaRex/ArrearsCost").navigation();
                        break;
                    case RoomAndCostItem:
                        ARouter.getInstance().build("/GarsaRex/ArrearsRoomAndCost").navigation();
                        break;
                }

            }
        });
    }
}
