/*
 * Shows one visitor authorization record and lets the user reach the authorizer or the visitor,
 * open the visitor code, or void the record. onBeforeInitView reads the ids and scan flag from the
 * intent. initContent builds the title-bar button, styles the views and asks the presenter to
 * load. The presenter answers through showRecordDetail, which stores the record and binds it to
 * the layout. Voiding goes from a confirm dialog to the presenter and back through showAlert,
 * which flips the state in place. The shared record field is null until loaded, and most handlers
 * return early while it is null.
 */
package com.eltenor.tenement.module.visitor.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecord;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordResult;
import com.eltenor.tenement.base.widget.progress.DotProgressBar;
import com.eltenor.tenement.databinding.VisitorActivityRecordDetailBinding;
import com.eltenor.tenement.module.visitor.adapter.VisitorRecordChannelListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.ShortMessageUtil;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.visitor.view.VisitorRecordView;
import app.visitor.view.VisitorStatusPresenter;
import com.meltevel.community.common.dialog.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import app.backlog.VisitorRecordPresenter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import app.visitor.VisitorCodeDialog;

/**
 * ARouter registers this screen under this path, so other modules can open it by path without
 * referencing the class.
 */
@Route(path = "/App/ActivityVisitorRecordDetail")
public class VisitorRecordDetailActivity extends BaseMvpActivity2<VisitorActivityRecordDetailBinding, VisitorStatusPresenter> implements VisitorRecordView {


