/*
 * Shows a single patrol task's fields in one scrolling layout with pull-to-refresh. Every onResume
 * asks TaskDetailPresenterImpl for the task, and the presenter answers with onTaskLoaded, which
 * stores the task and calls renderTask to fill or hide each row. Header buttons open separate note
 * and record screens, while the bottom entries add a note, sign in or scan. Because the fetch runs
 * on each resume, returning from the sign, note or record screens shows fresh data without any
 * extra call.
 */
package com.meltevel.intellectualproperty.module.patrol2.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.kit.callback.Action;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.kit.dialog.listener.InputCallback;
import com.meltevel.community.kit.permission.PermissionRequester;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.PatrolActivityTaskDetailBinding;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignChannelEm;
import com.meltevel.intellectualproperty.em.patrol2.PatrolSignTypeEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.patrol.contract.TaskDetailPresenter;
import com.meltevel.intellectualproperty.mvp.patrol.contract.TaskDetailView;
import com.meltevel.intellectualproperty.mvp.patrol.presenter.TaskDetailPresenterImpl;
import com.meltevel.intellectualproperty.permission.action.PermissionGrantedAction;
import com.meltevel.intellectualproperty.permission.action.PermissionCallbackTask;
import com.meltevel.intellectualproperty.utils.StringUtils2;

/**
 * 巡更-任务详情
 *
 */
@Deprecated
@Route(path = "/Patrol/TaskDetail")
public class PatrolTaskDetailActivity extends BaseActivity2<PatrolActivityTaskDetailBinding> implements TaskDetailView {
    
    /**
     * Task id from the intent, 0 when absent; every fetch and every navigation uses it.
     */
    private int taskId;
    /**
     * Starts as the intent's type and is replaced by the loaded task's type in renderTask; while
     * it is 0, the record screens cannot be opened.
     */
    private int taskType;
    private TaskDetailPresenter presenter;
    
    /**
     * The last task delivered by the presenter; it is null until the first load, and renderTask
     * blanks the fields while it is null.
     */
    private PatrolTask task;
    
    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        taskId = getIntent().getIntExtra("", 0);
        taskType = getIntent().getIntExtra("type", 0);
        presenter = new TaskDetailPresenterImpl(this);
        // Applies the shared refresh setup to the pull-to-refresh layout.
        RefreshConfig.setup(this, binding.refreshLayout);
        ViewUtils.setupClickable(binding.titleBarRemark);
        ViewUtils.setupClickable(binding.titleBarSignRecord);
        
