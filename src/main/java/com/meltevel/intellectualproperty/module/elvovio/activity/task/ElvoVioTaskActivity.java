/*
 * Shows a paged list of patrol tasks for one plan, either the current tasks (type 1) or the
 * history list (type 2, opened from this screen's own header button). Every load goes through
 * loadTasks, which reads the keyword, the two NvBean filters and the chosen month and asks the
 * presenter for page pageNum. The presenter answers with showTaskList or onError, and both read
 * refreshState to decide whether to replace or append rows and how to roll back; each then resets
 * it to INIT. Filter changes and every successful task action call initData2, which reloads page 1
 * with a loading dialog.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.task;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.e_2;
import com.kongzue.dialogx.interfaces.h_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.dialog.listener.InputCallback;
import com.meltevel.community.common.dialog.listener.OnDateSelectListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.bean.NvBean;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.bean.patrol2.PatrolTask;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioSearchTypeEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.task.ElvoVioTaskPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.task.ElvoVioTaskView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.task.ElvoVioTask2Adapter;
import com.meltevel.intellectualproperty.module.elvovio.adapter.task.ElvoVioTaskPathAdapter;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/Patrol/TaskList")
public class ElvoVioTaskActivity
        extends BaseMvpActivity<ElvoVioTaskView, ElvoVioTaskPresenter, BaseEvent>
        implements ElvoVioTaskView {

    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    //筛选条件
    private NvBean patrolTypeFilter;
    private NvBean recordStateFilter;
    /**
     * Month chosen in the date picker; loadTasks sends it as "yyyy-MM", or an empty string when
     * none is chosen.
     */
    private Date selectedDate;

    /**
     * Read from the launching intent in initData: planId defaults to -1, and taskType defaults to
     * 1 (current tasks), with 2 meaning the history list.
     */
    private int planId;
    private int taskType;

    //列表数据
    private List<PatrolTask> taskList = new ArrayList<>();
    //适配器
    private ElvoVioTask2Adapter taskAdapter;
    //刷新状态
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page number: reset to 1 for fresh loads, raised by load-more, and lowered again by
     * onError when a load-more fails.
     */
    private int pageNum = 1;
    /**
     * While true, the pull-to-refresh and load-more callbacks skip loading; showTaskList sets it
     * back to false after every result.
     */
    private boolean noMoreData = false;

    /**
     * Asks for confirmation with the plan name as the title; only the confirm button calls
     * presenter.closeTask with the task id, and cancel does nothing more.
     */
    private void confirmCloseTask(PatrolTask task) {
        DialogHelper.showConfirm(getAppCompatActivity(), task.getPlanName(), getString(R.string.close_task_confirm),
                        getString(R.string.ok), getString(R.string.cancel))
                .s1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        presenter.closeTask(task.getId());
                        return false;
                    }
                })
                .m1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Same confirmation flow as confirmCloseTask, but the confirm button calls
     * presenter.deleteTask.
     */
    private void confirmDeleteTask(PatrolTask task) {
        DialogHelper.showConfirm(getAppCompatActivity(), task.getPlanName(), getString(R.string.delete_task_confirm),
                        getString(R.string.ok), getString(R.string.cancel))
                .s1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        presenter.deleteTask(task.getId());
                        return false;
                    }
                })
                .m1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        return false;
                    }
                });
    }

    /**
     * Called by the presenter with the options for one filter. The tapped index picks the matching
     * NvBean from items, so the menu labels and items must stay in the same order. PatrolType sets
     * the type filter, both record-state kinds share recordStateFilter, and other kinds change
     * nothing; any pick then reloads page 1.
     */
    @Override
    public void showSearchOptions(ElvoVioSearchTypeEm searchType, List<NvBean> items) {
        BottomMenu.r1(
                searchType.label,
                null,
                NvBean.toList(items),
                new h_2<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        switch (searchType) {
                            case PatrolType:
                                patrolTypeFilter = items.get(index);
                                break;

                            case RecordStateIng:
                            case RecordStateEnd:
                                recordStateFilter = items.get(index);
                                break;

                            default:
                                break;
                        }

                        initData2();

                        return false;
                    }
                }).k1(R.string.close);
    }

    @Override
    protected ElvoVioTaskPresenter createPresenter() {
        return new ElvoVioTaskPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_task;
    }

    /**
     * Builds the query from the current filters. The last flag is 1 only on the history list:
     * taskType 2 sends 1, and any other value sends 0. Example: type filter unset, state value 3,
     * month March 2024 gives patrolType 0, recordState 3, date "2024-03".
     */
    public void loadTasks(boolean useDialog) {
        String keyword = mKeywordEdit.getText().toString();

        int patrolType = patrolTypeFilter != null ? patrolTypeFilter.getValue() : 0;
        int recordState = recordStateFilter != null ? recordStateFilter.getValue() : 0;
        String date = selectedDate != null ? DateUtils.format(selectedDate, "yyyy-MM") : "";

        presenter.getTaskList(pageNum, patrolType, recordState, date, keyword, planId, taskType == 2 ? 1 : 0,
                useDialog);
    }

    @Override
    public void initData() {
        // Without these extras the screen runs as a current-task list with planId -1.
        planId = getIntent().getIntExtra("planId", -1);
        taskType = getIntent().getIntExtra("type", 1);

        //标题右边文字
        if (taskType == 1) {
            setTitleCenterText(getString(R.string.patrol_mg_task));
            addTitleRightView(R.layout.layout_header_blue_btn_right);

            TextView btnTaskHistory = (TextView) mTitleRightLayout.findViewById(R.id.info);
            btnTaskHistory.setText("");
        } else if (taskType == 2) {
            setTitleCenterText("");
        }

        mKeywordEdit.setHint(R.string.patrol_mg_task_search_hint);
    }

    @Override
    public void initListener() {
        // Every text change resets to page 1 and reloads without a dialog, so each keystroke sends
        // its own request.
        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                pageNum = 1;
                refreshState = RefreshStateEm.INIT;
                loadTasks(false);
            }
        });

        // Needs taskAdapter, which initView creates, so this must run after initView. Buttons are
        // told apart by view id, and the task is read from the adapter at the clicked position.
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.f_2() {
            @Override
            public void q(BaseQuickAdapter adapter1, View view, int position) {
                PatrolTask task = (PatrolTask) adapter1.getItem(position);

                switch (view.getId()) {
                    case R.id.llContainer:
                        com.alibaba.android.arouter.b.a.c().a("/Patrol/TaskDetail2")
                                .withInt("", task.getId())
                                .withInt("type", task.getType())
                                .navigation();
                        break;

                    // Opens the member picker for a result with request code 100. The task goes
                    // along as "serValue" so onActivityResult can tell which task to change when
                    // the pick comes back.
                    case R.id.btnModifyTaskHead:
                        com.alibaba.android.arouter.b.a.c().a("/Common/PropertyMember")
                                .withInt("type", 1)
                                .withInt("pmuid", task.getHeadUid())
                                .withString("", task.getHeadName())
                                .withSerializable("serValue", task)
                                .withString("title", "")
                                .withBoolean("tipMemberVisible", true)
                                .withString("tipMemberLabel", "")
                                .navigation(getActivity(), 100);
                        break;

                    case R.id.btnTaskDelete:
                        confirmDeleteTask(task);
                        break;

                    case R.id.btnTaskClose:
                        confirmCloseTask(task);
                        break;

                    // State 1 starts the task. State 2 first asks for text and passes it to
                    // finishTask with false; if the presenter then calls confirmFinishTask, it is
                    // sent again with true. Any other state does nothing.
                    case R.id.btnTaskOperation:
                        if (task.getState() == 1) {
                            presenter.startTask(task);
                        } else if (task.getState() == 2) {
                            DialogHelper.showInput(getAppCompatActivity(), "", false, "", new InputCallback() {
                                @Override
                                public void onInput(String inputText) {
                                    presenter.finishTask(task, false, inputText);
                                }
                            });
                        }
                        break;
                }
            }
        });

        //任务历史
        if (taskType == 1) {
            // Opens this same screen for the same plan with type 2, which is the history mode used
            // by initData, loadTasks and onViewClicked.
            mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    com.alibaba.android.arouter.b.a.c().a("/Patrol/TaskList")
                            .withInt("planId", planId)
                            .withInt("type", 2)
                            .navigation();
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    /**
     * Loading text goes through showToast2, and hideLoading clears it with dismissMessage.
     */
    @Override
    public void showLoading(String msg) {
        showToast2(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void initView() {
        RefreshConfig.init(this, mRefreshLayout, true);
        // Pull-to-refresh reloads page 1 in REFRESH mode so showTaskList replaces the rows.
        mRefreshLayout.H(new com.scwang.smartrefresh.layout.b.d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                //有数据
                if (!noMoreData) {
                    pageNum = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loadTasks(false);
                }
                //无更多数据
                else {
                    mRefreshLayout.t(false);
                }
            }
        });
        // Load-more asks for the next page in MORE mode so showTaskList appends the rows. Example:
        // after page 2, pageNum becomes 3.
        mRefreshLayout.G(new com.scwang.smartrefresh.layout.b.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (!noMoreData) {
                    pageNum++;
                    refreshState = RefreshStateEm.MORE;
                    loadTasks(false);
                } else {
                    mRefreshLayout.o(false);
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);
        // The adapter is built on taskList here, and initListener attaches its click listener to
        // it afterwards.
        taskAdapter = new ElvoVioTask2Adapter(taskList);
        taskAdapter.o(mRecyclerView);

        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
    }

    @Override
    public void showTaskList(List<PatrolTask> items) {
        // A null result is treated as an empty page, so the size checks below need no null test.
        if (items == null) {
            items = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                taskAdapter.setNewData(items);
                break;

            case REFRESH:
                taskAdapter.setNewData(items);
                mRefreshLayout.q();
                break;

            case MORE:
                // An empty load-more page adds no rows. Because refreshState is still MORE, the
                // check below does not count it as an empty list.
                if (items.size() > 0) {
                    taskAdapter.h(items);
                    mRefreshLayout.l();
                } else {
                    mRefreshLayout.p();
                }
                break;
        }

        //非加载更多且无数据时关闭刷新和加载更多功能
        if (refreshState != RefreshStateEm.MORE && items.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }

        // Both flags are reset whatever was loaded, so the next load starts from a clean state.
        noMoreData = false;
        refreshState = RefreshStateEm.INIT;
    }

    @Override
    public void onTaskFinished(PatrolTask task) {
        showToast(getString(R.string.task_finished));
        initData2();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 is the member-picker request made from btnModifyTaskHead. The picked member's
        // pmuid is parsed as an int, so a non-numeric value throws NumberFormatException.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                PropertyMember member = (PropertyMember) data.getSerializableExtra("value");
                PatrolTask task = (PatrolTask) data.getSerializableExtra("serValue");
                presenter.changeTaskHead(task.getId(), Integer.parseInt(member.getPmuid()));
            }
        }
    }

    /**
     * A failed load-more lowers pageNum again, so the next pull asks for the same page. Example: a
     * failed page 3 leaves pageNum at 2, and the next load-more asks for 3 again.
     */
    @Override
    public void onError(String msg) {
        if (refreshState == RefreshStateEm.REFRESH) {
            mRefreshLayout.t(false);
        } else if (refreshState == RefreshStateEm.MORE) {
            pageNum--;
            mRefreshLayout.o(false);
        }
        refreshState = RefreshStateEm.INIT;
        showToast(msg);
    }

    @OnClick({R.id.selectType, R.id.selectState, R.id.selectDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectType:
                presenter.getSearchOptions(ElvoVioSearchTypeEm.PatrolType);
                break;

            // The current-task list asks for in-progress states and the history list for ended
            // states; either way the result comes back through showSearchOptions into
            // recordStateFilter.
            case R.id.selectState:
                presenter.getSearchOptions(taskType == 1 ? ElvoVioSearchTypeEm.RecordStateIng :
                        ElvoVioSearchTypeEm.RecordStateEnd);
                break;

            case R.id.selectDate:
                // The picker opens on the current month choice, and a new pick reloads page 1.
                DialogHelper.showDatePicker(getAppCompatActivity(), "", selectedDate, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        selectedDate = date;
                        initData2();
                    }
                });
                break;
        }
    }

    @Override
    public void onOperationSuccess() {
        showToast(getString(R.string.operation_success));
        initData2();
    }

    /**
     * Called by the presenter when finishing needs an extra confirmation; confirming sends the
     * same reason again with the flag set to true.
     */
    @Override
    public void confirmFinishTask(PatrolTask task, String title, String reason) {
        DialogHelper.showConfirm(getAppCompatActivity(), task.getPlanName(), title, getString(R.string.ok),
                        getString(R.string.cancel))
                .s1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        presenter.finishTask(task, true, reason);
                        return false;
                    }
                })
                .m1(new e_2<d_2>() {
                    @Override
                    public boolean a(d_2 dialog, View v) {
                        return false;
                    }
                });
    }

    @Override
    public void onActionSuccess() {
        showToast(getString(R.string.operation_success));
        initData2();
    }

    @Override
    public void onRequestSuccess() {
        showToast(getString(R.string.operation_success));
        initData2();
    }

    /**
     * Shows the route records of a just-started task in a dialog with a vertical list; the close
     * button dismisses it.
     */
    @Override
    public void showTaskPath(List<ElvoVioRecordPath> recordPaths) {
        CustomDialog.b0(new com.kongzue.dialogx.interfaces.d_2<CustomDialog>(R.layout.layout_patrol_mg_plan_path) {
            @Override
            public void e(CustomDialog dialog, View rootView) {
                //recycler
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);

                ElvoVioTaskPathAdapter pathAdapter = new ElvoVioTaskPathAdapter(
                        getActivity(), recordPaths, R.layout.item_patrol_mg_task_path);
                recyclerView.setAdapter(pathAdapter);

                //关闭按钮
                ImageView closeBtn = (ImageView) rootView.findViewById(R.id.close);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.c0();
                    }
                });
            }
        })
                .k0(Color.parseColor(""))
                .m0();
    }

    /**
     * Shared reset-and-reload: page 1, INIT mode, with a loading dialog. Filter changes, finishes
     * and every success callback use it.
     */
    @Override
    protected void initData2() {
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        loadTasks(true);
    }

    /**
     * The list reloads at once; only Patrol-type tasks that are not custom also fetch their route,
     * which comes back through showTaskPath.
     */
    @Override
    public void onTaskStarted(PatrolTask task) {
        showToast(getString(R.string.task_started));
        initData2();

        //巡更类型且非自定义任务时获取路线
        if (task.getType() == ElvoVioTypeEm.Patrol.code && !task.isCustomTask()) {
            presenter.getTaskPath(task.getId());
        }
    }
}
