/*
 * Base screen for a keyword search list whose views come from @BindView fields filled by
 * BaseSearchActivity_ViewBinding. Each edit to the keyword sets paging back to page 1 and calls
 * the subclass's loadData. When isRefreshEnabled returns true, a listener on mRefreshLayout asks
 * for the next page instead. Subclasses report back through onDataLoaded or onLoadFailed, which
 * use refreshState to replace or append rows and to roll back page. Because the listeners and
 * callbacks share page, keyword, refreshState and isLoading, every request path sets the last two
 * before calling loadData.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.meltevel.community.ui.dialog.LoadingDialogUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseAppActivity;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.StringUtil;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchActivity extends BaseAppActivity {

    /**
     * These three fields are set by the view binding from search_activity and set back to null by
     * its unbind.
     */
    @BindView(R.id.etKeyword)
    EditText mEtKeyword;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Built by createAdapter in initView; null there makes the screen close before the text
     * watcher is attached.
     */
    private BaseQuickAdapter adapter;
    /**
     * Last text typed, reused by load-more and reload; null until the first text change.
     */
    private String keyword;

    /**
     * Read by both callbacks: REFRESH replaces the rows, MORE appends them, and INIT matches
     * neither switch branch.
     */
    protected RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based; raised before each load-more and lowered again when that load-more fails.
     */
    private int page = 1;
    /**
     * Guards load-more only: set before loadData and cleared solely by onDataLoaded or
     * onLoadFailed.
     */
    private boolean isLoading = false;

    @Override
    public void initPresenter() {
        // search_activity must contain etKeyword, recyclerView, refreshLayout and btnCancel,
        // because the binding requires each of them, plus llHeader, which initView pads.
        setContentView(R.layout.search_activity);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied after super.finish so that closing, like opening in
        // onAfterCreate, uses the activity_none pair.
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setPaddingTop(this, findViewById(R.id.llHeader));

        // isRefreshEnabled gates only the page-advancing listener below; searches started by
        // typing run either way.
        RefreshConfig.init(this, mRefreshLayout, isRefreshEnabled());

        if (isRefreshEnabled()) {
            mRefreshLayout.G(new b_2() {
                @Override
                public void a(@NonNull j refreshLayout) {
                    // While a request is pending, a load-more attempt leaves page unchanged and
                    // issues nothing.
                    if (!isLoading) {
                        // Example: with page at 2 this requests page 3; a failure in onLoadFailed
                        // sets page back to 2.
                        page++;
                        refreshState = RefreshStateEm.MORE;
                        isLoading = true;
                        loadData(page, keyword);
                    } else {
                        mRefreshLayout.o(false);
                    }
                }
            });
        }

        adapter = createAdapter();
        // Without an adapter the screen shows a message and closes; the early return skips the
        // divider, hint and watcher setup.
        if (adapter == null) {
            showToast("加载错误");
            finish();
            return;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(createItemDecoration());
        adapter.o(mRecyclerView);

        // Called before any data arrives; onDataLoaded later calls B and a with true once rows
        // exist or a load-more returns.
        mRefreshLayout.E(false);
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);

        // Only a non-empty hint from getSearchHint replaces the hint set in the layout.
        if (!StringUtils2.isEmpty(getSearchHint()))
            mEtKeyword.setHint(getSearchHint());

        mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, so each non-empty change starts a page-1 search even
                // while another request is pending.
                String newKeyword = s.toString();
                keyword = newKeyword;
                // an empty keyword clears the results instead of searching
                if (StringUtil.isEmpty(newKeyword)) {
                    // An empty box clears the rows and resets page without calling loadData or
                    // touching isLoading.
                    page = 1;
                    adapter.setNewData(new ArrayList<>());
                } else {
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    isLoading = true;
                    loadData(page, keyword);
                }
            }
        });
    }

    /**
     * Default null keeps the layout hint; override to provide one.
     */
    protected String getSearchHint() {
        return null;
    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    /**
     * Nothing to prepare here; the first search starts from the text watcher.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Defaults to false, so without an override only page 1 is ever requested.
     */
    protected boolean isRefreshEnabled() {
        return false;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecycleViewDivider(getActivity(), 0,
                R.drawable.divider_item);
    }

    /**
     * Called once from initView; a null return finishes the activity.
     */
    public abstract BaseQuickAdapter createAdapter();

    /**
     * Must end with exactly one call to onDataLoaded or onLoadFailed, or isLoading stays true and
     * load-more is refused from then on.
     */
    public abstract void loadData(int page, String keyword);

    /**
     * Re-runs the current keyword from page 1; before any typing, keyword is null here.
     */
    protected void reload() {
        page = 1;
        refreshState = RefreshStateEm.REFRESH;
        isLoading = true;
        loadData(1, keyword);
    }

    /**
     * Final so every failure clears isLoading; a failed load-more also steps page back so the same
     * page is requested next time.
     */
    protected final void onLoadFailed(String tips) {
        showToast(tips);

        isLoading = false;
        switch (refreshState) {
            case MORE: {
                page--;
                mRefreshLayout.o(false);
                break;
            }
            // A failed refresh keeps the existing rows and leaves page at 1.
            case REFRESH: {
                mRefreshLayout.t(false);
                break;
            }
        }
    }

    /**
     * Routes the message to LoadingDialogUtil rather than to showToast.
     */
    public void showToast4(String msg) {
        LoadingDialogUtil.show(msg);
    }

    public void dismissLoading() {
        LoadingDialogUtil.dismiss();
    }

    protected final void onDataLoaded(List data) {
        // Null becomes an empty list so the size checks below do not throw.
        if (data == null) data = new ArrayList();
        switch (refreshState) {
            case REFRESH: {
                // A refresh swaps in the new rows, dropping results for the old keyword.
                adapter.setNewData(data);
                mRefreshLayout.q();
                break;
            }
            case MORE: {
                // An empty load-more adds nothing, and page keeps its raised value.
                if (data.size() > 0) {
                    adapter.h(data);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
            }
        }

        // Example: 0 items from a refresh calls B and a with false; 5 items from a refresh, or any
        // load-more result, calls them with true.
        if (refreshState != RefreshStateEm.MORE && data.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }

        // Cleared only after the rows are updated, so a following load-more builds on them.
        isLoading = false;
        // When x() returns 0, the data_empty_view layout is passed to b0.
        if (adapter.x() == 0) {
            adapter.b0(R.layout.data_empty_view);
        }
    }

    /**
     * Wired by the view binding to btnCancel; the switch on id lets other buttons be added later.
     */
    @OnClick(R.id.btnCancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;
        }
    }
}