    /**
     * Read from the "punitId" extra, defaulting to -1 when absent, and passed to both the load
     * call and the void call.
     */
    private Long punitId;
    private int recordId;
    /**
     * When true, a lookup that finds nothing shows a blocking dialog and closes the screen,
     * instead of only showing the empty view.
     */
    private boolean fromScan;
    /**
     * Null before the presenter answers and after a lookup that finds nothing; every click path
     * checks it before reading fields.
     */
    private VisitorRecord record;
    /**
     * Created on the first bind of a non-null record and reused afterwards, so reloads only swap
     * its data.
     */
    private VisitorRecordChannelListAdapter channelAdapter;
    private View emptyView;
    /**
     * Custom right-hand title-bar view that holds actionText, the void or voided label.
     */
    private View headerView;
    private TextView actionText;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = getIntent().getLongExtra("punitId", -1L);
        recordId = getIntent().getIntExtra("id", -1);
        fromScan = getIntent().getBooleanExtra("scan", false);
    }

    @Override
    protected VisitorStatusPresenter createPresenter() {
        return new VisitorRecordPresenter(this);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Order matters: headerView, actionText and emptyView must exist before loadRecord,
        // because the presenter's answer runs bindRecord, which touches all three.
        initHeaderView();
        initViewStyle();
        initViewListener();
        loadRecord();
    }

    private void initViewListener() {
        // All three views share one handler that branches on the clicked view's id.
        viewBinding.llAuthorizerContact.setOnClickListener(v -> onContactClick(v));
        viewBinding.llVisitorContact.setOnClickListener(v -> onContactClick(v));
        viewBinding.tvSelectCode.setOnClickListener(v -> onContactClick(v));
    }

    private void onContactClick(View v) {
        // Clicks made before the record loads, or after a lookup that found nothing, do nothing.
        if (null == record)
            return;
        // resource ids are not compile-time constants, so no switch here
        int id = v.getId();
        if (id == R.id.ll_authorizer_contact) { //授权人信息
            if (StringUtils.isEmpty(record.getMobile())) {
                showToast("没有查询到授权人联系方式");
                return;
            } else {
                // The dialog title is the authorizer name with a role suffix and the message is
                // the number. Under DialogX's button contract, the dial callback returns true and
                // keeps the dialog open, while copy returns false and lets it close.
                MessageDialog.show(record.getPname() + "(授权人)", record.getMobile())
                        .setOkButton("复制号码", this::copyMobile)
                        .setOtherButton("拨打", this::callMobile)
                        .setCancelButton("关闭")
                        .setButtonOrientation(1);
            }
        } else if (id == R.id.ll_visitor_contact) { //到访人信息
            // Same flow as the authorizer branch, but with the visitor's name and number.
            if (StringUtils.isEmpty(record.getVmobile())) {
                showToast("没有查询到访客联系方式");
                return;
            } else {
                MessageDialog.show(record.getVname() + "(访客)", record.getVmobile())
                        .setOkButton("复制号码", this::copyVisitorMobile)
                        .setOtherButton("拨打", this::callVisitorMobile)
                        .setCancelButton("关闭")
                        .setButtonOrientation(1);
            }
        } else if (id == R.id.tvSelectCode) { //访客码
            // The visitor code dialog takes a VisitorRecordResult, so the record's fields are
            // copied into a fresh one. The begin and valid dates are turned into display strings
            // here, and showRecord is set to true.
            final VisitorRecordResult r = new VisitorRecordResult();
            r.setShowRecord(true);
            r.setCarPlate(record.getVplateNum());
            r.setMobile(record.getVmobile());
            r.setPunitName(record.getUnitName());
            r.setBeginDate(StringUtils.formatDate(record.getBeginDate()));
            r.setValidDate(StringUtils.formatDate(record.getValidDate()));
            r.setCode(record.getCode());
            r.setQRCodeMsg(record.getQrcodeMsg());
            r.setQRCodeUrl(record.getQrcodeUrl());
            r.setSMSMsg(record.getSmsMsg());
            VisitorCodeDialog.showDelayed(r);
        }
    }

    /**
     * Reads this.record without a null check; it is only reachable from a dialog that
     * onContactClick opens after its own null check.
     */
    private boolean callVisitorMobile(MessageDialog baseDialog, View v) {
        ShortMessageUtil.dial(this.record.getVmobile());
        return true;
    }

    private boolean copyVisitorMobile(MessageDialog baseDialog, View v) {
        ClipboardUtils.copyText(this.record.getVmobile());
        ToastUtils.showShort("已复制到剪贴板");
        return false;
    }

    private boolean callMobile(MessageDialog baseDialog, View v) {
        ShortMessageUtil.dial(this.record.getMobile());
        return true;
    }

    private boolean copyMobile(MessageDialog baseDialog, View v) {
        ClipboardUtils.copyText(this.record.getMobile());
        ToastUtils.showShort("已复制到剪贴板");
        return false;
    }

    private void initViewStyle() {
        emptyView = viewBinding.getRoot().findViewById(R.id.emptyDataLayout);
        StatusBarUtils.fitStatusBar(this, viewBinding.titleBar);
        // The list does not take part in nested scrolling, so the surrounding container handles
        // the scroll.
        viewBinding.rvChannel.setNestedScrollingEnabled(false);
        viewBinding.rvChannel.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvChannel.addItemDecoration(new RecycleViewDivider(getActivity(), 0, R.drawable.divider));
        // With no item animator, setNewData on a reload swaps rows without change animations.
        viewBinding.rvChannel.setItemAnimator(null);
        ViewUtils.applyClickEffect(viewBinding.tvSelectCode);
        ViewUtils.applyClickEffect(viewBinding.llAuthorizerContact);
        ViewUtils.applyClickEffect(viewBinding.llVisitorContact);
    }

    /**
     * The binding exposes progressMain as a plain view, so this cast relies on the layout using
     * DotProgressBar.
     */
    private DotProgressBar getProgressBar() {
        return (DotProgressBar) viewBinding.progressMain;
    }

    private void loadRecord() {
        presenter.loadVisitorRecord(punitId, recordId);
    }

    private void initHeaderView() {
        // The title bar's built-in right view is hidden and replaced by a custom view. It is
        // pinned to the end and centered vertically, and its height matches the bar.
        getTitleBar().getRightView().setVisibility(View.GONE);
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_blue_btn_right, getTitleBar(), false);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        getTitleBar().addView(headerView, frameLayoutParams);
        // Kept hidden until bindRecord receives a non-null record.
        headerView.setVisibility(View.GONE);
        actionText = headerView.findViewById(R.id.info);
        // Tapping the label opens the void confirmation; showInvalidDialog ignores the tap when
        // there is no record or it is already void.
        actionText.setOnClickListener(v -> {
            showInvalidDialog(v);
        });
    }

    private void bindRecord() {
        if (null == record) {
            // A null record hides the whole detail container and shows the empty layout found in
            // initViewStyle.
            viewBinding.container.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        } else {
            viewBinding.container.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The header starts hidden (see initHeaderView) and is only shown once a record exists.
            // A null result never reveals the void button.
            headerView.setVisibility(View.VISIBLE);
        }

        // Sets the void label and the code button before the fields are filled, so both match the
        // record's state on every bind.
        refreshInvalidState();

        // Each optional row follows the same rule: hidden when its value is empty, otherwise shown
        // with the value.
        if (!StringUtils.isEmpty(record.getCreateName())) {
            viewBinding.llFromName.setVisibility(View.VISIBLE);
            viewBinding.tvFromName.setText(record.getCreateName());
        } else {
            viewBinding.llFromName.setVisibility(View.GONE);
        }
        viewBinding.tvFromType.setText(record.getCreateTypeStr());
        // A create date of 0 counts as missing; for example createDate = 0 hides the create-time
        // row instead of showing a formatted epoch.
        if (record.getCreateDate() != 0) {
            viewBinding.llCreateTime.setVisibility(View.VISIBLE);
            viewBinding.tvCreateTime.setText(StringUtils.formatDate(record.getCreateDate()));
        } else {
            viewBinding.llCreateTime.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(record.getPname())) {
            viewBinding.llName.setVisibility(View.VISIBLE);
            viewBinding.tvName.setText(record.getPname());
        } else {
            viewBinding.llName.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(record.getHinfo())) {
            viewBinding.llHouseName.setVisibility(View.VISIBLE);
            viewBinding.tvHouseName.setText(record.getHinfo());
        } else {
            viewBinding.llHouseName.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(record.getVname())) {
            viewBinding.llVisitorName.setVisibility(View.VISIBLE);
            viewBinding.tvVisitorName.setText(record.getVname());
        } else {
            viewBinding.llVisitorName.setVisibility(View.GONE);
        }
        // The count is always shown with a person suffix, e.g. peopleNum = 3 gives "3人".
        viewBinding.tvPersonCount.setText(record.getPeopleNum() + "人");
        if (!StringUtils.isEmpty(record.getVplateNum())) {
            viewBinding.llCarPlate.setVisibility(View.VISIBLE);
            viewBinding.tvCarPlate.setText(record.getVplateNum());
        } else {
            viewBinding.llCarPlate.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(record.getCode())) {
            viewBinding.llVisitorCode.setVisibility(View.VISIBLE);
            viewBinding.tvVisitorCode.setText(record.getCode());
        } else {
            viewBinding.llVisitorCode.setVisibility(View.GONE);
        }
        // Shown as "begin - valid", using the same formatter as the code dialog.
        viewBinding.tvExpireTime.setText(StringUtils.formatDate(record.getBeginDate()) + " - " + StringUtils.formatDate(record.getValidDate()));
        viewBinding.tvUseCount.setText(record.getValidCountStr());
        if (!StringUtils.isEmpty(record.getNote())) {
            viewBinding.llRemark.setVisibility(View.VISIBLE);
            viewBinding.tvRemark.setText(record.getNote());
        } else {
            viewBinding.llRemark.setVisibility(View.GONE);
        }

        // The first bind attaches a new adapter to rvChannel; later binds reuse it through
        // setNewData.
        if (null == channelAdapter) {
            channelAdapter = new VisitorRecordChannelListAdapter(record.getChannelList());
            channelAdapter.bindToRecyclerView(viewBinding.rvChannel);
        } else {
            channelAdapter.setNewData(record.getChannelList());
        }
        // llChannel is shown only when the channel list is empty and hidden when it has entries.
        if (CollectionUtils.isEmpty(record.getChannelList())) {
            viewBinding.llChannel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llChannel.setVisibility(View.GONE);
        }
    }

    private void showInvalidDialog(View v) {
        // A missing or already voided record gets no dialog, so the voided label does nothing when
        // tapped.
        if (record == null || record.isInvalid())
            return;
        // The cancel listener returns false, so the dialog simply closes.
        DialogHelper.showConfirmDialog(this.getAppCompat(), "访客记录", "是否要作废该条记录？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(this::invalidateRecord)
                .setCancelButtonClickListener((dialog, v2) -> false);
    }

    private boolean invalidateRecord(MessageDialog baseDialog, View view) {
        // Sends the loaded record's own id, not the recordId extra, with the same punitId used for
        // loading.
        presenter.invalidateVisitorAuth(punitId, record.getId());
        return false;
    }

    private void refreshInvalidState() {
        // A voided record greys the label and disables the code button, which blocks opening the
        // visitor code dialog.
        if (record.isInvalid()) {
            actionText.setText("已作废");
            actionText.setTextColor(ContextCompat.getColor(getContext(), R.color.item_label));
            viewBinding.tvSelectCode.setEnabled(false);
            viewBinding.tvSelectCode.setText("访客信息已作废");
        } else {
            actionText.setText("作废");
            actionText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            viewBinding.tvSelectCode.setEnabled(true);
            viewBinding.tvSelectCode.setText("查看访客码");
        }
    }

    @Override
    public void showRecordDetail(VisitorRecord record) {
        // Stored before bindRecord so that the binding and later click handlers see the new value,
        // including null.
        this.record = record;
        bindRecord();
        // Only a scan-opened screen with no result gets this dialog. It cannot be cancelled, and
        // dismissing it finishes the activity, so the user never stays on an empty scan result.
        if (record == null && fromScan) {
            DialogHelper.showMessageDialog(getAppCompat(), "访客信息", "未找到访客信息，请查看当前访客信息是否在同一个项目", "关闭")
                    .setCancelable(false)
                    .setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
                        @Override
                        public void onDismiss(MessageDialog dialog) {
                            super.onDismiss(dialog);
                            finish();
                        }
                    });
        }
    }

    @Override
    public void showInvalidateFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void showAlert(String alert) {
        showToast(alert);
        // Other screens that listen for VISITOR_LIST_REFRESH can reload their lists. This screen
        // only updates its in-memory record and does not reload it.
        EventBus.getDefault().post(new BaseEvent(Event.VISITOR_LIST_REFRESH));
        // record is non-null here, because the void request can only start from showInvalidDialog,
        // which needs a loaded record that is not void.
        record.setState(VisitorRecord.STATE_INVALID);
        refreshInvalidState();
    }


    @Override
    public void showLoading() {
        getProgressBar().setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the content's layout space while the progress bar
        // shows.
        viewBinding.llContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        getProgressBar().setVisibility(View.GONE);
        viewBinding.llContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotice(String notice) {
        showToast(notice);
        // Unlike hideLoading, the content stays invisible after a notice, so only the toast and
        // the blank area remain.
        getProgressBar().setVisibility(View.GONE);
        viewBinding.llContainer.setVisibility(View.INVISIBLE);
    }
}
