/*
 * Shows one work order and lets the user act on it: the presenter loads the detail, then callbacks
 * fill the header, fee row, operation-button grid and tab fragments. onBeforeInitView reads the
 * ids from the intent, and initContent builds views, tabs and listeners before the first
 * loadDetail(true). Each operation button goes through handleOptButton to a presenter call, a
 * remark or confirm dialog, or another routed page; pickers report back through onActivityResult.
 * A successful operation posts a PaySuccessEvent and opens a result page through openResultPage,
 * which finishes this screen. The detail field is shared state: most click handlers and helpers
 * read it and do nothing while it is still null.
 */
package com.eltenor.tenement.module.workorder.activity;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderCommitType;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.em.workorder.WorkOrderOptType;
import com.eltenor.tenement.base.bean.entity.job.PayBean;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderBaseInfo;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetailInfo;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderOptButton;
import com.eltenor.tenement.databinding.WorkorderActivityDetailBinding;
import com.eltenor.tenement.module.workorder.adapter.WorkOrderDetailOptAdapter;
import com.eltenor.tenement.module.workorder.dialog.WorkOrderDetailInfoDialog;
import com.eltenor.tenement.module.workorder.dialog.WorkOrderDetailOptDialog;
import com.eltenor.tenement.module.workorder.fragment.WorkOrderDetailPhotoFragment;
import com.eltenor.tenement.module.workorder.fragment.WorkOrderDetailScheduleFragment;
import com.eltenor.tenement.module.workorder.fragment.WorkOrderDetailVisitRecordFragment;
import com.eltenor.tenement.module.workorder.tab.WorkOrderDetailTab;
import com.eltenor.tenement.weiget.CustomRatingBar;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.result.ActivityResultHelper;
import com.meltevel.community.common.util.ClipboardUtils;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.ShortMessageUtil;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.model.LongHolder;
import app.model.PaySuccessEvent;
import app.audio.AudioPlayer;
import app.user.UserManager;
import app.workorder.presenter.WorkOrderOperatePresenter;

import com.alibaba.android.arouter.core.LogisticsCenter;

import com.alibaba.android.arouter.launcher.ARouter;

import theme.ThemeSettings;

import com.meltevel.community.common.dialog.DialogHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;

import com.meltevel.community.common.loading.core.LoadService;

import workorder.WorkOrderCommitView;
import workorder.WorkOrderDetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The same route path is built again in openResultPage to reopen this screen for the same work
 * order.
 */
@Route(path = "/App/ActivityWorkOrderDetail")
public class WorkOrderDetailActivity extends BaseMvpActivity2<WorkorderActivityDetailBinding, WorkOrderCommitView> implements WorkOrderDetailView {
    /**
     * Read from the "workOrderId" extra, with 0 when the extra is absent, and passed to every
     * presenter call and routed page.
     */
    private Long workOrderId;
    /**
     * Holds the positive "punitId" extra when one is given; otherwise it holds the current user's
     * punit id (see readIntentArgs).
     */
    private Long punitId;
    /**
     * Latest detail delivered by showDetail; null until the first load succeeds, which is why the
     * click handlers check it before use.
     */
    private WorkOrderDetail detail;
    /**
     * True when the loaded base info has an empty total fee; completeOrder uses it to show the fee
     * menu before the completion form.
     */
    private boolean feeUnset;
    /**
     * Created in initViewStyle and bound to the four-column grid; its items come only from
     * updateOptButtons.
     */
    private WorkOrderDetailOptAdapter optAdapter;
    /**
     * LoadSir service wrapped around mainContainer; it switches between the loading, error and
     * success views.
     */
    private LoadService statusManager;
    /**
     * Each tab fragment is created lazily by showTab the first time its tab is chosen, then hidden
     * and shown rather than recreated; showDetail rebinds the ones that exist.
     */
    private WorkOrderDetailScheduleFragment scheduleFragment;
    private WorkOrderDetailPhotoFragment photoFragment;
    private WorkOrderDetailVisitRecordFragment visitRecordFragment;
    /**
     * The tab whose fragment is visible; showTab compares against it to skip reselecting the same
     * tab, and refreshTabStyles highlights its ordinal.
     */
    private WorkOrderDetailTab currentTab;
    /**
     * Guards against overlapping detail requests. It is cleared on success (showDetail) and on
     * failure (showDetailError), so a failed load can be retried.
     */
    private boolean requestPending;
    /**
     * Star count sent with evaluateJob, starting at 5; it is a field that is never reset, so a
     * later evaluate dialog sends the last value picked unless the user taps the stars again.
     */
    private int rating = 5;
    /**
     * Set from WorkOrderDetailTab.values() in setupTabs, so array index, pager position and
     * tab-strip position all match and tab clicks can index straight into it.
     */
    private WorkOrderDetailTab[] tabs;

