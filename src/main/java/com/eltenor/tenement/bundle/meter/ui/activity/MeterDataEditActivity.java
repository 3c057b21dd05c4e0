/*
 * Edits one meter reading record identified by the channel and id intent extras. onInitView first
 * blanks the form, then asks the presenter to load the record. showMeterData stores it and refills
 * the fields, converting its second-based dates. The two date pickers bound each other: the begin
 * date's max is the end date, and the end date's min is the begin date. Submit validates, formats
 * the dates as yyyy-MM-dd, and sends the parsed readings. A success posts MeterDataChangedEvent
 * and finishes.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.DateUtil;
import com.eltenor.tenement.base.architecture.utils.KeyboardUtil;
import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityDataEditBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils;

import app.model.MeterDataChangedEvent;

import java.util.Date;

import com.meltevel.community.common.dialog.DialogHelper;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.meter.view.MeterChannelRecordView;
import app.meter.view.MeterDataView;

import app.meter.presenter.MeterDataPresenterImpl;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Meter/ActivityDataEdit")
public class MeterDataEditActivity extends BaseActivity2<MeterActivityDataEditBinding> implements MeterDataView {

    private MeterChannelEm channel;
    /**
     * Falls back to 0 when the id extra is missing. The same value is used for both loading and
     * updating.
     */
    private Long meterId;
    /**
     * Stays null until showMeterData delivers a record. updateViews blanks the form while it is
     * null.
     */
    private MeterData data;
    /**
     * Set from the loaded record or from the pickers. validateInput requires both dates.
     */
    private Date beginDate;
    private Date endDate;

    private MeterChannelRecordView presenter;

    /**
     * Checks the current reading, the previous reading, the begin date and the end date in that
     * order, stopping at the first failure with a toast. A reading of "12.5" passes, while "12,5"
     * throws in parseDouble and is rejected.
     */
    private boolean validateInput() {
        String csdbs = viewBinding.etCurrentMeterNumber.getText().toString();
        if (StringUtils.isEmpty(csdbs)) {
            showToast("请输入本次抄录数");
            return false;
        } else {
            try {
                Double.parseDouble(csdbs);
            } catch (Exception e) {
                showToast("本次读表数不合法");
                return false;
            }
        }

        String sdbs = viewBinding.etPreMeterNumber.getText().toString();
        if (StringUtils.isEmpty(sdbs)) {
            showToast("请输入上次抄录数");
            return false;
        } else {
            try {
                Double.parseDouble(sdbs);
            } catch (Exception e) {
                showToast("上次读表数不合法");
                return false;
            }
        }

        if (beginDate == null) {
            showToast("请选择计费开始日期");
            return false;
        }

        if (endDate == null) {
            showToast("请选择计费结束日期");
            return false;
        }

        return true;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        channel = MeterChannelEm.valueOf(getIntent().getIntExtra("meterChannel", MeterChannelEm.Public.getVal()));
        meterId = getIntent().getLongExtra("id", 0L);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        initPresenter();

        // This first call runs with data still null, so the fields and dates start empty until the
        // load answers.
        updateViews();
        presenter.loadMeterData(channel, meterId);
    }

    private void updateViews() {
        if (data != null) {
            viewBinding.tvName.setText(data.getName());
            // Begin and end dates arrive in seconds
            beginDate = DateUtils2.millisToDate(data.getBeginDate() * 1000L);
            endDate = DateUtils2.millisToDate(data.getEndDate() * 1000L);
            // Readings are shown through KeyboardUtil.formatNumber rather than raw toString.
            viewBinding.etCurrentMeterNumber.setText(KeyboardUtil.formatNumber(data.getCurMeterNumber()));
            viewBinding.etPreMeterNumber.setText(KeyboardUtil.formatNumber((data.getLastMeterNumber())));
            viewBinding.etRemark.setText(data.getRemark());
        } else {
            viewBinding.tvName.setText("");
            viewBinding.etCurrentMeterNumber.setText("");
            viewBinding.etPreMeterNumber.setText("");
            viewBinding.etRemark.setText("");
            beginDate = null;
            endDate = null;
        }
        updateDateTexts();
    }

    private void initPresenter() {
        presenter = new MeterDataPresenterImpl(this);
    }

    private void updateDateTexts() {
        if (beginDate != null) {
            viewBinding.tvCalcBeginDate.setText(DateUtil.formatDate(beginDate, "yyyy-MM-dd"));
        } else {
            viewBinding.tvCalcBeginDate.setText("");
        }
        if (endDate != null) {
            viewBinding.tvCalcEndDate.setText(DateUtil.formatDate(endDate, "yyyy-MM-dd"));
        } else {
            viewBinding.tvCalcEndDate.setText("");
        }
    }

    private void initViewListener() {
        viewBinding.llCalcBeginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                Date min = null;
                // The current end date is the picker's upper limit, which keeps the begin date
                // from following it.
                Date max = endDate;
                DialogHelper.showDatePicker(getAppCompat(), "选择计费开始日期", beginDate, true, min, max, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        beginDate = date;
                        updateDateTexts();
                    }
                });
            }
        });

        viewBinding.llCalcEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                // The current begin date is the lower limit, mirroring the begin picker's upper
                // limit.
                Date min = beginDate;
                Date max = null;
                DialogHelper.showDatePicker(getAppCompat(), "选择计费结束日期", endDate, true, min, max, new DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        endDate = date;
                        updateDateTexts();
                    }
                });
            }
        });

        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateInput()) {
                    String csdbs = viewBinding.etCurrentMeterNumber.getText().toString();
                    String sdbs = viewBinding.etPreMeterNumber.getText().toString();
                    String remark = viewBinding.etRemark.getText().toString();
                    // Only the calendar day is sent, so any time of day in the picked dates is
                    // dropped.
                    String beginDateStr = DateUtil.formatDate(beginDate, "yyyy-MM-dd");
                    String endDateStr = DateUtil.formatDate(endDate, "yyyy-MM-dd");
                    // Double.valueOf cannot throw here, because validateInput parsed the same
                    // strings.
                    presenter.updateMeterData(channel, meterId, beginDateStr, endDateStr, Double.valueOf(csdbs), Double.valueOf(sdbs), remark);
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
    }

    @Override
    public void showFailure(String title, String error) {
        showToast(error);
    }

    @Override
    public void showSaveSuccess() {
        showToast("保存成功");
        // Subscribers are notified before this screen finishes.
        EventBus.getDefault().post(new MeterDataChangedEvent());
        finish();
    }

    @Override
    public void showMeterDataError(String title, String prompt) {
        showToast(prompt);
    }

    @Override
    public void showMeterData(MeterData data) {
        // Replacing the stored record and re-running updateViews overwrites any edits already
        // typed into the fields.
        this.data = data;
        updateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers destruction before initPresenter has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
