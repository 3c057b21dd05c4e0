/*
 * Shows a paged, pull-to-refresh list of work items through OtherWorkInfoAdapter, fetching each
 * page with WorkPresenter.queryWork using 0 as the first argument and the shared queryBean as the
 * filter. initData uses the adapter built in initAdapter, handing it the presenter as its button
 * listener, and then starts a refresh. The page field holds the last page requested: resume and
 * refresh reset it to 1, and load-more advances it. showWorkList and showError step it back when a
 * later page brings nothing or fails. Tapping a row opens the detail screen with that item.
 */
package com.meltevel.intellectualproperty.module.work;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.List;

public class OtherWorkInfoFragment extends BaseFragment implements RecyclerAdapter.OnItemClickListener, WorkView, XRecyclerViewPld.LoadingListener {
    @BindView(R.id.work_rv) XRecyclerViewPld xRecyclerView;
    private OtherWorkInfoAdapter adapter;
    /**
     * This is the same list instance the adapter was built with, so clearing or adding to it and
     * then calling notifyDataSetChanged updates the rows.
     */
    private List<WorkBean> workList = new ArrayList<>();
    private int page = 1;
    /**
     * An empty WorkBean used as the query filter; onResume, onRefresh and onLoadMore all send this
     * same object.
     */
    private WorkBean queryBean = new WorkBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    protected void initOther() {}

    @Override
    protected BasePresenter createPresenter() {return newPresenter();}

    @Override
    protected void initData() {
        // The cast holds because newPresenter builds a WorkPresenter. adapter must already exist
        // here, so initAdapter has to run before this.
        adapter.setListener((WorkPresenter)presenter);
        xRecyclerView.setRefreshing(true);
    }

    /**
     * Protected, so a subclass can override it to supply a different WorkPresenter.
     */
    protected WorkPresenter newPresenter() {
        return new WorkPresenter(getActivity(), this);
    }

    @Override
    protected void initView(View view) {
        setHeaderVisibility(View.GONE);
        LogUtils.print("我的工作......");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider_1dp));
        xRecyclerView.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initAdapter() {
        adapter = new OtherWorkInfoAdapter(getActivity(), workList, R.layout.item_work_info_other);
        xRecyclerView.startLayoutAnimation();
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, which replaces whatever pages were
        // loaded before.
        queryWork(queryBean);
    }

    public void queryWork(WorkBean queryBean) {
        // Resetting page before the request makes showWorkList treat the answer as a first page
        // and clear the list.
        page = 1;
        ((WorkPresenter)presenter).queryWork(0, page, queryBean);
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 makes showWorkList clear the old rows before adding the new ones.
        page = 1;
        LogUtils.print("刷新了 ----"+page);
        ((WorkPresenter)presenter).queryWork(0, page, queryBean);
    }

    @Override
    public void onLoadMore() {
        // page is pre-incremented before the request, for example from 2 to 3. If page 3 is empty
        // or fails, showWorkList or showError moves it back to 2, so the next load-more asks for
        // page 3 again.
        LogUtils.print("加载了 ----"+page);
        ((WorkPresenter)presenter).queryWork(0, ++page, queryBean);
    }

    @Override
    public void showWorkList(List<WorkBean> works) {
        // Stops the refresh or load-more indicator before the result is handled, whatever the
        // result is.
        xRecyclerView.stopLoading();
        if(works != null&& works.size()>0) {
            // Only a first-page result replaces the list; later pages append. An empty or null
            // first page clears the list; an empty later page steps the page back.
            if(page == 1) workList.clear();
            workList.addAll(works);
            adapter.notifyDataSetChanged();
        }else{
            if(page == 1) {
                workList.clear();
                adapter.notifyDataSetChanged();
            } else {
                page--;
            }
            showToast("未查询到工作记录");
        }
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showLoading(String msg) {
        showToast(msg);
    }

    @Override
    public void showEmpty(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        xRecyclerView.stopLoading();
        // Only later pages are rolled back; page 1 is the floor.
        if(page > 1) page--;
        showToast(msg);
    }

    /**
     * Positions here run one ahead of workList indexes, so position 1 opens workList.get(0).
     */
    @Override
    public void onItemClick(View view, int position) {
        ((RouterRequest)Router.create("activity://WorkDetailActivity"))
                .withParam("data",workList.get(position-1)).navigate();
    }
}
