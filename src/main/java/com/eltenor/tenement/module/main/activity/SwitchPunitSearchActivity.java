/*
 * Search page for units. The base search activity calls loadData with the typed keyword, which is
 * passed on as showFaceResult(false, keyword). The PunitListView callbacks feed the result or
 * error into the base list handling and close the progress dialog. Paging is off. Tapping a row's
 * container finishes with RESULT_OK and the unit's punitName, punitId and punitAddr, the keys
 * SwitchPunitActivity reads in its result handler.
 */
package com.eltenor.tenement.module.main.activity;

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

@Route(path = "/App/ActivityMainSwitchPunitSearch")
public class SwitchPunitSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements PunitListView {

    /**
     * Created in onInitView rather than at field time. loadData relies on that having run, and
     * onDestroy skips the release while it is still null.
     */
    private FaceCheckView presenter;

    @Override
    protected boolean isLoadMoreEnabled() {
        // With paging off, only one load per keyword is expected; loadData ignores its pageSize
        // argument anyway.
        return false;
    }

    @Override
    protected String getSearchHint() {
        // Hint text in the search box, asking for a project name.
        return "请输入项目名称";
    }

    @Override
    public void showPunitList(List<Punit> punitList) {
        // Results go to the base class's list handling, then the dialog opened by hidePunitLoading
        // is closed.
        onDataLoaded(punitList);
        hideProgress();
    }

    @Override
    public void showPunitError(String error) {
        onLoadFailed(error);
        hideProgress();
    }

    @Override
    public void hidePunitLoading() {
        // Opens the progress dialog with the acquiring text; showPunitList or showPunitError
        // closes it again.
        showProgress(getString(R.string.load_acquiring));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter together with the activity. The null check covers destruction
        // before onInitView has run.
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
        // Created after the base setup in super.onInitView has finished.
        presenter = new ListPresenter(this);
    }

    @Override
    public void onShowProgress(String content) {
        showProgress(content);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        // Reuses SwitchPunitActivity's adapter, so search results are laid out the same as the
        // full list.
        BaseQuickAdapter<Punit, BaseViewHolder> adapter = new SwitchPunitAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Punit punit = (Punit) adapter.getItem(position);
                if (view.getId() == R.id.container) {
                    // Same extras as SwitchPunitActivity's own selection, so the caller can copy
                    // them through unchanged.
                    Intent intent = new Intent();
                    intent.putExtra("punitName", punit.getName());
                    intent.putExtra("punitId", punit.getPunitId());
                    intent.putExtra("punitAddr", punit.getAddress());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int pageSize, String keyword) {
        // Passes false, where SwitchPunitActivity passes true for its initial full list, together
        // with the typed keyword.
        presenter.showFaceResult(false, keyword);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Both view methods hand back the activity itself as lifecycle owner and context.
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
