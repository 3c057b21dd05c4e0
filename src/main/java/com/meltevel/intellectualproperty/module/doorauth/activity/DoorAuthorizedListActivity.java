/*
 * Shows the list of door authorization records. initData creates a DoorAuthorizedPresenterImpl
 * bound to this view and asks it for the authorized list. Results come back through the
 * DoorAuthorizedView callbacks: showAuthList puts the PMAuth data into a new
 * DoorAuthorizedAdapter, and the toast callbacks report messages. No item clicks or selection are
 * handled here.
 */
package com.meltevel.intellectualproperty.module.doorauth.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.auth.PMAuth;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.mvp.doorauth.contract.DoorAuthorizedPresenter;
import com.meltevel.intellectualproperty.mvp.doorauth.contract.DoorAuthorizedView;
import com.meltevel.intellectualproperty.mvp.doorauth.presenter.DoorAuthorizedPresenterImpl;
import com.meltevel.intellectualproperty.module.doorauth.adapter.DoorAuthorizedAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.List;

@Route(path = "/DoorAuth/List")
public class DoorAuthorizedListActivity extends AppActivity implements DoorAuthorizedView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Null until the first showAuthList call; each later call swaps in a new adapter over the new
     * data.
     */
    private DoorAuthorizedAdapter adapter;
    private DoorAuthorizedPresenter presenter;

    @Override
    public void initView() {
        setTitleCenterText("授权记录");
        RefreshConfig.setupRefreshLayout(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_item));
    }

    @Override
    public void initData() {
        presenter = new DoorAuthorizedPresenterImpl(this);
        presenter.getAuthorizedList();
    }

    /**
     * Empty because this screen registers no listeners of its own.
     */
    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.doorauth_activity_authorized_list;
    }

    @Override
    public void showErrorToast(String msg) {
        showToast(msg);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showProgress() {
        dismissMessage();
    }

    @Override
    public void showInfoToast(String msg) {
        showInfoTip(msg);
    }

    @Override
    public void showAuthList(List<PMAuth> data) {
        // A fresh adapter per response means the list is replaced, not appended, when data arrives
        // again.
        adapter = new DoorAuthorizedAdapter(data);
        adapter.o(mRecyclerView);
        adapter.b0(R.layout.data_empty_view);
    }
}
