/*
 * Shows a three-column grid of DS menu entries, built once from the account's permissions, and
 * opens the matching record list when an entry is tapped. The adapter receives its list when it is
 * created. initViewListener needs menuAdapter to be set, so it runs last. The two routes it opens
 * are the paths declared on DsShopListActivity and DsDistribListActivity.
 */
package com.eltenor.tenement.module.ds.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.bean.em.ds.DsMainMenu;
import com.eltenor.tenement.base.widget.divider.GridDividerItemDecoration;
import com.eltenor.tenement.databinding.DsActivityMainBinding;
import com.eltenor.tenement.module.ds.adapter.DsMainMenuAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import app.account.AccountConfigHolder;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * DS系统主页面
 * Main activity for the DS module
 * Route: /App/ActivityDsMain
 */
@Route(path = "/App/ActivityDsMain")
public class DsMainActivity extends BaseActivity2<DsActivityMainBinding> {

    private DsMainMenuAdapter menuAdapter;  // 菜单适配器

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // 初始化菜单数据
        menuAdapter = new DsMainMenuAdapter(getMenuItems());
        // Binding here, before initViewStyle, is fine: the layout manager and divider are added to
        // the same RecyclerView afterwards.
        menuAdapter.bindToRecyclerView(viewBinding.rvMain);
        initViewStyle();
        initViewListener();
    }

    /**
     * 获取菜单列表（根据权限过滤）
     */
    private List<DsMainMenu> getMenuItems() {
        List<DsMainMenu> menuItems = new ArrayList<>();
        // Permissions are read once, when the view is initialised, so a later change to them does
        // not rebuild the menu.
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        
        // 根据权限添加菜单项
        if (authConfig.hasPermission(AuthConstant.DsShopList)) {
            // Entries are added in a fixed order, shop records before distribution records,
            // whatever order the permissions come in.
            menuItems.add(DsMainMenu.ShopRecord);
        }
        if (authConfig.hasPermission(AuthConstant.DsDistribList)) {
            menuItems.add(DsMainMenu.DistribRecord);
        }
        
        // With neither permission the list is empty and the grid shows no entries.
        return menuItems;
    }

    /**
     * 初始化视图样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(this, viewBinding.srlMain);
        // Declared as a LinearLayoutManager but created as a GridLayoutManager with three columns;
        // the two calls after it keep the grid vertical and not reversed.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setReverseLayout(false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        viewBinding.rvMain.addItemDecoration(new GridDividerItemDecoration(1, getColorOfRes(R.color.transparent)));
        viewBinding.rvMain.setLayoutManager(layoutManager);
    }

    /**
     * 初始化视图监听
     */
    private void initViewListener() {
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on cv_container are handled. Any other child id is ignored.
                switch (view.getId()) {
                    case R.id.cv_container:
                        // Reads the menu value at the clicked position. A value other than the two
                        // below matches neither check and opens nothing.
                        DsMainMenu item = (DsMainMenu) adapter.getItem(position);
                        if (item == DsMainMenu.ShopRecord) {
                            // 跳转到下单记录列表
                            ARouter.getInstance()
                                    .build("/App/ActivityDsShopRecordList")
                                    .navigation();
                        } else if (item == DsMainMenu.DistribRecord) {
                            // 跳转到转链记录列表
                            ARouter.getInstance()
                                    .build("/App/ActivityDsDistribRecordList")
                                    .navigation();
                        }
                        break;
                }
            }
        });
    }
}
