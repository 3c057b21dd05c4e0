/*
 * Searches visitor records by a keyword, the visitor's phone number according to the hint, on top
 * of BaseSearchActivity. The base class calls loadData with a page and keyword. The request goes
 * to the presenter with no backlog filter, and the presenter's callbacks are passed back to the
 * base through onDataLoaded and onLoadFailed. The activity registers on EventBus after creation
 * and unregisters in onDestroy, and a VISITOR_LIST_REFRESH event calls reload. The backlog
 * callbacks are empty because this screen never requests backlog values.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.backlog.BacklogValue;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecord;
import com.meltevel.intellectualproperty.mvp.visitor.contract.RecordListPresenter;
import com.meltevel.intellectualproperty.mvp.visitor.contract.RecordListView;
import com.meltevel.intellectualproperty.mvp.visitor.presenter.RecordListPresenterImpl;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.visitor.adapter.VisitorRecordListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明：访客搜索界面
 */
@Route(path = "/Visitor/RecordSearch")
public class VisitorRecordSearchActivity extends BaseSearchActivity implements RecordListView {

    /**
     * Created in initData after the base setup and released in onDestroy.
     */
    private RecordListPresenter presenter;

    @Override
    public void initData() {
        super.initData();
        presenter = new RecordListPresenterImpl(this);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // Paired with the unregister in onDestroy; without it the bus would keep a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected String getSearchHint() {
        return "请输入访客手机号码";
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), 1, R.drawable.divider_transparent);
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> createAdapter() {
        // Same row actions as the record list screen, except the photo preview also gets position
        // 0, the only image in the list.
        BaseQuickAdapter<VisitorRecord,BaseViewHolder> adapter = new VisitorRecordListAdapter(new ArrayList<VisitorRecord>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VisitorRecord record = (VisitorRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Visitor/RecordDetail")
                                .withInt("id", record.getId())
                                .withString("punitId",record.getPunitId()+"").navigation();
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(record.getVmobile()));
                        break;
                    case R.id.btnSelectImage:
                        if (StringUtils2.isEmpty(record.getFaceImg())) return;
                        ArrayList<String> imgs = new ArrayList<>();
                        imgs.add(record.getFaceImg());
                        ARouter.getInstance().build("/Common/PhotoPreview")
                                .withStringArrayList("url", imgs)
                                .withInt("position",0).navigation();
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int pageIndex, String keyword) {
        // No backlog filter and force false; paging and the keyword come from the base class.
        presenter.loadRecordList(null,false,pageIndex,keyword);
    }

    /**
     * Required by RecordListView, but no backlog load is started here, so there is nothing to
     * handle.
     */
    @Override
    public void onBacklogLoadStart() {

    }

    @Override
    public void onBacklogLoadFailed(String errMsg) {

    }

    @Override
    public void onBacklogLoadFinish() {

    }

    @Override
    public void onBacklogListLoaded(List<BacklogValue> list) {

    }

    @Override
    public void onRecordLoadStart() {
        // Shows a loading message; onRecordLoadFinish dismisses it.
        showToast4(getString(R.string.geting));
    }

    @Override
    public void onRecordLoadFinish() {
        dismissLoading();
    }

    @Override
    public void onRecordListLoaded(List<VisitorRecord> list) {
        // The base class decides whether the rows replace or extend its list.
        onDataLoaded(list);
    }

    @Override
    public void onRecordListLoadFailed(String errMsg) {
        onLoadFailed(errMsg);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Delivered on the main thread because reload works with the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case VISITOR_LIST_REFRESH:
                reload();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Null check for the case where initData never ran.
        if (presenter != null) presenter.onDestroy();
    }
}
