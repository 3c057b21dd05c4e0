/*
 * Shows the patrol records of a task and opens a record's detail when its row container is tapped.
 * loadData registers loading/error states on the recycler view, attaches an
 * ElvoVioTaskRecordAdapter with a child-click listener and asks the presenter for the records of
 * recordId. The PatrolTaskRecordView callbacks then switch the state or replace the list.
 * Navigation goes through ARouter to "/Patrol/RecordDetail" with the record's log id and a type of
 * 1.
 */
package com.meltevel.intellectualproperty.module.patrol2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.app.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.databinding.PatrolFragmentTaskDetailRecordBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolTaskRecordPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolTaskRecordView;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.PatrolTaskRecordPresenterImpl;
import com.meltevel.intellectualproperty.module.elvovio.adapter.task.ElvoVioTaskRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Des：任务详情 - 巡更记录 Fragment
 */
public class PatrolTaskDetailRecordFragment extends BaseFragment2<PatrolFragmentTaskDetailRecordBinding> implements PatrolTaskRecordView {
    /**
     * Task record whose patrol records are loaded; it stays 0 when no arguments were supplied.
     */
    private int recordId;
    /**
     * Assigned in loadData; the state methods rely on it existing before the presenter calls them.
     */
    private LoadService loadService;
    /**
     * Null until loadData; onDestroyView checks for that before releasing it.
     */
    private PatrolTaskRecordPresenter presenter;
    private ElvoVioTaskRecordAdapter adapter;

    /**
     * The "recordId" key here must match the key onCreate reads.
     */
    public static Bundle createArguments(int recordId) {
        Bundle args = new Bundle();
        args.putInt("recordId", recordId);
        return args;
    }

    @Override
    public void showError(String title, final String message) {
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallback(ErrorCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void loadData() {
        // A reload from the error layout repeats getTaskRecords with the same recordId.
        loadService = LoadingManager.getInstance().register(binding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getTaskRecords(recordId);
            }
        });
        adapter = new ElvoVioTaskRecordAdapter(new ArrayList<ElvoVioRecordPath>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.o(binding.recyclerView);
        // Child clicks are handled by view id, so the row layout's clickable children decide which
        // taps reach this listener.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the container id opens the detail; clicks on other child views fall through
                // with no action.
                if (view.getId() == R.id.container) {
                    // position indexes the adapter's current data, so the record is the one shown
                    // in the tapped row.
                    ElvoVioRecordPath record = (ElvoVioRecordPath) adapter.getItem(position);
                    // getLogId is narrowed with an int cast for the "id" extra, so a value outside
                    // the int range would not arrive unchanged.
                    Postcard postcard = ARouter.getInstance().build("/Patrol/RecordDetail")
                            .withInt("id", (int) record.getLogId())
                            .withInt("type", 1);
                    postcard.navigation();
                }
            }
        });
        // Created last, so a record callback finds the adapter and its click listener already in
        // place.
        presenter = new PatrolTaskRecordPresenterImpl(this);
        presenter.getTaskRecords(recordId);
    }

    @Override
    public void showRecords(List<ElvoVioRecordPath> paths) {
        // Replaces all shown records with the list from the presenter.
        adapter.setNewData(paths);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the value stored by createArguments; without arguments recordId stays 0.
        if (getArguments() != null) {
            recordId = getArguments().getInt("recordId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter with the view; skipped if loadData never ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
