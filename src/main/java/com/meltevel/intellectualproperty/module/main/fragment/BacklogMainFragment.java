/*
 * Shows the backlog categories as tabs over a ViewPager, with one BacklogContainerFragment per
 * BacklogType. initData builds the pager, and an AUTH_CHANGE event on EventBus rebuilds it so the
 * tabs follow the current types. A no-permission view appears when no types come back. The
 * selected tab's text is bold, which the page listener and the end of each build keep in step.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment;
import com.meltevel.intellectualproperty.bean.backlog.BacklogType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BacklogMainFragment extends BaseFragment {
    @BindView(R.id.tabCategory)
    SmartTabLayout tabCategory;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llNotPermission)
    View llNotPermission;

    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.backlog_fragment_main;
    }

    @Override
    protected void initView(View contentView) {
        // This is undone in onDestroyView. EventBus throws if the same subscriber registers twice,
        // so the two calls must stay paired.
        EventBus.getDefault().register(this);

        setBaseVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        initPager();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabBold(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPager() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        BacklogType[] types = BacklogType.get();
        // An empty array shows the no-permission view and goes on to build an adapter with no
        // pages.
        if (types == null || types.length == 0) {
            llNotPermission.setVisibility(View.VISIBLE);
        } else {
            llNotPermission.setVisibility(View.GONE);
        }
        for (BacklogType type : types) {
            creator.add(type.getStr(), BacklogContainerFragment.class, BacklogContainerFragment.createArguments(type));
        }
        // On a rebuild, the adapter is detached and the old child fragments are removed at once.
        // Without this, the new adapter would find old pages by their tags and reuse them.
        if (pagerAdapter != null) {
            viewPager.setAdapter(null);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager()
                , creator.create());
        // Keeps every page alive; for example, 3 types gives a limit of 3. ViewPager raises any
        // value below 1 to 1.
        viewPager.setOffscreenPageLimit(types.length);
        viewPager.setAdapter(pagerAdapter);
        tabCategory.setViewPager(viewPager);
        // Bolding starts at position 0 after each build; later changes come from onPageSelected.
        updateTabBold(0);
    }

    private void updateTabBold(int position) {
        // Returns with no change when position is past the last tab, for example position 0 with
        // no pages.
        if (pagerAdapter.getCount() <= position) {
            return;
        }
        // Every tab is set, and only the one at position is bold, which clears the previously
        // selected tab. Each tab view is cast to TextView.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ((TextView) tabCategory.getTabAt(i)).getPaint().setFakeBoldText(i == position);
        }
    }

    @Override
    public void onTitleRightTextClick() {

    }

    @Override
    protected void onTitleRightClick() {

    }

    @Override
    protected void onTitleLeftClick() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Only AUTH_CHANGE is handled, by rebuilding the pager on the main thread; other events
        // are ignored.
        switch (event.getEvent()) {
            case AUTH_CHANGE:
                initPager();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.llSearchContainer})
    public void onSearchClicked(View view) {
        // Opens the search screen through its ARouter path. The binding class attaches this to the
        // search container with a debounced listener.
        ARouter.getInstance().build("/Main/BacklogSearch").navigation();
    }

}