        binding.titleBarRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the separate note screen for this task id.
                ARouter.getInstance().build("/Patrol/TaskNote").withInt("", taskId).navigation();
            }
        });
        
        binding.titleBarSignRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Record navigation does nothing while taskType is still 0, for example when the
                // intent carried no type and no task has loaded yet.
                if (taskType != 0) {
                    ARouter.getInstance().build("/Patrol/TaskRecord").withInt("", taskId).withInt("type", taskType).navigation();
                }
            }
        });
        
        binding.selectMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guarded navigation as the sign record header button, reached from a second
                // control.
                if (taskType != 0) {
                    ARouter.getInstance().build("/Patrol/TaskRecord").withInt("", taskId).withInt("type", taskType).navigation();
                }
            }
        });
        
        binding.remarkText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Submits the entered text as a note; the presenter reports back through
                // onSubmitSuccess or onRequestError.
                DialogHelper.showInputDialog(getAppCompatActivity(), "", true, "",
                        new InputCallback() {
                            @Override
                            public void onInput(String text) {
                                presenter.addNote(taskId, text);
                            }
                        });
            }
        });
        
        binding.signText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                new PermissionRequester(getAppCompatActivity()).request(new PermissionGrantedAction(() -> {
                    PatrolSignTypeEm signTypeEm;
                    // Offline signing is chosen only when the device is disconnected and the
                    // offline patrol permission is held; otherwise signing is online.
                    if (!NetworkUtils.isConnected()
                            && AuthManager.getInstance().getAuthInfo().hasPermission(AuthConstant.Patrol_Offline)) {
                        signTypeEm = PatrolSignTypeEm.OfflinePatrol;
                    } else {
                        signTypeEm = PatrolSignTypeEm.OnlinePatrol;
                    }
    
                    ARouter.getInstance().build("/Patrol/Sign")
                            .withInt("signType", signTypeEm.getCode())
                            .withInt("channel", PatrolSignChannelEm.Window.getCode())
                            .navigation();
                }));
            }
        });
        
        binding.scanText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                new PermissionRequester(getAppCompatActivity())
                        .request(new PermissionCallbackTask(new Action() {
                            @Override
                            public void execute() {
                                ARouter.getInstance().build("/Scan/Main").navigation();
                            }
                        }));
            }
        });
    }
    
    /**
     * 渲染任务数据
     */
    private void renderTask() {
        // With no task, every listed row is blanked or hidden so nothing from an earlier render
        // stays on screen.
        if (task == null) {
            binding.planName.setText("");
            binding.typeLayout.setVisibility(View.GONE);
            binding.countLayout.setVisibility(View.GONE);
            binding.count.setText("");
            
            binding.headName.setText("");
            binding.labelName.setText("");
            binding.pmuName.setText("");
            
            binding.planPeriod.setText("");
            binding.planTime.setText("");
            binding.actualTime.setText("");
            binding.actualTimeLayout.setVisibility(View.GONE);
            
            binding.sortTypeLayout.setVisibility(View.GONE);
            binding.sortType.setText("");
            
            binding.signFlagLayout.setVisibility(View.GONE);
            binding.signFlag.setText("");
            return;
        }
        
        // The loaded type replaces the intent's type before the title is redrawn, so the title and
        // the record buttons follow the task itself.
        taskType = task.getType();
        updateToolbarTitle();
        
        // When the total is above zero, the header tip shows the total, unchecked, checked and
        // error counts; a zero or negative total hides the tip.
        if (task.getTotalCount() > 0) {
            binding.headTip.setTipText(String.format("",
                    task.getTotalCount(), task.getUncheckCount(), task.getCheckCount(), task.getErrorCount()));
        } else {
            binding.headTip.setVisibility(View.GONE);
        }
        
        binding.planName.setText(task.getPlanName());
        // The type row appears only for custom tasks, and then it always shows the custom task
        // label.
        if (task.isCustomTask()) {
            binding.typeLayout.setVisibility(View.VISIBLE);
            binding.typeText.setText(R.string.custom_task);
        } else {
            binding.typeLayout.setVisibility(View.GONE);
        }
        if (task.getTotalCount() > 0) {
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.count.setText(String.format("", task.getTotalCount()));
        } else {
            binding.countLayout.setVisibility(View.GONE);
        }
        
        binding.headName.setText(task.getHeadName());
        binding.labelName.setText(task.getLabelName());
        binding.pmuName.setText(task.getPmuNames());
        
        binding.planPeriod.setText(task.getPeriod());
        binding.planTime.setText(task.getPlanTimeStr());
        
        // 任务的实际时间
        if (StringUtils2.isNotEmpty(task.getRealTimeStr()) && !task.isPending()) {
            // The row needs both a non-empty real time and a task that is not pending; a pending
            // task hides the row even when a time string exists.
            binding.actualTimeLayout.setVisibility(View.VISIBLE);
            binding.actualTime.setText(task.getRealTimeStr());
        } else {
            binding.actualTimeLayout.setVisibility(View.GONE);
        }
        
        // The sort type and sign flag rows follow one rule: visible with their text when the value
        // is non-empty, otherwise hidden and cleared, so stale text cannot come back when the row
        // is shown later.
        if (StringUtils2.isNotEmpty(task.getSortType())) {
            binding.sortTypeLayout.setVisibility(View.VISIBLE);
            binding.sortType.setText(task.getSortType());
        } else {
            binding.sortTypeLayout.setVisibility(View.GONE);
            binding.sortType.setText("");
        }
        
        if (StringUtils2.isNotEmpty(task.getSignFlag())) {
            binding.signFlagLayout.setVisibility(View.VISIBLE);
            binding.signFlag.setText(task.getSignFlag());
        } else {
            binding.signFlagLayout.setVisibility(View.GONE);
            binding.signFlag.setText("");
        }
    }
    
    private void updateToolbarTitle() {
        // Both known types set the same title; any other value leaves the title unchanged.
        if (taskType == ElvoVioTypeEm.Patrol.code) {
            getTitleBar().setTitleText("" + getString(R.string.task_detail));
        } else if (taskType == ElvoVioTypeEm.Facility.code) {
            getTitleBar().setTitleText("" + getString(R.string.task_detail));
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume covers both the first display after onViewReady and each return
        // from another screen.
        presenter.getTaskDetail(taskId);
    }
    
    @Override
    public Context asContext() {
        // The activity serves as both the context and the lifecycle owner that the presenter asks
        // for.
        return this;
    }
    
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
    
    @Override
    public void refreshTaskData() {
        // Refresh requested by the presenter: shows the loading dialog, then fetches the task
        // again; hideLoadingDialog closes the dialog afterwards.
        showLoadingDialog("");
        presenter.getTaskDetail(taskId);
    }
    
    @Override
    public void onSubmitSuccess(String code, String msg) {
        showMessage(msg);
    }
    
    @Override
    public void onRequestError(String code, String msg) {
        showInfoToast(msg);
    }
    
    @Override
    public void onTaskLoaded(PatrolTask task) {
        // Stores the task before rendering, because renderTask reads the field, not a parameter.
        this.task = task;
        renderTask();
    }
    
    @Override
    public void hideLoadingDialog() {
        // Maps the presenter-facing name to the base activity's dismissLoading.
        dismissLoading();
    }
    
    @Override
    public void showToast(String text) {
        showToastMessage(text);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onViewReady created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
