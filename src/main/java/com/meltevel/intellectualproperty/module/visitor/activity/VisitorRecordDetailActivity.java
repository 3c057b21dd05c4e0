/*
 * Shows one visitor pass record and lets the user void it. initData reads the unit id, record id
 * and scan flag from the launching intent and asks the presenter to load the detail; the presenter
 * answers through the VisitorRecordDetailView callbacks. onRecordLoaded stores the result in the
 * shared record field, and renderRecord either fills each row or swaps in the empty-data layout
 * when that field is null. The title-bar info view serves as both the status label and the void
 * button: renderStatus sets its text, and its click listener confirms and then asks the presenter
 * to cancel. After a successful cancel, onCancelSuccess updates the local record and repaints only
 * the status, while the call and select-code buttons read the same record field and do nothing
 * until it is set.
 */
package com.meltevel.intellectualproperty.module.visitor.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecord;
import com.meltevel.intellectualproperty.bean.visitor.VisitorRecordResult;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorRecordDetailPresenter;
import com.meltevel.intellectualproperty.mvp.visitor.contract.VisitorRecordDetailView;
import com.meltevel.intellectualproperty.mvp.visitor.router.VisitorPassNavigator;
import com.meltevel.intellectualproperty.mvp.visitor.presenter.VisitorRecordDetailPresenterImpl;
import com.meltevel.intellectualproperty.module.visitor.adapter.VisitorRecordChannelListAdapter;
import com.meltevel.intellectualproperty.utils.DateUtil;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.widget.progress.DotProgressBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through this ARouter path; callers pass the "punitId", "id" and "scan" extras that
 * initData reads.
 */
@Route(path = "/Visitor/RecordDetail")
public class VisitorRecordDetailActivity extends AppActivity implements VisitorRecordDetailView {

