/*
 * Shows one member registration application and lets the user approve or reject it with a remark,
 * call the applicant, or open the check screen. The punit id and registration id come from the
 * launching intent, and initContent passes them to presenter.updateRegister. The presenter answers
 * through showRecord, which stores the record and renders it. Approving or rejecting goes through
 * a remark dialog to presenter.submitRegister, and the result posts a refresh event that this
 * activity also receives, so the record is reloaded. EventBus registration is held from
 * initContent until onDestroy.
 */
package com.eltenor.tenement.module.memberreg.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.MemberregActivityItemDetailBinding;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.memberreg.view.MemberRegActionView;
import app.memberreg.view.MemberRegView;

import memberreg.MemberRegRecordPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.dialog.listener.InputConfirmListener;

/**
 * 会员注册识别 - 详情
 */
@Route(path = "/App/ActivityMemberRegItemDetail")
public class MemberRegItemDetailActivity extends BaseMvpActivity2<MemberregActivityItemDetailBinding, MemberRegActionView> implements MemberRegView {

    /**
     * When the extras are missing, punitId is 0 and regId is -1. Both are passed unchanged to
     * every presenter call and navigation.
     */
    private Long punitId;
    private int regId;

    /**
     * Stays null until showRecord runs, so each click handler returns early and the buttons do
     * nothing before the record loads.
     */
    private MemberRegRecord record;
    private DotProgressBar progressBar;

    private void initViewListener() {

        viewBinding.acceptButton.setOnClickListener(this::onAcceptClick);
        viewBinding.refuseButton.setOnClickListener(this::onRefuseClick);
        viewBinding.callButton.setOnClickListener(this::onCallClick);
        viewBinding.containerLayout.setOnClickListener(this::onCheckClick);
    }

