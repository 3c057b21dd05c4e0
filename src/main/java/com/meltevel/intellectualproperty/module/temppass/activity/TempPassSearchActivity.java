/*
 * Lists the temporary passes of one unit in a searchable, paged list, and lets the user delete a
 * pass or dial its holder. The base search activity calls loadData with a page and query, the
 * presenter fetches the passes, and the results come back through onLoadSuccess into onDataLoaded.
 * A deletion is first confirmed and then sent to the presenter. On success a TEMP_PASS_REFRESH
 * event is posted, and this activity, subscribed on the main thread, reloads its own list when it
 * receives that event. The presenter and the event bus subscription are set up in onViewReady and
 * released in onDestroy.
 */
package com.meltevel.intellectualproperty.module.temppass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.temppass.TempPass;
import com.meltevel.intellectualproperty.databinding.SearchActivityBinding;
import com.meltevel.intellectualproperty.mvp.temppass.contract.TempPassPresenter;
import com.meltevel.intellectualproperty.mvp.temppass.contract.TempPassView;
import com.meltevel.intellectualproperty.mvp.temppass.presenter.TempPassPresenterImpl;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearch2Activity;
import com.meltevel.intellectualproperty.module.temppass.adapter.TempPassListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 临时通行证查询
 */
@Route(path = "/TempPass/Search")
public class TempPassSearchActivity extends BaseSearch2Activity<SearchActivityBinding> implements TempPassView {

    /**
     * Created in onViewReady and null before then, which is why onDestroy checks it.
     */
    private TempPassPresenter presenter;
    /**
     * The unit whose passes are listed, read from the "burId" intent extra. It is null if the
     * extra is absent and is passed to the presenter as it is.
     */
    private String unitId;

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter adapter = new TempPassListAdapter(new ArrayList<>());
        // Child clicks arrive only for views that the row binding registered with
        // addOnClickListener.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
        return adapter;
    }

    /**
     * Looks up the tapped pass by adapter position and branches on the id of the tapped child
     * view.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TempPass tempPass = (TempPass) adapter.getItem(position);
        switch (view.getId()){
            case R.id.delete_text:
                // Deletion waits for confirmation. The dialog title is the holder's name, and the
                // listener sends only the pass id to the presenter.
                DialogHelper.showConfirmDialog(getAppCompatActivity(), tempPass.getName(), "确定要删除该记录吗", "确定", "取消").s1(new OnDialogButtonClickListener<d_2>() {
                    @Override
                    public boolean onClick(d_2 baseDialog, View v) {
                        presenter.deleteTempPass(tempPass.getId());
                        return false;
                    }
                });
                break;
            case R.id.btnCall:
                // Starts the intent that IntentUtils builds from the holder's mobile number.
                Intent intent = IntentUtils.getDialIntent(tempPass.getMobile());
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onRequestSuccess(String code, String msg) {
        showMessage(msg);
    }

    @Override
    public void onRequestFailed(String code, String msg) {
        // A failed request goes through the list's load-failure path instead of a plain message.
        onLoadFailed(msg);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
       return new RecyclerViewDivider(getContext(),
                LinearLayoutManager.VERTICAL, R.drawable.divider_transparent);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Registration has to come before any delete, so that the refresh event posted by
        // onDeleteSuccess reaches onBaseEvent.
        EventBus.getDefault().register(this);
        unitId = getIntent().getStringExtra("burId");
        presenter = new TempPassPresenterImpl(this);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected String getSearchHint() {
        return "请输入人员姓名";
    }

    @Override
    public void loadData(int page, String query) {
        // Page and search text pass straight through, the unit id comes from the intent, and -1
        // and false are the same for every request.
        presenter.loadTempPassList(unitId, -1, query, false, page);
    }

    @Override
    public void onLoadSuccess(List<TempPass> data) {
        onDataLoaded(data);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showError(String text) {
        showToastMessage(text);
    }

    @Override
    public void onDeleteSuccess(String msg) {
        showMessage(msg);
        // Every subscriber to TEMP_PASS_REFRESH receives this, including this activity, whose
        // onBaseEvent reloads the list.
        EventBus.getDefault().post(new BaseEvent(Event.TEMP_PASS_REFRESH));
    }

    /**
     * Delivered on the main thread. Only TEMP_PASS_REFRESH triggers a reload, and every other
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event){
        Event e = event.getEvent();
        switch (e){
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
        // Unregistering stops events from reaching a destroyed activity. The null check covers a
        // destroy that happens before onViewReady has created the presenter.
        EventBus.getDefault().unregister(this);
        if(presenter != null) presenter.onDestroy();
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
