/*
 * Lists patrol tasks either as current tasks (mode 1) or as history (mode 2), filtered by keyword,
 * patrol type, state and month, with pull-to-refresh and load-more from a SmartRefreshLayout.
 * loadData gathers the filters and the mode into presenter.queryTasks. The answer comes back
 * through showTasks, onError or onShowToast, and each of these clears the loading flag that blocks
 * overlapping refresh or load-more gestures. Row buttons start presenter actions: finish, submit,
 * reassign, close and delete. Their success callbacks show a toast and reload from page 1 through
 * initData2. initListener reads the mode and adds the title-bar button that initData then wires,
 * so initListener must run first.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.mvp.BaseMvpActivity;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.em.elvovio.ElvoVioSearchTypeEm;
import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.widget.LastLineDividerDecoration;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.common.NvBean;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTask2Adapter;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioTaskPathAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import patrol.impl.PatrolTaskPresenter;

import app.elvovio.view.PatrolTaskView;

/**
 * One activity serves both modes; the history screen is this same route opened with type 2.
 */
@Route(path = "/Patrol/ActivityTaskList")
public class ElvoVioTaskActivity extends BaseMvpActivity<PatrolTaskView, PatrolTaskPresenter, BaseEvent> implements PatrolTaskView {
    ClearEditText searchEdit;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private ElvoVioTask2Adapter adapter;
    private List<PatrolTask> tasks = new ArrayList<>();
    /**
     * One-based page of the next query. It is reset to 1 by refresh, filters and search, raised by
     * load-more, and restored by onError when a request fails.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    /**
     * INIT replaces the rows without touching the refresh header. REFRESH replaces them and closes
     * the header, and MORE appends them.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Set in loadData and cleared in showTasks, onError and onShowToast. While it is set, refresh
     * and load-more gestures end at once as failed.
     */
    private boolean loading = false;
    /**
     * The chosen patrol-type option; while null, loadData sends 0.
     */
    private NvBean typeFilter;
    /**
     * The chosen state option; while null, loadData sends 0.
     */
    private NvBean stateFilter;
    /**
     * Only the year and month of this date reach the query.
     */
    private Date selectedDate;

    /**
     * The plan whose tasks are listed; -1 when the intent has none. It is also passed on to the
     * history screen.
     */
    private int planId;
    /**
     * The screen mode, 1 for current tasks and 2 for history. It is separate from typeFilter,
     * which is the patrol-type filter.
     */
    private int taskType;


