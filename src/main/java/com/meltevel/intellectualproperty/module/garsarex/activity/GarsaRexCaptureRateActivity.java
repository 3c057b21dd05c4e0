/*
 * Shows a fixed menu for collection rates and opens the matching collection-rate screen by its
 * ARouter path when an entry is tapped. The list holds every GarsaRexCaptureRateMenuEm constant,
 * and nothing is loaded, so there is no presenter or loading state.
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
import com.meltevel.intellectualproperty.databinding.GarsarexActivityCaptureRateBinding;
import com.meltevel.intellectualproperty.em.garsarex.GarsaRexCaptureRateMenuEm;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexCaptureRateMenuAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

/**
 * Describe: 收缴率
 */

@Route(path = "/GarsaRex/CaptureRate")
public class GarsaRexCaptureRateActivity extends BaseActivity2<GarsarexActivityCaptureRateBinding> {

    /**
     * Backed by the fixed GarsaRexCaptureRateMenuEm constants, not by loaded data.
     */
    private GarsaRexCaptureRateMenuAdapter menuAdapter;

    /**
     * Only the refresh style is applied to refreshLayout; no refresh listener is attached on this
     * screen.
     */
    @Override
    protected void onViewReady(Bundle savedInstanceState) {

        RefreshConfig.applyRefreshStyle(getContext(), binding.refreshLayout);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompatActivity(),
                LinearLayoutManager.HORIZONTAL, R.drawable.divider_property_fee_menu));
        binding.recyclerView.setItemAnimator(null);

        // values() returns all constants in declaration order, and that order becomes the menu
        // order.
        menuAdapter = new GarsaRexCaptureRateMenuAdapter(GarsaRexCaptureRateMenuEm.values());
        menuAdapter.o(binding.recyclerView);
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Taken before the id check; clicks on any child view other than the row container
                // return without using it.
                GarsaRexCaptureRateMenuEm menuEm = (GarsaRexCaptureRateMenuEm) adapter.getItem(position);

                if (view.getId() != R.id.container)
                    return;

                // Month, Unit and CostItem each map to one route; a constant without a case here
                // does nothing when tapped.
                switch (menuEm) {

                    case Month:
                        ARouter.getInstance().build("/GarsaRex/CaptureRateMonth")
                                .navigation();
                        break;
                    case Unit:
                        ARouter.getInstance().build("/GarsaRex/CaptureRateUnit")
                                .navigation();
                        break;
                    case CostItem:
                        ARouter.getInstance().build("/GarsaRex/CaptureRateCost")
                                .navigation();
                        break;
                }
            }
        });

    }
}
