/*
 * Shows a search box above a tabbed pager. The first page is an all-content fragment, and each
 * further page is a list fragment for one BacklogType from BacklogUtil. Every text change is
 * pushed to all pages. The all-content fragment gets it through search(keyword) and the list
 * fragments through setKeyword(keyword). Selecting a page restyles the tabs and picks a search
 * hint by matching the tab title against BacklogType.getStr(). selectTabForType uses the same
 * title matching to jump to a type's tab. keywordView and pagerAdapter are both set during
 * onInitView, so the listeners and helpers return early while either one is null.
 */
package com.eltenor.tenement.module.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.BacklogUtil;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.databinding.BacklogActivitySearchBinding;
import com.eltenor.tenement.module.main.fragment.BacklogSearchAllFragment;
import com.eltenor.tenement.module.main.fragment.BacklogSearchListFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.StringUtils;

@Route(path = "/App/ActivityMainBacklogSearch")
public class BacklogSearchActivity extends BaseActivity2<BacklogActivitySearchBinding> {
    /**
     * Looked up by id from the root view, not through a binding field. If the layout has no
     * etKeyword view this stays null, no watcher is added, and selectTab does nothing.
     */
    private TextView keywordView;
    private FragmentPagerItemAdapter pagerAdapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Entry uses the empty animation. finish() does the same on exit, so the screen appears
        // and disappears without a transition.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so the closing transition also uses the empty animation.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.llHeader);
        keywordView = viewBinding.getRoot().findViewById(R.id.etKeyword);
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The watcher is registered before setupViewPager creates pagerAdapter. The null check in
        // afterTextChanged covers any text change that arrives in between.
        addKeywordWatcher();
        setupViewPager();
    }

    private void addKeywordWatcher() {
        if (keywordView == null) {
            return;
        }
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (pagerAdapter == null) {
                    return;
                }
                String keyword = editable.toString();
                // Sends the keyword to every page, not just the visible one, so each page holds
                // the latest keyword whichever tab is shown.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    // instanceof is false for null, so a page that getPage returns as null is
                    // skipped rather than cast.
                    Fragment temp = pagerAdapter.getPage(i);
                    if (temp instanceof BacklogSearchAllFragment) {
                        ((BacklogSearchAllFragment) temp).search(keyword);
                    } else if (temp instanceof BacklogSearchListFragment) {
                        ((BacklogSearchListFragment) temp).setKeyword(keyword);
                    }
                }
            }
        });
    }

    private void setupViewPager() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        BacklogType[] types = BacklogUtil.getBacklogTypes();
        // A null type array is treated as empty, leaving only the all-content page.
        if (types == null) {
            types = new BacklogType[0];
        }
        // The all-content page sits at index 0 and type pages follow in getBacklogTypes order, so
        // page i (i ≥ 1) belongs to types[i - 1].
        creator.add("综合内容", BacklogSearchAllFragment.class, BacklogSearchAllFragment.newArguments());
        for (BacklogType type : types) {
            creator.add(type.getStr(), BacklogSearchListFragment.class, BacklogSearchListFragment.newArguments(type));
        }
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        // With N types there are N + 1 pages, and a limit of N keeps every page within reach of
        // any position. For example, 3 types give 4 pages, and from page 0 a limit of 3 covers
        // page 3. With no types the limit is 1, the smallest value ViewPager accepts.
        viewBinding.viewPager.setOffscreenPageLimit(Math.max(types.length, 1));
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabCategory.setViewPager(viewBinding.viewPager);
        // The page-change listener is added after this call and does not fire for the starting
        // page, so the first tab is styled and given its hint here.
        selectTab(0);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Finds the hint by reading the title of the selected tab and comparing it with each type's
     * getStr(). A title that equals no type string keeps the default hint. The method then
     * restyles all tabs.
     */
    private void selectTab(int index) {
        if (pagerAdapter == null || keywordView == null) {
            return;
        }
        // Types are fetched again rather than cached, with null treated as empty, so with no types
        // only the default hint is possible.
        BacklogType[] types = BacklogUtil.getBacklogTypes();
        if (types == null) {
            types = new BacklogType[0];
        }
        // Casts each tab view to TextView, so the tab layout must produce TextView tabs.
        TextView tabView = (TextView) viewBinding.tabCategory.getTabAt(index);
        String name = tabView.getText().toString();
        // The search hint follows the backlog type of the selected tab
        String hint = "请输入关键字查询";
        for (BacklogType type : types) {
            if (StringUtils.equals(type.getStr(), name)) {
                // Article and MemberReg share a hint. Any type not listed here keeps the default
                // hint.
                switch (type) {
                    case WorkOrder:
                        hint = "请输入提单人姓名/手机号码或提单内容";
                        break;
                    case Article:
                    case MemberReg:
                        hint = "请输入申请人姓名或手机号码";
                        break;
                    case Patrol:
                        hint = "请输入任务名称";
                        break;
                    case VisitorReservation:
                        hint = "请输入访客手机号码";
                        break;
                }
                // Stops at the first type whose string equals the title.
                break;
            }
        }
        keywordView.setHint(hint);
        // The selected tab becomes bold in colorPrimary, and every other tab becomes plain in
        // item_title.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView item = (TextView) viewBinding.tabCategory.getTabAt(i);
            item.getPaint().setFakeBoldText(i == index);
            item.setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.item_title));
        }
    }

    /**
     * Public entry for switching to a type's tab by matching titles. If no title matches, nothing
     * changes. When the page does change, setCurrentItem fires onPageSelected, which runs
     * selectTab.
     */
    public void selectTabForType(BacklogType type) {
        if (pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView tab = (TextView) viewBinding.tabCategory.getTabAt(i);
            String name = tab.getText().toString();
            if (StringUtils.equals(type.getStr(), name)) {
                viewBinding.viewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