    @Override
    public void initView() {
        searchEdit = (ClearEditText) findViewById(R.id.keyword);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        StatusBarUtils.initRefreshLayout(this, refreshLayout, true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A gesture arriving while a query runs is ended as failed without sending a
                // second request.
                if (!loading) {
                    // Example: after reaching page 3, a failed refresh puts the page back to 3, so
                    // the next load-more asks for page 4 to match the rows still shown.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (!loading) {
                    pageIndex++;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LastLineDividerDecoration(getContext()));
        recyclerView.setItemAnimator(null);
        adapter = new ElvoVioTask2Adapter(tasks);
        adapter.bindToRecyclerView(recyclerView);
        // Load-more stays off until showTasks has received a non-empty first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);

        findViewById(R.id.selectType).setOnClickListener(v -> {
            presenter.loadSearchTypes(ElvoVioSearchTypeEm.PatrolType);
        });

        findViewById(R.id.selectState).setOnClickListener(v -> {
            // The state options offered depend on the mode: ongoing states for current tasks,
            // ended states for history.
            presenter.loadSearchTypes(taskType == 1 ? ElvoVioSearchTypeEm.RecordStateIng : ElvoVioSearchTypeEm.RecordStateEnd);
        });

        findViewById(R.id.selectDate).setOnClickListener(v -> {
            // The picker opens on the current selection, and choosing a date reloads from page 1.
            DialogHelper.showDatePicker(getAppCompat(), "选择日期", selectedDate, new DateSelectListener() {
                @Override
                public void onDateSelected(Date date) {
                    selectedDate = date;
                    initData2();
                }
            });
        });

    }

    @Override
    protected void initData2() {
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    protected PatrolTaskPresenter createPresenter() {
        return new PatrolTaskPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol_mg_task;
    }

    public void loadData(boolean showProgress) {
        String keyword = searchEdit.getText().toString();
        // This local taskType is the patrol-type filter and hides the mode field of the same name,
        // which is read below through this.taskType.
        int taskType = this.typeFilter != null ? this.typeFilter.getValue() : 0;
        int taskState = this.stateFilter != null ? this.stateFilter.getValue() : 0;
        // With no date chosen, an empty string is sent instead of a year-month value.
        String date = this.selectedDate != null ? DateUtil.formatDate(selectedDate, "yyyy-MM") : "";
        loading = true;
        // The second-to-last argument is 1 in history mode and 0 for current tasks.
        presenter.queryTasks(pageIndex, taskType, taskState, date, keyword, planId,this.taskType == 2 ? 1 : 0, showProgress);
    }

    @Override
    public void showSearchTypes(ElvoVioSearchTypeEm type, List<NvBean> options) {
        // The picker's index is used on options, so NvBean.toList must keep the same order and
        // count.
        BottomMenu.show(type.str, null, NvBean.toList(options), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                // Both state menus write the same state filter. Other menu types change nothing,
                // but the list still reloads.
                switch (type) {
                    case RecordStateIng:
                    case RecordStateEnd:
                        stateFilter = options.get(which);
                        break;
                    case PatrolType:
                        typeFilter = options.get(which);
                        break;
                }
                initData2();
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void showTasks(List<PatrolTask> tasks) {
        // A null result is treated as an empty page so that the size checks below stay valid.
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                adapter.setNewData(tasks);
                break;
            case REFRESH:
                adapter.setNewData(tasks);
                refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty MORE page marks the end of the data instead of appending nothing.
                if (tasks.size() > 0) {
                    adapter.addData(tasks);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
        // Load-more is switched off only when a replacing load (INIT or REFRESH) returns no rows.
        // Example: INIT with 0 rows turns it off, REFRESH with 5 rows turns it on, and any MORE
        // result leaves it on.
        if(refreshState != RefreshState.MORE && tasks.size()==0 ){
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableAutoLoadMore(true);
        }
        // Cleared last, after the list and the refresh layout are updated.
        loading = false;
    }

    @Override
    public void initListener() {
        Intent intent = getIntent();
        planId = intent.getIntExtra("planId", -1);
        // A missing "type" extra opens the current-tasks mode.
        taskType = intent.getIntExtra("type", 1);
        //1 巡航任务
        //2 历史任务
        if (taskType == 1) {
            setTitle("巡航任务");
            // The extra title-bar button exists only in mode 1. Its "info" view is labelled just
            // below and given its click handler in initData.
            addRightView(R.layout.layout_header_blue_btn_right);
        } else if (taskType == 2) {
            setTitle("历史任务");
        }
        if (taskType == 1) {
            View infoView = titleRightLayout.findViewById(R.id.info);
            ((TextView) infoView).setText("历史任务");
        }
        searchEdit.setHint(R.string.patrol_mg_task_search_hint);
    }

    @Override
    public void initData() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search restarts at page 1 but skips the loading check, so it may overlap a query
                // already running.
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadData(false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's own data, which showTasks replaces or extends.
                PatrolTask task = (PatrolTask) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.llContainer) {
                    ARouter.getInstance().build("/Patrol/ActivityTaskDetail")
                            .withInt("id", task.getId())
                            .withString("name", task.getPlanName())
                            .withInt("type", task.getType())
                            .navigation();
                } else if (viewId == R.id.btnTaskOperation) {
                    // The action depends on the task state. A pending task is handed to
                    // finishTask, and a processing task first asks for a remark and then calls
                    // submitTask with force false. Any other state does nothing.
                    if (task.getState() == PatrolTask.STATE_PENDING) {
                        presenter.finishTask(task);
                    } else if (task.getState() == PatrolTask.STATE_PROCESSING) {
                        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
                            @Override
                            public void onConfirm(String value) {
                                presenter.submitTask(task, false, value);
                            }
                        });
                    }
                } else if (viewId == R.id.btnModifyTaskHead) {
                    // Opens the member picker for a result with request code 100. The task is sent
                    // as "serValue" so that onActivityResult can read it back.
                    ARouter.getInstance().build("/App/ActivityCommonPropertyMember")
                            .withInt("type", 1)
                            .withLong("pmuid", task.getHeadUid())
                            .withString("pmuName", task.getHeadName())
                            .withSerializable("serValue", task)
                            .withString("title", "选择领班")
                            .withBoolean("tipMemberVisible", true)
                            .withString("tipMemberLabel", "当前领班：")
                            .navigation(getActivity(), 100);
                } else if (viewId == R.id.btnTaskClose) {
                    //关闭任务
                    confirmCloseTask(task);
                } else if (viewId == R.id.btnTaskDelete) {
                    //删除任务
                    confirmDeleteTask(task);
                }
            }
        });

