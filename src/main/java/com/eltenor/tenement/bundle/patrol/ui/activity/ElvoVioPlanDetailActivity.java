/*
 * Shows one patrol or facility plan and lets the user pause or resume it, generate tasks for it,
 * delete it, or open its task list. The plan id and type come from the launching intent. The plan
 * is reloaded through PatrolPlanPresenter on every onResume, and the presenter reports back
 * through the PatrolPlanView callbacks. showPlan stores the result in the plan field, and every
 * later action and screen update reads that field. Successful pause, resume, delete and task
 * generation each post PATROL_PLAN_LIST_REFRESH on EventBus so that the plan list can reload.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.base.mvp.BaseMvpActivity;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioPlan;
import com.eltenor.tenement.bundle.patrol.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.dialog.DialogHelper;

import org.greenrobot.eventbus.EventBus;

import patrol.impl.PatrolPlanPresenter;

import app.elvovio.view.PatrolPlanView;

/**
 *          巡更计划详情
 */
@Route(path = "/Patrol/ActivityPlanDetail")
public class ElvoVioPlanDetailActivity extends BaseMvpActivity<PatrolPlanView, PatrolPlanPresenter,
        BaseEvent> implements
        PatrolPlanView {
    /**
     * Detail views bound by id in initView; they stay null until initView has run, so no other
     * method here may touch them before it.
     */
    TextView name;
    TextView labelName;
    TextView startTime;
    TextView endTime;
    TextView workTime;
    TextView type;
    TextView routeNameLabel;
    TextView routeName;
    TextView period;
    TextView headName;
    TextView pmuName;
    TextView autoJob;
    LinearLayout busiLayout;
    TextView busiId;
    TextView betweenTime;
    TextView preMinute;
    TextView overTime;
    TextView remark;
    LinearLayout remarkLayout;
    LinearLayout noDataLayout;
    TextView planOperation;
    TextView autoStart;
    TextView validateTime;

    /**
     * Plan id from the "id" intent extra, 0 when absent; every presenter call and the task-list
     * navigation use it.
     */
    private int planId;
    /**
     * Plan kind from the "type" intent extra, compared against PatrolTypeEm values to pick the
     * title and route label.
     */
    private int type_;
    /**
     * Last plan delivered by showPlan; null until the first load answers, which is why the click
     * handlers check it first.
     */
    private ElvoVioPlan plan;

    /**
     * Wires the header's right button to the task list for this plan; the button only exists once
     * initListener has called addRightView, so that call must come first.
     */
    @Override
    public void initData() {
        titleRightLayout.findViewById(R.id.info).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Patrol/ActivityTaskList").withInt("planId", planId).navigation();
            }
        });
    }

    /**
     * Reads the intent extras and adapts the header to the plan kind; it sets routeNameLabel, so
     * initView must already have bound it.
     */
    @Override
    public void initListener() {
        planId = getIntent().getIntExtra("id", 0);
        type_ = getIntent().getIntExtra("type", PatrolTypeEm.Patrol.value);
        // A missing "type" extra counts as a patrol plan, while an unknown value changes neither
        // the title nor the label and leaves the layout defaults.
        if (type_ == PatrolTypeEm.Patrol.value) {
            setTitle(getString(R.string.plan_patrol_info));
            routeNameLabel.setText(R.string.plan_route_name_detail_label);
        } else if (type_ == PatrolTypeEm.Facility.value) {
            setTitle(getString(R.string.plan_facility_info));
            routeNameLabel.setText(R.string.plan_group_name_detail_label);
        }
        // Inflates the right-hand header view whose R.id.info text is set just below and whose
        // click is wired in initData.
        addRightView(R.layout.layout_header_blue_btn_right);
        TextView tv2 = titleRightLayout.findViewById(R.id.info);
        tv2.setText(R.string.patrol_mg_task);
    }

    /**
     * Binds every detail view and attaches the pause/resume, generate and delete actions to the
     * presenter.
     */
    @Override
    public void initView() {
        name = findViewById(R.id.name);
        labelName = findViewById(R.id.labelName);
        startTime = findViewById(R.id.startTime);
        endTime = findViewById(R.id.endTime);
        workTime = findViewById(R.id.workTime);
        type = findViewById(R.id.type);
        routeNameLabel = findViewById(R.id.routeNameLabel);
        routeName = findViewById(R.id.routeName);
        period = findViewById(R.id.period);
        headName = findViewById(R.id.headName);
        pmuName = findViewById(R.id.pmuName);
        autoJob = findViewById(R.id.autoJob);
        busiLayout = findViewById(R.id.busiLayout);
        busiId = findViewById(R.id.busiId);
        betweenTime = findViewById(R.id.betweenTime);
        preMinute = findViewById(R.id.preMinute);
        overTime = findViewById(R.id.overTime);
        remark = findViewById(R.id.remark);
        remarkLayout = findViewById(R.id.remarkLayout);
        noDataLayout = findViewById(R.id.noDataLayout);
        planOperation = findViewById(R.id.planOperation);
        autoStart = findViewById(R.id.autoStart);
        validateTime = findViewById(R.id.validateTime);
        planOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (plan == null) { return; }
                // The button toggles the plan: a started plan is paused, any other state is
                // resumed, and the matching showPlanPaused or showPlanResumed updates the button.
                if (plan.isStarted()) {
                    presenter.pausePlan(planId);
                } else {
                    presenter.resumePlan(planId);
                }
            }
        });
        findViewById(R.id.tempGenerated).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Task generation needs only planId, so unlike the other actions it runs even
                // before the plan has loaded.
                presenter.generateTask(planId);
            }
        });
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (plan == null) { return; }
                // Deletion asks for confirmation first, using the plan name as the dialog title,
                // and only the OK button calls deletePlan.
                DialogHelper.showConfirmDialog(getAppCompat(),
                        plan.getName(), "确定要删除该计划吗？", getString(R.string.ok),
                        getString(R.string.cancel)).setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dlg, View v) {
                                presenter.deletePlan(planId);
                                return false;
                            }
                        }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dlg, View v) {
                                return false;
                            }
                        });
            }
        });
    }

    @Override
    protected PatrolPlanPresenter createPresenter() {
        return new PatrolPlanPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patrol_mg_plan_detail;
    }

    @Override
    protected void initData2() {

    }

    /**
     * A load or request failure shows the message and reveals the no-data layout over the details.
     */
    @Override
    public void onError(String error) {
        showToast(error);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void showGenerateError(String title) {
        showToast(title);
    }

    @Override
    public void showDeleteError(String name) {
        showToast(name);
    }

    @Override
    public void showPauseError(String detail) {
        showToast(detail);
    }

    /**
     * Success only; the status argument is not used. The plan list is refreshed, the task list for
     * this plan is opened, and this screen closes.
     */
    @Override
    public void showTaskGenerated(int status) {
        showToast(getString(R.string.operation_success));
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
        ARouter.getInstance().build("/Patrol/ActivityTaskList").withInt("planId", planId).navigation();
        finish();
    }

    /**
     * Called after loadPlanDetail; it replaces the stored plan and redraws every field from it.
     */
    @Override
    public void showPlan(ElvoVioPlan plan_) {
        plan = plan_;
        bindPlanDetails();
    }

    /**
     * Changes the local plan state instead of reloading, so the button flips at once from pause to
     * start.
     */
    @Override
    public void showPlanPaused() {
        showToast(getString(R.string.operation_success));
        plan.setState(ElvoVioPlan.STATE_PAUSED);
        refreshOperationButton();
        // 刷新计划列表
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
    }

    @Override
    public void showPlanDeleted() {
        showToast(getString(R.string.operation_success));
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
        finish();
    }

    @Override
    public void showResumeError(String error) {
        showToast(error);
    }

    /**
     * Mirrors showPlanPaused: it marks the plan started and turns the button back into a pause
     * action.
     */
    @Override
    public void showPlanResumed() {
        showToast(getString(R.string.operation_success));
        plan.setState(ElvoVioPlan.STATE_STARTED);
        refreshOperationButton();
        // 刷新计划列表
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
    }

    /**
     * Fills every view from plan, or clears them and shows the no-data layout when plan is null.
     * Optional sections are hidden when their value is empty.
     */
    private void bindPlanDetails() {
        if (plan == null) {
            noDataLayout.setVisibility(View.VISIBLE);
            name.setText("");
            labelName.setText("");
            startTime.setText("");
            endTime.setText("");
            workTime.setText("");
            type.setText("");
            routeName.setText("");
            period.setText("");
            headName.setText("");
            pmuName.setText("");
            autoJob.setText("");
            busiId.setText("");
            betweenTime.setText("");
            pmuName.setText("");
            validateTime.setText("");
            autoStart.setText("");

            preMinute.setText("");
            overTime.setText("");
            busiLayout.setVisibility(View.GONE);
            remarkLayout.setVisibility(View.GONE);
            remark.setText("");
        } else {
            noDataLayout.setVisibility(View.GONE);
            name.setText(plan.getName());
            labelName.setText(plan.getLabelName());
            startTime.setText(plan.getScheduleEffDateStr());
            endTime.setText(plan.getScheduleExpDateStr());
            workTime.setText(plan.getWorkTime());
            type.setText(plan.getTypeText());
            routeName.setText(plan.getRouteName());
            // The period is inserted into a "days per time" text, so a period of 3 reads "3天一次".
            period.setText(String.format("%s天一次", plan.getPeriod()));
            headName.setText(plan.getHeadName());
            pmuName.setText(plan.getPmuNames());
            autoJob.setText(plan.isAutoJob() ? "是" : "否");
            // The business row appears only when the plan has a business name.
            busiLayout.setVisibility(com.meltevel.community.common.util.StringUtils.isEmpty(plan.getBusiName()) ? View.GONE : View.VISIBLE);
            busiId.setText(plan.getBusiName());
            betweenTime.setText(String.valueOf(plan.getBetweenTime()));
            autoStart.setText(plan.isAutoStart() ? "是" : "否");
            validateTime.setText(!plan.isValidateTime() ? "否" : "是");
            preMinute.setText(plan.getPreMinute());
            overTime.setText(plan.getOvertime());
            // The remark row is shown only for a non-empty remark and is emptied otherwise, so an
            // old remark never stays visible.
            if (com.eltenor.tenement.base.architecture.utils.StringUtils.isNotEmpty(plan.getRemark())) {
                remarkLayout.setVisibility(View.VISIBLE);
                remark.setText(plan.getRemark());
            } else {
                remarkLayout.setVisibility(View.GONE);
                remark.setText("");
            }
            refreshOperationButton();
        }
    }

    /**
     * Sets the operation button from plan state: red pause while started, green start otherwise.
     * It reads plan directly, so it is only called once a plan is present.
     */
    private void refreshOperationButton() {
        if (plan.isStarted()) {
            planOperation.setText(R.string.pause_plan);
            planOperation.setBackgroundResource(R.drawable.btn_red_selector);
        } else {
            planOperation.setText(R.string.start_plan);
            planOperation.setBackgroundResource(R.drawable.btn_green_selector);
        }
    }

    /**
     * Reloading here, and not once at creation, refreshes the details after returning from the
     * task list or any other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadPlanDetail(planId);
    }

}