    /**
     * 显示输入备注弹框
     *
     * @param accept 是否是点击通过按钮
     * @param regId   注册id
     */
    private void showRemarkInput(boolean accept, int regId, Long punitId) {
        // The typed remark is sent with the accept flag and both ids to submitRegister. The
        // outcome comes back through showRegisterResult or showRegisterStatus.
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                presenter.submitRegister(accept, regId,punitId, text);
            }
        });
    }

    /**
     * 渲染数据
     */
    private void renderRecord() {
        // With no record there is nothing to show, so a failure toast is shown and the screen
        // closes.
        if (record == null) {
            showToast("获取失败");
            finish();
            return;
        }
        viewBinding.titleText.setText(record.getName());
        viewBinding.typeText.setText(record.getTypeStr());

        // The two house name parts are joined with no separator.
        viewBinding.houseNameText.setText(record.getBuName() + record.getBurName());
        viewBinding.punitNameText.setText(record.getUnitName());
        viewBinding.timeText.setText("申请时间：" + com.eltenor.tenement.base.architecture.utils.StringUtils.formatDate(record.getCreateDate()));

        // The application-method row is hidden when fromType is 0 and shown for any other value.
        viewBinding.formTypeLayout.setVisibility(record.getFromType() == 0 ? View.GONE : View.VISIBLE);
        viewBinding.formTypeText.setText("申请方式：" + record.getFromTypeStr());
        // The accept/refuse buttons appear only for status 0. The same status 0 test sets
        // editEnabled in onCheckClick.
        viewBinding.operationLayout.setVisibility(record.getStatus() == 0 ? View.VISIBLE : View.GONE);
        viewBinding.stateText.setText(record.getStatusStr());
        // Status 1 is drawn green and status 2 red. Status 0 and any unlisted value use the normal
        // color and label.
        if (record.getStatus() == 0) {
            viewBinding.stateText.setTextColor(getResources().getColor(R.color.state_normal));
            viewBinding.stateLabelView.setBackgroundResource(R.drawable.ic_state_label_normal);
        } else if (record.getStatus() == 1) {
            viewBinding.stateText.setTextColor(getResources().getColor(R.color.state_green));
            viewBinding.stateLabelView.setBackgroundResource(R.drawable.ic_state_label_green);
        } else if (record.getStatus() == 2) {
            viewBinding.stateText.setTextColor(getResources().getColor(R.color.state_red));
            viewBinding.stateLabelView.setBackgroundResource(R.drawable.ic_state_label_red);
        } else {
            viewBinding.stateText.setTextColor(getResources().getColor(R.color.state_normal));
            viewBinding.stateLabelView.setBackgroundResource(R.drawable.ic_state_label_normal);
        }
        // The remark text is cleared when empty so that a re-render after a refresh does not keep
        // an earlier remark on screen.
        if (!StringUtils.isEmpty(record.getRemark())) {
            viewBinding.remarkLayout.setVisibility(View.VISIBLE);
            viewBinding.remarkText.setText("审核意见：" + record.getRemark());
        } else {
            viewBinding.remarkLayout.setVisibility(View.GONE);
            viewBinding.remarkText.setText("");
        }

        // The call button is hidden when there is no mobile number. onCallClick checks the number
        // again before dialing.
        viewBinding.callButton.setVisibility(StringUtils.isEmpty(record.getMobile()) ? View.GONE : View.VISIBLE);
    }

    private void onAcceptClick(View view) {
        if (record == null)
            return;
        showRemarkInput(true, regId,punitId);
    }

    private void onRefuseClick(View view) {
        if (record == null)
            return;
        showRemarkInput(false, regId,punitId);
    }

    private void onCallClick(View view) {
        if (record == null || StringUtils.isEmpty(record.getMobile()))
            return;
        startActivity(IntentUtils.getDialIntent(record.getMobile()));
    }

    /**
     * Opens the shared check screen with the intent's ids and the record's burId narrowed to int.
     * Editing is allowed only while status is 0.
     */
    private void onCheckClick(View view) {
        if (record == null)
            return;
        ARouter.getInstance()
                .build("/App/ActivityCommonMemberCheck")
                .withLong("punitId", punitId)
                .withInt("id", regId)
                .withInt("burId", (int) record.getBurId())
                .withBoolean("editEnabled", record.getStatus() == 0)
                .navigation();
    }

    @Override
    public void showRecord(MemberRegRecord record) {
        this.record = record;
        renderRecord();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        viewBinding.refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRegisterResult(boolean accept, Integer r_id, Long punitId,String message) {
        showToast(message);
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (accept) {
            ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                    .withInt("type", 2)
                    .withInt("peopleId", r_id)
                    .withLong("punitId", punitId)
                    .navigation();
        }
    }

    @Override
    public void showRegisterStatus(boolean success, String message) {
        showToast(message);
    }

    @Override
    public void showRegisterError(String error) {
        // Shows the error and hides the progress bar.
        showToast(error);
        progressBar.setVisibility(View.GONE);
        viewBinding.refreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        // Registers before the first load so refresh events posted after a submit are delivered.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // 刷新进度条
        progressBar = (DotProgressBar) viewBinding.progressView;

        // showLoading and hideLoading swap this progress bar with refreshLayout, making one
        // visible and hiding the other.
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);
        ViewUtils.applyClickEffect(viewBinding.acceptButton);
        ViewUtils.applyClickEffect(viewBinding.refuseButton);
        ViewUtils.applyClickEffect(viewBinding.containerLayout);

        initViewListener();
        // This is the first load. The record arrives later through showRecord.
        presenter.updateRegister(punitId, regId);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = getIntent().getLongExtra("punitId", 0);
        regId = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    // 数据更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberRegRefresh(BaseEvent event) {
        // Other event types are ignored. A refresh asks again for the same two ids.
        if (event.getEvent() != Event.MEMBER_REG_APPLY_REFRESH)
            return;
        presenter.updateRegister(punitId, regId);
    }

    @Override
    protected MemberRegActionView createPresenter() {
        // The presenter is given this activity as its view for the showRecord and showRegister
        // callbacks.
        return new MemberRegRecordPresenter(this);
    }
}
