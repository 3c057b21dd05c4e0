/*
 * Drives the screen for approving a visitor reservation. initData reads the reservation from the
 * launching intent and asks the presenter for the visitor config of its punit. When the config
 * arrives, onConfigLoaded sets the date bounds and use-count options and reveals the form. Clicks
 * open date pickers or routed screens, and those screens return the house, count and channel
 * choices through onActivityResult. These choices are kept in fields until commit validates them
 * and calls checkReservation. On success the activity posts a list-refresh event, may open a
 * result screen, and finishes; on failure it shows the message and restores the form.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.widget.picker.PickerDialogs;
import com.meltevel.community.widget.picker.listener.OnDateSelectListener;
import com.meltevel.community.common.util.StringUtil;
import com.meltevel.community.common.util.TimeUtil;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.AuthBean;
import com.meltevel.intellectualproperty.bean.common.CheckItem;
import com.meltevel.intellectualproperty.bean.visitor.VisitorConfig;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecordResult;
import com.meltevel.intellectualproperty.bean.visitor.VisitorReservation;
import com.meltevel.intellectualproperty.bo.visitor.CheckReservationBO;
import com.meltevel.intellectualproperty.config.RefreshLayoutConfig;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorReservationCheckPresenter;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorReservationCheckView;
import com.meltevel.intellectualproperty.mvp.visitor.navigator.VisitorNavigator;
import com.meltevel.intellectualproperty.mvp.visitor.presenter.VisitorReservationCheckPresenterImpl;
import com.meltevel.intellectualproperty.weiget.SwitchView;
import com.meltevel.widget.progress.DotProgressBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened through ARouter at this path; the reservation to review must be passed as the
 * serializable "data" extra.
 */