    /**
     * Shown and hidden by showProgress, hideProgress and onLoadError, independently of
     * containerLayout, which renderRecord toggles.
     */
    @BindView(R.id.llContainer)
    LinearLayout mContainer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btnCall)
    ImageView btnCall;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;
    @BindView(R.id.tvFromName)
    TextView tvFromName;
    @BindView(R.id.llFromName)
    LinearLayout llFromName;
    @BindView(R.id.tvFromType)
    TextView tvFromType;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.llCreateTime)
    LinearLayout llCreateTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.tvHouseName)
    TextView tvHouseName;
    @BindView(R.id.llHouseName)
    LinearLayout llHouseName;
    @BindView(R.id.tvVisitorName)
    TextView tvVisitorName;
    @BindView(R.id.llVisitorName)
    LinearLayout llVisitorName;
    @BindView(R.id.tvPersonCount)
    TextView tvPersonCount;
    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @BindView(R.id.llCarPlate)
    LinearLayout llCarPlate;
    @BindView(R.id.tvVisitorCode)
    TextView tvVisitorCode;
    @BindView(R.id.llVisitorCode)
    LinearLayout llVisitorCode;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.rvChannel)
    RecyclerView rvChannel;
    @BindView(R.id.tvSelectCode)
    TextView mSelectCode;
    /**
     * renderRecord always toggles this and containerLayout as an opposite pair: exactly one of
     * them is visible.
     */
    @BindView(R.id.emptyDataLayout)
    View emptyDataLayout;
    @BindView(R.id.container)
    View containerLayout;


    /**
     * Built in initData with this activity as its view, so every load and cancel result comes back
     * through the callbacks below.
     */
    private VisitorRecordDetailPresenter presenter;
    private String punitId;
    /**
     * Defaults to -1 when the intent has no "id" extra, and that value is passed to the presenter
     * as is.
     */
    private int recordId;
    /**
     * Null until onRecordLoaded runs, and still null when the lookup found nothing; every click
     * handler checks it first.
     */
    private VisitorRecord record;
    /**
     * Created on the first non-null render and reused afterwards, so later renders only replace
     * its data.
     */
    private VisitorRecordChannelListAdapter channelAdapter;
    /**
     * Only changes what onRecordLoaded does when no record is found.
     */
    private boolean scanMode;

    @Override
    public void initData() {
        punitId = getIntent().getStringExtra("punitId");
        recordId = getIntent().getIntExtra("id", -1);
        scanMode = getIntent().getBooleanExtra("scan", false);

        presenter = new VisitorRecordDetailPresenterImpl(this);
        presenter.loadDetail(punitId, recordId);
    }

    @Override
    public void initListener() {
        // The info view comes from the layout that initView adds with addTitleRightView, so this
        // lookup depends on that layout being present.
        View rightView = mTitleRightLayout.findViewById(R.id.info);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the click before a record has loaded or once it is already voided, so a
                // cancel is never requested for a voided record.
                if (record == null || record.isInvalid())
                    return;
                DialogHelper.showConfirm(getAppCompatActivity(), "访客记录", "是否要作废该条记录？", getString(R.string.ok),
                        getString(R.string.cancel))
                        .s1(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                // Cancels by the loaded record's own id, not by the recordId taken
                                // from the intent.
                                presenter.cancelRecord(punitId, record.getId());
                                return false;
                            }
                        }).m1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        return false;
                    }
                });

            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText("访客详情");
        // The right-hand view is added but kept hidden here; renderRecord shows it only after a
        // non-null record arrives.
        addTitleRightView(R.layout.layout_header_blue_btn_right);
        setTitleRightLayoutVisible(false);

        RefreshConfig.setup(this, mRefreshLayout);

        // Turning off nested scrolling makes the channel list scroll with the page instead of
        // separately, and the null item animator means setNewData swaps rows without change
        // animations.
        rvChannel.setNestedScrollingEnabled(false);
        rvChannel.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChannel.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        rvChannel.setItemAnimator(null);

        ViewUtils.applyStyle(mSelectCode);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.visitor_activity_record_detail;
    }

    /**
     * Each optional field follows the same rule: a non-empty value shows its row and sets the
     * text, and an empty one hides the row. A createDate of 0 counts as missing. For example, a
     * record with an empty createName and a pname of "A" hides llFromName and shows llName with
     * "A".
     */
    private void renderRecord() {
        if (record == null) {
            containerLayout.setVisibility(View.GONE);
            emptyDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        containerLayout.setVisibility(View.VISIBLE);
        emptyDataLayout.setVisibility(View.GONE);

        setTitleRightLayoutVisible(true);
        renderStatus();
        if (!StringUtils2.isEmpty(record.getCreateName())) {
            llFromName.setVisibility(View.VISIBLE);
            tvFromName.setText(record.getCreateName());
        } else
            llFromName.setVisibility(View.GONE);
        tvFromType.setText(record.getCreateTypeStr());
        if (record.getCreateDate() != 0) {
            llCreateTime.setVisibility(View.VISIBLE);
            tvCreateTime.setText(DateUtil.formatDate(record.getCreateDate()));
        } else
            llCreateTime.setVisibility(View.GONE);

        if (!StringUtils2.isEmpty(record.getPname())) {
            llName.setVisibility(View.VISIBLE);
            tvName.setText(record.getPname());
        } else
            llName.setVisibility(View.GONE);

        if (!StringUtils2.isEmpty(record.getHinfo())) {
            llHouseName.setVisibility(View.VISIBLE);
            tvHouseName.setText(record.getHinfo());
        } else
            llHouseName.setVisibility(View.GONE);

        if (!StringUtils2.isEmpty(record.getVname())) {
            llVisitorName.setVisibility(View.VISIBLE);
            tvVisitorName.setText(record.getVname());
        } else
            llVisitorName.setVisibility(View.GONE);

        // Always shown: the count is concatenated with a fixed suffix, so a peopleNum of 3 becomes
        // "3" followed by that suffix.
        tvPersonCount.setText(record.getPeopleNum() + "人");

        if (!StringUtils2.isEmpty(record.getVplateNum())) {
            llCarPlate.setVisibility(View.VISIBLE);
            tvCarPlate.setText(record.getVplateNum());
        } else
            llCarPlate.setVisibility(View.GONE);

        if (!StringUtils2.isEmpty(record.getCode())) {
            llVisitorCode.setVisibility(View.VISIBLE);
            tvVisitorCode.setText(record.getCode());
        } else
            llVisitorCode.setVisibility(View.GONE);

        // Always shown, even when a date is 0: the begin date and the valid date are each
        // formatted by DateUtil and joined with " - ".
        tvExpireTime.setText(DateUtil.formatDate(record.getBeginDate()) + " - " + DateUtil.formatDate(record.getValidDate()));

        tvUseCount.setText(record.getValidCountStr());

        if (!StringUtils2.isEmpty(record.getNote())) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(record.getNote());
        } else
            llRemark.setVisibility(View.GONE);

        // The first render builds the adapter from the channel list; later renders keep the same
        // adapter and only hand it the new list.
        if (channelAdapter == null) {
            channelAdapter = new VisitorRecordChannelListAdapter(record.getChannelList());
            channelAdapter.o(rvChannel);
        } else
            channelAdapter.setNewData(record.getChannelList());

        // Visible only when the visitor mobile is non-empty, which is the same number the btnCall
        // branch of onViewClicked dials.
        btnCall.setVisibility(StringUtils2.isEmpty(record.getVmobile()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Requires a non-null record. It drives both the title label and mSelectCode: a voided record
     * gets the item_label colour and a disabled select-code button, and any other record gets
     * white text and an enabled button.
     */
    private void renderStatus() {
        TextView tvStatus = mTitleRightLayout.findViewById(R.id.info);
        if (record.isInvalid()) {
            tvStatus.setText("已作废");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            mSelectCode.setEnabled(false);
            mSelectCode.setText("访客信息已作废");
        } else {
            tvStatus.setText("作废");
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            mSelectCode.setEnabled(true);
            mSelectCode.setText("查看访客码");
        }
    }

    /**
     * Both bound views route here, and nothing happens before a record has loaded. For the
     * select-code view, a VisitorRecordResult is copied from the record with its dates already
     * formatted to strings, marked with setShowRecord(true), and handed to VisitorPassNavigator.
     */
    @OnClick({R.id.btnCall, R.id.tvSelectCode})
    public void onViewClicked(View view) {
        if (record == null)
            return;
        switch (view.getId()) {
            case R.id.btnCall:
                startActivity(IntentUtils.getDialIntent(record.getVmobile()));
                break;
            case R.id.tvSelectCode:
                VisitorRecordResult result = new VisitorRecordResult();
                result.setShowRecord(true);
                result.setCarPlate(record.getVplateNum());
                result.setMobile(record.getMobile());
                result.setPunitName(record.getUnitName());
                result.setBeginDate(DateUtil.formatDate(record.getBeginDate()));
                result.setValidDate(DateUtil.formatDate(record.getValidDate()));
                result.setCode(record.getCode());
                result.setQRCodeMsg(record.getQrcodeMsg());
                result.setQRCodeUrl(record.getQrcodeUrl());
                result.setSMSMsg(record.getSmsMsg());
                VisitorPassNavigator.navigateToResult(result);
        }
    }

    /**
     * Only dismisses the pending message; the views are left as they are.
     */
    @Override
    public void onRefreshFinish() {
        dismissMessage();
    }

    /**
     * Accepts null: renderRecord then shows the empty-data layout instead of the details.
     */
    @Override
    public void onRecordLoaded(VisitorRecord record) {
        this.record = record;
        renderRecord();
        // Opened from a scan and nothing was found: tell the user, then close on dismiss
        if (record == null && scanMode)
            DialogHelper.showMessage(getAppCompatActivity(), "访客信息", "未找到访客信息，请查看当前访客信息是否在同一个项目", "关闭")
                    .n1(false).p1(new DialogLifecycleCallback<MessageDialog>() {
                @Override
                public void a(MessageDialog dialog) {
                    super.a(dialog);
                    finish();
                }
            });
    }

    /**
     * Posts a VISITOR_LIST_REFRESH event on the default EventBus so other screens can reload. It
     * then changes the state on the local record and calls only renderStatus rather than fetching
     * the record again.
     */
    @Override
    public void onCancelSuccess(String message) {
        showToast(message);
        EventBus.getDefault().k(new BaseEvent(Event.VISITOR_LIST_REFRESH));
        record.setState(1);
        renderStatus();
    }

    @Override
    public void onMessage(String message) {
        showToast(message);
    }

    /**
     * Unlike hideProgress, this leaves mContainer invisible, so only the toast is left on screen
     * after a load error.
     */
    @Override
    public void onLoadError(String message) {
        showToast(message);
        progressMain.setVisibility(View.GONE);
        mContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Only shows the message through showToast2; progress and container visibility are left
     * unchanged.
     */
    @Override
    public void onLoadFailed(String message) {
        showToast2(message);
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * showProgress and hideProgress are a pair: each one shows either progressMain or mContainer
     * and hides the other.
     */
    @Override
    public void showProgress() {
        progressMain.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        progressMain.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
    }

}
