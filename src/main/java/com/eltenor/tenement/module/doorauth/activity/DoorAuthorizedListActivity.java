/*
 * Shows the authorization records at /App/ActivityDoorAuthList, which is opened from the request
 * screen's title bar and from the result screen. initContent sets up the RecyclerView's layout
 * manager and divider first and then calls presenter.onAuthRefreshed. List data is bound when
 * showPMAuthList is called, and showPMAuthError shows errors as a toast.
 */
package com.eltenor.tenement.module.doorauth.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.auth.PMAuth;
import com.eltenor.tenement.databinding.DoorauthActivityAuthorizedListBinding;
import com.eltenor.tenement.module.doorauth.adapter.DoorAuthorizedAdapter;

import java.util.List;

import app.auth.AuthRefreshCallback;
import app.auth.PMAuthListView;

import presenter2.AuthListPresenter;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

@Route(path = "/App/ActivityDoorAuthList")
public class DoorAuthorizedListActivity extends BaseMvpActivity2<DoorauthActivityAuthorizedListBinding, AuthRefreshCallback>
        implements PMAuthListView {

    /**
     * Creates a new adapter on every call, so a repeat call replaces the displayed list; an empty
     * list shows data_empty_view.
     */
    @Override
    public void showPMAuthList(List<PMAuth> pmAuthList) {
        DoorAuthorizedAdapter adapter = new DoorAuthorizedAdapter(pmAuthList);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setEmptyView(R.layout.data_empty_view);
    }

    @Override
    public void showPMAuthError(String error) {
        showToast(error);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_item
        ));
        // Called last, so the RecyclerView already has its layout manager and divider when
        // showPMAuthList binds data.
        presenter.onAuthRefreshed();
    }

    @Override
    protected AuthRefreshCallback createPresenter() {
        return new AuthListPresenter(this);
    }
}
