/*
 * Shows a tabbed, paged list of articles. A tab strip built from backlog values picks the
 * category, and a pull-to-refresh RecyclerView shows that category's articles. initData creates
 * the presenter and asks for backlog values; onBacklogValues builds one tab per value and selects
 * the first, which loads page 1. Refresh, load-more, tab selection and the ARTICLE_STATE event
 * each set refreshState and pageIndex before calling loadData, and onArticlesLoaded and
 * onLoadFailed read refreshState to decide whether to replace the list, append to it or roll the
 * page back. The loading flag is set in loadData and cleared in both callbacks, so no second
 * request starts while one is in flight.
 */
package com.meltevel.intellectualproperty.module.article.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.Article;
import com.meltevel.intellectualproperty.bean.backlog.BacklogType;
import com.meltevel.intellectualproperty.bean.backlog.BacklogValue;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.article.view.ArticleListView;
import com.meltevel.intellectualproperty.mvp.article.presenter.ArticleListPresenter;
import com.meltevel.intellectualproperty.module.article.adapter.ArticleListAdapter;
import com.meltevel.intellectualproperty.module.main.fragment.EmptyFragment;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：放行管理列表</p>
 */
@Route(path = "/Article/List")
public class ArticleListActivity extends AppActivity implements ArticleListView {
    @BindView(R.id.llContainer)
    View llContainer;
    @BindView(R.id.progressState)
    DotProgressBar progressState;
    @BindView(R.id.tabState)
    SmartTabLayout tabState;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.srlMain)
    SmartRefreshLayout srlMain;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    private ArticleListPresenter presenter;
    private ArticleListAdapter adapter;

    private FragmentPagerItemAdapter pagerAdapter;
    private List<BacklogValue> backlogValues;
    private BacklogValue selectedBacklog;

    /**
     * Records which kind of request is pending so the response callbacks can handle it: INIT for a
     * tab switch or event reload, REFRESH for pull-down, MORE for the next page.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based page sent to the presenter; reset to 1 by refresh, tab selection and events, raised
     * by load-more and lowered again if that load fails.
     */
    private int pageIndex = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.article_activity_list;
    }

    @Override
    public void initView() {
        setTitleCenterText("放行管理");
        RefreshConfig.init(this, srlMain, true);
        srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh is refused while a request is running, so a late response is never
                // handled under the wrong refreshState.
                if (!loading) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    // Passes false for showLoading, unlike tab selection, which passes true.
                    loadData(false);
                } else
                    srlMain.t(false);
            }
        });
        srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // The page is advanced before the request; onLoadFailed undoes this, so after
                    // a failed load of page 2 pageIndex is back to 1 and the next load-more asks
                    // for page 2 again.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;
                    loadData(false);
                } else
                    srlMain.o(false);
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        rvMain.setItemAnimator(null);
        // The adapter starts with an empty list; rows arrive through onArticlesLoaded.
        adapter = new ArticleListAdapter(new ArrayList<>());
        adapter.o(rvMain);
        srlMain.B(false);
        srlMain.a(false);
    }

    @Override
    public void initListener() {
        // The view ids handled here, btnCall and llContainer, are the child views the adapter sets
        // up in convert.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Article article = (Article) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnCall: {
                        startActivity(IntentUtils.getDialIntent(article.getMobile()));
                        break;
                    }
                    case R.id.llContainer: {
                        // Opens the detail route, passing the article id as a string extra named
                        // "id".
                        ARouter.getInstance()
                                .build("/Article/Detail")
                                .withString("id", String.valueOf(article.getId()))
                                .navigation();
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // The presenter must exist before any load; its backlog values come back through
        // onBacklogValues, which builds the tabs and triggers the first article load.
        presenter = new ArticleListPresenter(this);
        presenter.loadBacklogValues(BacklogType.Article);
    }

    /**
     * Hides the content and animates the state progress bar; showContent and showError both stop
     * it again.
     */
    @Override
    public void showLoadingState() {
        llContainer.setVisibility(View.INVISIBLE);
        progressState.start();
    }

    @Override
    public void onBacklogValues(List<BacklogValue> backlogValues) {
        this.backlogValues = backlogValues;
        setupTabs();
    }

    /**
     * Adds one tab per backlog value, in list order. Each page is an EmptyFragment, so the pager
     * shows no content of its own and the tabs only choose the category for rvMain. A null or
     * empty list creates no tabs and loads nothing.
     */
    private void setupTabs() {
        if (null != backlogValues && !backlogValues.isEmpty()) {
            FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
            for (BacklogValue backlogValue : backlogValues) {
                creator.add(backlogValue.getName(), EmptyFragment.class, new Bundle());
            }
            pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
            viewPager.setAdapter(pagerAdapter);
            tabState.setViewPager(viewPager);
            tabState.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                @Override
                public void onTabClicked(int position) {
                    selectTab(position);
                }
            });
            // Selecting the first tab triggers the initial load.
            selectTab(0);
        }
    }

    private void loadData(boolean showLoading) {
        loading = true;
        presenter.loadArticles(selectedBacklog, showLoading, pageIndex);
    }

    /**
     * Stores the value at position and restyles every tab: the chosen one bold in the primary
     * colour, the rest in the normal title colour. It then reloads from page 1 with showLoading
     * true. position indexes backlogValues, which has as many entries as the pager has items
     * because the pager was built from it.
     */
    private void selectTab(int position) {
        selectedBacklog = backlogValues.get(position);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            final TextView textView = (TextView) tabState.getTabAt(i);
            final TextPaint textPaint = textView.getPaint();
            textPaint.setFakeBoldText(i == position);
            textView.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }
        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void showContent() {
        progressState.stop();
        llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        showToast3(msg);
        llContainer.setVisibility(View.INVISIBLE);
        progressState.stop();
    }

    @Override
    public void onRetry() {
        dismissMessage();
    }

    /**
     * Shared by the refresh and load-more listeners and by the response callbacks.
     */
    private boolean loading = false;

    @Override
    public void onArticlesLoaded(List<Article> articles) {
        // A null list is treated as empty so that the size checks below still work.
        if (null == articles) articles = new ArrayList<>();
        switch (refreshState) {
            // INIT replaces the list and also passes R.layout.data_empty_view to the adapter.
            case INIT: {
                adapter.setNewData(articles);
                adapter.b0(R.layout.data_empty_view);
                break;
            }
            case REFRESH: {
                adapter.setNewData(articles);
                srlMain.q();
                break;
            }
            case MORE: {
                // On MORE, rows are appended only when the page has some; an empty page goes to
                // the other branch.
                if (articles.size() > 0) {
                    adapter.h(articles);
                    srlMain.l();
                } else {
                    srlMain.p();
                }
                break;
            }
        }
        // Separates a first load or refresh that came back empty from all other results. For
        // example, INIT with 0 articles takes the first branch, while MORE with 0 articles, or any
        // non-empty result, takes the second.
        if (refreshState != RefreshStateEm.MORE && articles.size() == 0) {
            //首次加载或刷新 空数据时
            srlMain.B(false);
            srlMain.a(false);
        } else {
            srlMain.B(true);
            srlMain.a(true);
        }
        // Cleared last, so new gestures are accepted only after the list has been updated.
        loading = false;
    }

    @Override
    public void onLoadFailed(String msg) {
        showToast(msg);
        loading = false;
        // INIT has no case: a failed tab or event load only shows the toast and keeps the current
        // list.
        switch (refreshState) {
            case REFRESH: {
                srlMain.t(false);
                break;
            }
            case MORE: {
                // Undoes the increment from onLoadMore so that the same page is requested again.
                pageIndex--;
                srlMain.o(false);
                break;
            }
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Delivered on the main thread because it changes the same paging state the UI listeners use.
     * ARTICLE_STATE reloads page 1 as INIT without showLoading; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(BaseEvent event) {
        switch (event.getEvent()) {
            case ARTICLE_STATE: {
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(false);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if the activity is destroyed before initData ran.
        if (null != presenter) presenter.onDestroy();
    }

    @Override
    public void showWarning(String msg) {
        showToast2(msg);
    }

    /**
     * Routes showError's message to the plain toast.
     */
    @Override
    public void showToast3(String msg) {
        showToast(msg);
    }

}
