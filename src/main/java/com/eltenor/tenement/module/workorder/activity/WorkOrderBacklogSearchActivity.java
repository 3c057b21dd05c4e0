/*
 * Searches Job rows by keyword, using BaseSearchActivity for the search box, paging and adapter
 * wiring, and JobQueryPresenter for the data. The base class asks for each page through loadData,
 * and the presenter answers through showJobs or showJobError, which pass the result back to the
 * base through onDataLoaded or onLoadFailed. A failure on the first load also shows the
 * full-screen error page, whose retry calls the base's reload. A PaySuccessEvent reloads the
 * search the same way.
 */
package com.eltenor.tenement.module.workorder.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderListAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.IntentUtils;

import app.model.PaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import model.parcel.NamedItem;
import model.parcel.WorkOrderTypeItem;

import workorder.JobCreateView;
import workorder.JobVisitView;

import com.meltevel.community.common.loading.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import app.workorder.presenter.JobQueryPresenter;

@Route(path = "/App/ActivityWorkOrderBacklogSearch")
public class WorkOrderBacklogSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements JobVisitView {
    private LoadService loadService;
    /**
     * Created in onInitView and released in onDestroy; the only calls made on it are loadJobs and
     * onDestroy.
     */
    private JobCreateView presenter;

    private void initViewStyle() {
        //loadService
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a screen destroyed before onInitView created the presenter.
        if(presenter!=null){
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
        // Registered before the presenter exists and undone in onDestroy.
        EventBus.getDefault().register(this);
        initViewStyle();

        // Created after the load service, so the presenter's callbacks always find it set.
        presenter=new JobQueryPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkOrderEvent(PaySuccessEvent paySuccessEvent) {
        reload();
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public void showJobError(String title, String message) {
        // The base class handles the failure first; the error page is shown only when
        // refreshState, which the base keeps, says this was a first-page load.
        onLoadFailed(message);

        if (refreshState == RefreshState.INIT) {
            loadService.showCallback(ErrorCallback.class);
            loadService.setCallBack(ErrorCallback.class, new Transport() {
                @Override
                public void order(Context context, View callbackView) {
                    TextView hintTv = callbackView.findViewById(R.id.message_text);
                    hintTv.setText(message);
                }
            });
        }
    }

    @Override
    public void showJobs(List<Job> listData) {
        // Rows go to the base class first, then the error page, if one is showing, gives way to
        // the list.
        onDataLoaded(listData);
        loadService.showSuccess();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void loadData(int pageNum, String s) {
        // Only the page number and keyword are sent; the type, status and punit filters of the
        // list screen are always null here.
        presenter.loadJobs(pageNum, null, null, null, s, false);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new LastLineDividerDecoration(getContext());
    }

    @Override
    protected String getSearchHint() {
        return "请输入提单人姓名/手机号码或提单内容";
    }

    @Override
    protected boolean hasLoadMoreFooter() {
        return true;
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> createAdapter() {
        // Item taps act as on the list screen: btnCall dials the submitter and llContainer opens
        // the detail screen with the Job's id parsed as a long.
        BaseQuickAdapter<Job, BaseViewHolder> baseQuickAdapter = new WorkOrderListAdapter(new ArrayList<>());
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Job item = (Job) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(item.getSubmitMobile()));
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                                .withLong("workOrderId", Long.parseLong(item.getId()))
                                .withLong("punitId", item.getPunitId())
                                .navigation();
                        break;

                }
            }
        });
        return baseQuickAdapter;
    }




    /**
     * These JobVisitView callbacks are left empty because this screen only ever calls loadJobs on
     * its presenter.
     */
    @Override
    public void showBusinessTypesError(String title, String message) {

    }

    @Override
    public void showJobStates(List<NamedItem> listData) {
    }

    @Override
    public void showJobStatesError(String title, String message) {

    }

    @Override
    public void showBusinessTypes(List<WorkOrderTypeItem> listData) {

    }



}
