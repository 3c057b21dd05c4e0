/*
 * Shows backlog tabs, one BacklogContainerFragment page per BacklogType from BacklogUtil, plus a
 * search bar that routes to the backlog search screen. The fragment registers on EventBus in
 * onInitView and unregisters in onDestroyView. Each AccountAuthChangeEvent in between rebuilds the
 * pager on the main thread. With no types, the not-permission layout is shown and the pager gets
 * an empty adapter. The selected tab's text is drawn bold.
 */
package com.eltenor.tenement.module.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.utils.BacklogUtil;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.databinding.BacklogFragmentMainBinding;
import com.eltenor.tenement.module.main.activity.MainActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import event.AccountAuthChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

public class BacklogMainFragment extends BaseFragment2<BacklogFragmentMainBinding> {
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Counts pager builds. Putting it in the item ids keeps a rebuilt adapter from picking up
     * fragments that the child fragment manager still holds under an earlier build's ids.
     */
    private int pagerGeneration;

    private void setupPager() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // If the fragment is not attached to an activity, nothing is built and the previous
        // adapter stays.
        if (mainActivity == null) {
            return;
        }

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        BacklogType[] backlogTypes = BacklogUtil.getBacklogTypes();
        View layoutNotPermission = viewBinding.getRoot().findViewById(R.id.llNotPermission);
        // Null and empty results are treated alike.
        if (backlogTypes == null || backlogTypes.length == 0) {
            if (layoutNotPermission != null) {
                layoutNotPermission.setVisibility(View.VISIBLE);
            }

            // An empty array lets the loop and the offscreen limit below run without null checks.
            backlogTypes = new BacklogType[0];
        } else if (layoutNotPermission != null) {
            layoutNotPermission.setVisibility(View.GONE);
        }

        for (BacklogType type : backlogTypes) {
            creator.add(type.getStr(), BacklogContainerFragment.class, BacklogContainerFragment.newInstance(type));
        }

        // Each build captures its own generation. For example, position 1 gets id (1<<32)+1 =
        // 4294967297 in the first build and (2<<32)+1 = 8589934593 in the second, so the ids never
        // collide.
        final long generation = ++pagerGeneration;
        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create()) {
            @Override
            public long getItemId(int position) {
                return (generation << 32) + position;
            }
        };
        // Keeps every page alive. The value is at least 1 even when there are no types.
        viewBinding.viewPager.setOffscreenPageLimit(Math.max(backlogTypes.length, 1));
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // Every rebuild resets the bold style to the first tab. With zero tabs, updateTabStyle
        // returns at once, since 0 <= 0.
        updateTabStyle(0);
    }

    private void updateTabStyle(int position) {
        // Skips when no adapter exists yet or the position is past the last tab.
        if (pagerAdapter == null || pagerAdapter.getCount() <= position) {
            return;
        }

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // The cast assumes each tab view is a TextView.
            TextView tab = (TextView) viewBinding.tabLayout.getTabAt(i);
            tab.getPaint().setFakeBoldText(i == position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountAuthChangeEvent(AccountAuthChangeEvent event) {
        setupPager();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onInitView, so each view lifetime holds exactly one
        // registration.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void onInitView() {
        EventBus.getDefault().register(this);

        // The search bar is optional in the layout; a click listener is set only when it is found.
        View toolbar = viewBinding.getRoot().findViewById(R.id.llSearchContainer);
        if (toolbar != null) {
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/App/ActivityMainBacklogSearch").navigation();
                }
            });
        }

        setupPager();

        // Added once per view, on the ViewPager itself, so the listener survives the adapter
        // replacements made in setupPager.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
