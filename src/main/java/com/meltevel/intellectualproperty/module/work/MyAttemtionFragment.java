/*
 * Pages through work records of list kind 2 and shows them through MyAttemtionAdapter in a
 * pull-to-refresh recycler. Every resume and every refresh requests page 1 with the stored query
 * bean, and load-more requests the next page. The presenter answers through showList or
 * onLoadFailed. Those callbacks share pageIndex and workList with the request methods and step
 * pageIndex back when a page brings nothing. Tapping a row opens the detail route with type 2 and
 * the selected bean.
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

public class MyAttemtionFragment extends BaseMvpFragment implements RecyclerAdapter.OnItemClickListener, WorkView, XRecyclerViewPld.LoadingListener {
    /**
     * Created in setupAdapter; loadData uses it, so setupAdapter must run first.
     */
    private MyAttemtionAdapter adapter;
    @BindView(R.id.work_rv)
    XRecyclerViewPld xRecyclerView;
    /**
     * The same list object is handed to the adapter, so clearing or appending here plus
     * notifyDataSetChanged updates the rows.
     */
    private List<WorkBean> workList = new ArrayList();
    /**
     * 1-based page number of the last requested page. Load-more raises it before the request, and
     * an empty or failed later page lowers it again.
     */
    private int pageIndex = 1;
    /**
     * An empty bean used as the filter for every request except a loadWork call given another
     * bean.
     */
    private WorkBean queryBean = new WorkBean();


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }


    @Override
    protected void loadData() {
        // The adapter receives this fragment's presenter before the first refresh starts.
        adapter.setPresenter((WorkPresenter) presenter);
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
        // Draws a 1dp divider drawable between rows.
        xRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
        xRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void setupAdapter() {
        adapter = new MyAttemtionAdapter(getActivity(),workList,R.layout.item_work_info_other);
        xRecyclerView.startLayoutAnimation();
        xRecyclerView.setAdapter(adapter);
        xRecyclerView.setLoadingListener(this);
        adapter.setOnItemClickListener(this);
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
        // Reloads page 1 each time the fragment resumes, so returning from the detail screen
        // refreshes the list.
        loadWork(queryBean);
    }

    /**
     * Resets paging and requests page 1 with the given filter; every request here passes 2 as the
     * first argument, where MyWorkInfoFragment passes 1.
     */
    public void loadWork(WorkBean bean) {
        pageIndex = 1;
        ((WorkPresenter) presenter).loadWorkList(2, pageIndex, bean);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        LogUtils.debug("刷新了 ----" + pageIndex);
        ((WorkPresenter) presenter).loadWorkList(2, pageIndex, queryBean);
    }

    @Override
    public void onLoadMore() {
        // Pre-increments before requesting. With pageIndex at 1 this asks for page 2, and if page
        // 2 comes back empty, showList brings pageIndex back to 1.
        LogUtils.debug("加载了 ----"+pageIndex);
        ((WorkPresenter) presenter).loadWorkList(2, ++pageIndex, queryBean);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showList(List<WorkBean> list) {
        // The view may already be unbound when a late result arrives, hence the null check.
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
        }
        // A null or empty page clears the rows on page 1, steps back a later page and shows a toast.
        if (list !=null && list.size() > 0) {
            // Page 1 replaces the rows and later pages append. A first page of 10 rows gives 10,
            // and a second page of 10 gives 20.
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
            showToast("未查询到工作记录");
        }
    }

    @Override
    public void onLoadFailed(String message) {
        if(xRecyclerView != null){
            xRecyclerView.refreshComplete();
        }
        // A failed later page is stepped back so the next load-more asks for it again; a failed
        // page 1 leaves the current rows in place.
        if (pageIndex > 1) {
            pageIndex--;
        }
        showToast(message);
    }

    /**
     * The list index is position minus one, so the first data row is expected at position 1; the
     * route also gets type 2.
     */
    @Override
    public void onItemClick(View view, int position) {
        ((RouterRequest) Router.build("activity://WorkDetailActivity"))
                .with("type", 2)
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
