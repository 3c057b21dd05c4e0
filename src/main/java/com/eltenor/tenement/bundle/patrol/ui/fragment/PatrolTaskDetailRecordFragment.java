/*
 * Lists the path entries of one patrol task record and opens a point's detail screen when an entry
 * is tapped. onInitView sets up the load-state container and adapter, then PatrolRecordCountLoader
 * loads the entries for punitId and recordId and calls back through the PatrolPathView methods
 * here. Opening a point also needs the patrol type from the task held by the host
 * PatrolTaskDetailActivity, which PatrolTaskDetailInfoFragment supplies once its own load has
 * finished.
 */
package com.eltenor.tenement.bundle.patrol.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolFragmentTaskDetailRecordBinding;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolTaskDetailActivity;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTaskRecordAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import app.patrol.view.PatrolPathView;
import app.patrol.view.PatrolRecordCountView;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import presenter.PatrolRecordCountLoader;

public class PatrolTaskDetailRecordFragment extends BaseFragment2<PatrolFragmentTaskDetailRecordBinding> implements PatrolPathView {

    /**
     * putLong unboxes punitId, so passing null throws NullPointerException; onCreate reads both
     * keys back.
     */
    public static Bundle newArguments(Long punitId, int recordId) {
        Bundle bundle = new Bundle();
        bundle.putLong("punitId", punitId);
        bundle.putInt("recordId", recordId);
        return bundle;
    }

    private PatrolRecordCountView presenter;

    private Long punitId;
    private int recordId;

    private LoadService loadService;
    private ElvoVioTaskRecordAdapter adapter;

    @Override
    public void showPathsLoaded() {
        loadService.showSuccess();
    }

    @Override
    public void showPathError(String code, String message) {
        loadService.showCallback(ErrorCallback.class);
        // The Transport writes the server message into the error layout's message_text view.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    public void showPathsLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            punitId = getArguments().getLong("punitId");
            recordId = getArguments().getInt("recordId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView() {
        // Retry from the error view loads the same path again.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadRecordPath(punitId, recordId);
            }
        });

        adapter = new ElvoVioTaskRecordAdapter(new ArrayList<>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only taps on the row container are handled; other child views are ignored.
                if (viewId == R.id.container) {
                    ElvoVioRecordPath item = (ElvoVioRecordPath) adapter.getItem(position);
                    // The task comes from the host activity. Until the info fragment has delivered
                    // it, data is null, and the tap only shows a toast asking the user to reopen
                    // the detail screen.
                    PatrolTask data = ((PatrolTaskDetailActivity) getActivity()).getPatrolTask();
                    if (data == null) {
                        showToast("未获取到任务详情，重新进入详情重试");
                        return;
                    }
                    // The point detail screen receives the entry's id and point name, plus the
                    // task's type as patrolType.
                    ARouter.getInstance().build("/Patrol/ActivityPointDetail")
                            .withLong("id", item.getId())
                            .withString("name", item.getPointName())
                            .withInt("patrolType", data.getType())
                            .navigation();
                }
            }
        });

        // Created after loadService and the adapter, because its callbacks use both.
        presenter = new PatrolRecordCountLoader(this);
        presenter.loadRecordPath(punitId, recordId);
    }

    @Override
    public void showPaths(List<ElvoVioRecordPath> list) {
        // Replaces every entry with the loaded list.
        adapter.setNewData(list);
    }
}
