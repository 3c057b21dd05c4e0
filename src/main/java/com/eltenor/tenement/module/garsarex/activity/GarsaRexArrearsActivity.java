/*
 * Presents the arrears menu as a vertical list and routes each tapped row to its matching arrears
 * screen. The adapter is filled from the menu enum. A child-click listener maps the tapped
 * constant to one ARouter path, and only clicks on a row's container view lead to navigation.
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
import com.eltenor.tenement.databinding.GarsarexActivityArrearsBinding;
import com.eltenor.tenement.em.garsarex.GarsaRexArrearsMenuEm;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexArrearsMenuAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityGarsaRexArrears")
public class GarsaRexArrearsActivity extends BaseActivity2<GarsarexActivityArrearsBinding> {
    private GarsaRexArrearsMenuAdapter adapter;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.statusBar);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(
                new RecycleViewDivider(getAppCompat(),
                        LinearLayoutManager.HORIZONTAL,
                        R.drawable.divider_property_fee_menu));
        // A null item animator turns off RecyclerView's default add and change animations for this
        // list.
        viewBinding.recyclerView.setItemAnimator(null);

        // The menu shows one row per GarsaRexArrearsMenuEm constant, in declaration order.
        adapter = new GarsaRexArrearsMenuAdapter(GarsaRexArrearsMenuEm.values());
        // Attaches the adapter to the list, so row views and their child clicks are driven by the
        // adapter.
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Only child-view clicks reach this listener; a plain row click that is not reported as a
        // child click does nothing here.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by adapter position, so it is the enum constant shown in
                // the tapped row.
                GarsaRexArrearsMenuEm structureItem = (GarsaRexArrearsMenuEm) adapter.getItem(position);
                // Child clicks on any view other than the row container are ignored.
                if (view.getId() != R.id.container)
                    return;

                // Each case opens its own screen with no extras; a constant without a case here
                // leaves the tap without effect.
                switch (structureItem) {
                    case RoomAndCostItem:
                        ARouter.getInstance().build("/App/ActivityGarsaRexArrearsRoomAndCost").navigation();
                        break;
                    case Room:
                        ARouter.getInstance().build("/App/ActivityGarsaRexArrearsRoom").navigation();
                        break;
                    case CostItem:
                        ARouter.getInstance().build("/App/ActivityGarsaRexArrearsCost").navigation();
                        break;
                    case Month:
                        ARouter.getInstance().build("/App/ActivityGarsaRexArrearsMonth").navigation();
                        break;
                }
            }
        });
    }
}
