/*
 * Base search screen: the edit box produces a keyword, reload() or load-more calls the subclass's
 * loadData with a page number, and the subclass answers through onDataLoaded or onLoadFailed. The
 * fields page, loading and refreshState are shared between these paths. The request side sets them
 * before calling loadData, and the callbacks read refreshState to choose between replacing and
 * appending the list and how to end the refresh layout, then clear loading. Subclasses must supply
 * createAdapter and loadData, and may override the hooks for search-key triggering, load-more,
 * footer, divider and hint. Pull-to-refresh is always off, and load-more is switched on only by
 * onDataLoaded.
 */
package com.eltenor.tenement.base.architecture.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.R;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import hud.ProgressHud;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;


/**
 * 搜索页面Activity
 */
public abstract class BaseSearchActivity<T extends SearchActivityBinding> extends BaseActivity2<T> {
    /**
     * 列表适配器对象
     */
    private BaseQuickAdapter adapter;
    /**
     * 加载数据中的状态
     */
    protected RefreshState refreshState = RefreshState.INIT;
    /**
     * 页数
     */
    private int page = 1;
    /**
     * 加载中
     */
    private boolean loading = false;
    /**
     * 搜索关键字
     */
    private String keyword;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Both animation ids are activity_none, so the screen opens without a transition; finish()
        // does the same when it closes.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);   // 取消切换动画
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        StatusBarUtils.immersive(this);
        StatusBarUtils.fitStatusBar(this, findViewById(R.id.llHeader));
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, isLoadMoreEnabled());
        // Register the load-more listener only when isLoadMoreEnabled() is true. This keeps it
        // consistent with the flag passed to StatusBarUtils.initRefreshLayout just above.
        if (isLoadMoreEnabled()) {
            viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The loading flag stops a second page request while one is in flight, and the
                    // else branch ends the footer animation as failed. The page is advanced before
                    // the call, e.g. from 1 to 2, and onLoadFailed steps it back.
                    if (!loading) {
                        page++;
                        refreshState = RefreshState.MORE;
                        loading = true;
                        loadData(page, keyword);
                    } else {
                        viewBinding.refreshLayout.finishLoadMore(false);
                    }
                }
            });
        }
        // In search-key mode the keyboard shows a search key and typing alone loads nothing;
        // otherwise the key is Done and every edit reloads.
        if (isSearchOnImeAction()) {
            viewBinding.searchView.etKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        } else {
            viewBinding.searchView.etKeyword.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        // A null adapter ends the activity before any listener is registered, so the listeners
        // below can use adapter without a null check.
        adapter = createAdapter();
        if (adapter == null) {
            showToast("加载错误");
            finish();
            return;
        }
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            viewBinding.recyclerView.addItemDecoration(itemDecoration);
        }
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        // Refresh and load-more start disabled; onDataLoaded enables load-more after results
        // arrive, and only when isLoadMoreEnabled() returns true.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (!StringUtils.isEmpty(getSearchHint())) {
            viewBinding.searchView.etKeyword.setHint(getSearchHint());
        }
        viewBinding.searchView.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int after, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In search-key mode the editor action listener below runs the search instead.
                if (isSearchOnImeAction()) {
                    return;
                }
                String keyword = editable.toString();
                BaseSearchActivity.this.keyword = keyword;
                // Clearing the box empties the list and resets the page to 1 without calling
                // loadData.
                if (StringUtils.isEmpty(keyword)) {
                    page = 1;
                    adapter.setNewData(new ArrayList());
                    viewBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    reload();
                }
            }
        });
        viewBinding.searchView.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the search action runs a query, and only in search-key mode, but the
                // keyboard is hidden for every action; returning false leaves the default action
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (isSearchOnImeAction()) {
                        String keyword = viewBinding.searchView.etKeyword.getText().toString();
                        BaseSearchActivity.this.keyword = keyword;
                        if (StringUtils.isEmpty(keyword)) {
                            page = 1;
                            adapter.setNewData(new ArrayList());
                            viewBinding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            reload();
                        }
                    }
                }
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });
        viewBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    /**
     * 加载列表数据
     *
     * @param page    页数
     * @param keyword 搜索关键字
     */
    public abstract void loadData(int page, String keyword);

    /**
     * 是否点击搜索按钮才进行搜索，false即通过输入框的变化自动更新数据
     *
     * @return false
     */
    protected boolean isSearchOnImeAction() {
        return false;
    }

    /**
     * 加载更多时是否需要刷新列表最后一项（页脚）
     *
     * @return false
     */
    protected boolean hasLoadMoreFooter() {
        // When true, onDataLoaded redraws the adapter's last item before appending a non-empty
        // page.
        return false;
    }

    /**
     * 是否支持加载更多
     *
     * @return false
     */
    protected boolean isLoadMoreEnabled() {
        // Read once in onInitView to decide whether the load-more listener is registered, and
        // again after each result to enable load-more.
        return false;
    }

    /**
     * 创建列表适配器
     *
     * @return Adapter
     */
    public abstract BaseQuickAdapter createAdapter();

    /**
     * 创建列表分割线
     *
     * @return RecyclerView.ItemDecoration
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // An override returning null leaves the list without any decoration.
        return new RecyclerViewDivider(getAppCompat(), 0, R.drawable.divider_item);
    }

    /**
     * 搜索框提示语
     *
     * @return 默认空
     */
    protected String getSearchHint() {
        // A null or empty hint keeps the hint from the layout.
        return null;
    }

    /**
     * 刷新列表
     */
    protected void reload() {
        // Always requests page 1 and marks REFRESH, so onDataLoaded replaces the list instead of
        // appending; setting loading blocks load-more until a callback clears it.
        page = 1;
        refreshState = RefreshState.REFRESH;
        loading = true;
        loadData(1, keyword);
    }

    /**
     * 异步加载数据成功后的回调
     *
     * @param dataList 给列表加载的数据对象
     */
    protected final void onDataLoaded(List dataList) {
        // A null result is treated as an empty page.
        if (dataList == null) {
            dataList = new ArrayList();
        }
        // Only REFRESH and MORE change the list; in any other state the data is ignored here,
        // though the load-more flags and loading below still update.
        switch (refreshState) {
            case REFRESH:
                adapter.setNewData(dataList);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page shows the no-more-data state, and the page counter stays at the
                // page just requested.
                if (dataList.size() > 0) {
                    // 页脚
                    if (hasLoadMoreFooter()) {
                        adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    }
                    adapter.addData(dataList);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Example: a refresh returning 0 items disables load-more, while a refresh returning 10
        // items or a load-more returning 0 sets it to isLoadMoreEnabled().
        if (refreshState != RefreshState.MORE && dataList.size() == 0) {
            // 刷新结果为空
            viewBinding.refreshLayout.setEnableLoadMore(false);
            viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
            viewBinding.refreshLayout.setEnableAutoLoadMore(isLoadMoreEnabled());
        }
        loading = false;
        // The empty view is installed only after the first result, so it does not show before any
        // search has run.
        if (adapter.getEmptyViewCount() == 0) {
            adapter.setEmptyView(R.layout.data_empty_view);
        }
    }

    /**
     * 异步加载数据出错后的回调
     *
     * @param errMsg 错误信息, 可以直接展示
     */
    protected final void onLoadFailed(String errMsg) {
        showToast(errMsg);
        loading = false;
        // A failed load-more decrements page to undo the increment in onLoadMore, e.g. a failed
        // page 3 returns to 2, so the next load-more asks for page 3 again.
        switch (refreshState) {
            case REFRESH:
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                page--;
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showProgress(String msg) {
        ProgressHud.showProgress(msg);
    }

    @Override
    public void hideProgress() {
        ProgressHud.dismissProgress();
    }
}
