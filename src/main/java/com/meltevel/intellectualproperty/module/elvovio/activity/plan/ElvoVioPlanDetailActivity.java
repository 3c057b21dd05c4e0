/*
 * Shows the details of one plan and lets the user start or pause it, delete it, or ask for a task
 * to be generated for it. initData reads the plan id and type from the launching intent. Each
 * onResume asks the presenter for the plan, and the presenter answers through the ElvoVioPlanView
 * callbacks, which store the plan and fill the views. Clicks go to onViewClicked, which passes the
 * chosen action and planId to the presenter. The success callbacks then update the button or close
 * the screen, and post a list refresh on the default EventBus.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.e_2;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioPlan;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.plan.ElvoVioPlanPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.plan.ElvoVioPlanView;
import com.meltevel.intellectualproperty.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明: 巡更方案详情页面
 */

@Route(path = "/Patrol/PlanDetail")
public class ElvoVioPlanDetailActivity extends BaseMvpActivity<ElvoVioPlanView, ElvoVioPlanPresenter, BaseEvent>
        implements ElvoVioPlanView {

    /**
     * All view fields below are set by ElvoVioPlanDetailActivity_ViewBinding and become null again
     * once it unbinds.
     */
    @BindView(R.id.name)
    TextView    mNameText;
    @BindView(R.id.labelName)
    TextView    mLabelNameText;
    @BindView(R.id.startTime)
    TextView    mStartTimeText;
    @BindView(R.id.endTime)
    TextView    mEndTimeText;
    @BindView(R.id.workTime)
    TextView    mWorkTimeText;
    @BindView(R.id.type)
    TextView    mTypeText;
    @BindView(R.id.routeNameLabel)
    TextView    mRouteNameLabelText;
    @BindView(R.id.routeName)
    TextView    mRouteNameText;
    @BindView(R.id.period)
    TextView    mPeriodText;
    @BindView(R.id.headName)
    TextView    mHeadNameText;
    @BindView(R.id.pmuName)
    TextView    mPmuNameText;
    @BindView(R.id.preMinute)
    TextView    mPreMinuteText;
    @BindView(R.id.overTime)
    TextView    mOverTimeText;
    @BindView(R.id.remark)
    TextView    mRemarkText;
    @BindView(R.id.remarkLayout)
    LinearLayout mRemarkLayout;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    @BindView(R.id.planOperation)
    TextView    mPlanOperationText;
    @BindView(R.id.autoStart)
    TextView    mAutoStartText;
    @BindView(R.id.validateTime)
    TextView    mValidateTimeText;

    /**
     * Read from the intent extra "id" and set to 0 when the extra is missing; it is passed
     * unchanged to every presenter call and to the task list route.
     */
    private int planId;

    /**
     * Picks the title and the route label text; it defaults to the patrol code when the intent
     * carries no "type".
     */
    private int type;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_plan_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Relies on a view with id info being in mTitleRightLayout; initData adds one through
        // addTitleRightView, and without it findViewById returns null and this call throws.
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // planId is read when the tap happens, not when the listener is set, so it carries
                // the value initData stored.
                ARouter.getInstance().build("/Patrol/TaskList")
                        .withInt("planId", planId).navigation();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initData() {
        planId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", ElvoVioTypeEm.Patrol.code);
        // A type that matches neither code leaves the title and route label as the layout sets
        // them.
        if (type == ElvoVioTypeEm.Patrol.code) {
            setTitleCenterText(getString(R.string.plan_patrol_info));
            mRouteNameLabelText.setText(R.string.plan_route_name_detail_label);
        } else if (type == ElvoVioTypeEm.Facility.code) {
            setTitleCenterText(getString(R.string.plan_facility_info));
            mRouteNameLabelText.setText(R.string.plan_group_name_detail_label);
        }
        // Adds the right-hand header button; initListener and the next line both look up its info
        // view.
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        TextView taskRightText = mTitleRightLayout.findViewById(R.id.info);
        taskRightText.setText(R.string.patrol_mg_task);
    }

    /**
     * Besides the toast, this shows the no-data layout; onDataError and onServerError below only
     * toast and leave the current views as they are.
     */
    @Override
    public void onError(String err) {
        showToast(err);
        mNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataError(String err) {
        showToast(err);
    }

    @Override
    public void onServerError(String err) {
        showToast(err);
    }

    @Override
    public void hideLoading() {
        dismissMessage();
    }

    @Override
    public void showLoading(String msg) {
        showMessage(msg);
    }

    @Override
    protected ElvoVioPlanPresenter createPresenter() {
        return new ElvoVioPlanPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the details after returning to this screen, for
        // example from the task list opened in the header.
        presenter.loadPlanDetail(planId);
    }

    /**
     * Last plan delivered by onPlanLoaded; null until then, or when the presenter delivers null,
     * and onViewClicked checks it before delete and start or pause.
     */
    private ElvoVioPlan plan;

    @Override
    public void onPlanLoaded(ElvoVioPlan plan) {
        this.plan = plan;
        fillViews();
    }

    /**
     * A null plan shows the no-data layout and blanks every text; the operation button is left
     * unchanged because updateOperationButton needs a plan.
     */
    private void fillViews() {
        if (plan == null) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mNameText.setText("");
            mLabelNameText.setText("");
            mStartTimeText.setText("");
            mEndTimeText.setText("");
            mWorkTimeText.setText("");
            mTypeText.setText("");
            mRouteNameText.setText("");
            mPeriodText.setText("");
            mHeadNameText.setText("");
            mPmuNameText.setText("");
            mAutoStartText.setText("");
            mValidateTimeText.setText("");
            mPreMinuteText.setText("");
            mOverTimeText.setText("");
            mRemarkLayout.setVisibility(View.GONE);
            mRemarkText.setText("");
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            mNameText.setText(plan.getName());
            mLabelNameText.setText(plan.getLabelName());
            mStartTimeText.setText(plan.getScheduleEffDateStr());
            mEndTimeText.setText(plan.getScheduleExpDateStr());
            mWorkTimeText.setText(plan.getWorkTime());
            mTypeText.setText(plan.getTypeText());
            mRouteNameText.setText(plan.getRouteName());
            // The period is put into a fixed format, so a period of 7 shows 7 followed by the
            // suffix in that format string.
            mPeriodText.setText(String.format("%s天一次", plan.getPeriod()));
            mHeadNameText.setText(plan.getHeadName());
            mPmuNameText.setText(plan.getPmuNames());
            // Each flag picks one of two fixed strings.
            mAutoStartText.setText(plan.isAutoStart() ? "是" : "否");
            mValidateTimeText.setText(plan.isValidateTime() ? "是" : "否");
            mPreMinuteText.setText(plan.getPreMinute());
            mOverTimeText.setText(plan.getOvertime());

            // The remark row is hidden when TextUtil.isNotEmpty rejects the remark, so a plan
            // without one shows no blank row.
            if (TextUtil.isNotEmpty(plan.getRemark())) {
                mRemarkLayout.setVisibility(View.VISIBLE);
                mRemarkText.setText(plan.getRemark());
            } else {
                mRemarkLayout.setVisibility(View.GONE);
                mRemarkText.setText("");
            }

            updateOperationButton();
        }
    }

    /**
     * Needs a non-null plan, and fillViews calls it only in its non-null branch. A started plan
     * shows the pause text on a red background; any other plan shows the start text on green.
     */
    private void updateOperationButton() {
        if (plan.isStarted()) {
            mPlanOperationText.setText(R.string.pause_plan);
            mPlanOperationText.setBackgroundResource(R.drawable.btn_red_selector);
        } else {
            mPlanOperationText.setText(R.string.start_plan);
            mPlanOperationText.setBackgroundResource(R.drawable.btn_green_selector);
        }
    }

    @Override
    public void showTip(String hint) {
        showToast(hint);
    }

    /**
     * The delete and planOperation cases read plan, so they do nothing until onPlanLoaded has
     * delivered a non-null plan.
     */
    @OnClick({R.id.delete, R.id.planOperation, R.id.tempGenerated})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.delete:
                if (plan == null) {
                    break;
                }
                // The dialog title is the plan name; deletePlan receives the planId field, not an
                // id taken from the plan object.
                DialogHelper.showConfirm(getAppCompatActivity(), plan.getName(), "确定要删除该计划吗？", getString(R.string.ok), getString(R.string.cancel))
                        .s1(new e_2<d_2>() {
                            @Override
                            public boolean a(d_2 dialog, View v) {
                                presenter.deletePlan(planId);
                                return false;
                            }
                        })
                        .m1(new e_2<d_2>() {
                            @Override
                            public boolean a(d_2 dialog, View v) {
                                return false;
                            }
                        });
                break;

            case R.id.planOperation:
                if (plan == null) {
                    break;
                }
                // The plan's current state decides the call: a started plan goes to stopPlan, any
                // other to startPlan.
                if (plan.isStarted()) {
                    presenter.stopPlan(planId);
                } else {
                    presenter.startPlan(planId);
                }
                break;

            // Unlike the other cases this does not check plan, so it can run before the details
            // load, using the planId from the intent.
            case R.id.tempGenerated:
                presenter.tempGenerateTask(planId);
                break;
        }
    }

    @Override
    public void onStartPlanSuccess() {
        showToast(getString(R.string.operation_success));
        // Sets the local copy's state to 2 and redraws the button from it, so the button changes
        // without waiting for the next reload. The planOperation case calls startPlan only when
        // plan is non-null.
        plan.setState(2);
        updateOperationButton();
        // Posting on the default EventBus lets subscribers to PATROL_PLAN_LIST_REFRESH reload
        // their list.
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
    }

    @Override
    public void onStopPlanSuccess() {
        showToast(getString(R.string.operation_success));
        // Same as onStartPlanSuccess, except that the local state is set to 1.
        plan.setState(1);
        updateOperationButton();
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
    }

    @Override
    public void onPlanCreated(int planId) {
        showToast(getString(R.string.operation_success));
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
        // Opens the task list for this screen's planId, then closes this screen.
        ARouter.getInstance().build("/Patrol/TaskList").withInt("planId", this.planId).navigation();
        finish();
    }

    @Override
    public void onOperationDone() {
        showToast(getString(R.string.operation_success));
        EventBus.getDefault().post(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
        // Closes this screen after posting the refresh event.
        finish();
    }

    @Override
    public void onDeleteFailed(String hint) {
        showToast(hint);
    }

    @Override
    public void onOperationFailed(String err) {
        showToast(err);
    }
}
