/*
 * Form for creating a temporary pass for one person at one house, identified by the burId and
 * peopleId intent extras. The user picks a type from a bottom menu that the presenter fills, a
 * start and an end time from date-time pickers, and an optional remark. The submit button checks
 * that type and both times are set, then hands the pass to the presenter with the times as epoch
 * seconds. On success the screen opens the pass list for the same person and closes; the title
 * bar's right action opens that list without submitting.
 */
package com.eltenor.tenement.module.temppass.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.databinding.TemppassActivityEditBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import submitbutton.ButtonFactory;
import contract.TempPassPresenter;
import contract.TempPassView;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.dialog.listener.DateSelectListener;
import app.household.presenter.PeopleAttrPresenter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/App/ActivityTempPassEdit")
public class TempPassEditActivity extends BaseMvpActivity2<TemppassActivityEditBinding, TempPassPresenter> implements TempPassView {

    private String houseInfo;
    private String peopleName;
    private String burId;
    /**
     * Stays 0 when the launching intent carries no peopleId extra.
     */
    private int peopleId;
    /**
     * Passed as the minimum to both pickers; initViewStyle sets it to the moment the form was
     * built, and it is not updated afterwards.
     */
    private Date minDate;
    private PeopleAttr selectedAttr;
    /**
     * startTime and endTime stay null until picked, and validateInput blocks submission while
     * either is null.
     */
    private Date startTime;
    private Date endTime;

    private void updateStartTimeView() {
        viewBinding.beginTimeText.setText(startTime != null ? DateUtils2.format(startTime, "yyyy-MM-dd HH:mm") : "");
    }

    private void updateEndTimeView() {
        viewBinding.endTimeText.setText(endTime != null ? DateUtils2.format(endTime, "yyyy-MM-dd HH:mm") : "");
    }

    private void updateAttrView() {
        viewBinding.typeText.setText(selectedAttr != null ? selectedAttr.getName() : "");
    }

    /**
     * Checks run in form order and return on the first miss, so only one message is shown per
     * attempt.
     */
    private boolean validateInput() {
        if (selectedAttr == null) {
            showToast("请选择类型");
            return false;
        }
        if (startTime == null) {
            showToast("请选择开始时间");
            return false;
        }
        if (endTime == null) {
            showToast("请选择结束时间");
            return false;
        }
        return true;
    }

    private void initViewListener() {
        viewBinding.typeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The presenter answers asynchronously through showPeopleAttrPicker, not through a
                // return value.
                presenter.loadPeopleAttr(PeopleAttrType.TempPassType);
            }
        });
        viewBinding.beginTimeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // A first open starts the picker at the current time; later opens start at the
                // earlier choice.
                Date defaultDate = startTime != null ? startTime : new Date();
                DialogHelper.showDateTimePicker(getAppCompat(), "选择开始时间",
                    defaultDate, minDate, null,
                    new DateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            startTime = date;
                            updateStartTimeView();
                        }
                    });
            }
        });
        viewBinding.endTimeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // With no earlier choice, the end picker opens one hour from now: at 23:30 the
                // Calendar rolls over to 00:30 on the next day.
                Date defaultDate = endTime;
                if (defaultDate == null) {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.HOUR, 1);
                    defaultDate = cal.getTime();
                }
                DialogHelper.showDateTimePicker(getAppCompat(), "选择结束时间",
                    defaultDate, minDate, null,
                    new DateSelectListener() {
                        @Override
                        public void onDateSelected(Date date) {
                            endTime = date;
                            updateEndTimeView();
                        }
                    });
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        viewBinding.houseText.setText(houseInfo);
        viewBinding.nameText.setText(peopleName);
        viewBinding.bottomSubmitLayout.addButton(ButtonFactory.create("提交", new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Past this guard selectedAttr, startTime and endTime are all non-null,
                        // which the dereferences below depend on.
                        if (!validateInput()) return;
                        String remark = viewBinding.remarkEdit.getText().toString().trim();
                        // Date.getTime is in milliseconds and integer division drops the
                        // remainder, so 1700000000999 becomes 1700000000 seconds.
                        presenter.addTempPass(burId, peopleId, selectedAttr.getId(),
                                remark, startTime.getTime() / 1000,
                                endTime.getTime() / 1000);
                    }
                })).refresh();
        // The pickers read minDate when tapped, so setting it after the submit button is added
        // still takes effect.
        minDate = Calendar.getInstance().getTime();
    }

    @Override
    protected TempPassPresenter createPresenter() {
        return new PeopleAttrPresenter(this);
    }

    @Override
    public void onSubmitSuccess(String message) {
        // A null or empty server message falls back to the default success text.
        showToast(StringUtils.isEmpty(message) ? "提交成功" : message);
        // Opens the list for the same burId and peopleId, then finishes so Back does not return to
        // the submitted form.
        ARouter.getInstance().build(
                "/App/ActivityTempPassList")
                .withString("burId", burId)
                .withInt("peopleId", peopleId)
                .navigation();
        finish();
    }

    @Override
    public void showMessage(String title, String message) {
        showToast(message);
    }

    @Override
    public void onSubmitFailed(String title, String message) {
        showToast(StringUtils.isEmpty(message) ? "提交失败" : message);
    }

    @Override
    public void showPeopleAttrPicker(final PeopleAttrType type, final List<PeopleAttr> attrs) {
        // PeopleAttr.toList supplies the labels and the tapped index is used directly on attrs, so
        // both lists must share the same order.
        BottomMenu.showStringList(type.getHint(), null, PeopleAttr.toList(attrs),
                new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        // Only TempPassType results change the selection; other attribute types
                        // shown here are ignored.
                        if (type == PeopleAttrType.TempPassType) {
                            selectedAttr = attrs.get(index);
                            updateAttrView();
                        }
                        return false;
                    }
                }).setCancelButton(R.string.close);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        onInitDone();
    }

    private void onInitDone() {
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Opens the same list as a successful submit, but without finish, so this form stays on
        // the back stack.
        ARouter.getInstance().build("/App/ActivityTempPassList")
            .withString("burId", burId)
            .withInt("peopleId", peopleId)
            .navigation();
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        houseInfo = getIntent().getStringExtra("houseInfo");
        peopleName = getIntent().getStringExtra("peopleName");
        burId = getIntent().getStringExtra("burId");
        // Missing extras leave the strings null and peopleId at 0.
        peopleId = getIntent().getIntExtra("peopleId", 0);
    }
}