@Route(path = "/Visitor/CheckReservation")
public class VisitorReservationCheckActivity extends AppActivity implements VisitorReservationCheckView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;
    @BindView(R.id.tvHouse)
    TextView tvHouse;
    @BindView(R.id.tvBeginTime)
    TextView tvBeginTime;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.llUseCount)
    LinearLayout llUseCount;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.ivUseCountLabel)
    ImageView ivUseCountLabel;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.llOutConfirm)
    LinearLayout llOutConfirm;


    private VisitorReservationCheckPresenter presenter;
    /**
     * Read from the launching intent. Its punit id is used for the config load, the house and
     * channel routes and the commit, and its visitor details fill the success result.
     */
    private VisitorReservation reservation;

    /**
     * Null until onConfigLoaded runs; refreshOutConfirm hides the out-confirm row while it is
     * null.
     */
    private VisitorConfig visitorConfig;

    /**
     * Set only from the house chooser result; checkInput blocks commit while it is empty.
     */
    private String houseId;
    private Date beginDate;
    private Date expireDate;
    /**
     * Bounds for both date pickers: minDate is the moment the config loaded, and maxDate stays
     * null when the config has no day limit.
     */
    private Date minDate;
    private Date maxDate;
    /**
     * Both stay null while the config allows unlimited use. Otherwise they hold the options
     * offered on the count screen and the current choice, whose id is the use count itself.
     */
    private List<CheckItem> countItems;
    private CheckItem selectedCountItem;
    @BindView(R.id.outConfirm)
    SwitchView switchOutConfirm;
    /**
     * Channels returned by the channel list screen. They are sent back to that screen as the
     * preselection and passed unchanged to the commit.
     */
    private List<AuthBean> selectedChannels;

    private void refreshBeginTime() {
        if (beginDate != null) tvBeginTime.setText(TimeUtil.formatDate(beginDate, "yyyy-MM-dd HH:mm"));
        else tvBeginTime.setText("");
    }

    private void refreshChannelText() {
        // Null and empty selections both show blank text; any non-empty selection shows one fixed
        // label rather than the channel names.
        if (selectedChannels == null || selectedChannels.size() <= 0) {
            tvChannel.setText("");
        } else {
            tvChannel.setText("已选中授权通道");
        }
    }

    private void refreshExpireTime() {
        if (expireDate != null) tvExpireTime.setText(TimeUtil.formatDate(expireDate, "yyyy-MM-dd HH:mm"));
        else tvExpireTime.setText("");
    }

    private void refreshOutConfirm() {
        llOutConfirm.setVisibility(visitorConfig != null && visitorConfig.showOutConfirm() ? View.VISIBLE : View.GONE);
    }

    private void refreshUseCount() {
        if (selectedCountItem != null) {
            // The item id is the count itself, so item 3 shows a three-use label; with no item,
            // the row shows the unrestricted label.
            tvUseCount.setText(String.format("使用%d次", selectedCountItem.getId()));

        } else {
            tvUseCount.setText("不限制");
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Because the comparison uses
     * >=, equal begin and expire times are also rejected.
     */
    private boolean checkInput() {
        if (StringUtil.isEmpty(houseId)) {
            showToast("请选择目的地");
            return false;
        }
        if (beginDate == null) {
            showToast("请选择生效日期");
            return false;
        }
        if (expireDate == null) {
            showToast("请选择失效日期");
            return false;
        }
        if (beginDate.getTime() >= expireDate.getTime()) {
            showToast("生效日期不可大于失效日期");
            return false;
        }
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.visitor_activity_reservation_check;
    }

    @Override
    public void initData() {
        // The next lines use this value without a null check, so the "data" extra must be present.
        reservation = (VisitorReservation) getIntent().getSerializableExtra("data");
        presenter = new VisitorReservationCheckPresenterImpl(this);
        // The form stays hidden until onConfigLoaded or onCheckFailed shows it again.
        showLoading();
        String punitId = reservation.getPunitId() + "";
        presenter.loadConfig(punitId);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleCenterText("访客审核");
        RefreshLayoutConfig.init(this, mRefreshLayout);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void dismissDialog() {
        dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Hides the form while the progress bar runs; hideLoading reverses each of these three steps.
     */
    public void showLoading() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.startProgress();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    public void hideLoading() {
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigLoaded(VisitorConfig configs) {
        this.visitorConfig = configs;
        // Both bounds are measured from when the config arrives. For example, a day limit of 7
        // loaded at noon gives a range ending at noon seven days later. A limit of -1 leaves
        // maxDate null, which is then passed to the pickers as the upper bound.
        Calendar calendar = Calendar.getInstance();
        minDate = calendar.getTime();
        if (visitorConfig.getDayLimit() != -1) {
            calendar.add(Calendar.DAY_OF_YEAR, visitorConfig.getDayLimit());
            maxDate = calendar.getTime();
        }

        refreshExpireTime();
        // With a count limit of -1, countItems and selectedCountItem stay null. A limit of 3
        // builds items 1, 2 and 3. A limit of 0, or any other value below 1, builds a single item
        // 0. In every non-null case the last item, the largest count, is preselected.
        if (visitorConfig.getCountLimit() != -1) {
            countItems = new ArrayList<>();
            if (visitorConfig.getCountLimit() > 0) {
                for (int i = 1; i <= visitorConfig.getCountLimit(); i++) {
                    countItems.add(new CheckItem(i, String.format("使用%d次", i)));
                }
            } else {
                countItems.add(new CheckItem(0, String.format("使用%d次", 0)));
            }
            selectedCountItem = countItems.get(countItems.size() - 1);

        }
        refreshUseCount();

        refreshOutConfirm();
        hideLoading();
    }

    @Override
    public void onCheckSuccess(String qrUrl, CheckReservationBO origin) {
        // The event is posted first, so the reservation list refreshes even when there is no
        // result to show; the activity finishes in both cases.
        EventBus.getDefault().post(new BaseEvent(Event.VISITOR_RESERVATION_LIST_REFRESH));
        if (origin != null){
            // Plate, mobile and unit name come from the reviewed reservation; dates, code, QR and
            // SMS texts come from the server's answer.
            VisitorRecordResult result = new VisitorRecordResult();
            result.setShowRecord(true);
            result.setCarPlate(reservation.getPlateNum());
            result.setMobile(reservation.getMobile());
            result.setPunitName(reservation.getUnitName());
            result.setBeginDate(origin.getBeginDate());
            result.setValidDate(origin.getValidDate());
            result.setCode(origin.getCode());
            result.setQRCodeMsg(origin.getQrcodeMsg());
            result.setQRCodeUrl(origin.getQrcodeUrl());
            result.setSMSMsg(origin.getSmsMsg());

            VisitorNavigator.openRecordResult(result);
        }
        finish();
    }

    @Override
    public void onCheckFailed(String errorMessage) {
        showToast(errorMessage);
        // Repeats the steps of hideLoading, giving the form back after a failed commit.
        progressMain.setVisibility(View.GONE);
        progressMain.stopProgress();
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onWarning(String warnMsg) {
        showWarningToast(warnMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the navigations in onViewClicked: 102 is the count screen, 103 the
        // house chooser and 104 the channel list. The channel list reports with result code 107,
        // not RESULT_OK.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            CheckItem item = (CheckItem) data.getSerializableExtra("data");
            selectedCountItem = item;
            refreshUseCount();
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            String houseName = data.getStringExtra("name");
            tvHouse.setText(houseName);
            houseId = String.valueOf(data.getIntExtra("burId", -1));
        } else if (requestCode == 104 && resultCode == 107) {
            List<AuthBean> beans = (ArrayList<AuthBean>) data.getSerializableExtra("authBeanList");
            selectedChannels = beans;
            refreshChannelText();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick({R.id.llUseCount, R.id.llHouse, R.id.llBeginTime, R.id.llExpireTime, R.id.llChannel, R.id.commit})
    public void onViewClicked(View view) {
        // Closes the keyboard opened from the remark field before any dialog or screen appears.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.llUseCount:
                // With unlimited use there are no options to choose from, so this row does
                // nothing.
                if (selectedCountItem == null) break;
                // The current item's id marks the preselected option, and the chosen item comes
                // back under request code 102.
                ARouter.getInstance()
                        .build("/Common/CheckItem")
                        .withString("title", "选择次数")
                        .withSerializable("data", (Serializable) countItems)
                        .withInt("id", selectedCountItem.getId())
                        .navigation(getActivity(), 102);
                break;
            case R.id.llHouse:
                ARouter.getInstance()
                        .build("/Common/ChooseHouse")
                        .withString("source", "chooseHouse")
                        .withString("punitId", reservation.getPunitId() + "")
                        .navigation(getActivity(), 103);
                break;
            case R.id.llBeginTime:
                // The picker opens on the chosen begin time, or on now if none is chosen, and
                // stays within the config's min and max dates.
                Date begin = beginDate;
                if (begin == null) {
                    begin = new Date();
                }
                PickerDialogs.showDateTimePicker(getAppCompatActivity(),
                        "选择生效时间",
                        begin,
                        minDate,
                        maxDate,
                        new OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                beginDate = date;

                                refreshBeginTime();
                            }
                        });
                break;
            case R.id.llExpireTime:
                // With no expire time chosen, the picker starts one hour after the begin time, so
                // a 09:30 begin opens at 10:30. If neither time is set, it opens one hour from
                // now.
                Date expire = expireDate;
                if (expire == null) {
                    // default to one hour after the begin time (or now)
                    expire = beginDate;
                    if (expire == null) expire = new Date();
                    Calendar cd = Calendar.getInstance();
                    cd.setTime(expire);
                    cd.add(Calendar.HOUR, 1);
                    expire = cd.getTime();
                }
                PickerDialogs.showDateTimePicker(getAppCompatActivity(),
                        "选择失效时间",
                        expire,
                        minDate,
                        maxDate,
                        new OnDateSelectListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                expireDate = date;
                                refreshExpireTime();
                            }
                        });
                break;
            case R.id.llChannel:
                // The channel list gets adminEnable false and the current selection, and its
                // answer arrives under request code 104.
                ARouter.getInstance()
                        .build("/HouseHr/ChannelList")
                        .withBoolean("adminEnable", false)
                        .withSerializable("selectChannel", (Serializable) selectedChannels)
                        .withString("punitId", reservation.getPunitId() + "")
                        .navigation(getActivity(), 104);
                break;

            case R.id.commit:
                if (checkInput()) {
                    // Unlimited use is sent as -1. The begin time is sent as whole seconds since
                    // the epoch, dropping milliseconds: 1700000000123 ms becomes 1700000000. The
                    // expire time is sent as the text in tvExpireTime, which refreshExpireTime
                    // formats as yyyy-MM-dd HH:mm.
                    String remark = etRemark.getText().toString().trim();
                    int useCount = selectedCountItem != null ? selectedCountItem.getId() : -1;
                    presenter.checkReservation(
                            reservation.getPunitId() + "",
                            reservation.getId(),
                            houseId,
                            remark,
                            beginDate.getTime() / 1000L,
                            tvExpireTime.getText().toString().trim(),
                            useCount,
                            switchOutConfirm.isOpened(),
                            selectedChannels
                    );
                }
                break;
            default:
        }
    }
}
