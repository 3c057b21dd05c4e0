/*
 * Shows a patrol task's basic information as a form list. loadData wraps the recycler view in a
 * loading/error service, attaches a CommonFormAdapter and asks the presenter for the task of
 * recordId. The PatrolTaskInfoView methods here receive the results: showLoading, showContent and
 * showError switch the screen state. showTaskInfo builds fourteen label/value rows, using "--" for
 * missing values, and tells the host PatrolTaskDetail2Activity whether to show the sign entry,
 * which happens only when the task is non-null and isHead is true.
 */
package com.meltevel.intellectualproperty.module.patrol2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltevel.community.app.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.bean.common.FormItem;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.databinding.PatrolFragmentTaskDetailInfoBinding;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolTaskInfoPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.PatrolTaskInfoView;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.PatrolTaskInfoPresenterImpl;
import com.meltevel.intellectualproperty.module.common.adapter.CommonFormAdapter;
import com.meltevel.intellectualproperty.module.patrol2.activity.PatrolTaskDetail2Activity;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.CommonFormItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PatrolTaskDetailInfoFragment extends BaseFragment2<PatrolFragmentTaskDetailInfoBinding> implements PatrolTaskInfoView {
    /**
     * Stays 0 when the fragment has no arguments, since onCreate reads it only when arguments
     * exist.
     */
    private int recordId;
    /**
     * Assigned in loadData, and null before that, which is why onDestroyView checks it.
     */
    private PatrolTaskInfoPresenter presenter;
    /**
     * Also assigned in loadData, so the show methods depend on loadData having run first.
     */
    private LoadService loadService;
    private CommonFormAdapter adapter;

    /**
     * The "recordId" key must match the one read in onCreate.
     */
    public static Bundle createArguments(int recordId) {
        Bundle args = new Bundle();
        args.putInt("recordId", recordId);
        return args;
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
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
    protected void loadData() {
        // The reload listener repeats the same request, so a retry from the error or loading
        // layout refetches the same recordId.
        loadService = LoadingManager.getInstance().register(binding.recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getTaskInfo(recordId);
            }
        });
        adapter = new CommonFormAdapter(new ArrayList<FormItem>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new CommonFormItemDecoration(getContext(), false));
        adapter.o(binding.recyclerView);
        // The presenter is created after the adapter, so if it answers at once, showTaskInfo
        // already has an adapter to fill.
        presenter = new PatrolTaskInfoPresenterImpl(this);
        presenter.getTaskInfo(recordId);
    }

    @Override
    public void showTaskInfo(PatrolTask task) {
        List<FormItem> items = new ArrayList<>();
        String nullResult = "--";
        // A null task or a count of zero or below shows "--". For example, totalCount 5 gives "5个"
        // and totalCount 0 gives "--".
        String totalCount = task != null && task.getTotalCount() > 0 ? task.getTotalCount() + "个" : nullResult;
        String uncheckCount = task != null && task.getUncheckCount() > 0 ? task.getUncheckCount() + "个" : nullResult;
        String checkCount = task != null && task.getCheckCount() > 0 ? task.getCheckCount() + "个" : nullResult;
        String errorCount = task != null && task.getErrorCount() > 0 ? task.getErrorCount() + "个" : nullResult;
        String realTimeStr = task != null ? task.getRealTimeStr() : null;
        // Actual work time falls back to "--" when it is empty, when the task is null, or while
        // the task is pending, even if a time string exists.
        if (!StringUtils2.isNotEmpty(realTimeStr) || task == null || task.isPending()) {
            realTimeStr = nullResult;
        }

        items.add(new FormItem("任务名称", task != null ? task.getPlanName() : nullResult));
        items.add(new FormItem("类型", task != null ? task.getTypeText() : nullResult));
        items.add(new FormItem("当前状态", task != null ? task.getStateText() : nullResult));
        items.add(new FormItem("领班", task != null ? task.getHeadName() : nullResult));
        items.add(new FormItem("参与人员", task != null ? task.getPmuNames() : nullResult));
        // Sign flag and sort type also fall back to "--" when empty; the other text rows pass the
        // getter's value through unchanged.
        items.add(new FormItem("是否需要签到", task != null && StringUtils2.isNotEmpty(task.getSignFlag()) ? task.getSignFlag() : nullResult));
        items.add(new FormItem("周期", task != null ? task.getPeriod() : nullResult));
        items.add(new FormItem("顺序", task != null && StringUtils2.isNotEmpty(task.getSortType()) ? task.getSortType() : nullResult));
        items.add(new FormItem("计划工作时间", task != null ? task.getPlanTimeStr() : nullResult));
        items.add(new FormItem("实际工作时间", realTimeStr));
        items.add(new FormItem("点位总数", totalCount));
        items.add(new FormItem("待检查点", uncheckCount));
        items.add(new FormItem("检查正常", checkCount));
        items.add(new FormItem("检查异常", errorCount));
        // setNewData replaces the whole list, so each call rebuilds all fourteen rows instead of
        // adding to them.
        adapter.setNewData(items);

        ((PatrolTaskDetail2Activity) getActivity()).setSignEntryVisible(task != null && task.isHead());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, recordId keeps its default of 0 and that value is what gets
        // requested.
        if (getArguments() != null) {
            recordId = getArguments().getInt("recordId");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before loadData created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
