/*
 * Edit screen for creating a temporary pass for one person in one house, with the house text,
 * person name, burId and peopleId taken from the launching intent. The user picks a pass type from
 * a list the presenter loads and hands back through showPeopleTypeMenu. Start and end times come
 * from date pickers whose lower bound is the moment the screen was set up. Submit checks the type,
 * start and end in that order, then sends the ids, the note and both times in seconds to
 * TempPassEditPresenter. On success it shows a message, opens the pass list for the same burId and
 * peopleId, and closes this screen.
 */
package com.meltevel.intellectualproperty.module.temppass.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.h_2;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitBar;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.listener.OnDateSelectListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.PeopleAttr;
import com.meltevel.intellectualproperty.bean.common.PeopleAttrType;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.TemppassActivityEditBinding;
import com.meltevel.intellectualproperty.mvp.temppass.contract.TempPassEditPresenter;
import com.meltevel.intellectualproperty.mvp.temppass.contract.TempPassEditView;
import com.meltevel.intellectualproperty.mvp.temppass.presenter.TempPassEditPresenterImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能：临时通行证 编辑页面
 */

@Route(path = "/TempPass/Edit")
public class TempPassEditActivity extends BaseActivity2<TemppassActivityEditBinding> implements TempPassEditView {

    private TempPassEditPresenter presenter;

    private String houseInfo;
    private String peopleName;
    private String burId;
    /**
     * Defaults to 0 when the intent carries no peopleId.
     */
    private int peopleId;

    /**
     * Both stay null until picked, and validateInput blocks submission while either one is null.
     */
    private Date startTime, endTime;

    /**
     * Lower bound passed to both pickers, fixed to the time onViewReady ran and never refreshed
     * afterwards.
     */
    private Date minDate;
    /**
     * Set only from the type menu; its id is sent as the type on submit.
     */
    private PeopleAttr selectedPeople;

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState) {
        houseInfo = getIntent().getStringExtra("houseInfo");
        peopleName = getIntent().getStringExtra("peopleName");
        burId = getIntent().getStringExtra("burId");
        peopleId = getIntent().getIntExtra("peopleId", 0);

        RefreshConfig.applyStyle(getContext(), binding.refresh);
        presenter = new TempPassEditPresenterImpl(this);

        binding.houseText.setText(houseInfo);
        binding.peopleText.setText(peopleName);

        binding.submitBar.setBottomBar(BottomSubmitBar.create("提交", new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (validateInput()) {
                    String note = binding.noteInput.getText().toString().trim();
                    // validateInput has already ensured selectedPeople and both dates are
                    // non-null. Times are sent as whole seconds: the millisecond value divided by
                    // 1000 with truncation, so 90,999 ms becomes 90.
                    presenter.submit(burId, peopleId, selectedPeople.getId(), note, startTime.getTime() / 1000, endTime.getTime() / 1000);
                }
            }
        })).show();

        binding.typeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The menu is shown only when the presenter calls back showPeopleTypeMenu with the
                // loaded list.
                presenter.loadPeopleType(PeopleAttrType.TempPassType);
            }
        });

        // 来访开始时间
        binding.startTimeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                Date selectedDate = startTime != null ? startTime : new Date();
                DialogHelper.showDatePicker(getAppCompatActivity(), "选择开始时间", selectedDate, minDate, null, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        startTime = date;
                        updateStartTimeText();
                    }
                });
            }
        });

        // 来访截止时间
        binding.endTimeLayout.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // With no end picked yet, the dialog opens one hour after the current time, not
                // one hour after the chosen start; for example, tapping at 14:20 opens on 15:20.
                Date selectedDate = endTime != null ? endTime : getDefaultEndTime(new Date());
                DialogHelper.showDatePicker(getAppCompatActivity(), "选择结束时间", selectedDate, minDate, null, new OnDateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        endTime = date;
                        updateEndTimeText();
                    }
                });
            }
        });

        // This is assigned after the listeners are registered, but the listeners read the field
        // only when clicked, so both pickers receive this value.
        minDate = Calendar.getInstance().getTime();
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        ARouter.getInstance()
                .build("/TempPass/List")
                .withString("burId", burId)
                .withInt("peopleId", peopleId)
                .navigation();
    }

    @Override
    public void onError(@NonNull String code, @NonNull String msg) {
        showMessage(msg);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showLoading(msg);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public void showPeopleTypeMenu(PeopleAttrType type, List<PeopleAttr> list) {
        // Menu entries come from PeopleAttr.toList(list), and the tapped index is used to pick
        // back from the same list, so both must keep the same order and length.
        BottomMenu.r1(type.getHint(), null, PeopleAttr.toList(list), new h_2<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // Only TempPassType is handled; a menu for any other type leaves selectedPeople
                // unchanged.
                switch (type) {
                    case TempPassType:
                        selectedPeople = list.get(index);
                        updatePeopleText();
                        break;
                }
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public void onSubmitSuccess(String msg) {
        // Falls back to a fixed success text when the presenter gives an empty or null message.
        showMessage(StringUtils2.isEmpty(msg) ? "提交成功" : msg);
        // The list is opened before finish() so that the user lands on the updated list for the
        // same burId and peopleId.
        ARouter.getInstance().build("/TempPass/List").withString("burId", burId).withInt("peopleId", peopleId).navigation();
        finish();
    }

    @Override
    public void onSubmitError(String code, String msg) {
        // Unlike success, a failed submit keeps the screen open with all selections intact, so the
        // user can try again.
        showMessage(StringUtils2.isEmpty(msg) ? "提交失败" : msg);
    }

    // 验证输入字段
    private boolean validateInput() {
        // Checks stop at the first missing field, so each tap shows only one message.
        if (selectedPeople == null) {
            showMessage("请选择类型");
            return false;
        }
        if (startTime == null) {
            showMessage("请选择开始时间");
            return false;
        }
        if (endTime == null) {
            showMessage("请选择结束时间");
            return false;
        }
        return true;
    }

    // 来访结束时间
    private Date getDefaultEndTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.HOUR adds one hour and rolls over day and month boundaries, so 23:30 becomes
        // 00:30 on the following day.
        cal.add(Calendar.HOUR, 1);
        return cal.getTime();
    }

    private void updateStartTimeText() {
        if (startTime != null) {
            // The start and end labels use the same pattern, down to the minute, so seconds in the
            // picked dates are not displayed.
            binding.startTimeText.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        } else {
            binding.startTimeText.setText("");
        }
    }

    private void updateEndTimeText() {
        if (endTime != null) {
            binding.endTimeText.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        } else {
            binding.endTimeText.setText("");
        }
    }

    private void updatePeopleText() {
        binding.typeText.setText(selectedPeople != null ? selectedPeople.getName() : "");
    }
}
