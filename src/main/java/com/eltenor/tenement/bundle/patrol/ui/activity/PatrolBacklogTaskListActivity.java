/*
 * Shows a paged, filterable list of patrol tasks and lets the user act on each task through a
 * presenter, which answers through the PatrolTaskView callbacks. The filters (keyword, patrol
 * type, record state, month) and the page number live in fields. Every list load goes through
 * loadTasks, which sets the loading flag and passes those fields to presenter.queryTasks.
 * refreshState records whether a request is a fresh load, a pull-to-refresh or a next page, and
 * showTasks and onError read it to replace, append or roll back. After a successful finish,
 * submit, reassign or reset, the list reloads from page one through initData2.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.app.Activity;
import android.content.Intent;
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

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;
import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import patrol.impl.PatrolTaskPresenter;

import app.elvovio.view.PatrolTaskView;

/**
 * The history button set up in initData navigates back to this same route with type 2, so one
 * activity serves both the current and the history list.
 */
@Route(path = "/Patrol/ActivityTaskList")
public class PatrolBacklogTaskListActivity extends
        BaseMvpActivity<PatrolTaskView, PatrolTaskPresenter, BaseEvent> implements PatrolTaskView {

    /**
     * These views are looked up in initView and are null before it runs.
     */
    SmartRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    ClearEditText searchEdit;

    /**
     * Built over the tasks list; showTasks later replaces its rows with setNewData or appends them
     * with addData.
     */
    private ElvoVioTask2Adapter taskAdapter;
    private List<PatrolTask> tasks = new ArrayList<>();
    /**
     * Written just before each request, so showTasks and onError know which gesture the answer
     * belongs to.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * One-based; onLoadMore raises it before the request, and onError lowers it again if that
     * request fails.
     */
    private int pageNo = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageNoBeforeRefresh = 1;
    /**
     * While true, new pull-to-refresh and load-more gestures are closed as failed at once instead
     * of sending a second query; keyword changes and initData2 do not check it.
     */
    private boolean loading = false;

    private int planId;//只看指定任务的时候才会有这个值
    private int type;//=2查询历史任务

    /**
     * Null means no filter; loadTasks then sends 0 for the id, or an empty string for the date.
     */
    private NvBean typeNv;
    private NvBean stateNv;
    private Date selectedDate;

    @Override
    public void initView() {
        searchEdit = findViewById(R.id.keyword);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        StatusBarUtils.initRefreshLayout(this, refreshLayout, true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Saved so that onError can restore it: after pages 1 to 3, pageNo is 3; the
                    // refresh sets it to 1, and a failed refresh puts back 3, so the old rows and
                    // the next load-more (page 4) still match.
                    pageNoBeforeRefresh = pageNo;
                    pageNo = 1;
                    refreshState = RefreshState.REFRESH;
                    loadTasks(false);
                } else {
                    // Ends the refresh animation as failed without touching pageNo or the rows.
                    PatrolBacklogTaskListActivity.this.refreshLayout.finishRefresh(false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loading) {
                    // Raised before the request so queryTasks asks for the next page; a failure
                    // lowers it again in onError.
                    pageNo++;
                    refreshState = RefreshState.MORE;
                    loadTasks(false);
                } else {
                    PatrolBacklogTaskListActivity.this.refreshLayout.finishLoadMore(false);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new LastLineDividerDecoration(getContext()));
        // With no item animator, rows are not animated when setNewData replaces the whole list.
        recyclerView.setItemAnimator(null);

        taskAdapter = new ElvoVioTask2Adapter(tasks);
        taskAdapter.bindToRecyclerView(recyclerView);

        // Load-more stays off until showTasks receives a non-empty first page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);

        findViewById(R.id.selectType).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadSearchTypes(ElvoVioSearchTypeEm.PatrolType);
            }
        });

        findViewById(R.id.selectState).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 (current tasks) asks for the RecordStateIng states, and any other type
                // asks for RecordStateEnd, so the state menu matches the list being shown.
                presenter.loadSearchTypes(type == 1 ? ElvoVioSearchTypeEm.RecordStateIng : ElvoVioSearchTypeEm.RecordStateEnd);

            }
        });

        findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current selection is passed in as the starting date; picking a date reloads
                // from page one, and loadTasks keeps only its year and month.
                DialogHelper.showDatePicker(getAppCompat(), "选择日期", selectedDate,
                        new DateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                selectedDate = date;
                                initData2();
                            }
                        });
            }
        });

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
                // Each edit reloads page one as INIT without the loading check, so typing several
                // characters sends one query per change.
                pageNo = 1;
                refreshState = RefreshState.INIT;
                loadTasks(false);

            }
        });

        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click handled below acts on the task at the clicked position.
                PatrolTask task = (PatrolTask) adapter.getItem(position);
                int i = view.getId();
                if (i == R.id.llContainer) {
                    ARouter.getInstance().build("/Patrol/ActivityTaskDetail")
                            .withInt("id", task.getId())
                            .withString("name", task.getPlanName())
                            .withInt("type", task.getType())
                            .navigation();
                } else if (i == R.id.btnTaskOperation) {
                    // A pending task is finished straight away; a processing task first asks for a
                    // remark and submits it with false; a task in any other state ignores this
                    // button.
                    if (task.getState() == PatrolTask.STATE_PENDING) {
                        presenter.finishTask(task);
                    } else if (task.getState() == PatrolTask.STATE_PROCESSING) {

                        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
                            @Override
                            public void onConfirm(String remark) {
                                presenter.submitTask(task, false, remark);
                            }
                        });

                    }
                } else if (i == R.id.btnModifyTaskHead) {
                    // Request code 100 is matched in onActivityResult, and the task goes out as
                    // serValue so the result can name the task being reassigned.
                    ARouter.getInstance().build("/App/ActivityCommonPropertyMember")
                            .withInt("type", 1)
                            .withLong("pmuid", task.getHeadUid())
                            .withString("pmuName", task.getHeadName())
                            .withSerializable("serValue", task)
                            .withString("title", "选择领班")
                            .withBoolean("tipMemberVisible", true)
                            .withString("tipMemberLabel", "当前领班：")
                            .navigation(getActivity(), 100);

                } else if (i == R.id.btnTaskClose) {
                    confirmClose(task);

                } else if (i == R.id.btnTaskDelete) {
                    confirmDelete(task);
                }
            }
        });

        // The info view exists only for type 1, because initListener adds the header button only
        // in that case.
        if (type == 1) {
            titleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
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

    private void confirmClose(PatrolTask task) {
        // Each button listener returns false, so DialogX closes the dialog after the click.
        DialogHelper.showMessageDialog(getAppCompat(), task.getPlanName(), getString(R.string.close_task_confirm), getString(R.string.ok),
                getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                // Confirming passes only the task id to the presenter, and the outcome comes back
                // through the view callbacks.
                presenter.loadTaskList(task.getId());
                return false;
            }
        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    private void confirmDelete(PatrolTask task) {
        DialogHelper.showMessageDialog(getAppCompat(), task.getPlanName(), getString(R.string.delete_task_confirm), getString(R.string.ok),
                getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                presenter.loadPendingTasks(task.getId());
                return false;
            }
        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the chosen member from the value extra and the task sent out earlier from
        // serValue, then asks the presenter to reassign that task to the member's pmuid.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            PropertyMember member = (PropertyMember) data.getSerializableExtra("value");
            PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue");
            presenter.reassignTask(task.getId(), member.getPmuid());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol_mg_task;
    }

    @Override
    public void initListener() {
        // planId is -1 when no plan was given, and type defaults to 1 (current tasks).
        planId = getIntent().getIntExtra("planId", -1);
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            setTitle("巡航任务");
            // Only the current-task list gets the header button that opens the history list.
            addRightView(R.layout.layout_header_blue_btn_right);
            ((TextView) titleRightLayout.findViewById(R.id.info)).setText("历史任务");
        } else if (type == 2) {
            setTitle("历史任务");
        }

        searchEdit.setHint(R.string.patrol_mg_task_search_hint);
    }

    @Override
    protected PatrolTaskPresenter createPresenter() {
        return new PatrolTaskPresenter(this, this);
    }

    /**
     * Used as the common reload: it clears paging to page one and shows the loading dialog, which
     * the pull-to-refresh and keyword paths do not.
     */
    @Override
    protected void initData2() {
        pageNo = 1;
        refreshState = RefreshState.INIT;
        loadTasks(true);
    }

    public void loadTasks(boolean showLoading) {
        String name = searchEdit.getText().toString();
        // 0 stands for no type or state filter.
        int typeId = typeNv != null ? typeNv.getValue() : 0;
        int stateId = stateNv != null ? stateNv.getValue() : 0;
        // Formatting to yyyy-MM drops the day, so any two days in the same month give the same
        // filter.
        String date = selectedDate != null ? DateUtil.formatDate(selectedDate, "yyyy-MM") : "";
        loading = true;
        // The history list (type 2) sends 1 as the last filter argument, and every other type
        // sends 0.
        presenter.queryTasks(pageNo, typeId, stateId, date, name, planId, type == 2 ? 1 : 0, showLoading);
    }

    @Override
    public void showSearchTypes(ElvoVioSearchTypeEm searchType, final List<NvBean> nvBeans) {
        // The menu labels come from nvBeans, so the clicked index also picks the matching NvBean
        // below.
        BottomMenu.show(searchType.str, null, NvBean.toList(nvBeans), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                switch (searchType) {
                    case PatrolType:
                        // Changing one filter leaves the other filters as they are; initData2 then
                        // reloads from page one.
                        typeNv = nvBeans.get(index);
                        break;
                    case RecordStateIng:
                    case RecordStateEnd:
                        stateNv = nvBeans.get(index);
                        break;
                }
                initData2();
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void showTasks(List<PatrolTask> tasks) {
        // A null answer is handled as an empty page.
        if (tasks == null) tasks = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                taskAdapter.setNewData(tasks);
                refreshLayout.setNoMoreData(false);
                break;
            case REFRESH:
                taskAdapter.setNewData(tasks);
                refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty next page marks the end of the list and leaves pageNo at that empty
                // page; setNoMoreData(false) in the INIT case opens paging again.
                if (tasks.size() > 0) {
                    taskAdapter.addData(tasks);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        //最后状态后判断一下是否还有数据哦，来确定是否开启上拉功能
        if (refreshState != RefreshState.MORE && tasks.size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableAutoLoadMore(true);
        }
        // loading is cleared here, in onError and in onShowToast.
        loading = false;
    }

    @Override
    public void showTaskDone() {
        showToast(getString(R.string.operation_success));
        // Reloads from page one so the finished task shows its new state.
        initData2();
    }

    @Override
    public void showTaskReassigned() {
        showToast(getString(R.string.operation_success));
        initData2();
    }

    @Override
    public void showTask(PatrolTask task) {
        showToast(getString(R.string.task_started));
        initData2();
        // Besides reloading, starting a non-custom patrol-type task fetches its record paths,
        // which then open in the showRecordPaths dialog.
        if (task.getType() == PatrolTypeEm.Patrol.value
                && !task.isCustomTask()) {
            presenter.loadRecordPaths(task.getId());
        }
    }

    @Override
    public void showTaskReset() {
        showToast(getString(R.string.operation_success));
        initData2();
    }

    @Override
    public void showTaskResult(PatrolTask task, String title, String remark) {
        // Confirming submits with true and passes on the remark the presenter supplied.
        DialogHelper.showMessageDialog(getAppCompat(), task.getPlanName(), title, getString(R.string.ok),
                getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                presenter.submitTask(task, true, remark);
                return false;
            }
        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {
                return false;
            }
        });
    }

    @Override
    public void showTaskDetail(PatrolTask task) {
        showToast(getString(R.string.task_finished));
        initData2();
    }

    @Override
    public void showRecordPaths(List<ElvoVioRecordPath> location) {
        // The dialog has its own RecyclerView, found in the dialog layout; the local variable
        // hides the activity's list field.
        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                LinearLayoutManager layoutManager = new LinearLayoutManager(PatrolBacklogTaskListActivity.this.getActivity());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(new ElvoVioTaskPathAdapter(PatrolBacklogTaskListActivity.this.getActivity(), location, R.layout.item_patrol_mg_task_path));
                ((ImageView) rootView.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMaskColor(0x4D000000).show();
    }

    @Override
    public void onError(String error) {
        showToast(error);
        // Rolls back only when a list query is outstanding; errors from task actions only show the
        // toast. A failed INIT load leaves pageNo at 1.
        if (loading) {
            if (refreshState == RefreshState.REFRESH) {
                pageNo = pageNoBeforeRefresh;
                refreshLayout.finishRefresh(false);
            } else if (refreshState == RefreshState.MORE) {
                refreshLayout.finishLoadMore(false);
                // Undoes the increment from onLoadMore, so the next pull asks for the same page
                // again.
                pageNo--;
            }
            loading = false;
        }
    }

    @Override
    public void onHideProgress() {
        // Hides the loading dialog that loadTasks(true) requested from the presenter.
        hideProgress();
    }

    @Override
    public void onShowToast(String result) {
        // The presenter sends only the no-network toast here, and then no result follows.
        loading = false;
        showToast(result);
    }
}
