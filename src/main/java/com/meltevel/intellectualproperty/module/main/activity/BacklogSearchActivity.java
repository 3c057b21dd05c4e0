/*
 * Builds a search screen with a keyword field above a tabbed pager. Page 0 is a combined-results
 * fragment, and each later page is a list fragment for one BacklogType. Every keyword edit is
 * pushed to all pages. Selecting a page restyles the tabs and swaps the field's hint to suit that
 * type. initData builds the pager, and the text watcher from initView does nothing until the
 * adapter exists.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.backlog.BacklogType;
import com.meltevel.intellectualproperty.module.main.fragment.BacklogSearchAllFragment;
import com.meltevel.intellectualproperty.module.main.fragment.BacklogSearchListFragment;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/Main/BacklogSearch")
public class BacklogSearchActivity extends AppActivity {
    @BindView(R.id.etKeyword)
    TextView etKeyword;
    @BindView(R.id.tabCategory)
    SmartTabLayout tabCategory;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Stays null until setupViewPager runs, which is why the text watcher checks it first.
     */
    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    public void initData() {
        setupViewPager();
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentStatus(this);

        StatusBarUtils.setHeaderPadding(this, findViewById(R.id.llHeader));

        setBaseVisibility(View.GONE);

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before the pager is built are not forwarded.
                if (pagerAdapter == null) return;
                String keyword = s.toString();
                // Each page gets the whole current text, not just the change. The instanceof
                // checks skip anything that is neither fragment type, including a null page.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    Fragment fragment = pagerAdapter.getPage(i);
                    if (fragment instanceof BacklogSearchAllFragment) {
                        ((BacklogSearchAllFragment) fragment).setSearchKeyword(keyword);
                    } else if (fragment instanceof BacklogSearchListFragment) {
                        ((BacklogSearchListFragment) fragment).search(keyword);
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.backlog_activity_search;
    }

    private void setupViewPager() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        BacklogType[] types = BacklogType.get();
        // The combined tab is added first, so the type at array index k sits at pager position k +
        // 1.
        creator.add("综合内容", BacklogSearchAllFragment.class, BacklogSearchAllFragment.newArguments());
        for (BacklogType type : types) {
            creator.add(type.getStr(), BacklogSearchListFragment.class, BacklogSearchListFragment.newArguments(type));
        }
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());

        // With n types there are n + 1 pages. A limit of n keeps every page alive from any
        // position, so keyword updates reach all fragments.
        viewPager.setOffscreenPageLimit(types.length);
        viewPager.setAdapter(pagerAdapter);
        tabCategory.setViewPager(viewPager);
        // The page listener is attached only after this call and does not fire for the starting
        // page, so page 0 is styled here directly.
        updateCategoryState(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateCategoryState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Finds the page by comparing each tab's displayed text with the type's string, so tab titles
     * must stay equal to BacklogType.getStr(). If nothing matches, the current page is left as it
     * is.
     */
    public void selectCategory(BacklogType type) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = (TextView) tabCategory.getTabAt(i);
            String title = tab.getText().toString();
            if (StringUtils2.isEqual(type.getStr(), title)) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    private void updateCategoryState(int position) {
        BacklogType[] types = BacklogType.get();
        // The combined tab's title matches no type, so the loop below leaves the default hint in
        // place.
        String title = ((TextView) tabCategory.getTabAt(position)).getText().toString();
        String hintText = "请输入关键字查询";
        for (BacklogType type : types) {
            if (StringUtils2.isEqual(type.getStr(), title)) {
                // Types without a case here keep the default hint.
                switch (type) {
                    case Patrol:
                        hintText = "请输入任务名称";
                        break;
                    case WorkOrder:
                        hintText = "请输入提单人手机号码或提单内容";
                        break;
                    case VisitorReservation:
                        hintText = "请输入访客手机号码";
                        break;
                    case MemberReg:
                    case Article:
                        hintText = "请输入申请人姓名或手机号码";
                        break;
                }
                break;
            }
        }
        etKeyword.setHint(hintText);
        // Only the selected tab is drawn bold in the primary colour; all others are reset to
        // normal weight and the item title colour.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = (TextView) tabCategory.getTabAt(i);
            tab.getPaint().setFakeBoldText(i == position);
            tab.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // Turns off the opening animation, matching the same override in finish so the screen
        // appears and leaves without transitions.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    /**
     * Tapping cancel closes the search screen.
     */
    @OnClick(R.id.btnCancel)
    public void onViewClicked() {
        finish();
    }
}
