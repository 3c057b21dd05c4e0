/*
 * Hosts two pager tabs, meters at index 0 and collectors at index 1, and keeps the add and search
 * buttons tied to whichever tab is showing. Write permission is looked up once from the account's
 * AuthConfig. It decides whether the add button is visible and is forwarded to both search
 * screens. A page-change listener and the first updateTabStyle(0) call keep the selected tab title
 * bold and in the primary colour.
 */
package com.eltenor.tenement.bundle.device.manage.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.account.AccountConfigHolder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.bundle.device.manage.R;
import com.eltenor.tenement.bundle.device.manage.databinding.DeviceManageActivityMeterIndexBinding;
import com.eltenor.tenement.bundle.device.manage.ui.fragment.DeviceCollectorListFragment;
import com.eltenor.tenement.bundle.device.manage.ui.fragment.DeviceMeterListFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 水电表主页
 *
 */
@Route(path = "/DeviceManage/ActivityMeterIndex")
public class DeviceMeterIndexActivity extends BaseActivity2<DeviceManageActivityMeterIndexBinding> {

    /**
     * Built in initPagerAdapter. updateTabStyle reads its page count, so the adapter must exist
     * before the first restyle.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    /**
     * Computed once in initViewStyle, which runs before initViewListener, so the click handlers
     * always see the final value.
     */
    private boolean hasWritePermission;

    private void initViewListener() {
        // Only onPageSelected does any work. The scroll callbacks are left empty.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 新增
        viewBinding.addButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                DeviceTypeEm type = null;
                // The index mapping follows the tab order in initPagerAdapter: 0 is Meter and 1 is
                // MeterCollector. Any other index leaves type null, and the handler returns.
                if (viewBinding.viewPager.getCurrentItem() == 0)
                    type = DeviceTypeEm.Meter;
                else if (viewBinding.viewPager.getCurrentItem() == 1)
                    type = DeviceTypeEm.MeterCollector;

                if (type == null)
                    return;

                // The add screen receives the device type as its int value under "type".
                ARouter.getInstance().build("/DeviceManage/ActivityAdd")
                        .withInt("type", type.getIntVal())
                        .navigation();
            }
        });
        // 搜索
        viewBinding.searchButton.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The add button is hidden without permission, but search still works and passes
                // the flag on under "hasDeviceWritePermission".
                if (viewBinding.viewPager.getCurrentItem() == 0) {
                    ARouter.getInstance().build("/DeviceManage/ActivityMeterSearch")
                            .withBoolean("hasDeviceWritePermission", hasWritePermission)
                            .navigation();
                } else if (viewBinding.viewPager.getCurrentItem() == 1) {
                    ARouter.getInstance().build("/DeviceManage/ActivityCollectorSearch")
                            .withBoolean("hasDeviceWritePermission", hasWritePermission)
                            .navigation();
                }
            }
        });
    }

    private void initViewStyle() {
        hasWritePermission = hasEditPermission();
        // GONE removes the add button from the layout entirely when the user lacks edit
        // permission.
        viewBinding.addButton.setVisibility(hasWritePermission ? View.VISIBLE : View.GONE);
        initPagerAdapter();
    }

    private void initPagerAdapter() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        // The add order fixes the page indices that the add and search handlers compare against.
        // Swapping these lines would swap which device type each button acts on.
        creator.add("水电表", DeviceMeterListFragment.class, DeviceMeterListFragment.createArguments());
        creator.add("采集器", DeviceCollectorListFragment.class, DeviceCollectorListFragment.newArguments());
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        // A limit of 2 with only two pages keeps both fragments attached while the user switches
        // tabs.
        viewBinding.viewPager.setOffscreenPageLimit(2);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // SmartTabLayout builds its tab views from the pager adapter, so this call must come after
        // setAdapter and before getTabAt is used.
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // ViewPager does not call onPageSelected for the initial page, so tab 0 is styled here by
        // hand.
        updateTabStyle(0);
    }

    private boolean hasEditPermission() {
        AuthConfig config = AccountConfigHolder.getInstance().getAuthConfig();
        // When no AuthConfig has been loaded, the user is treated as having edit permission.
        if (config == null)
            return true;
        return config.hasPermission(AuthConstant.DeviceManageEdit);
    }

    private void updateTabStyle(int selectedPosition) {
        // For example, with selectedPosition 1, tab 0 becomes non-bold in item_title and tab 1
        // becomes bold in colorPrimary.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Each tab view from getTabAt(i) is cast to TextView, so a tab of another view type would
            // throw ClassCastException.
            TextView tabTitle = (TextView) viewBinding.tabLayout.getTabAt(i);
            boolean isSelected = i == selectedPosition;
            // setFakeBoldText makes the text look bold without switching to a bold typeface.
            tabTitle.getPaint().setFakeBoldText(isSelected);
            tabTitle.setTextColor(ContextCompat.getColor(getActivity(),
                    isSelected ? R.color.colorPrimary : R.color.item_title));
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViewStyle must come first because it sets hasWritePermission and the pager adapter
        // that the listeners rely on.
        initViewStyle();
        initViewListener();
    }
}
