/*
 * Base screen for a keyword search list. Each edit in the search box sets paging back to page 1
 * and calls the subclass's loadData. When isLoadMoreEnabled returns true, a listener on
 * refreshLayout asks for the next page instead. Subclasses supply the adapter, fetch the data and
 * report back through onDataLoaded or onLoadFailed. Those two methods read refreshState to decide
 * whether to replace or append rows and whether to roll back page. The listeners and callbacks
 * share page, keyword, refreshState and isLoading, so every request path sets refreshState and
 * isLoading before calling loadData.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.meltevel.community.ui.dialog.LoadingDialogUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.SearchActivityBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.utils.StatusBarUtils;
import com.meltevel.intellectualproperty.utils.StringUtil;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearch2Activity<T extends SearchActivityBinding> extends BaseActivity2<T> {

    /**
     * Created once by createAdapter in onViewReady; if that returns null the screen closes before
     * the text watcher is added.
     */
    private BaseQuickAdapter adapter;
    /**
     * Latest text from the search box, reused by load-more and reload; it stays null until the
     * first text change.
     */
    private String keyword;
    /**
     * REFRESH makes onDataLoaded replace the list and MORE makes it append; while still INIT,
     * neither switch branch in the callbacks runs.
     */
    protected RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * 1-based page number, raised before a load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;
    /**
     * Set before each loadData call and cleared only in onDataLoaded or onLoadFailed; while true,
     * a load-more attempt is turned away.
     */
    private boolean isLoading = false;

    @Override
    public void dismissLoading() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setPaddingTop(this, findViewById(R.id.llHeader));

        // isLoadMoreEnabled is read here and again just below, so an override should return the
        // same value both times.
        RefreshConfig.init(this, binding.refreshLayout, isLoadMoreEnabled());

        if (isLoadMoreEnabled()) {
            binding.refreshLayout.G(new b_2() {
                @Override
                public void a(@NonNull j refreshLayout) {
                    // A load-more attempt while a request is pending changes neither page nor
                    // refreshState; no second request is made.
                    if (!isLoading) {
                        // Example: after page 1 has loaded this asks for page 2, and if that fails
                        // onLoadFailed brings page back to 1.
                        page++;
                        refreshState = RefreshStateEm.MORE;
                        isLoading = true;
                        loadData(page, keyword);
                    } else {
                        binding.refreshLayout.o(false);
                    }
                }
            });
        }

        adapter = createAdapter();
        // With no adapter the list cannot be filled, so a message is shown, the activity finishes,
        // and returning skips the remaining setup.
        if (adapter == null) {
            showMessage("加载错误");
            finish();
            return;
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(createItemDecoration());
        adapter.o(binding.recyclerView);

        // These run before any data arrives; onDataLoaded later calls B and a with true once a
        // non-empty refresh or any load-more result comes back.
        binding.refreshLayout.E(false);
        binding.refreshLayout.B(false);
        binding.refreshLayout.a(false);

        // The hint is replaced only when getSearchHint returns a non-empty value; otherwise the
        // layout's own hint stays.
        if (!StringUtils2.isEmpty(getSearchHint()))
            binding.searchBox.etKeyword.setHint(getSearchHint());

        binding.searchBox.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each change to non-empty text issues a new page-1
                // request; isLoading is set here but not checked.
                String newKeyword = s.toString();
                keyword = newKeyword;
                // an empty keyword clears the results instead of searching
                if (StringUtil.isEmpty(newKeyword)) {
                    // Clearing the box resets page and empties the list but leaves refreshState
                    // and isLoading as they were.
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

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // The transition pair is applied after super.finish so that closing uses the same
        // activity_none animations as opening in onPreCreate.
        super.finish();
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none);
    }

    /**
     * Default null keeps the layout's hint; subclasses override this to supply their own.
     */
    protected String getSearchHint() {
        return null;
    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    /**
     * Off by default, so only page 1 is requested unless a subclass overrides this.
     */
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecycleViewDivider(getAppCompatActivity(), 0,
                R.drawable.divider_item);
    }

    /**
     * Called once in onViewReady; returning null closes the activity.
     */
    public abstract BaseQuickAdapter createAdapter();

    /**
     * Implementations must fetch the given page for the keyword and then call exactly one of
     * onDataLoaded or onLoadFailed; otherwise isLoading stays true and every later load-more is
     * refused.
     */
    public abstract void loadData(int page, String keyword);

    /**
     * Repeats the current keyword from page 1; if nothing has been typed yet, keyword is null
     * here.
     */
    protected void reload() {
        page = 1;
        refreshState = RefreshStateEm.REFRESH;
        isLoading = true;
        loadData(1, keyword);
    }

    /**
     * Final so the bookkeeping always runs. It clears isLoading, and after a failed load-more it
     * steps page back, for example from 3 to 2, so the next attempt asks for page 3 again.
     */
    protected final void onLoadFailed(String tips) {
        showMessage(tips);

        isLoading = false;
        switch (refreshState) {
            case MORE: {
                page--;
                binding.refreshLayout.o(false);
                break;
            }
            // A failed refresh keeps page at 1 and leaves the current rows untouched.
            case REFRESH: {
                binding.refreshLayout.t(false);
                break;
            }
        }
    }

    @Override
    public void showToastMessage(String msg) {
        LoadingDialogUtil.show(msg);
    }

    protected final void onDataLoaded(List data) {
        // A null result is treated as an empty page so the size checks below do not throw.
        if (data == null) data = new ArrayList();
        switch (refreshState) {
            case REFRESH: {
                // A refresh replaces every row, so results from the previous keyword are dropped.
                adapter.setNewData(data);
                binding.refreshLayout.q();
                break;
            }
            case MORE: {
                // An empty load-more page adds no rows, and page keeps its raised value.
                if (data.size() > 0) {
                    adapter.h(data);
                    binding.refreshLayout.l();
                } else {
                    binding.refreshLayout.p();
                }
                break;
            }
        }

        // Example: a refresh returning 0 items calls B and a with false; a non-empty refresh, or
        // any load-more result even when empty, calls them with true.
        if (refreshState != RefreshStateEm.MORE && data.size() == 0) {
            binding.refreshLayout.B(false);
            binding.refreshLayout.a(false);
        } else {
            binding.refreshLayout.B(true);
            binding.refreshLayout.a(true);
        }

        // Cleared only after the list is updated, so the next load-more starts from the new rows.
        isLoading = false;
        // When x() reports 0, the data_empty_view layout is passed to the adapter's b0.
        if (adapter.x() == 0) {
            adapter.b0(R.layout.data_empty_view);
        }
    }
}
