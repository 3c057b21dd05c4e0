/*
 * Collects the fields of a new inspection plan on one form and hands them to
 * ElvoVioPlanAddPresenter for saving. Each field is held in a member variable filled by a date or
 * time picker, a bottom menu, or a result returned from a screen opened through ARouter with
 * request codes 100 to 104. A matching refresh method then copies that value into its view, or
 * shows an empty string when it is unset. The chosen type sets the label and hint of the route row
 * and clears any route already picked. Save runs validateInput first, then formats the dates and
 * turns unset optional choices into -1 or empty strings before calling savePlan; onPlanSaved
 * raises a list-refresh event and closes the screen.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.picker.PickerHelper;
import com.meltevel.community.common.picker.listener.OnDateSelectedListener;
import com.meltevel.community.common.picker.listener.OnStringSelectedListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.bean.NvBean;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.job.PropertyMember;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioLabel;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioSearchTypeEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.plan.ElvoVioPlanAddPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.plan.ElvoVioPlanAddView;
import com.meltevel.intellectualproperty.utils.DateUtil;
import com.meltevel.intellectualproperty.utils.StringUtil;
import com.meltevel.intellectualproperty.weiget.SwitchView;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other screens open it by path rather than by class.
 * It implements its own view interface, so the presenter built in createPresenter reports back
 * through the view methods overridden here.
 */
