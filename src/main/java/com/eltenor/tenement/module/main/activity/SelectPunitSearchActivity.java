/*
 * Search screen for project units built on BaseSearchActivity. Each search reaches loadData, which
 * calls the ListPresenter with false and the keyword. Results and errors come back through
 * PunitListView, which forwards them to onDataLoaded or onLoadFailed and hides progress. Load-more
 * is off, so every search is one page. Tapping an item's container returns its name, id and
 * address under the keys SelectPunitActivity relays. Unlike that screen, no "all" entry is added.
 */
package com.eltenor.tenement.module.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.module.main.adapter.SwitchPunitAdapter;

import java.util.ArrayList;
import java.util.List;

import app.patrol.FaceCheckView;
import app.patrol.PunitListView;
import app.presenter4.ListPresenter;

@Route(path = "/App/ActivityMainSelectPunitSearch")
public class SelectPunitSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements
        PunitListView {
    /**
     * Set only in onInitView and released in onDestroy. loadData dereferences it, so searches
     * depend on onInitView having run.
     */
    private FaceCheckView presenter;

    @Override
    public void showPunitList(List<Punit> punitList) {
        onDataLoaded(punitList);
        hideProgress();
    }

    @Override
    public void showPunitError(String message) {
        onLoadFailed(message);
        hideProgress();
    }

    @Override
    public void hidePunitLoading() {
        // Shows progress with the load_acquiring text. showPunitList and showPunitError hide it
        // again.
        showProgress(getString(R.string.load_acquiring));
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // With load-more off, loadData ignores pageNo.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Created after the base view setup, passing this activity as the PunitListView that
        // receives results.
        presenter = new ListPresenter(this);
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> createAdapter() {
        // Each call builds a fresh adapter with its own click listener attached.
        SwitchPunitAdapter adapter = new SwitchPunitAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Punit curr = (Punit) adapter.getItem(position);
                if (view.getId() == R.id.container) {
                    Intent intent = new Intent();
                    intent.putExtra("punitName", curr.getName());
                    intent.putExtra("punitId", curr.getPunitId());
                    intent.putExtra("punitAddr", curr.getAddress());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        return adapter;
    }

    @Override
    protected String getSearchHint() {
        return "请输入项目名称";
    }

    @Override
    public void loadData(int pageNo, String keyword) {
        // Passes false and the typed keyword, whereas SelectPunitActivity passes true and an empty
        // string.
        presenter.showFaceResult(false, keyword);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