    /**
     * Wires the comment layout inflated in showEvaluateDialog: commit sends the rating and text,
     * cancel only closes, and dismissing in either case triggers the keyboard-hiding listener set
     * by the caller.
     */
    private void initCommentDialog(AlertDialog dialog, View view) {
       final EditText repairEdit =  view.findViewById(R.id.repair_edit);
        TextView mCommit = view.findViewById(R.id.bt_home_commit);
        TextView mCancel = view.findViewById(R.id.cancel_tv);
        CustomRatingBar ratingBar = view.findViewById(R.id.rc_rating);
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//评论
                // The text is sent as typed, empty included; the rating comes from the field
                // updated by the star listener below.
                presenter.evaluateJob(punitId,workOrderId,rating,repairEdit.getText().toString());
                dialog.dismiss();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ratingBar.setOnStarClickListener(new CustomRatingBar.OnStarClickListener() {
            @Override
            public void onRatingChanged(int ratingCount) {
                // Stored in the activity field because the commit listener reads the value at
                // click time, not when the dialog opened.
                rating = ratingCount;
            }
        });
    }
    /**
     * Opens the completion page with the signature, photo and evaluate flags from the loaded base
     * info. It is reached only from operation buttons, and those exist only after a detail has
     * loaded.
     */
    private void openCompleteForm() {
        ARouter.getInstance().build("/App/ActivityWorkOrderComplete")
                .withLong("workOrderId", workOrderId)
                .withLong("punitId", punitId)
                .withBoolean("needSignature", detail.getBaseInfo().isSign())
                .withBoolean("needPhoto", detail.getBaseInfo().isNeedPhoto())
                .withBoolean("needEvaluate", detail.getBaseInfo().isNeedEvaluate())
                .navigation();
    }

