/*
 * Hosts a screen with a statistics tab and an order tab, whose content comes from a Navigation
 * graph and whose tabs depend on the account's permissions. onInitView registers the load-state
 * wrapper, then the tab listeners, then runs refreshTabs. refreshTabs reads the permissions, sets
 * the tab visibility, picks the graph's start destination and sets tabIndex. selectTab and
 * updateTabStyle share tabIndex and navController. When the account has neither permission, an
 * empty state replaces the content.
 */
package com.eltenor.tenement.bundle.dtdm.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.bundle.dtdm.R;
import com.eltenor.tenement.bundle.dtdm.databinding.DtdmActivityMainBinding;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ViewUtils;

import app.account.AccountConfigHolder;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

/**
 * InitActivity and the login route both open this screen through this path.
 */
@Route(path = "/DtdManage/ActivityMain")
public class DtdmMainActivity extends BaseActivity2<DtdmActivityMainBinding> {

    /**
     * Null until refreshTabs gets past the permission check. With no permission it stays null, and
     * selectTab then does nothing.
     */
    private NavController navController;
    /**
     * 0 selects the statistics tab, 1 the order tab.
     */
    private int tabIndex;
    private boolean hasStatAccess;
    private boolean hasOrderAccess;
    /**
     * Registered in initViewStyle. refreshTabs and showNoPermission both use it, so initViewStyle
     * must run before them.
     */
    private LoadService loadService;

    private void initViewListener() {
        viewBinding.tabStatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab without access ignores taps even if it is still on screen.
                if (!hasStatAccess) {
                    return;
                }
                selectTab(0);
            }
        });
        viewBinding.tabOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasOrderAccess) {
                    return;
                }
                selectTab(1);
            }
        });
    }

    private void initViewStyle() {
        ViewUtils.applyClickEffect(new View[]{viewBinding.tabStatLayout, viewBinding.tabOrderLayout});

        // Wraps pageContainer so the service can switch that area between the empty state and the
        // real content.
        loadService = LoadSir.getDefault().register(viewBinding.pageContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    private void refreshTabs() {
        loadPermissions();
        // Hides each tab's parent view as well as the tab itself, so the whole slot collapses.
        View statContainerView = (View) viewBinding.tabStatLayout.getParent();
        View orderContainerView = (View) viewBinding.tabOrderLayout.getParent();
        int statTabVisibility = hasStatAccess ? View.VISIBLE : View.GONE;
        int orderTabVisibility = hasOrderAccess ? View.VISIBLE : View.GONE;

        statContainerView.setVisibility(statTabVisibility);
        orderContainerView.setVisibility(orderTabVisibility);
        viewBinding.tabStatLayout.setVisibility(statTabVisibility);
        viewBinding.tabOrderLayout.setVisibility(orderTabVisibility);

        boolean hasAnyPermission = hasStatAccess || hasOrderAccess;
        // Returns before any graph is set, so the page shows only the empty state and tab taps
        // stay inert.
        if (!hasAnyPermission) {
            viewBinding.tabLayout.setVisibility(View.GONE);
            showNoPermission();
            return;
        }

        // The tab bar appears only when both tabs are allowed; with a single permission, that
        // tab's content is shown without a bar.
        if (hasStatAccess && hasOrderAccess) {
            viewBinding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tabLayout.setVisibility(View.GONE);
        }

        // The cast requires nav_fragment_container to be a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_fragment_container);
        navController = navHostFragment.getNavController();
        // The graph is inflated in code so its start destination can follow the permissions before
        // setGraph opens it. Changing the start destination after setGraph would not change the
        // first screen.
        NavGraph navGraph = navController.getNavInflater().inflate(R.xml.dtdm_nav_main);
        if (hasStatAccess) {
            navGraph.setStartDestination(R.id.fragment_stat);
            tabIndex = 0;
        } else {
            navGraph.setStartDestination(R.id.fragment_order);
            tabIndex = 1;
        }
        navController.setGraph(navGraph);
        updateTabStyle();
        // Replaces any loading or empty state with the navigation content.
        loadService.showSuccess();
    }

    /**
     * The selected tab gets its selected icon and main_color; the other tab gets its normal icon
     * and item_label.
     */
    private void updateTabStyle() {
        if (tabIndex == 0) {
            viewBinding.tabStatIcon.setImageResource(R.mipmap.dtdm_ic_main_stat_selected);
            viewBinding.tabOrderIcon.setImageResource(R.mipmap.dtdm_ic_main_order_normal);
            viewBinding.tabStatText.setTextColor(getColorOfRes(R.color.main_color));
            viewBinding.tabOrderText.setTextColor(getColorOfRes(R.color.item_label));
        } else {
            viewBinding.tabStatIcon.setImageResource(R.mipmap.dtdm_ic_main_stat_normal);
            viewBinding.tabOrderIcon.setImageResource(R.mipmap.dtdm_ic_main_order_selected);
            viewBinding.tabStatText.setTextColor(getColorOfRes(R.color.item_label));
            viewBinding.tabOrderText.setTextColor(getColorOfRes(R.color.main_color));
        }
    }

    /**
     * Statistics access comes from any one of four permissions, order access from one. A null
     * authConfig sets both to false, which leads to the empty state.
     */
    private void loadPermissions() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        boolean hasCorePermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageBizCore);
        boolean hasOrderPermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageBizOrder);
        boolean hasUserPermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageUser);
        boolean hasWorkPermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageWork);
        hasStatAccess = hasCorePermission || hasOrderPermission || hasUserPermission || hasWorkPermission;
        hasOrderAccess = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageOrder);
    }

    /**
     * Returns early while navController is null, before refreshTabs has set a graph or after it
     * found no permission.
     */
    private void selectTab(int index) {
        if (navController == null) {
            return;
        }
        tabIndex = index;
        if (index == 0) {
            navController.navigate(R.id.fragment_stat);
        } else {
            navController.navigate(R.id.fragment_order);
        }
        updateTabStyle();
    }

    /**
     * Shows the empty state first, then uses a Transport to put the no-permission text into its
     * message_text view when that view exists.
     */
    private void showNoPermission() {
        loadService.showCallback(EmptyCallback.class);
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View rootView) {
                TextView messageTextView = rootView.findViewById(R.id.message_text);
                if (messageTextView != null) {
                    messageTextView.setText("暂无查看权限");
                }
            }
        });
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: loadService must exist before refreshTabs uses it.
        initViewStyle();
        initViewListener();
        refreshTabs();
    }
}