@Route(path = "/Patrol/AddPlan")
public class ElvoVioPlanAddActivity extends BaseMvpActivity<ElvoVioPlanAddView, ElvoVioPlanAddPresenter, BaseEvent> implements ElvoVioPlanAddView {
    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.routeNameLabel)
    TextView mRouteNameLabelText;
    @BindView(R.id.routeNameLayout)
    LinearLayout mRouteNameLayout;
    @BindView(R.id.routeName)
    TextView mRouteNameText;
    @BindView(R.id.labelName)
    TextView mLabelNameText;
    @BindView(R.id.startTime)
    TextView mStartTimeText;
    @BindView(R.id.endTime)
    TextView mEndTimeText;
    @BindView(R.id.preMinute)
    TextView mPreMinuteText;
    @BindView(R.id.overtime)
    TextView mOvertimeText;
    @BindView(R.id.periodLayout)
    LinearLayout mPeriodLayout;
    @BindView(R.id.period)
    TextView mPeriodText;
    @BindView(R.id.headName)
    TextView mHeadNameText;
    @BindView(R.id.pmuName)
    TextView mPmuNameText;
    @BindView(R.id.remark)
    EditText mRemarkEdit;

    @BindView(R.id.workStartTime)
    TextView mWorkStartTimeText;
    @BindView(R.id.workEndTime)
    TextView mWorkEndTimeText;
    @BindView(R.id.autoStart)
    SwitchView mAutoStartSwitch;
    @BindView(R.id.validateTime)
    SwitchView mValidateTimeSwitch;

    /**
     * Chosen from the bottom menu built in showSearchMenu; only getName() is displayed and only
     * getValue() goes into the save request.
     */
    private NvBean preMinute;
    private NvBean overtime;
    /**
     * -1 means no period has been chosen: validateInput rejects it, refreshPeriod shows nothing,
     * and getIntExtra falls back to -1 when the result carries no value.
     */
    private int period = -1;
    private Date startDate;
    private Date endDate;
    /**
     * Empty means not chosen yet; the string from the time picker is stored as is and passed
     * unchanged to savePlan.
     */
    private String workStartTime = "";
    private String workEndTime = "";
    private PropertyMember headMember;

    /**
     * pmuId, pmuNames and pmuMembers are all set from the 103 result. pmuId is what savePlan
     * receives, pmuNames is only displayed, and pmuMembers is handed back to the member picker
     * when it is opened again.
     */
    private String pmuId;
    private String pmuNames;//下拉拼接名称隐藏显示
    private Set<PropertyMember> pmuMembers;//下拉选中list
    private ElvoVioTypeEm type;//巡检类型
    private NvBean route;//巡检线路
    private ElvoVioLabel label;//标签

    //输入检查
    private boolean validateInput() {
        // Checks the required fields in screen order and stops at the first one missing, so each
        // tap shows at most one toast. Route, label, pre-minute, overtime and patrol members are
        // not required and are sent with fallback values instead.
        if (StringUtil.isEmpty(mNameEdit.getText().toString())) {
            showToast(getString(R.string.plan_name_input_hint));
            return false;
        } else if (period == -1) {
            showToast(getString(R.string.plan_period_input_empty));
            return false;
        } else if (startDate == null) {
            showToast(getString(R.string.plan_start_time_input_empty));
            return false;
        } else if (endDate == null) {
            showToast(getString(R.string.plan_end_time_input_empty));
            return false;
        } else if (StringUtil.isEmpty(workStartTime)) {
            showToast(getString(R.string.plan_work_start_time_input_empty));
            return false;
        } else if (StringUtil.isEmpty(workEndTime)) {
            showToast(getString(R.string.plan_work_end_time_input_empty));
            return false;
        } else if (headMember == null) {
            showToast(getString(R.string.please_choose_head_name));
            return false;
        }
        return true;
    }

    //刷新方法
    private void refreshEndTime() {
        if (endDate != null) {
            mEndTimeText.setText(DateUtil.format(endDate, "yyyy-MM-dd"));
        } else {
            mEndTimeText.setText("");
        }
    }

    private void refreshHeadName() {
        if (headMember != null) {
            mHeadNameText.setText(headMember.getRealName());
        } else {
            mHeadNameText.setText("");
        }
    }

    private void refreshLabelName() {
        if (label != null) {
            mLabelNameText.setText(label.getName());
        } else {
            mLabelNameText.setText("");
        }
    }

    private void refreshOvertime() {
        if (overtime != null) {
            mOvertimeText.setText(overtime.getName());
        } else {
            mOvertimeText.setText("");
        }
    }

    private void refreshPeriod() {
        if (period != -1) {
            // For example, period 3 is shown as "3天一次".
            mPeriodText.setText(String.format("%d天一次", period));
        } else {
            mPeriodText.setText("");
        }
    }

    private void refreshPmuName() {
        // An empty set counts as unset, so pmuNames text is shown only while at least one member
        // is selected.
        if (pmuMembers != null && pmuMembers.size() > 0) {
            mPmuNameText.setText(pmuNames);
        } else {
            mPmuNameText.setText("");
        }
    }

    private void refreshPreMinute() {
        if (preMinute != null) {
            mPreMinuteText.setText(preMinute.getName());
        } else {
            mPreMinuteText.setText("");
        }
    }

    private void refreshRouteName() {
        if (route != null) {
            mRouteNameText.setText(route.getName());
        } else {
            mRouteNameText.setText("");
        }
    }

    private void refreshStartTime() {
        if (startDate != null) {
            mStartTimeText.setText(DateUtil.format(startDate, "yyyy-MM-dd"));
        } else {
            mStartTimeText.setText("");
        }
    }

    /**
     * When isRefresh is true the selected route is dropped, because that route was picked with the
     * previous type's code (see the routeNameLayout case).
     */
    private void refreshTypeView(boolean isRefresh) {
        mTypeText.setText(type.label);
        // Types other than Patrol and Facility leave the route label and hint as they were.
        if (type == ElvoVioTypeEm.Patrol) {
            mRouteNameLabelText.setText(R.string.plan_route_name_input_label);
            mRouteNameText.setHint(R.string.plan_route_name_input_hint);
        } else if (type == ElvoVioTypeEm.Facility) {
            mRouteNameLabelText.setText(R.string.plan_group_name_input_label);
            mRouteNameText.setHint(R.string.plan_group_name_input_hint);
        }
        if (isRefresh) {
            route = null;
            refreshRouteName();
        }
    }

    private void refreshWorkEndTime() {
        if (StringUtil.isNotEmpty(workEndTime)) {
            mWorkEndTimeText.setText(workEndTime);
        } else {
            mWorkEndTimeText.setText("");
        }
    }

    private void refreshWorkStartTime() {
        if (StringUtil.isNotEmpty(workStartTime)) {
            mWorkStartTimeText.setText(workStartTime);
        } else {
            mWorkStartTimeText.setText("");
        }
    }

    @Override
    public void showSearchMenu(final ElvoVioSearchTypeEm searchType, final List<NvBean> nvBeans) {
        // The menu lists NvBean.toList(nvBeans), and the tapped index is read back from the same
        // nvBeans list, so both must stay in the same order. Search types other than PlanOverTime
        // and PlanPreMinute store nothing.
        BottomMenu.r1(searchType.label, null, NvBean.toList(nvBeans), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                switch (searchType) {
                    case PlanOverTime:
                        overtime = nvBeans.get(which);
                        refreshOvertime();
                        break;
                    case PlanPreMinute:
                        preMinute = nvBeans.get(which);
                        refreshPreMinute();
                        break;
                    default:
                        break;
                }
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public void onPlanSaved() {
        // A BaseEvent carrying PATROL_PLAN_LIST_REFRESH goes to the default EventBus before
        // finish, so any subscriber to that event can reload its plan list.
        EventBus.getDefault().k(new BaseEvent(Event.PATROL_PLAN_LIST_REFRESH));
        finish();
    }

    @Override
    protected ElvoVioPlanAddPresenter createPresenter() {
        return new ElvoVioPlanAddPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_plan_edit;
    }

    @Override
    public void initData() {
        //设置初始标题
        setTitleCenterText(getString(R.string.add_plan));
        // Patrol is the starting type. refreshTypeView(true) sets the route row texts and clears
        // route, and the calls after it put the other field views into their empty state.
        type = ElvoVioTypeEm.Patrol;
        refreshTypeView(true);
        refreshLabelName();
        refreshPeriod();
        refreshStartTime();
        refreshEndTime();
        refreshWorkStartTime();
        refreshWorkEndTime();
        refreshHeadName();
        refreshPmuName();
        refreshPreMinute();
        refreshOvertime();
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // Each switch callback shows a toast and sets the checked state itself. The save branch
        // later reads isChecked() from both switches into auto and validHour.
        mAutoStartSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onStateOn(SwitchView view) {
                showToast("已设置自动开启计划");
                view.setChecked(true);
            }

            @Override
            public void onStateOff(SwitchView view) {
                showToast("已关闭自动开启计划");
                view.setChecked(false);
            }
        });
        mValidateTimeSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onStateOn(SwitchView view) {
                showToast("已限制工作时间");
                view.setChecked(true);
            }

            @Override
            public void onStateOff(SwitchView view) {
                showToast("未限制工作时间");
                view.setChecked(false);
            }
        });
    }

    @Override
    public void dismissProgress() {
        dismissMessage();
    }

    @Override
    public void showErrorMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showToast21(String message) {
        showToast(message);
    }

    @Override
    protected void eventBus(BaseEvent events) {
        // super runs first so the base handling still happens. Only PATROL_LABEL_CLEAR_EDIT is
        // handled here: it clears the label and blanks its field.
        super.eventBus(events);
        switch (events.getEvent()) {
            case PATROL_LABEL_CLEAR_EDIT:
                label = null;
                refreshLabelName();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled screen leaves every field unchanged. Each
        // request code pairs with the navigation call in onViewClicked that used the same code.
        if (resultCode == -1) {
            if (requestCode == 100) {  //巡更/点检线路
                route = (NvBean) data.getSerializableExtra("value");
                refreshRouteName();
            } else if (requestCode == 101) {//计划周期
                // If the result has no int "value", period falls back to -1 and is shown as unset.
                period = data.getIntExtra("value", -1);
                refreshPeriod();
            } else if (requestCode == 102) {//计划领班
                headMember = (PropertyMember) data.getSerializableExtra("value");
                refreshHeadName();
            } else if (requestCode == 103) {//计划巡航人
                // The cast is unchecked. This same set object is sent back as "value" when
                // pmuNameLayout is tapped again.
                pmuMembers = (Set<PropertyMember>) data.getSerializableExtra("value");
                pmuId = data.getStringExtra("id");
                pmuNames = data.getStringExtra("name");
                refreshPmuName();
            } else if (requestCode == 104) {//计划标签
                // Unlike the other results, the label comes back under the "label" key, which is
                // the same key used when /Patrol/LabelList is opened.
                label = (ElvoVioLabel) data.getSerializableExtra("label");

                refreshLabelName();
            }
        }
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @OnClick({
            R.id.endTime, R.id.headNameLayout, R.id.labelNameLayout, R.id.overtimeLayout, R.id.periodLayout,
            R.id.pmuNameLayout, R.id.preMinuteLayout, R.id.routeNameLayout, R.id.save, R.id.startTime,
            R.id.type, R.id.workEndTime, R.id.workStartTime
    })
    public void onViewClicked(View view) {
        // Most cases call hideSoftInput first, closing any keyboard left open by the name or
        // remark field. The overtime and pre-minute cases skip it and ask the presenter for menu
        // data instead.
        switch (view.getId()) {

            case R.id.endTime://选择巡更计划的结束时间
                hideSoftInput();
                // The picker opens at the current endDate, which may be null, and a selection
                // replaces it and redraws the field.
                PickerHelper.showDatePicker(getAppCompatActivity(), "选择结束日期", endDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        endDate = date;
                        refreshEndTime();
                    }
                });
                break;
            case R.id.headNameLayout://选择领班
                hideSoftInput();
                // The head picker gets a set holding zero or one member and type 1. The
                // patrol-member picker below gets the whole pmuMembers set and type 2.
                HashSet<PropertyMember> value = new HashSet<>();
                if (headMember != null) {
                    value.add(headMember);
                }
                ARouter.getInstance().build("/Common/PropertyMember")
                        .withInt("type", 1)
                        .withSerializable("value", value)
                        .withString("title", "选择领班")
                        .navigation(getActivity(), 102);
                break;
            case R.id.labelNameLayout://选择标签
                hideSoftInput();
                ARouter.getInstance().build("/Patrol/LabelList").withSerializable("label", label).navigation(getActivity(), 104);
                break;
            case R.id.overtimeLayout://选择沿途耗时
                presenter.loadSearchMenu(ElvoVioSearchTypeEm.PlanOverTime);
                break;
            case R.id.periodLayout://选择周期
                hideSoftInput();
                // period is boxed and sent as Serializable, so -1 reaches the period screen while
                // nothing has been chosen.
                ARouter.getInstance().build("/Patrol/PlanPeriod")
                        .withSerializable("value", period)
                        .navigation(getActivity(), 101);
                break;
            case R.id.pmuNameLayout://选择巡航人
                hideSoftInput();
                ARouter.getInstance().build("/Common/PropertyMember")
                        .withInt("type", 2)
                        .withSerializable("value", (Serializable) pmuMembers)
                        .withString("title", "选择巡航人员")
                        .navigation(getActivity(), 103);
                break;
            case R.id.preMinuteLayout://选择提前分钟
                presenter.loadSearchMenu(ElvoVioSearchTypeEm.PlanPreMinute);
                break;
            case R.id.routeNameLayout://路线名称
                // The current type code is sent along with the route, so a picked route belongs to
                // the type shown at that moment. Changing the type afterwards clears it through
                // refreshTypeView(true).
                hideSoftInput();
                //巡更路线
                ARouter.getInstance().build("/Patrol/PlanMap")
                        .withSerializable("value", route)
                        .withInt("type", type.code)
                        .navigation(getActivity(), 100);
                break;
            case R.id.save://保存设置
                if (validateInput()) {//输入检查
                    String name = mNameEdit.getText().toString();
                    // valid1 and valid2 start empty and receive the menu value by string
                    // concatenation, so an unselected pre-minute or overtime is sent as an empty
                    // string.
                    String valid1 = "";
                    if (preMinute != null) {
                        valid1 += preMinute.getValue();
                    }
                    String valid2 = "";
                    if (overtime != null) {
                        valid2 += overtime.getValue();
                    }
                    String remark = mRemarkEdit.getText().toString();
                    // Both dates are non-null here because validateInput checked them. They are
                    // sent in the same yyyy-MM-dd form shown in the date fields.
                    String start = DateUtil.format(startDate, "yyyy-MM-dd");
                    String end = DateUtil.format(endDate, "yyyy-MM-dd");
                    // An unset route or label is sent as -1. headMember.getPmuid() cannot meet
                    // null here, because validateInput returns false when headMember is null.
                    int routeId = route == null ? -1 : route.getId();
                    boolean auto = mAutoStartSwitch.isChecked();
                    boolean validHour = mValidateTimeSwitch.isChecked();
                    int labelId = label == null ? -1 : label.getId();
                    presenter.savePlan(name, type.code, routeId, period,
                            start, end, workStartTime, workEndTime, headMember.getPmuid(),
                            pmuId, valid1, valid2, remark, validHour, auto, labelId);
                }
                break;
            case R.id.startTime://选择开始日期
                hideSoftInput();
                PickerHelper.showDatePicker(getAppCompatActivity(), "选择开始日期", startDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        startDate = date;
                        refreshStartTime();
                    }
                });
                break;
            case R.id.type://巡检类型选择
                hideSoftInput();
                BottomMenu.r1("选择类型", null, ElvoVioTypeEm.getLabels(), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        // The tapped index is used directly in values(), so getLabels has to list
                        // its labels in enum declaration order.
                        type = ElvoVioTypeEm.values()[which];
                        mTypeText.setText(type.label);
                        refreshTypeView(true);
                        return false;
                    }
                }).k1(R.string.close);
                break;
            case R.id.workEndTime://选择下班时间
                hideSoftInput();
                // The picker starts from the current workEndTime, and the returned string replaces
                // it unchanged.
                PickerHelper.showTimePicker(getAppCompatActivity(), "选择下班时间", workEndTime, new OnStringSelectedListener() {
                    @Override
                    public void onStringSelected(String time) {
                        workEndTime = time;
                        refreshWorkEndTime();
                    }
                });
                break;
            case R.id.workStartTime://选择上班时间
                hideSoftInput();
                // Mirrors the end-time case: the picked string goes straight into workStartTime,
                // which validateInput later requires to be non-empty.
                PickerHelper.showTimePicker(getAppCompatActivity(), "选择上班时间", workStartTime, new OnStringSelectedListener() {
                    @Override
                    public void onStringSelected(String time) {
                        workStartTime = time;
                        refreshWorkStartTime();
                    }
                });
                break;
        }
    }
}
