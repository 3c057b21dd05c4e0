/*
 * Hosts the door-to-door module's two tabs, service and statistics, inside a navigation host
 * fragment. onInitView applies click effects, wires the tab bar, then loads the dtd_nav_main graph
 * and marks tab 0 as selected. Each tab tap sets currentTab, navigates to the matching fragment
 * and restyles both tabs from that field.
 */
package com.eltenor.tenement.module.dtd.activity;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.databinding.DtdActivityMainBinding;
import com.meltevel.community.common.util.ViewUtils;

@Route(path = "/App/ActivityDtdMain")
public class DtdMainActivity extends BaseActivity2<DtdActivityMainBinding> {

    /**
     * Taken from the nav_fragment_container host in initNavigation; tab clicks use it, so that
     * method must have run first.
     */
    private NavController navController;

    /**
     * 0 means the service tab and any other value means statistics; updateTabStyle reads only this
     * field.
     */
    private int currentTab;

    private void initViewListener() {
        viewBinding.llTabService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(0);
            }
        });
        viewBinding.llTabStat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(1);
            }
        });
    }


    private void initViewStyle() {
        ViewUtils.applyClickEffect(viewBinding.llTabService, viewBinding.llTabStat);
    }

    /**
     * Sets the graph in code, then sets currentTab to 0 so the tab styling starts on the service
     * tab.
     */
    private void initNavigation() {
        NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_fragment_container);
        navController = hostFragment.getNavController();
        navController.setGraph(com.eltenor.tenement.R.xml.dtd_nav_main);
        currentTab = 0;
        updateTabStyle();
    }

    /**
     * The selected tab gets its selected icon and main_color, and the other tab gets its normal
     * icon and item_label.
     */
    private void updateTabStyle() {
        if (currentTab == 0) {
            viewBinding.ivTabService.setImageResource(com.eltenor.tenement.R.mipmap.ic_dtd_main_service_selected);
            viewBinding.ivTabStat.setImageResource(com.eltenor.tenement.R.mipmap.ic_dtd_main_stat_normal);

            viewBinding.tvTabService.setTextColor(getColorOfRes(com.eltenor.tenement.R.color.main_color));
            viewBinding.tvTabStat.setTextColor(getColorOfRes(com.eltenor.tenement.R.color.item_label));
        } else {
            viewBinding.ivTabService.setImageResource(com.eltenor.tenement.R.mipmap.ic_dtd_main_service_normal);
            viewBinding.ivTabStat.setImageResource(com.eltenor.tenement.R.mipmap.ic_dtd_main_stat_selected);

            viewBinding.tvTabService.setTextColor(getColorOfRes(com.eltenor.tenement.R.color.item_label));
            viewBinding.tvTabStat.setTextColor(getColorOfRes(com.eltenor.tenement.R.color.main_color));
        }
    }

    /**
     * Any tab value other than 0 goes to the statistics fragment, and the styling is updated after
     * navigating.
     */
    private void switchTab(int tab) {
        currentTab = tab;
        if (tab == 0) {
            navController.navigate(R.id.fragment_service);
        } else {
            navController.navigate(R.id.fragment_stat);
        }
        updateTabStyle();
    }

    /**
     * Styles and listeners come first; navigation is set up last, and the listeners only use it
     * once a tab is tapped.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        initNavigation();
    }
}
