/*
 * Search screen for the temporary-pass records of one building, built on BaseSearchActivity, which
 * supplies the search box, list and paging and calls loadData with a page and a keyword. loadData
 * sends the query to a HouseMemberPresenter created in onInitView. The MemberView callbacks hand
 * results and failures back to the base class through onDataLoaded and onLoadFailed. A delete from
 * a row is confirmed in a dialog, and when it succeeds a TEMP_PASS_REFRESH event is posted; this
 * screen and any registered list screen reload on that event.
 */
package com.eltenor.tenement.module.temppass.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.temppass.TempPass;
import com.eltenor.tenement.module.temppass.adapter.TempPassListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import contract.MemberPresenter;
import contract.MemberView;

import app.household.presenter.HouseMemberPresenter;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityTempPassSearch")
public class TempPassSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements MemberView {

    /**
     * Read from the intent in onBeforeInitView and sent with every query.
     */
    private String burId;
    /**
     * Created in onInitView and released in onDestroy.
     */
    private MemberPresenter presenter;

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's record is captured for the confirm listener below.
        TempPass item = (TempPass) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.call_image:
                startActivity(IntentUtils.getDialIntent(item.getMobile()));
                break;
            case R.id.delete_text:
                DialogHelper.showMessageDialog(getAppCompat(), item.getName()
                        , "确定要删除该记录吗", "确定", "取消")
                        .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                presenter.deleteMember(item.getId());
                                // Returning false lets the dialog close after the tap.
                                return false;
                            }
                        });
                break;
        }
    }

    @Override
    public void showTempPassList(List<TempPass> passList) {
        // The rows go to the base class unchanged, and it updates the list.
        onDataLoaded(passList);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The screen itself is the lifecycle owner and the context that the MemberView contract
        // asks for.
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onShowProgress(String tag) {
        showProgress(tag);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onLoadFailed(String tag, String msg) {
        // The tag is dropped and the message goes to the base class's own failure handling, which
        // ends the current load.
        onLoadFailed(msg);
    }

    @Override
    public void onError(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onActionSuccess(String msg) {
        showToast(msg);
        // This screen is registered too, so its own results reload as well as the list screen's.
        EventBus.getDefault().post(new BaseEvent(Event.TEMP_PASS_REFRESH));
    }

    @Override
    protected String getSearchHint() {
        // The typed text is sent to the query as the keyword.
        return "请输入人员姓名";
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter adapter = new TempPassListAdapter(new ArrayList<>());
        // 设置item子控件点击监听接口
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(
                getContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.divider_transparent);
    }

    @Override
    public void loadData(int page, String keyword) {
        // Offline the presenter only shows a toast, so the load is ended here as a failure.
        if (!NetworkUtils.isConnected()) {
            onLoadFailed(getString(R.string.net_unavailable));
            return;
        }
        // -1 asks for no single person, and first is always false here; the base class's page
        // number and the typed keyword pass through as given.
        presenter.queryMembers(burId, -1, keyword, false, page);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Lets the base class page the results with load-more.
        return true;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        burId = getIntent().getStringExtra("burId");
    }

    @Override
    protected void onInitView(Bundle state) {
        super.onInitView(state);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new HouseMemberPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent messageEvent) {
        switch (messageEvent.getEvent()) {
            case TEMP_PASS_REFRESH:
                reload();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that comes before onInitView has set the presenter.
        if (presenter != null) presenter.onDestroy();
    }
}
