/*
 * Shows meter device records in one swipeable page per meter type, each page a
 * MeterDeviceRecordListFragment created with that type's value. The tab strip follows the pager,
 * and highlightTab restyles the tabs whenever a page is selected. The search button opens the
 * record search screen for the type of the page currently shown.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityDeviceRecordBinding;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.fragment.MeterDeviceRecordListFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.ViewUtils;

/**
 * 按表类型分页展示水电表记录
 */
@Route(path = "/Meter/ActivityDeviceRecord")
public class MeterDeviceRecordActivity extends BaseActivity2<MeterActivityDeviceRecordBinding> {

    /**
     * Built in setupPages; highlightTab reads its page count, so setupPages must run before any
     * highlight.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    private void initViewListener() {
        // Fires on each page change, so the highlight follows swipes as well as tab taps.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewBinding.ivTitleSearch.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Maps the pager index back to the enum by position, which holds because
                // setupPages adds pages in values() order.
                final MeterTypeEm meterType = MeterTypeEm.values()[viewBinding.viewPager.getCurrentItem()];
                ARouter.getInstance().build("/Meter/ActivityDeviceRecordSearch")
                        .withInt("meterType", meterType.getVal())
                        .navigation();
            }
        });
    }

    private void initViewStyle() {
        setupPages();
    }

    private void setupPages() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        MeterTypeEm[] meterTypes = MeterTypeEm.values();
        for (MeterTypeEm meter : meterTypes) {
            // Each page gets its own type value through newArguments, so every fragment lists one
            // type only.
            creator.add(meter.getStr(), MeterDeviceRecordListFragment.class, MeterDeviceRecordListFragment.newArguments(meter.getVal()));
        }
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        // A limit equal to the number of types keeps every page's fragment alive, so switching
        // tabs does not rebuild pages.
        viewBinding.viewPager.setOffscreenPageLimit(meterTypes.length);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabState.setViewPager(viewBinding.viewPager);
        // The page listener is added later in initViewListener, so the first tab is highlighted
        // here directly.
        highlightTab(0);
    }

    /**
     * Bold text in colorPrimary for the tab at position, plain text in item_title for the others.
     */
    private void highlightTab(int position) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView itemView = (TextView) viewBinding.tabState.getTabAt(i);
            itemView.getPaint().setFakeBoldText(i == position);
            itemView.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Pages are built first because both highlightTab and the search click depend on the pager
        // and its adapter.
        initViewStyle();
        initViewListener();
    }
}
