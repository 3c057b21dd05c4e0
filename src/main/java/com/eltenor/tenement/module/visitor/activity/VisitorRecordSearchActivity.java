/*
 * Searches visitor records by one keyword, treated as either a mobile number or a car number
 * depending on the searchForCar intent extra. The base search activity supplies the paging and
 * calls loadData with a page number and keyword. loadData forwards these to the same presenter
 * type the record list uses, with no backlog value. The presenter's replies reach showRecords and
 * showRecordError, which hand them to the base class's onDataLoaded and onLoadFailed. A
 * VISITOR_LIST_REFRESH event from EventBus triggers reload, so changes made on other screens show
 * up in the results.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;
import com.eltenor.tenement.module.visitor.adapter.VisitorRecordListAdapter;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import com.alibaba.android.arouter.launcher.ARouter;

import app.visitor.view.BacklogPresenter;
import app.visitor.view.VisitorRecordListView;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityVisitorRecordSearch")
public class VisitorRecordSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements VisitorRecordListView {
    /**
     * Created in onInitView with this activity as its view; it delivers results through the
     * VisitorRecordListView callbacks below.
     */
    private BacklogPresenter presenter;
    private boolean searchForCar;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Read before the view is set up, so getSearchHint and loadData see the right mode from
        // the start.
        searchForCar = getIntent().getBooleanExtra("searchForCar", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Checks for null because the presenter exists only once onInitView has run.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new app.backlog.BacklogPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case VISITOR_LIST_REFRESH:
                // Other event types are ignored; only a visitor list refresh repeats the search.
                reload();
                break;
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    protected String getSearchHint() {
        // The hint text follows the same flag that loadData uses to pick the field the keyword
        // goes into.
        if (searchForCar)
            return "请输入访客车牌号";
        else
            return "请输入访客手机号码";
    }

    @Override
    public BaseQuickAdapter<? extends Object, BaseViewHolder> createAdapter() {
        // Uses the same row adapter as the record list, so the same child ids llContainer, btnCall
        // and btnSelectImage get clicks here.
        BaseQuickAdapter<VisitorRecord, BaseViewHolder> adapter = new VisitorRecordListAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                VisitorRecord visitorRecord = (VisitorRecord) baseQuickAdapter.getItem(position);

                switch (view.getId()) {
                    case R.id.llContainer:
                        ARouter.getInstance()
                                .build("/App/ActivityVisitorRecordDetail")
                                .withInt("id", visitorRecord.getId())
                                .withLong("punitId", visitorRecord.getPunitId())
                                .navigation();
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(visitorRecord.getVmobile()));
                        break;
                    case R.id.btnSelectImage:
                        // Without a face image there is nothing to preview.
                        if (StringUtils.isEmpty(visitorRecord.getFaceImg()))
                            return;

                        ArrayList<String> temp = new ArrayList<>();
                        temp.add(visitorRecord.getFaceImg());
                        ARouter.getInstance()
                                .build("/Architecture/ActivityPhotoPreview")
                                .withStringArrayList("images", temp)
                                .withInt("position", 0)
                                .navigation();
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), 1, R.drawable.divider_transparent);
    }

    @Override
    public void loadData(int pageNo, String keyword) {
        String mobile = null;
        String carNumber = null;

        if (searchForCar) {
            carNumber = keyword;
        } else {
            mobile = keyword;
        }

        // Passes a null backlog value and resetting false, so only the keyword filter and the page
        // number from the base class narrow the request.
        presenter.handleBacklog(null, false, pageNo, mobile, carNumber);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void showRecords(List<VisitorRecord> visitorRecords) {
        // Paging, appending and the empty state are left to the base class's onDataLoaded.
        onDataLoaded(visitorRecords);
    }

    @Override
    public void showRecordError(String errMsg) {
        onLoadFailed(errMsg);
    }

    @Override
    public void showEmptyRecords() {
        // Here the presenter's start-of-load signal becomes a progress dialog, which hideRefresh
        // closes.
        showProgress(getString(R.string.load_acquiring));
    }

    @Override
    public void hideRefresh() {
        hideProgress();
    }

    @Override
    public void showAccessError(String errMsg) {

    }

    @Override
    public void showBacklogs(List<BacklogValue> values) {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showLoadingDialog() {

    }
}
