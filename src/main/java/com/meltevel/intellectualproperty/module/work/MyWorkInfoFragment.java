/*
 * Pages through work records of list kind 1 and shows them through MyWorkInfoAdapter in a
 * pull-to-refresh recycler. Resume and refresh request page 1 with the stored query bean, and
 * load-more pre-increments pageIndex. showList and onLoadFailed step pageIndex back when a later
 * page brings nothing. Unlike MyAttemtionFragment, it builds its adapter in initView, shows
 * nothing for showError and showMessage, and opens the detail route with only the selected bean.
 */
package com.meltevel.intellectualproperty.module.work;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.fragment.BaseMvpFragment;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.List;

public class MyWorkInfoFragment extends BaseMvpFragment implements RecyclerAdapter.OnItemClickListener, WorkView, XRecyclerViewPld.LoadingListener {
    private MyWorkInfoAdapter adapter;
    @BindView(R.id.work_rv)
    XRecyclerViewPld xRecyclerView;
    /**
     * Shared with the adapter; clearing or appending here plus notifyDataSetChanged updates the
     * rows.
     */
    private List<WorkBean> workList = new ArrayList();
    /**
     * 1-based page number of the last request, rolled back when a later page is empty or fails.
     */
    private int pageIndex = 1;
    private WorkBean queryBean = new WorkBean();


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void loadData() {
        // Only starts the refresh indicator; the adapter already got its presenter-free setup in
        // initView.
        xRecyclerView.setRefreshing(true);
    }

    protected WorkPresenter newPresenter(){
        return new WorkPresenter(getActivity(),this);
    }
    @Override
    protected void initView(View view) {
        setTitleVisibility(View.GONE);
        LogUtils.debug("我的工作......");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
        xRecyclerView.setLayoutManager(layoutManager);
        // The adapter is built here, so setupAdapter has nothing left to do.
        adapter  = new MyWorkInfoAdapter(getActivity(),workList,R.layout.item_work_info);
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void setupAdapter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, using the stored empty query bean.
        loadWork(queryBean);
    }

    /**
     * Resets paging and requests page 1 of list kind 1 with the given filter.
     */
    public void loadWork(WorkBean bean) {
        pageIndex = 1;
        ((WorkPresenter) presenter).loadWorkList(1, pageIndex, bean);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        ((WorkPresenter) presenter).loadWorkList(1, pageIndex, queryBean);
    }

    /**
     * Pre-increments before the request; an empty reply to page 2 brings pageIndex back to 1.
     */
    @Override
    public void onLoadMore() {
        ((WorkPresenter) presenter).loadWorkList(1, ++pageIndex, queryBean);
    }

    /**
     * Errors and messages routed here show nothing; only onLoadFailed and an empty list show a
     * toast.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showList(List<WorkBean> list) {
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
        }
        // A null or empty result clears the rows on page 1, steps back a later page and shows a toast.
        if (list !=null && list.size() > 0) {
            // Page 1 replaces the rows and later pages append to them.
            if (pageIndex == 1) {
                workList.clear();
            }
            workList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                workList.clear();
                adapter.notifyDataSetChanged();
            }
            showToast("没有更多的工作记录");
        }
    }

    @Override
    public void onLoadFailed(String message) {
        if(xRecyclerView != null){
            xRecyclerView.refreshComplete();
        }
        // A failed later page is stepped back so the next load-more retries it.
        if (pageIndex > 1) {
            pageIndex--;
        }
        showToast(message);
    }

    /**
     * Indexes workList with position minus one and sends no "type" extra, where
     * MyAttemtionFragment sends 2.
     */
    @Override
    public void onItemClick(View view, int position) {
        ((RouterRequest) Router.build("activity://WorkDetailActivity"))
                .with("data", workList.get(position-1))
                .navigate();
    }



    @Override
    protected void onInvisible() {

    }

    @Override
    protected void onLazyLoad() {

    }
}
