/*
 * Shows a paged list of articles under tabs built from backlog categories. initContent sets up the
 * views, then asks the presenter for the categories. The presenter answers through onBacklogStart,
 * onBacklogFinish, onBacklogError and setBacklogs, and setBacklogs builds one tab per category and
 * selects the first. Selecting a tab, pulling to refresh, loading more or receiving an
 * ARTICLE_STATE event each set pageIndex and refreshState and then call requestArticles. The
 * presenter's reply, setArticles or onArticlesError, reads refreshState to decide whether to
 * replace rows, append them or roll back the page, and clears loading.
 */
package com.eltenor.tenement.module.article.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;
import com.eltenor.tenement.base.bean.entity.article.Article;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.ArticleActivityListBinding;
import com.eltenor.tenement.module.article.adapter.ArticleListAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.util.IntentUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import articlecontract.BacklogContract;
import articlecontract.BacklogView;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import article.ArticleBacklogPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityArticleList")
public class ArticleListActivity extends BaseMvpActivity2<ArticleActivityListBinding, BacklogContract> implements BacklogView {
  /**
   * Holds one page per backlog value, and its count bounds the tab styling loop in selectTab.
   */
  private FragmentPagerItemAdapter pagerAdapter;

  private ArticleListAdapter articleAdapter;

  /**
   * Tells setArticles and onArticlesError which request a reply belongs to: INIT after a tab
   * switch or event, REFRESH after a pull down, MORE after a pull up.
   */
  private RefreshState refreshState = RefreshState.INIT;
  /**
   * One-based page number sent with each request; onLoadMore advances it before sending, and a
   * failed request rolls it back.
   */
  private int pageIndex = 1;
  /**
   * The page reached before a refresh, put back when the refresh fails and the old rows stay.
   */
  private int pageIndexBeforeRefresh = 1;
  /**
   * True from requestArticles until a reply arrives; while it is set, new refresh and load-more
   * gestures are closed at once as failed, so a second request never overlaps.
   */
  private boolean loading = false;

  /**
   * Tab i is built from element i of this list, and selectTab reads it by the same index.
   */
  private List<BacklogValue> backlogValues;
  /**
   * Category sent with every article request; selectTab replaces it.
   */
  private BacklogValue selectedBacklog;

  /**
   * Presenter callback: stores the categories and rebuilds the tabs, which also selects tab 0 and
   * starts the first article load. A null or empty list builds no tabs and loads nothing.
   */
  @Override
  public void setBacklogs(List<BacklogValue> backlogValues) {
    this.backlogValues = backlogValues;

    setupViewPager();
  }

  @Override
  protected BacklogContract createPresenter() {
    return new ArticleBacklogPresenter(this);
  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
    //订阅事件
    EventBus.getDefault().register(this);

    // initViewStyle must run first, because it creates articleAdapter and initViewListener
    // attaches a listener to it.
    initViewStyle();
    initViewListener();

    // Called last, so the adapter and listeners already exist when setBacklogs triggers the first
    // article request.
    loadBacklogTypes();
  }

  private void initViewListener() {
    viewBinding.srlMain.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    viewBinding.srlMain.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

    articleAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
  }

  private void initViewStyle() {
    StatusBarUtils.initRefreshLayout(this, viewBinding.srlMain, true);
    // Load-more starts off; setArticles turns it on once a page comes back non-empty.
    viewBinding.srlMain.setEnableLoadMore(false);
    viewBinding.srlMain.setEnableAutoLoadMore(false);

    viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.rvMain.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
    viewBinding.rvMain.setItemAnimator(null);

    articleAdapter = new ArticleListAdapter(new ArrayList<>());
    // Binding ties the adapter to rvMain; setEmptyView(int) in setArticles inflates its layout
    // against this RecyclerView.
    articleAdapter.bindToRecyclerView(viewBinding.rvMain);
  }

  @Override
  public void onBacklogFinish() {
    getProgressBar().stop();
    viewBinding.llContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void onBacklogError(String msg) {
    onShowToast(msg);

    // On failure the list area stays hidden, so no tabs without content are shown.
    viewBinding.llContainer.setVisibility(View.INVISIBLE);
    getProgressBar().stop();
  }

  @Override
  public void onBacklogStart() {
    viewBinding.llContainer.setVisibility(View.INVISIBLE);
    getProgressBar().start();
  }

  private DotProgressBar getProgressBar() {
    // The layout must declare progressState as a DotProgressBar, or this cast throws.
    return (DotProgressBar) viewBinding.progressState;
  }

  private void loadBacklogTypes() {
    presenter.loadBacklogCount(BacklogType.Article);
  }

  private void setupViewPager() {
    if (backlogValues == null || backlogValues.isEmpty()) return;

    FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
    for (BacklogValue backlogValue : backlogValues)
      creator.add(backlogValue.getName(), EmptyFragment.class, new Bundle());
    pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());

    viewBinding.viewPager.setAdapter(pagerAdapter);
    viewBinding.tabState.setViewPager(viewBinding.viewPager);
    // Only tab clicks are routed to selectTab here.
    viewBinding.tabState.setOnTabClickListener(position -> selectTab(position));

    selectTab(0);
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    // A gesture made while a request is running ends at once as failed, so its spinner does not
    // hang. The running request is not affected.
    if (!loading) {
      // For example, after pages 1 to 3 pageIndex is 3 and the refresh asks for 1; if it fails,
      // onArticlesError puts back 3, because the old rows are still shown.
      pageIndexBeforeRefresh = pageIndex;
      pageIndex = 1;
      refreshState = RefreshState.REFRESH;
      requestArticles(false);
    } else refreshLayout.finishRefresh(false);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    if (!loading) {
      // For example, from 2 it asks for page 3; on failure onArticlesError lowers it back to 2.
      pageIndex += 1;
      refreshState = RefreshState.MORE;
      requestArticles(false);
    } else refreshLayout.finishLoadMore(false);
  }

