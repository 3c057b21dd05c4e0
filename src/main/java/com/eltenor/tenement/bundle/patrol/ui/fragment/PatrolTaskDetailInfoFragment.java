/*
 * Shows one patrol task's details as a form of label and value rows. onInitView sets up the
 * load-state container and the form adapter, then PatrolRecordLoader loads the record for punitId
 * and recordId. The loader calls back through the loading, loaded and error methods here, and
 * through showTaskDetail, which fills the form and hands the task to the host activity. The host
 * must be a PatrolTaskDetailActivity, because showTaskDetail casts to it.
 */
package com.eltenor.tenement.bundle.patrol.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.base.architecture.base.BaseFragment2;
import com.eltenor.tenement.base.architecture.common.CommonFormAdapter;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.widget.CommonFormItemDecoration;
import com.eltenor.tenement.base.bean.entity.common.FormItem;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolFragmentTaskDetailInfoBinding;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolTaskDetailActivity;
import com.meltevel.community.common.loading.callback.Callback;

import app.patrol.view.PatrolTaskDetailView;
import app.patrol.view.PatrolTaskStatusView;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import com.meltevel.community.common.loading.core.LoadSir;

import patrol.impl.PatrolRecordLoader;

public class PatrolTaskDetailInfoFragment extends BaseFragment2<PatrolFragmentTaskDetailInfoBinding> implements PatrolTaskDetailView {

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

    private PatrolTaskStatusView presenter;

    private Long punitId;
    private int recordId;

    private LoadService loadService;
    private CommonFormAdapter formAdapter;

    @Override
    public void showTaskDetail(PatrolTask task) {
        List<FormItem> list = new ArrayList<>();

        // A count of zero or below shows "--". Other counts are shown against the total: a total
        // of 10 with 3 unsigned gives "3/10", while a total of 0 with 3 unsigned gives "3/--".
        String totalText = task != null && task.getTotalCount() > 0 ? task.getTotalCount() + "" : "--";
        String unSignText = task != null && task.getUnsignCount() > 0 ? task.getUnsignCount() + "/" + totalText : "--";
        String unCheckText = task != null && task.getUncheckCount() > 0 ? task.getUncheckCount() + "/" + totalText : "--";
        String checkText = task != null && task.getCheckCount() > 0 ? task.getCheckCount() + "/" + totalText : "--";
        String errorText = task != null && task.getErrorCount() > 0 ? task.getErrorCount() + "/" + totalText : "--";
        String realTimeStr = task.getRealTimeStr();
        // The actual work time is shown only when it is non-empty and the task is not pending;
        // otherwise the row shows "--".
        String showRealTimeStr = StringUtils.isNotEmpty(realTimeStr) && !task.isPending() ? realTimeStr : "--";
        list.add(new FormItem("任务名称", task.getPlanName()));
        list.add(new FormItem("类型", task.getTypeText()));
        list.add(new FormItem("当前状态", task.getStateText()));
        list.add(new FormItem("领班", task.getHeadName()));
        list.add(new FormItem("参与人员", task.getPmuNames()));
        list.add(new FormItem("是否需要签到", StringUtils.isNotEmpty(task.getSignFlag()) ? task.getSignFlag() : "--"));
        list.add(new FormItem("周期", task.getPeriod()));
        // An empty sort type falls back to a fixed text label rather than "--".
        list.add(new FormItem("顺序", StringUtils.isNotEmpty(task.getSortType()) ? task.getSortType() : "无序"));
        list.add(new FormItem("计划工作时间", task.getPlanTimeStr()));
        list.add(new FormItem("实际工作时间",showRealTimeStr));
        // The unit suffix is added only to a real number, never to the "--" placeholder.
        list.add(new FormItem("点位总数", !com.meltevel.community.common.util.StringUtils.equals(totalText, "--") ? totalText + "个" : totalText));
        list.add(new FormItem("待签到点数", unSignText));
        list.add(new FormItem("待检查点数", unCheckText));
        list.add(new FormItem("检查正常", checkText));
        list.add(new FormItem("检查异常", errorText));

        // Replaces every row, so a reload rebuilds the whole form. The task then goes to the host
        // activity, where PatrolTaskDetailRecordFragment reads it back through getPatrolTask when
        // a path row is tapped.
        formAdapter.setNewData(list);

        ((PatrolTaskDetailActivity) getActivity()).updateTask(task);
    }

    @Override
    public void showTaskDetailError(String code, String message) {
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
    public void showTaskDetailLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showTaskDetailLoaded() {
        loadService.showSuccess();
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
        // Registering on the list wraps it in a load-state container; retry loads the same record
        // again.
        loadService = LoadSir.getDefault().register(viewBinding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadRecord(punitId, recordId);
            }
        });

        formAdapter = new CommonFormAdapter(new ArrayList<>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.addItemDecoration(new CommonFormItemDecoration(getContext(), false));
        formAdapter.bindToRecyclerView(viewBinding.recyclerView);

        // Created after loadService and formAdapter, because every callback from the load uses one
        // of them.
        presenter = new PatrolRecordLoader(this);
        presenter.loadRecord(punitId, recordId);
    }
}
