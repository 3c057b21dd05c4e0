/*
 * Shows a menu with one row for each capture-rate view. Tapping a row's container opens the
 * matching screen by route path: month, unit or cost item.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.databinding.GarsarexActivityCaptureRateBinding;
import com.eltenor.tenement.em.garsarex.GarsaRexCaptureRateMenuEm;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexCaptureRateMenuAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 收缴率
 */
@Route(path = "/App/ActivityGarsaRexCaptureRate")
public class GarsaRexCaptureRateActivity extends BaseActivity2<GarsarexActivityCaptureRateBinding> {

    /**
     * Backed by the enum values array, so the rows are fixed and never reloaded.
     */
    private GarsaRexCaptureRateMenuAdapter menuAdapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Pads the title bar so it sits below the status bar.
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.titleBar);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getAppCompat(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_property_fee_menu));
        viewBinding.recyclerView.setItemAnimator(null);

        // One menu row per GarsaRexCaptureRateMenuEm value, in declaration order.
        menuAdapter = new GarsaRexCaptureRateMenuAdapter(GarsaRexCaptureRateMenuEm.values());
        menuAdapter.bindToRecyclerView(viewBinding.recyclerView);
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GarsaRexCaptureRateMenuEm menu = (GarsaRexCaptureRateMenuEm) adapter.getItem(position);
                // Only taps on the row container navigate; other child views are ignored.
                if (view.getId() == R.id.container) {
                    switch (menu) {
                        case Month:
                            ARouter.getInstance().build("/App/ActivityGarsaRexCaptureRateMonth").navigation();
                            break;
                        case Unit:
                            ARouter.getInstance().build("/App/ActivityGarsaRexCaptureRateUnit").navigation();
                            break;
                        case CostItem:
                            ARouter.getInstance().build("/App/ActivityGarsaRexCaptureRateCost").navigation();
                            break;
                        // Enum values without a case here do nothing when tapped.
                        default:
                            break;
                    }
                }
            }
        });
    }
}