    /**
     * Offers two entries whose labels depend on isCharge, but the action depends only on position:
     * index 0 opens the completion form and index 1 opens the inventory-commit page. For example,
     * on a charged order, tapping the second entry opens the inventory page with isCharge true and
     * the rule URL.
     */
    private void showCompleteMenu() {
        final List<String> menuOptions = new ArrayList<>();

        if (detail.getBaseInfo().isCharge()) {
            menuOptions.add("免费");
            menuOptions.add("收费");
        } else {
            menuOptions.add("完成工单");
            menuOptions.add("填写材料清单");
        }

        BottomMenu.showStringList("完成工单",
                null,
                menuOptions,
                new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        switch (which) {
                            case 0:
                                openCompleteForm();
                                break;
                            case 1:
                                ARouter.getInstance().build("/App/ActivityWorkOrderInventoryCommit")
                                        .withLong("workOrderId", workOrderId)
                                        .withLong("punitId", punitId)
                                        .withBoolean("isCharge", detail.getBaseInfo().isCharge())
                                        .withString("ruleUrl", detail.getBaseInfo().getRuleUrl())
                                        .withBoolean("needSignature", detail.getBaseInfo().isSign())
                                        .withBoolean("needPhoto", detail.getBaseInfo().isNeedPhoto())
                                        .withBoolean("needEvaluate", detail.getBaseInfo().isNeedEvaluate())
                                        .navigation();
                                break;
                        }
                        // Returning false lets the menu close after a choice; the transfer remark
                        // dialog instead returns true to stay open on empty input.
                        return false;
                    }
                }).setCancelButton(R.string.close);
    }

    /**
     * Puts the detail into the bundle only when one has loaded, so a fragment created earlier
     * starts with empty arguments and gets its data later from showDetail's bindDetail.
     */
    private Bundle buildDetailArgs() {
        Bundle bundle = new Bundle();
        WorkOrderDetail currentDetail = this.detail;
        if (currentDetail != null) {
            bundle.putSerializable("workOrderDetail", currentDetail);
        }
        return bundle;
    }

    /**
     * Shared by dispatch and transfer. The work order id comes from the picker result rather than
     * the field, and a null group list is treated as empty, which sends an empty uid string.
     */
    private void commitWithWorkGroups(WorkOrderCommitType type, ArrayList<WorkGroup> workGroups, Long targetWorkOrderId, String rmark) {
        ArrayList<WorkGroup> safeWorkGroups = workGroups == null ? new ArrayList<>() : workGroups;

        List<String> uidList = new ArrayList<>();
        for (WorkGroup group : safeWorkGroups) {
            uidList.add(group.getUid());
        }

        // Group uids joined with commas, e.g. groups with uids "a" and "b" give "a,b".
        String uidsString = StringUtils.join(uidList, ",");
        presenter.dispatchJob(type, punitId, targetWorkOrderId, uidsString, rmark);
    }

    /**
     * A two-step flow: the confirmation dialog leads to a remark input, and the ApplyHang request
     * is sent only when that input is confirmed.
     */
    private void showApplyHangDialog() {
        DialogHelper
                .showConfirmDialog(getAppCompat(),
                        "挂起工单",
                        "申请挂起操作成功后工单将暂停，\n若申请失败，则需继续处理工单，是否确认申请？",
                        getString(R.string.ok),
                        getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        DialogHelper.showInputDialog(getAppCompat(),
                                "填写备注",
                                true,
                                "请输入备注",
                                new InputConfirmListener() {
                                    @Override
                                    public void onConfirm(String remark) {
                                        presenter.operateJobWithRemark(WorkOrderCommitType.ApplyHang, punitId, workOrderId, remark);
                                    }
                                });
                        // Returning false lets the confirmation close while the remark input
                        // opens.
                        return false;
                    }
                });
    }

    /**
     * Same confirm-then-remark flow as showApplyHangDialog, but it sends a Back operation.
     */
    private void showBackDialog() {
        DialogHelper.showConfirmDialog(getAppCompat(),
                "回退工单",
                "申请回退操作会纳入返单报表统计，回退后的工单将重新派单，是否确认操作？",
                getString(R.string.ok),
                getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        DialogHelper.showInputDialog(getAppCompat(),
                                "填写备注",
                                true,
                                "请输入备注",
                                new InputConfirmListener() {
                                    @Override
                                    public void onConfirm(String remark) {
                                        presenter.operateJobWithRemark(WorkOrderCommitType.Back, punitId, workOrderId, remark);
                                    }
                                });
                        return false;
                    }
                });
    }

    /**
     * Sent straight to the presenter with no confirmation step; cancelHangOrder, closeOrder,
     * finishOrder and redispatchOrder work the same way.
     */
    private void cancelOrder() {
        presenter.operateJob(WorkOrderCommitType.Cancel, punitId, workOrderId);
    }

    private void cancelHangOrder() {
        presenter.operateJob(WorkOrderCommitType.CancelHang, punitId, workOrderId);
    }

    /**
     * The check page takes the job id as a string and the check kind as the commit type's int
     * code; openCheckHang opens the same page with CheckHang's code.
     */
    private void openCheck() {
        ARouter.getInstance().build("/App/ActivityJobCheck")
                .withString("jobId", workOrderId + "")
                .withLong("punitId", punitId)
                .withInt("checkType", WorkOrderCommitType.Check.getType())
                .navigation();
    }

    private void openCheckHang() {
        ARouter.getInstance().build("/App/ActivityJobCheck")
                .withString("jobId", workOrderId + "")
                .withLong("punitId", punitId)
                .withInt("checkType", WorkOrderCommitType.CheckHang.getType())
                .navigation();
    }

    private void closeOrder() {
        presenter.operateJob(WorkOrderCommitType.Close, punitId, workOrderId);
    }

    /**
     * Chooses the path by feeUnset: an empty total fee shows the fee menu first, and a set fee
     * such as "12.00" goes directly to the completion form.
     */
    private void completeOrder() {
        if (feeUnset) {
            showCompleteMenu();
        } else {
            openCompleteForm();
        }
    }

    /**
     * Uses request code 1, which onActivityResult treats as a dispatch pick; openTransfer opens
     * the same picker page with code 2.
     */
    private void openDispatch() {
        ARouter.getInstance().build("/App/ActivityJobWorkGroup2")
                .withLong("workOrderId", workOrderId)
                .navigation(getActivity(), 1);
    }

    /**
     * Builds the evaluate dialog by hand. It is shown first, then its window gets the comment
     * layout, a transparent background, full width, bottom gravity and a slide animation.
     */
    private void showEvaluateDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(this, R.layout.activity_job_comment, null);
        final EditText repairEdit = view.findViewById(R.id.repair_edit);
        // AlertDialog can set these flags, which keep an EditText from raising the soft keyboard;
        // clearing them lets the comment field take input.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setContentView(view);
        initCommentDialog(dialog, view);
        window.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        // The 200 ms delay gives the dialog window time to attach before focus is requested and
        // the keyboard is forced open; Handler() posts to the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                repairEdit.requestFocus();
                InputMethodManager imm = (InputMethodManager) repairEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //强制显示键盘
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            }
        }, 200);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //关闭软键盘
                // The keyboard is hidden rather than toggled, so it stays closed if it was
                // already hidden.
                KeyboardUtils.hideSoftInput(WorkOrderDetailActivity.this);
            }
        });
    }

    private void finishOrder() {
        presenter.operateJob(WorkOrderCommitType.Finish, punitId, workOrderId);
    }

    /**
     * Routes one operation button by its resolved type. A null type, which updateOptButtons gives
     * to keys missing from WorkOrderOptType.maps(), is ignored.
     */
    private void handleOptButton(WorkOrderOptButton button) {
        if (button.getWorkOrderOptType() == null) return;
        switch (button.getWorkOrderOptType()) {
            case Dispatch:  //派单
                openDispatch();
                break;
            case Transfer:  //转单
                openTransfer();
                break;
            case Receive:   //接单
                receiveOrder();
                break;
            case Redispatch: //重新派单
                redispatchOrder();
                break;
            case Supervise: //督单
                showSuperviseDialog();
                break;
            case Cancel: //作废
                cancelOrder();
                break;
            case Write: //撰写
                showWriteDialog();
                break;
            case WriteVisitRecord:
                showVisitRecordDialog();
                break;
            case UnpaidCharge:
                openUnpaidCharge();
                break;
            case More:
                // The More dialog is built from the detail's full button list, so it also repeats
                // the three buttons already shown in the grid.
                if (detail == null || detail.getOptButton() == null || detail.getOptButton().isEmpty()) {
                    return;
                }
                List<WorkOrderOptButton> allButtons = new ArrayList<>();
                // These are the same objects whose types updateOptButtons already resolved, so the
                // recursive handleOptButton below sees their types; Charge entries are dropped
                // just as in the grid.
                for (WorkOrderOptButton optButton : detail.getOptButton()) {
                    if (StringUtils.equals(optButton.getKey(), WorkOrderOptType.Charge.getKey())) continue;
                    allButtons.add(optButton);
                }

                WorkOrderDetailOptDialog dialog = new WorkOrderDetailOptDialog(getAppCompat(), allButtons);
                dialog.setOnItemClickListener(new WorkOrderDetailOptDialog.ItemClickListener() {
                    @Override
                    public void onOptButtonClick(WorkOrderOptButton optButton) {
                        // Handles the chosen button first, then dismisses this dialog; a second
                        // dialog opened by that handler shows over it.
                        handleOptButton(optButton);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case Complete:
                completeOrder();
                break;
            case ApplyHang:
                showApplyHangDialog();
                break;
            case Back:
                showBackDialog();
                break;
            case Check:
                openCheck();
                break;
            case Evaluate:
                showEvaluateDialog();
                break;
            case Close:
                closeOrder();
                break;
            case Finish:
                finishOrder();
                break;
            case CheckHang:
                openCheckHang();
                break;
            case CancelHang:
                cancelHangOrder();
                break;
        }
    }

    private void receiveOrder() {
        presenter.receiveJob(punitId, workOrderId);
    }

    private void redispatchOrder() {
        presenter.operateJob(WorkOrderCommitType.Redispatch, punitId, workOrderId);
    }

    private void showSuperviseDialog() {
        DialogHelper.showInputDialog(getAppCompat(),
                "填写备注",
                false,
                "请输入备注",
                new InputConfirmListener() {
                    @Override
                    public void onConfirm(String remark) {
                        presenter.operateJobWithRemark(WorkOrderCommitType.Supervise, punitId, workOrderId, remark);
                    }
                });
    }

    /**
     * Same picker page as openDispatch, but request code 2 makes onActivityResult treat the result
     * as a transfer.
     */
    private void openTransfer() {
        ARouter.getInstance().build("/App/ActivityJobWorkGroup2")
                .withLong("workOrderId", workOrderId)
                .navigation(getActivity(), 2);
    }

    /**
     * Reachable only through the synthetic UnpaidCharge button, which updateOptButtons creates
     * only when the unpaid fee is non-null. It copies money, pay URL and fee id into a PayBean and
     * opens the payment QR page.
     */
    private void openUnpaidCharge() {
        PayBean payBean = new PayBean();
        payBean.setMoney(detail.getBaseInfo().getUnpaidFee().getMoney());
        payBean.setPayUrl(detail.getBaseInfo().getUnpaidFee().getPayUrl());
        payBean.setFeeId(detail.getBaseInfo().getUnpaidFee().getFeeId());
        payBean.setJobId(workOrderId);

        Bundle extras = new Bundle();
        extras.putSerializable("payBean", payBean);
        ARouter.getInstance().build("/App/ActivityJobPayQRCode")
                .with(extras)
                .navigation();
        // This screen closes itself after opening the payment page.
        finish();
    }

    private void showWriteDialog() {
        DialogHelper.showInputDialog(getAppCompat(),
                "填写备注",
                false,
                "请输入备注",
                new InputConfirmListener() {
                    @Override
                    public void onConfirm(String remark) {
                        presenter.operateJobWithRemark(WorkOrderCommitType.Write, punitId, workOrderId, remark);
                    }
                });
    }

    private void showVisitRecordDialog() {
        DialogHelper.showInputDialog(getAppCompat(),
                "填写回访记录",
                true,
                "请输入回访记录",
                new InputConfirmListener() {
                    @Override
                    public void onConfirm(String remark) {
                        presenter.operateJobWithRemark(WorkOrderCommitType.WriteVisitRecord, punitId, workOrderId, remark);
                    }
                });
    }

    /**
     * Runs from onBeforeInitView before any presenter call uses the ids. For example, a missing
     * punit extra reads as 0 and falls back to the current user's punit, while an extra of 42 is
     * kept and a LongHolder(42) event is posted.
     */
    private void readIntentArgs() {
        workOrderId = getIntent().getLongExtra("workOrderId", 0);
        Long targetPunitId = getIntent().getLongExtra("punitId", 0);

        if (targetPunitId == null || targetPunitId <= 0) {
            punitId = UserManager.getInstance().getUser().getPunitId();
        } else {
            punitId = targetPunitId;
            EventBus.getDefault().post(new LongHolder(targetPunitId));
        }
    }

    /**
     * The pager only drives the tab strip: each position holds an EmptyFragment, and the real
     * content goes into a separate container through showTab. The tabs array must be set before
     * the showTab call, because refreshTabStyles loops over it.
     */
    private void setupTabs() {
        tabs = WorkOrderDetailTab.values();
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());

        for (WorkOrderDetailTab tab : tabs) {
            creator.add(tab.getTabText(), EmptyFragment.class, new Bundle());
        }

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.categoryTabs.setViewPager(viewBinding.viewPager);
        // Shows the Schedule tab first; its fragment starts with empty arguments because no detail
        // has loaded yet.
        showTab(WorkOrderDetailTab.Schedule);
    }

    /**
     * Must run after initViewStyle, because the last listener is set on optAdapter, which that
     * method creates.
     */
    private void initViewListener() {
        viewBinding.mainRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh does not switch to the loading page; when a request is already pending
                // the call is dropped, and that pending request's callback ends the refresh.
                loadDetail(false);
            }
        });

        viewBinding.infoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null) return;

                WorkOrderDetailInfoDialog dialog = new WorkOrderDetailInfoDialog(getAppCompat(), detail);
                dialog.show();
            }
        });

        viewBinding.infoNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null || detail.getBaseInfo() == null) return;
                ClipboardUtils.copyText(detail.getBaseInfo().getJobNo());
                ToastUtils.showShort("工单编号已复制到剪贴板");
            }
        });

        viewBinding.infoCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null || detail.getBaseInfo() == null) return;
                final String name = detail.getBaseInfo().getSubmitName();
                final String mobile = detail.getBaseInfo().getSubmitMobile();

                if (StringUtils.isEmpty(mobile)) {
                    showToast("无手机号码信息");
                    return;
                }

                MessageDialog.show(name, mobile)
                        .setOkButton("复制号码", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                ClipboardUtils.copyText(mobile);
                                showToast("已复制到剪贴板");
                                return false;
                            }
                        })
                        .setCancelButton("关闭")
                        .setOtherButton("拨打", new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog dialog, View v) {
                                ShortMessageUtil.dial(mobile);
                                return false;
                            }
                        })
                        .setButtonOrientation(1);
            }
        });

        // Plays the attached voice clip with the animation running: the animation restarts, the
        // player is released, then playback starts; on completion the animation stops and returns
        // to progress 0.
        viewBinding.voiceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null
                        || detail.getDetail() == null
                        || detail.getDetail().getInfo() == null
                        || StringUtils.isEmpty(detail.getDetail().getInfo().getVoiceUrl())) {
                    return;
                }

                viewBinding.voiceAnimation.cancelAnimation();
                viewBinding.voiceAnimation.playAnimation();
                AudioPlayer.release();
                AudioPlayer.play(detail.getDetail().getInfo().getVoiceUrl(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        viewBinding.voiceAnimation.cancelAnimation();
                        viewBinding.voiceAnimation.setProgress(0f);
                    }
                });
            }
        });

        viewBinding.materialContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null || detail.getBaseInfo() == null) return;

                ARouter.getInstance().build("/App/ActivityWorkOrderInventory")
                        .withLong("punitId", punitId)
                        .withLong("workOrderId", workOrderId)
                        .navigation();
            }
        });

        // Opens the linked service-order page only when its id is non-null and not 0; bindBaseInfo
        // shows this container only for ids above 0.
        viewBinding.dtdOrderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detail == null || detail.getBaseInfo() == null
                        || detail.getBaseInfo().getServiceOrderId() == null
                        || detail.getBaseInfo().getServiceOrderId() == 0) return;

                ARouter.getInstance().build("/App/ActivityDtdDetail")
                        .withLong("punitId", punitId)
                        .withLong("orderId", detail.getBaseInfo().getServiceOrderId())
                        .navigation();
            }
        });

        viewBinding.categoryTabs.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                showTab(tabs[position]);
            }
        });

        // Only taps on the item's container view are handled; the item is cast back to the button
        // model and routed through handleOptButton.
        optAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_item_container:
                        WorkOrderOptButton optButton = (WorkOrderOptButton) adapter.getItem(position);
                        if (optButton == null) return;

                        handleOptButton(optButton);
                        break;
                }
            }
        });
    }

    /**
     * Registers mainContainer with LoadSir, so the status callbacks replace that view. The grid
     * has four columns, matching the four-cell cap in updateOptButtons.
     */
    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.mainRefresh);
        ViewUtils.applyClickEffect(viewBinding.materialContainer);
        ViewUtils.applyClickEffect(viewBinding.infoContainer);
        statusManager = LoadSir.getDefault().register(viewBinding.mainContainer);
        optAdapter = new WorkOrderDetailOptAdapter(new ArrayList<>());
        viewBinding.optRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // A null item animator means replacing the button list with setNewData shows no change
        // animation.
        viewBinding.optRecycler.setItemAnimator(null);
        optAdapter.bindToRecyclerView(viewBinding.optRecycler);
    }

    /**
     * Hides the fee row when no base info or total fee is present; otherwise it shows the total
     * formatted by AppUtil.formatMoneyString.
     */
    private void showTotalFee() {
        if (detail == null || detail.getBaseInfo() == null || StringUtils.isEmpty(detail.getBaseInfo().getTotalFee())) {
            viewBinding.chargeContainer.setVisibility(View.GONE);
            return;
        }

        viewBinding.chargeContainer.setVisibility(View.VISIBLE);
        viewBinding.chargeMoney.setText(AppUtil.formatMoneyString(detail.getBaseInfo().getTotalFee(), true));
    }

    /**
     * Returns without touching any view when base info or the nested info is missing, so the
     * header keeps whatever it showed before.
     */
    private void bindBaseInfo() {
        if (detail == null || detail.getBaseInfo() == null
                || detail.getDetail() == null
                || detail.getDetail().getInfo() == null) {
            return;
        }

        WorkOrderBaseInfo baseInfo = detail.getBaseInfo();
        WorkOrderDetailInfo.Info info = detail.getDetail().getInfo();
        viewBinding.infoNo.setText("编号：" + baseInfo.getJobNo());
        viewBinding.infoContentText.setText(info.getContent());
        viewBinding.infoState.setText(baseInfo.getCurrentState());

        if (!StringUtils.isEmpty(baseInfo.getSubmitMobile())) {
            viewBinding.infoTelIcon.setVisibility(View.VISIBLE);
            viewBinding.infoTel.setText(baseInfo.getSubmitMobile());
        } else {
            viewBinding.infoTelIcon.setVisibility(View.GONE);
            viewBinding.infoTel.setText("");
        }

        // The voice row is shown only with a non-empty URL and a time above 0; for example, a time
        // of 15 displays as 15''.
        if (StringUtils.isEmpty(info.getVoiceUrl()) || info.getVoiceTime() == null || info.getVoiceTime() <= 0) {
            viewBinding.voiceContainer.setVisibility(View.GONE);
        } else {
            viewBinding.voiceContainer.setVisibility(View.VISIBLE);
            viewBinding.voiceDuration.setText(info.getVoiceTime() + "''");
        }

        if (baseInfo.getServiceOrderId() != null && baseInfo.getServiceOrderId() > 0) {
            viewBinding.dtdOrderContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.dtdOrderContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputed on every showDetail; it is false when no base info exists, so completion then
     * goes straight to the form.
     */
    private void updateFeeUnset() {
        if (detail == null || detail.getBaseInfo() == null) {
            feeUnset = false;
            return;
        }

        feeUnset = StringUtils.isEmpty(detail.getBaseInfo().getTotalFee());
    }

    /**
     * Fills the operation grid in one of three ways: hidden when there is no detail, a single
     * synthetic collect-payment button when an unpaid fee exists, or the server's buttons
     * otherwise. In that last case Charge buttons are dropped, types are resolved by key, and more
     * than four buttons become the first three plus a More cell.
     */
    private void updateOptButtons() {
        if (detail == null) {
            viewBinding.optContainer.setVisibility(View.GONE);
            optAdapter.setNewData(new ArrayList<WorkOrderOptButton>());
            return;
        }

        if (detail.getBaseInfo() != null
                && detail.getBaseInfo().getUnpaidFee() != null) {
            viewBinding.optContainer.setVisibility(View.VISIBLE);

            List<WorkOrderOptButton> optButtons = new ArrayList<>();
            WorkOrderOptButton optButton = new WorkOrderOptButton();
            // Its type is set directly rather than looked up by key; the server's own buttons are
            // not shown while an unpaid fee exists.
            optButton.setKey("");
            optButton.setName("去收款");
            optButton.setWorkOrderOptType(WorkOrderOptType.UnpaidCharge);
            optButtons.add(optButton);

            optAdapter.setNewData(optButtons);
            return;
        }

        if (detail.getOptButton() == null || detail.getOptButton().isEmpty()) {
            viewBinding.optContainer.setVisibility(View.GONE);
            optAdapter.setNewData(new ArrayList<>());
            return;
        }

        viewBinding.optContainer.setVisibility(View.VISIBLE);
        Map<String, WorkOrderOptType> optTypes = WorkOrderOptType.maps();
        List<WorkOrderOptButton> allButtons = new ArrayList<>();
        for (WorkOrderOptButton optButton : detail.getOptButton()) {
            if (StringUtils.equals(optButton.getKey(), WorkOrderOptType.Charge.getKey())) continue;
            allButtons.add(optButton);
        }

        for (WorkOrderOptButton optButton : allButtons) {
            // A key missing from the map leaves the type null, and handleOptButton ignores buttons
            // with a null type.
            optButton.setWorkOrderOptType(optTypes.get(optButton.getKey()));
        }

        List<WorkOrderOptButton> visibleButtons;
        // For example, five buttons show the first three plus More, four cells in all; exactly
        // four are shown as they are.
        if (allButtons.size() > 4) {
            int visibleCount = 3;
            visibleButtons = new ArrayList<>(allButtons.subList(0, visibleCount));

            WorkOrderOptButton more = new WorkOrderOptButton();
            more.setKey("");
            more.setName("更多");
            more.setWorkOrderOptType(WorkOrderOptType.More);
            visibleButtons.add(more);
        } else {
            visibleButtons = new ArrayList<>(allButtons);
        }

        optAdapter.setNewData(visibleButtons);
    }

    /**
     * Bolds the tab at currentTab's ordinal and colours it with the primary colour, giving the
     * rest the normal style; each tab view is cast to TextView.
     */
    private void refreshTabStyles() {
        for (int i = 0; i < tabs.length; i++) {
            TextView tabView = (TextView) viewBinding.categoryTabs.getTabAt(i);
            TextPaint tp = tabView.getPaint();
            tp.setFakeBoldText(currentTab != null && i == currentTab.ordinal());
            tabView.setTextColor(ContextCompat.getColor(getActivity(), (currentTab != null && i == currentTab.ordinal()) ? R.color.colorPrimary : R.color.item_title));
        }
    }

    /**
     * Dispatch is sent with an empty remark.
     */
    private void onDispatchPicked(ArrayList<WorkGroup> persons, Long picketWorkOrderId) {
        commitWithWorkGroups(WorkOrderCommitType.Dispatch, persons, picketWorkOrderId, "");
    }

    /**
     * Transfer needs a remark: returning true on empty input keeps the dialog open, and the picked
     * groups and id are captured until the user confirms.
     */
    private void onTransferPicked(ArrayList<WorkGroup> persons, Long picketWorkOrderId) {
        InputDialog.build(ThemeSettings.getDialogStyle())
                .setTitle("填写备注")
                .setMessage(null)
                .setOkButton("确定", new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog dialog, View v, String s) {
                        if (StringUtils.isEmpty(s))
                            return true;
                        commitWithWorkGroups(WorkOrderCommitType.Transfer, persons, picketWorkOrderId, s);
                        return false;
                    }
                })
                .show(this);
    }

    /**
     * requestPending drops overlapping loads; showLoading is passed through so the presenter can
     * decide whether to show the loading page.
     */
    private void loadDetail(boolean showLoading) {
        if (requestPending) {
            return;
        }

        requestPending = true;
        presenter.loadJobDetail(punitId, workOrderId, showLoading);
    }

    /**
     * Ignores a null tab or the tab already showing, hides every existing fragment, then adds the
     * chosen fragment on first use (tagged by tab) or shows it again.
     */
    private void showTab(WorkOrderDetailTab tab) {
        if (tab == null) return;
        if (currentTab != null && tab == currentTab) return;

        currentTab = tab;
        refreshTabStyles();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (scheduleFragment != null) {
            transaction.hide(scheduleFragment);
        }
        if (photoFragment != null) {
            transaction.hide(photoFragment);
        }
        if (visitRecordFragment != null) {
            transaction.hide(visitRecordFragment);
        }

        switch (currentTab) {
            case Schedule:
                if (scheduleFragment == null) {
                    scheduleFragment = new WorkOrderDetailScheduleFragment();
                    scheduleFragment.setArguments(buildDetailArgs());
                    transaction.add(R.id.workorder_content_fragment_container, scheduleFragment, WorkOrderDetailTab.Schedule.getTag());
                } else {
                    transaction.show(scheduleFragment);
                }
                break;
            case Photo:
                if (photoFragment == null) {
                    photoFragment = new WorkOrderDetailPhotoFragment();
                    photoFragment.setArguments(buildDetailArgs());
                    transaction.add(R.id.workorder_content_fragment_container, photoFragment, WorkOrderDetailTab.Photo.getTag());
                } else {
                    transaction.show(photoFragment);
                }
                break;
            case VisitRecord:
                if (visitRecordFragment == null) {
                    visitRecordFragment = new WorkOrderDetailVisitRecordFragment();
                    visitRecordFragment.setArguments(buildDetailArgs());
                    transaction.add(R.id.workorder_content_fragment_container, visitRecordFragment, WorkOrderDetailTab.VisitRecord.getTag());
                } else {
                    transaction.show(visitRecordFragment);
                }
                break;
        }
        // Commits synchronously and allows the commit after state has been saved, so the fragment
        // exists as soon as this returns.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Posts a PaySuccessEvent, falls back to a default message when the server sends none, and
     * opens the result page; showJobOperated, showJobEvaluated and showJobDispatched follow the
     * same pattern.
     */
    @Override
    public void showJobReceived(String message) {
        EventBus.getDefault().post(new PaySuccessEvent());
        String displayMessage = StringUtils.isEmpty(message) ? "操作成功" : message;
        openResultPage(WorkOrderCommitType.Receive.getLabel(), displayMessage, "");
    }

    /**
     * Only the message argument reaches the toast; the same holds for the other error callbacks,
     * which show their second argument whatever its name.
     */
    @Override
    public void showDispatchJobError(String title, String mgs) {
        showToast(mgs);
    }

    @Override
    public void showLoadingPage() {
        statusManager.showCallback(LoadingCallback.class);
    }

    @Override
    public void showJobOperated(WorkOrderCommitType workOrderCommitType, String s) {
        EventBus.getDefault().post(new PaySuccessEvent());
        String displayMsg = StringUtils.isEmpty(s) ? "操作成功" : s;
        openResultPage(workOrderCommitType.getLabel(), displayMsg, "");
    }

    @Override
    protected WorkOrderCommitView createPresenter() {
        return new WorkOrderOperatePresenter(this);
    }

    @Override
    public void showReceiveJobError(String title, String id) {
        showToast(id);
    }

    @Override
    public void showOperateJobError(String title, String time) {
        showToast(time);
    }

    @Override
    public void showJobEvaluated(String remark) {
        EventBus.getDefault().post(new PaySuccessEvent());
        String displayMessage = StringUtils.isEmpty(remark) ? "操作成功" : remark;
        openResultPage(WorkOrderCommitType.Evaluate.getLabel(), displayMessage, "");
    }

    /**
     * Clears the pending flag, stores the detail, then refreshes the header, fee row, button grid
     * and feeUnset.
     */
    @Override
    public void showDetail(WorkOrderDetail detail) {

        requestPending = false;
        this.detail = detail;

        bindBaseInfo();
        showTotalFee();
        updateOptButtons();
        updateFeeUnset();

        // Existing fragments that are not being removed or detached get the new detail; fragments
        // not yet created will get it through buildDetailArgs.
        if (scheduleFragment != null && !scheduleFragment.isRemoving() && !scheduleFragment.isDetached()) {
            scheduleFragment.bindDetail(detail);
        }

        if (photoFragment != null && !photoFragment.isRemoving() && !photoFragment.isDetached()) {
            photoFragment.bindDetail(detail);
        }

        if (visitRecordFragment != null && !visitRecordFragment.isRemoving() && !visitRecordFragment.isDetached()) {
            visitRecordFragment.bindDetail(detail);
        }

        // Ends the pull-to-refresh as a success and swaps the LoadSir view back to the content.
        viewBinding.mainRefresh.finishRefresh(true);
        statusManager.showSuccess();
    }

    @Override
    public void showJobDispatched(WorkOrderCommitType workOrderCommitType, String s) {
        EventBus.getDefault().post(new PaySuccessEvent());
        String displayMsg = StringUtils.isEmpty(s) ? "操作成功" : s;
        openResultPage(workOrderCommitType.getLabel(), displayMsg, "");
    }

    @Override
    public void showEvaluateJobError(String title, String address) {
        showToast(address);
    }

    /**
     * Clears the pending flag so a later refresh can retry, shows the error view, and uses a
     * Transport to put the id argument into its message text.
     */
    @Override
    public void showDetailError(String title, String id) {
        requestPending = false;
        viewBinding.mainRefresh.finishRefresh(false);
        statusManager.showCallback(ErrorCallback.class);
        statusManager.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView errorMsgText = view.findViewById(R.id.message_text);
                errorMsgText.setText(id);
            }
        });
    }

    /**
     * The order matters: views and the adapter first, then tabs, then listeners that use them, and
     * finally the first load with the loading page shown.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        initViewStyle();
        setupTabs();
        initViewListener();
        loadDetail(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results returned with RESULT_OK are acted on.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 1: // 选择工作组后派工单操作
                // The picker returns the chosen groups as a serializable list and the work order
                // id, which defaults to 0 when absent.
                ArrayList<WorkGroup> persons0 = (ArrayList<WorkGroup>) data.getSerializableExtra("persons");
                Long targetWorkOrderId0 = data.getLongExtra("workOrderId", 0L);
                onDispatchPicked(persons0, targetWorkOrderId0);
                break;

            case 2: // 选择工作组后转单操作
                ArrayList<WorkGroup> persons = (ArrayList<WorkGroup>) data.getSerializableExtra("persons");
                Long targetWorkOrderId = data.getLongExtra("workOrderId", 0L);
                onTransferPicked(persons, targetWorkOrderId);
                break;
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // The intent ids are read here, after the base class's own step.
        super.onBeforeInitView(savedInstanceState);
        readIntentArgs();
    }

    @Override
    protected void onDestroy() {
        // Stops any voice clip started from the voice row before the activity goes away.
        AudioPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The right-hand title action opens the rule URL in a web page, but only once base info
        // has loaded.
        if (detail != null && detail.getBaseInfo() != null) {
            ARouter.getInstance().build("/App/ActivityWebEx")
                    .withString("url", detail.getBaseInfo().getRuleUrl())
                    .navigation();
        }
    }

    /**
     * Turns the route into a plain Intent so ActivityResultHelper can start it for a result:
     * LogisticsCenter.completion fills in the postcard's destination class and extras.
     */
    public void openResultPage(String title, String label, String message) {
        Postcard postcard = ARouter.getInstance().build("/Architecture/ActivitySuccessResult")
                .withString("title", title)
                .withString("label", label)
                .withString("message", message)
                .withBoolean("optVisible", true)
                .withString("optText", "查看详情");
        LogisticsCenter.completion(postcard);

        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());

        ActivityResultHelper.startForResult(getAppCompat(), intent, new ActivityResultHelper.ActivityResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // On RESULT_OK, a new instance of this screen opens for the same ids so the user
                // sees the updated order; whatever the result, this instance then finishes.
                if (resultCode == Activity.RESULT_OK) {
                    ARouter.getInstance().build("/App/ActivityWorkOrderDetail")
                            .withLong("workOrderId", workOrderId)
                            .withLong("punitId", punitId)
                            .navigation();
                }
                finish();
            }
        });
    }
}