  private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // BaseQuickAdapter.getItem returns null for a position outside its data, so a click that races
    // a data change is ignored.
    Article article = (Article) adapter.getItem(position);
    if (article == null) return;

    // Both ids are registered as child clicks in ArticleListAdapter.convert: the row opens the
    // detail screen with the id as a string, and the call button opens the dialer.
    if (view.getId() == R.id.llContainer)
      ARouter.getInstance()
          .build("/App/ActivityArticleDetail")
          .withString("id", String.valueOf(article.getId()))
          .navigation();
    else if (view.getId() == R.id.btnCall)
      startActivity(IntentUtils.getDialIntent(article.getMobile()));
  }

  /**
   * loading is cleared only by setArticles or onArticlesError.
   */
  private void requestArticles(boolean clear) {
    loading = true;

    // Only selectTab passes clear as true; refresh, load-more and the event pass false.
    presenter.loadBacklogs(selectedBacklog, clear, pageIndex);
  }

  private void selectTab(int position) {
    selectedBacklog = backlogValues.get(position);

    // Restyles every tab: the selected one is bold in colorPrimary, the others are plain in
    // item_title. The cast assumes each tab view is a TextView.
    for (int i = 0; i < pagerAdapter.getCount(); i++) {
      TextView tvTitle = (TextView) viewBinding.tabState.getTabAt(i);
      TextPaint paint = tvTitle.getPaint();
      paint.setFakeBoldText(i == position);
      tvTitle.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
    }

    // A refresh or load-more still pending has its indicator closed as failed. Because
    // refreshState becomes INIT just below, the next reply is handled as a first page.
    if (loading && refreshState == RefreshState.REFRESH) viewBinding.srlMain.finishRefresh(false);
    else if (loading && refreshState == RefreshState.MORE) viewBinding.srlMain.finishLoadMore(false);

    pageIndex = 1;
    refreshState = RefreshState.INIT;
    requestArticles(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onArticleStateEvent(BaseEvent event) {
    // Only ARTICLE_STATE events reload, from page 1 of the current tab, and the reply is handled
    // as INIT.
    if (event.getEvent() == Event.ARTICLE_STATE) {
      pageIndex = 1;
      refreshState = RefreshState.INIT;
      requestArticles(false);
    }
  }

  /**
   * Unregisters the EventBus subscription made in initContent, so events stop reaching a destroyed
   * activity.
   */
  @Override
  protected void onDestroy() {
    //取消订阅
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void setArticles(List<Article> articles) {
    // A null reply is handled as an empty page.
    if (articles == null) articles = new ArrayList<>();

    switch (refreshState) {
      // Replaces the rows and sets the empty view. It also resets no-more-data, so an earlier
      // finishLoadMoreWithNoMoreData does not carry over to a new tab.
      case INIT:
        articleAdapter.setNewData(articles);
        articleAdapter.setEmptyView(R.layout.data_empty_view);
        viewBinding.srlMain.setNoMoreData(false);
        break;
      case REFRESH:
        articleAdapter.setNewData(articles);
        viewBinding.srlMain.finishRefresh();
        break;
      case MORE:
        // An empty MORE page ends loading with no more data; pageIndex keeps the advanced value
        // and is not rolled back.
        if (!articles.isEmpty()) {
          articleAdapter.addData(articles);
          viewBinding.srlMain.finishLoadMore();
        } else viewBinding.srlMain.finishLoadMoreWithNoMoreData();
        break;
    }

    // An empty first page or refresh makes the same setEnableLoadMore(false)/
    // setEnableAutoLoadMore(false) calls as initViewStyle. Any non-empty result, or any MORE
    // result, makes them with true.
    if (refreshState != RefreshState.MORE && articles.isEmpty()) {
      viewBinding.srlMain.setEnableLoadMore(false);
      viewBinding.srlMain.setEnableAutoLoadMore(false);
    } else {
      viewBinding.srlMain.setEnableLoadMore(true);
      viewBinding.srlMain.setEnableAutoLoadMore(true);
    }

    // Cleared only after the list and indicators are updated.
    loading = false;
  }

  @Override
  public void onArticlesError(String msg) {
    showToast(msg);
    loading = false;

    // An INIT failure needs no rollback: pageIndex is already 1 and the current rows stay.
    switch (refreshState) {
      case REFRESH:
        pageIndex = pageIndexBeforeRefresh;
        viewBinding.srlMain.finishRefresh(false);
        break;
      case MORE:
        pageIndex -= 1;
        viewBinding.srlMain.finishLoadMore(false);
        break;
    }
  }
}