        if (taskType == 1) {
            // Opens this same screen in history mode for the same plan.
            View infoView = titleRightLayout.findViewById(R.id.info);
            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/Patrol/ActivityTaskList")
                            .withInt("planId", planId)
                            .withInt("type", 2)
                            .navigation();
                }
            });
        }
    }

    private void confirmDeleteTask(PatrolTask task) {
        DialogHelper.showConfirmDialog(getAppCompat(), task.getPlanName(), getString(R.string.delete_task_confirm), getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(final MessageDialog baseDialog,  View v) {
                        // After confirmation, the task id is handed to presenter.loadPendingTasks.
                        presenter.loadPendingTasks(task.getId());
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    private void confirmCloseTask(PatrolTask task) {
        DialogHelper.showConfirmDialog(getAppCompat(), task.getPlanName(), getString(R.string.close_task_confirm), getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(final MessageDialog baseDialog,  View v) {
                        // After confirmation, the task id is handed to presenter.loadTaskList.
                        presenter.loadTaskList(task.getId());
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void showTaskResult(PatrolTask task, String message, String remark) {
        // Shows the presenter's message for a task. Confirming submits again with force true and
        // the remark the presenter passed back.
        DialogHelper.showConfirmDialog(getAppCompat(), task.getPlanName(), message, getString(R.string.ok), getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.submitTask(task, true, remark);
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void onError(String msg) {
        // Only the gesture that started the failed query is rolled back. Example: a load-more of
        // page 4 fails, so the page returns to 3. A failed INIT load only shows the toast.
        if (loading && refreshState == RefreshState.REFRESH) {
            pageIndex = pageIndexBeforeRefresh;
            refreshLayout.finishRefresh(false);
        } else if (loading && refreshState == RefreshState.MORE) {
            pageIndex--;
            refreshLayout.finishLoadMore(false);
        }
        loading = false;
        showToast(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        // The presenter sends only the no-network toast here, and then no result follows.
        loading = false;
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK.
        int Result_CODE_OK = -1;
        if (resultCode == Result_CODE_OK) {
            if (requestCode == 100) {
                // The picker returns the chosen member as "value" and the task it was sent as
                // "serValue". Both are read only for request code 100.
                PropertyMember member = (PropertyMember) data.getSerializableExtra("value");
                PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue");
                presenter.reassignTask(task.getId(), member.getPmuid());
            }
        }
    }

    @Override
    public void showTaskReset() {
        // A task reset is followed by a toast and a reload from page 1.
        showToast(getString(R.string.operation_success));
        initData2();
    }

    @Override
    public void showTaskDone() {
        // A finished task is followed by a toast and a reload from page 1.
        showToast(getString(R.string.operation_success));
        initData2();
    }

    @Override
    public void showTask(PatrolTask task) {
        showToast(getString(R.string.task_started));
        // The list reloads right away, while the path query below runs on its own.
        initData2();
        //显示是否显示规划路线
        if (task.getType() == PatrolTypeEm.Patrol.value && !task.isCustomTask()) {
            // Planned paths are fetched only for Patrol-type tasks that are not custom, and they
            // are shown in showRecordPaths.
            presenter.loadRecordPaths(task.getId());
        }
    }

    @Override
    public void showTaskDetail(PatrolTask task) {
        // A completed task is followed by a toast and a reload from page 1.
        showToast(getString(R.string.task_finished));
        initData2();
    }

    @Override
    public void showRecordPaths(List<ElvoVioRecordPath> paths) {
        OnBindView<CustomDialog> bindCallback3 = new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(CustomDialog dialog, View contentView) {
                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // The dialog's list shows the paths it was given. The close icon below dismisses
                // the dialog.
                recyclerView.setAdapter(new ElvoVioTaskPathAdapter(getActivity(), paths, R.layout.item_patrol_mg_task_path));
                ImageView close = (ImageView) contentView.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };
        // Opens the path dialog over a semi-transparent black mask.
        CustomDialog.build(bindCallback3).setMaskColor(Color.parseColor("#4D000000")).show();
    }

    @Override
    public void showTaskReassigned() {
        // A reassigned task leader is followed by a toast and a reload from page 1.
        showToast(getString(R.string.operation_success));
        initData2();
    }

}
