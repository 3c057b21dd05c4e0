/*
 * Shows one work order in detail and runs the actions the current user may take on it. onViewReady
 * creates the presenter, reads the order and unit ids from the launching intent and requests the
 * detail; the presenter answers through the JobView callbacks, and onDetailLoaded fills the
 * timeline, base info, detail components and the action button. Button taps go through
 * handleButton, which maps a button key to a WorkOrderCommitType and then commits at once, asks
 * for a remark first, or opens another route. Dispatch and transfer come back through
 * onActivityResult with request codes 100 and 101 and reach presenter.assign as a comma-joined uid
 * string. Success callbacks hand a JOB_STATE BaseEvent to EventBus and open the result page,
 * closing this screen.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.listener.InputCallback;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.job.JobTrack;
import com.meltevel.intellectualproperty.bean.job.PayBean;
import com.meltevel.intellectualproperty.bean.job.SubNodeBean;
import com.meltevel.intellectualproperty.bean.job.WorkGroup;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderBaseInfo;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderDetail;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderDetailButton;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderDetailInfo;
import com.meltevel.intellectualproperty.bean.workorder.WorkOrderProcess;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.ActivityJobDetailBinding;
import com.meltevel.intellectualproperty.em.workorder.WorkOrderCommitType;
import com.meltevel.intellectualproperty.module.audio.AudioPlaybackState;
import com.meltevel.intellectualproperty.module.audio.AudioPlayer;
import com.meltevel.intellectualproperty.module.job.adapter.JobTrack2Adapter;
import com.meltevel.intellectualproperty.mvp.job.contract.JobPresenter;
import com.meltevel.intellectualproperty.mvp.job.contract.JobView;
import com.meltevel.intellectualproperty.mvp.job.presenter.JobPresenterImpl;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.weiget.CustomRatingBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单工作明细
 *
 */
@Route(path = "/Job/Detail")
public class JobDetailActivity extends BaseActivity2<ActivityJobDetailBinding> implements JobView {

    /**
     * Action buttons of the latest detail, minus the Write and Charge keys, which bindButtons
     * turns into other UI; stays null until bindButtons sees a non-empty button list.
     */
    private List<WorkOrderDetailButton> buttons = null;
    private JobPresenter presenter;
    /**
     * Built by bindBaseInfo only when the order has an unpaid fee, and handed to the pay QR page
     * by openPayQrCode.
     */
    private PayBean payInfo;
    private JobTrack2Adapter trackAdapter;
    /**
     * Flat timeline rows shared with trackAdapter; bindProcessList clears and refills this same
     * list, so onDetailLoaded only needs to notify the adapter afterwards.
     */
    private List<JobTrack> tracks = new ArrayList<>();

    /**
     * Submitter mobile used by the dial button and forwarded to the pay sheet; an empty value
     * hides the phone icon.
     */
    private String submitPhone = "";
    /**
     * Raw submit date as received, kept unformatted for the pay sheet, while the screen shows the
     * formatted form.
     */
    private String submitDate = "";
    /**
     * Order pictures for the image pager; null until a detail with pictures arrives, which is why
     * the thumbnail click checks it.
     */
    private ArrayList<String> picUrls;

    /**
     * Order id and unit id sent with every presenter call and most route navigations; both are set
     * by readIntent.
     */
    private String jobId;
    private String punitId;
    /**
     * Address, order number and rule link kept only to forward to the pay sheet from the Complete
     * menu.
     */
    private String addr = "";
    private String jobNo = "";
    private String ruleUrl = "";

    // voice playback animations
    private List<AnimationDrawable> playingDrawables;
    /**
     * True when the base info reports isSign equal to 1; forwarded to the complete-job page.
     */
    private boolean needSignature;
    /**
     * Set once a Charge key appears in the buttons and never cleared here; it makes Complete offer
     * a two-option menu.
     */
    private boolean hasChargeButton;

    /**
     * Rating sent with the evaluation; starts at 5, changes on each star tap and is kept across
     * evaluation dialogs.
     */
    private int score = 5;

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        RefreshConfig.setup(getContext(), binding.refreshLayout);

        // The presenter must exist before readIntent, because readIntent may call
        // presenter.setPunitId.
        presenter = new JobPresenterImpl(this);

        readIntent(getIntent());
        // Result arrives later through onDetailLoaded or onDetailFailed, by which time the adapter
        // and listeners below are in place.
        presenter.getDetail(punitId, jobId);

        // Only read from voice taps, which cannot happen before the detail has loaded.
        playingDrawables = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.jobdetailRcv.setLayoutManager(manager);
        // The adapter wraps the tracks field itself, not a copy, so refilling tracks is what
        // changes the timeline.
        trackAdapter = new JobTrack2Adapter(tracks);
        trackAdapter.o(binding.jobdetailRcv);

        // Must run after trackAdapter is created, since it registers the timeline child click
        // listener on it.
        bindClickListeners();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the ids are re-read here; no new detail request is made for the new intent.
        readIntent(intent);
    }

    @Override
    public void showToast(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    /**
     * Takes the order id from the intent and the unit id from the punitId extra when present,
     * otherwise from the logged-in user; only an explicit unit id is pushed to the presenter.
     */
    private void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        jobId = intent.getStringExtra("");
        String punitIdTmp = intent.getStringExtra("punitId");
        if (!StringUtils2.isEmpty(punitIdTmp)) {
            presenter.setPunitId(punitIdTmp);
            punitId = punitIdTmp;
        } else {
            punitId = App.get().getLoginUser().getPunitId();
        }
    }

    private void bindClickListeners() {
        // One listener for both cost views, which bindBaseInfo shows depending on whether a fee is
        // unpaid; it opens the fee detail route for this order.
        View.OnClickListener payClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.c().build("/Job/FeeDetail").withString("jobId", jobId).navigation();
            }
        };

        //费用信息
        binding.costDetail.setOnClickListener(payClick);
        binding.costDetail2.setOnClickListener(payClick);
        binding.tvZhuiji.setOnClickListener(view -> openWriteRecord());
        // The phone icon is visible only when bindBaseInfo found a submitter mobile.
        binding.phoneImg.setOnClickListener(view -> startActivity(IntentUtils.getDialIntent(submitPhone)));
        binding.imgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pictures exist only after bindDetailInfo has filled picUrls; the pager always
                // opens at the first image.
                if (picUrls != null && picUrls.size() > 0) {
                    ARouter.c().build("/Common/ImagePager").withStringArrayList("image_urls", picUrls).withInt("image_index", 0).navigation();
                }
            }
        });
        binding.btOp.setOnClickListener(view -> {
            // A blank label is the state onDetailLoaded sets for an unpaid fee, so this branch
            // opens the pay QR page instead of handling a button.
            if (binding.btOp.getText().toString().trim().equals("")) {
                openPayQrCode();
                return;
            }
            // Copy of the current buttons so the menu callback indexes a stable list even if a
            // reload replaces the field.
            List buttonList = new ArrayList(buttons);
            // With several buttons a bottom menu lists their names and the chosen index maps back
            // to the same copy; with exactly one it is handled directly, and with none nothing
            // happens.
            if (buttonList.size() > 1) {
                BottomMenu.s1(WorkOrderDetailButton.toList(buttonList), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        JobDetailActivity.this.handleButton((WorkOrderDetailButton) buttonList.get(which));
                        return false;
                    }
                }).k1(R.string.close);
            } else if (buttonList.size() == 1) {
                handleButton((WorkOrderDetailButton) buttonList.get(0));
            }
        });
        // Timeline rows have two clickable children, the signature image and the picture block,
        // each opening the image pager.
        trackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobTrack track = (JobTrack) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.signature_image:
                        ArrayList<String> urlList = new ArrayList<>();
                        // Shows only the row's signature picture as a one-item list.
                        urlList.add(track.getSignPic());
                        ARouter.c().build("/Common/ImagePager").withStringArrayList("image_urls", urlList).withInt("image_index", 0).navigation();
                        break;
                    case R.id.image_layout:
                        List<String> urls = track.getPicList();
                        // A row without pictures ignores the tap; otherwise all its pictures open,
                        // starting at the first.
                        if (urls == null || urls.isEmpty()) {

                        } else {
                            ArrayList<String> uList = new ArrayList<>();
                            uList.addAll(urls);
                            ARouter.c().build("/Common/ImagePager").withStringArrayList("image_urls", uList).withInt("image_index", 0).navigation();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Hides the action button, sorts the detail's buttons into small controls and the remaining
     * action list, then shows the button again only if actions remain.
     */
    private void bindButtons(WorkOrderDetail data) {
        binding.btOp.setVisibility(View.GONE);
        //bind small buttons
        if (data.getBtn() == null || data.getBtn().size() <= 0) {

        } else {
            List<WorkOrderDetailButton> btnList = new ArrayList<>();
            for (WorkOrderDetailButton eButton : data.getBtn()) {
                String key = eButton.getKey();

                // Example: keys Write and Receive make tvZhuiji visible and leave buttons holding
                // only Receive, so the label reads Receive.
                if (key.equals(WorkOrderCommitType.Write.getKey())) {
                    binding.tvZhuiji.setVisibility(View.VISIBLE);
                } else if (key.equals(WorkOrderCommitType.Charge.getKey())) {
                    // Charge gets no button of its own; it only changes how Complete behaves in
                    // showCompleteMenu.
                    hasChargeButton = true;
                } else {
                    btnList.add(eButton);
                }
                buttons = btnList;
            }

            if (buttons.size() > 0) {
                // Only a single remaining action puts its name on the button; with several the
                // label stays blank.
                String btnText = "";
                binding.btOp.setVisibility(View.VISIBLE);
                if (buttons.size() == 1) {
                    btnText = buttons.get(0).getName();
                }
                binding.btOp.setText(btnText);
            }
        }
    }

    @Override
    public void onDetailLoaded(WorkOrderDetail detail) {
        if (detail == null) {
            return;
        }

        bindProcessList(detail);
        bindBaseInfo(detail);
        bindDetailInfo(detail);

        // Hidden before bindButtons so a reload shows it again only if Write is still offered; in
        // the unpaid-fee branch it stays hidden.
        binding.tvZhuiji.setVisibility(View.GONE);
        // An unpaid fee overrides every action button: the button is shown with a blank label,
        // which the click handler treats as pay.
        if (detail.getBase() != null && detail.getBase().getUnpaidFee() != null) {
            binding.btOp.setVisibility(View.VISIBLE);
            binding.btOp.setText("");
        } else {
            bindButtons(detail);
        }
        // Redraws the timeline once after bindProcessList has rebuilt tracks.
        trackAdapter.notifyDataSetChanged();

    }

    @Override
    public void onReceiveFailed(String code, String msg) {
        // Show the message and close the screen for receive, commit and evaluate failures.
        showMessage(msg);
        finish();
    }

    @Override
    public void onCommitFailed(String code, String msg) {
        showMessage(msg);
        finish();
    }

    @Override
    public void onDetailFailed(String code, String msg) {
        // A failed detail load only shows the message and keeps the screen open.
        showMessage(msg);
    }

    @Override
    public void onEvaluateFailed(String code, String msg) {
        showMessage(msg);
        finish();
    }

    @Override
    public void onCommitSuccess(WorkOrderCommitType type, String message) {
        // Every successful commit emits the job-state event first, then either closes with the
        // message when no type is given or opens the result page titled with the type label.
        EventBus.c().k(new BaseEvent(Event.JOB_STATE));
        if (type == null) {
            showMessage(message);
            finish();
            return;
        }
        openResultPage(type.getLabel(), "");
    }

    @Override
    public void onCommitRemarkSuccess(WorkOrderCommitType type, String message) {
        EventBus.c().k(new BaseEvent(Event.JOB_STATE));
        if (type == null) {
            showMessage(message);
            finish();
            return;
        }
        openResultPage(type.getLabel(), "");
    }

    @Override
    public void onReceiveSuccess(String message) {
        // Receive and evaluate successes use their fixed labels for the result page title.
        EventBus.c().k(new BaseEvent(Event.JOB_STATE));
        openResultPage(WorkOrderCommitType.Receive.getLabel(), "");
    }

    @Override
    public void onEvaluateSuccess(String message) {
        EventBus.c().k(new BaseEvent(Event.JOB_STATE));
        openResultPage(WorkOrderCommitType.Evaluate.getLabel(), "");
    }

    /**
     * Passes the title, message, order id and unit id to the result route, then finishes so going
     * back from the result does not return to this stale detail.
     */
    public void openResultPage(String title, String message) {
        ARouter.c().build("/Job/Result")
                .withString("label", title)
                .withString("message", message)
                .withString("", jobId)
                .withString("punitId", punitId)
                .navigation();
        finish();
    }


    /**
     * Asks for a remark and commits it as a visit record; the result returns through
     * onCommitRemarkSuccess.
     */
    private void openWriteVisitRecord() {
        DialogHelper.showInputDialog(this.getAppCompatActivity(), "", true, "", new InputCallback() {
            @Override
            public void onInput(String value) {
                presenter.commitWithRemark(WorkOrderCommitType.WriteVisitRecord, punitId, jobId, value);
            }
        });

    }

    /**
     * Check and check-hang open the same route and differ only in the checkType passed.
     */
    private void openCheck() {
        ARouter.c().build("/Job/Check")
                .withString("jobId", jobId)
                .withString("punitId", punitId)
                .withSerializable("checkType", WorkOrderCommitType.Check)
                .navigation();
    }

    /**
     * Request codes 100 and 101 tell onActivityResult whether the chosen people are for dispatch
     * or transfer.
     */
    private void openDispatch() {
        ARouter.c().build("/Job/WorkGroup2").withString("jobId", jobId).navigation(getActivity(), 100);
    }

    private void openTransfer() {
        ARouter.c().build("/Job/WorkGroup2").withString("jobId", jobId).navigation(getActivity(), 101);
    }

    private void openCheckHang() {
        ARouter.c().build("/Job/Check")
                .withString("jobId", jobId)
                .withString("punitId", punitId)
                .withSerializable("checkType", WorkOrderCommitType.CheckHang)
                .navigation();
    }

    /**
     * payInfo is built by bindBaseInfo in the same onDetailLoaded pass that blanks the button
     * label; this screen closes once the pay page opens.
     */
    private void openPayQrCode() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payBean", payInfo);
        ARouter.c().build("/Job/PayQRCode").with(bundle).navigation();
        finish();
    }

    /**
     * Write, visit record and supervise all collect text first, then send it with commitWithRemark
     * under their own type.
     */
    private void openWriteRecord() {
        DialogHelper.showInputDialog(this.getAppCompatActivity(), "", false, "", new InputCallback() {
            @Override
            public void onInput(String value) {
                presenter.commitWithRemark(WorkOrderCommitType.Write, punitId, jobId, value);
            }
        });

    }

    private void openSupervise() {
        DialogHelper.showInputDialog(this.getAppCompatActivity(), "", false, "", new InputCallback() {
            @Override
            public void onInput(String value) {
                presenter.commitWithRemark(WorkOrderCommitType.Supervise, punitId, jobId, value);
            }
        });
    }

    /**
     * Receive uses its own presenter call and reports through onReceiveSuccess or onReceiveFailed.
     */
    private void submitReceive() {
        presenter.receive(punitId, jobId);
    }


    /**
     * These commits need no extra input and report through onCommitSuccess or onCommitFailed.
     */
    private void submitCancel() {
        presenter.commit(WorkOrderCommitType.Cancel, punitId, jobId);
    }

    private void submitCancelHang() {
        presenter.commit(WorkOrderCommitType.CancelHang, punitId, jobId);
    }

    private void submitClose() {
        presenter.commit(WorkOrderCommitType.Close, punitId, jobId);
    }

    private void submitFinish() {
        presenter.commit(WorkOrderCommitType.Finish, punitId, jobId);
    }

    private void submitRedispatch() {
        presenter.commit(WorkOrderCommitType.Redispatch, punitId, jobId);
    }

    /**
     * Flattens each process into a header row followed by one row per sub-node; a null or empty
     * process list returns early and leaves the previous rows in place.
     */
    private void bindProcessList(WorkOrderDetail detail) {
        List<WorkOrderProcess> processList = detail.getProcess();
        if (processList == null || processList.size() <= 0) {
            return;
        }
        tracks.clear();
        for (WorkOrderProcess process : processList) {
            JobTrack track = new JobTrack();
            // Handled steps show the waiting name directly joined to the state, others show the
            // dealer name, a space and the state.
            if (process.isDeal()) {
                String state = process.getState().replace("", "");
                String sendId = process.getWaitDealName();
                track.setContent(sendId + state);
            } else {
                track.setContent(process.getDealName() + " " + process.getState());
            }

            if (!StringUtils2.isEmpty(process.getNodeName())) {
                track.setNodeName(process.getNodeName());
            }
            if (!StringUtils2.isEmpty(process.getNote())) {
                track.setTips(process.getNote());
            }
            if (!StringUtils2.isEmpty(process.getTime())) {
                track.setTime(process.getTime());
            }
            if (process.getPicList() != null && process.getPicList().size() > 0) {
                track.setPicList(process.getPicList());
            }
            if (!StringUtils2.isEmpty(process.getSignPic())) {
                track.setSignPic(process.getSignPic());
            }
            // Node type 0 is a header with no children and 1 a header with children; sub-node rows
            // use 2 for middle and 3 for last, so three sub-nodes give types 1, 2, 2, 3.
            if (process.getSubNodeList() == null || process.getSubNodeList().size() <= 0) {
                track.setNodeType(0);
            } else {
                track.setNodeType(1);
            }

            tracks.add(track);

            if (process.getSubNodeList() != null && !process.getSubNodeList().isEmpty()) {
                for (int i = 0; i < process.getSubNodeList().size(); i++) {
                    SubNodeBean subNode = process.getSubNodeList().get(i);
                    JobTrack subTrack = new JobTrack();
                    if (!StringUtils2.isEmpty(subNode.getType())) {
                        // The sub-node type must be numeric text; anything else makes
                        // Integer.parseInt throw NumberFormatException.
                        subTrack.setStateType(Integer.parseInt(subNode.getType()));
                    }

                    // The row name joins parent node name, level and state with no separators,
                    // empty parts dropped, e.g. Repair, 1 and Done give Repair1Done; without a
                    // state no name is set.
                    String parentName = track.getNodeName();
                    String nodeOrder = "";
                    if (!StringUtils2.isEmpty(parentName)) {
                        nodeOrder = parentName;
                    }
                    String level = subNode.getLevel();
                    String levelName = "";
                    if (!StringUtils2.isEmpty(level)) {
                        levelName = level;
                    }
                    String name = subNode.getState();
                    if (!StringUtils2.isEmpty(name)) {
                        subTrack.setNodeName(nodeOrder + levelName + name);
                    }
                    String content = subNode.getContent();
                    if (!StringUtils2.isEmpty(content)) {
                        subTrack.setContent(content);
                    }
                    String time = subNode.getDate();
                    if (!StringUtils2.isEmpty(time)) {
                        subTrack.setTime(time);
                    }
                    String tips = subNode.getNote();
                    if (!StringUtils2.isEmpty(tips)) {
                        subTrack.setTips(tips);
                    }
                    // The last sub-node of the list gets type 3 so the timeline can end that
                    // branch.
                    if (i == process.getSubNodeList().size() - 1) {
                        subTrack.setNodeType(3);
                    } else {
                        subTrack.setNodeType(2);
                    }

                    tracks.add(subTrack);
                }
            }
        }
    }

    /**
     * Copies base fields into views and into the fields later forwarded to other pages; nothing
     * happens when the base info is absent.
     */
    private void bindBaseInfo(WorkOrderDetail w) {
        WorkOrderBaseInfo baseInfo = w.getBase();
        if (baseInfo != null) {
            needSignature = baseInfo.getIsSign() == 1;
            binding.stateTv.setText(baseInfo.getCurrentState());
            binding.typeTv.setText(baseInfo.getBusiName());
            binding.jobnumTv.setText(baseInfo.getJobNo());
            jobNo = baseInfo.getJobNo();
            if (!StringUtils2.isEmpty(baseInfo.getRecordChannel())) {
                binding.jobFrom.setText(baseInfo.getRecordChannel());
            }
            if (!StringUtils2.isEmpty(baseInfo.getDispatchTypeStr())) {
                binding.dispatchType.setText(baseInfo.getDispatchTypeStr());
            }
            if (!StringUtils2.isEmpty(baseInfo.getRecordName())) {
                binding.ludanTv.setText(baseInfo.getRecordName());
            }
            binding.writepersonTv.setText(baseInfo.getSubmitName());
            submitPhone = baseInfo.getSubmitMobile();

            if (StringUtils2.isEmpty(submitPhone)) {
                binding.phoneImg.setVisibility(View.GONE);
            } else {
                binding.phoneImg.setVisibility(View.VISIBLE);
            }
            // The submit date must parse as a long; a null or non-numeric value throws
            // NumberFormatException before the unit name is shown.
            binding.writetimeTv.setText(DateUtils.formatDateTime(Long.parseLong(baseInfo.getSubmitDate())));
            submitDate = baseInfo.getSubmitDate();
            binding.unitTv.setText(baseInfo.getUnitName());

            // An unpaid fee shows the pay state, its amount and costDetail2 and builds payInfo;
            // otherwise a total fee shows only the amount and costDetail; with neither the cost
            // row is left as it was.
            if (baseInfo.getUnpaidFee() != null) {
                binding.llPayState.setVisibility(View.VISIBLE);
                binding.llCost.setVisibility(View.VISIBLE);
                binding.totalCost.setText(baseInfo.getUnpaidFee().getMoney() + "");
                binding.costDetail2.setVisibility(View.VISIBLE);
                payInfo = new PayBean();
                payInfo.setMoney(baseInfo.getUnpaidFee().getMoney());
                payInfo.setPayUrl(baseInfo.getUnpaidFee().getPayUrl());
                payInfo.setFeeId(baseInfo.getUnpaidFee().getFeeId());
                payInfo.setJobId(jobId);
            } else if (!StringUtils2.isEmpty(baseInfo.getTotalFee())) {
                binding.llPayState.setVisibility(View.GONE);
                binding.llCost.setVisibility(View.VISIBLE);
                binding.totalCost.setText(baseInfo.getTotalFee() + "");
                binding.costDetail.setVisibility(View.VISIBLE);
            }

            // The literal text null is treated the same as a missing rule link.
            if (!TextUtils.isEmpty(baseInfo.getRuleUrl()) && !baseInfo.getRuleUrl().equals("null")) {
                ruleUrl = baseInfo.getRuleUrl();
            }
        }
    }

    /**
     * Shows only the rows named in the component list, then the pictures and the voice row; with
     * no components it returns before pictures or voice are considered.
     */
    private void bindDetailInfo(WorkOrderDetail w) {
        WorkOrderDetailInfo detailInfo = w.getDetail();
        if (detailInfo == null || detailInfo.getComponents() == null || detailInfo.getComponents().size() <= 0) {
            return;
        }

        // getInfo is dereferenced without a check, so a detail with components is expected to
        // carry info.
        if (!StringUtils2.isEmpty(detailInfo.getInfo().getAddr())) {
            addr = detailInfo.getInfo().getAddr();
        }

        // Unknown component keys are ignored, and rows shown by an earlier load are not hidden
        // again.
        for (String component : detailInfo.getComponents()) {
            switch (component) {
                case "JOB_COMPONENT_CONTENT":
                    binding.llContent.setVisibility(View.VISIBLE);
                    binding.contentTv.setText(detailInfo.getInfo().getContent());
                    break;
                case "JOB_COMPONENT_ADDR":
                    binding.llAddress.setVisibility(View.VISIBLE);
                    binding.addrTv.setText(detailInfo.getInfo().getAddr());
                    break;
                case "JOB_COMPONENT_FAULTTYPE":
                    binding.llFaultType.setVisibility(View.VISIBLE);
                    binding.faultTypeTv.setText(detailInfo.getInfo().getFaultType());
                    break;
                case "JOB_COMPONENT_VISITDATE":
                    binding.llIndoor.setVisibility(View.VISIBLE);
                    binding.indoorTv.setText(detailInfo.getInfo().getTimeStr());
                    break;
                case "JOB_COMPONENT_EMERGENCYLEVEL":
                    binding.llEmergency.setVisibility(View.VISIBLE);
                    binding.emergencyLevelTv.setText(detailInfo.getInfo().getEmergencyLevel());
                    break;
            }
        }

        // Fills picUrls for the pager, shows the count text and loads the first picture into the
        // thumbnail.
        if (detailInfo.getInfo().getPicList() != null && detailInfo.getInfo().getPicList().size() > 0) {
            binding.llImg.setVisibility(View.VISIBLE);
            picUrls = new ArrayList<>();
            picUrls.addAll(detailInfo.getInfo().getPicList());
            binding.photoCountTv.setText(detailInfo.getInfo().getPicList().size() + "张,点击可查看");
            Glide.x(this).j()
                    .load(detailInfo.getInfo().getPicList().get(0))
                    .U(R.mipmap.camera)
                    .into(binding.imgIv);
        }

        // The voice row appears only with a non-empty link and a positive duration.
        if (StringUtils2.isEmpty(detailInfo.getInfo().getVoiceUrl()) || detailInfo.getInfo().getVoiceTime() <= 0) {

        } else {
            binding.llWav.setVisibility(View.VISIBLE);
            bindVoice(detailInfo.getInfo().getVoiceTime(), detailInfo.getInfo().getVoiceUrl());
        }
    }

    /**
     * 语音播放
     */
    public void bindVoice(int time, String url) {
        // A fresh playback state per bind, captured by the click lambda, so each tap toggles
        // between playing and stopped.
        AudioPlaybackState audioPlaybackState = new AudioPlaybackState();

        // The duration is shown exactly as received, with no unit formatting.
        binding.ieaTvVoicetime1.setText(time + "");

        binding.ieaIvVoiceLine.setOnClickListener(v -> {
            audioPlaybackState.setActive(true);
            AnimationDrawable ad = (AnimationDrawable) binding.ieaLlSinger.getBackground();
            // Resets every known animation to its stopped first frame before starting this one.
            damo(ad);
            ad.start();
            //如果当前正在播放语音
            if (audioPlaybackState.isPlaying()) {
                //暂停播放
                audioPlaybackState.setPlaying(false);
                // Stopping also stops the animation and returns it to its first frame.
                AudioPlayer.stop();
                ad.stop();
                ad.selectDrawable(0);
            } else {
                audioPlaybackState.setPlaying(true);
                //否则，播放语音
                AudioPlayer.stop();
                AudioPlayer.play(url, mp -> {
                    ad.selectDrawable(0);
                    ad.stop();
                });
            }
        });
    }

    /**
     * 语音播放效果
     */
    private void damo(AnimationDrawable ad) {
        // Registers the drawable once, then stops every registered animation on its first frame so
        // no other voice row keeps animating.
        if (!playingDrawables.contains(ad)) {
            playingDrawables.add(ad);
        }
        for (AnimationDrawable drawable : playingDrawables) {
            drawable.selectDrawable(0);  //选择第一帧
            drawable.stop();
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The title bar's right action opens the visit record list for this order.
        ARouter.c().build("/Job/VisitRecord").withString("jobId", jobId).navigation();
    }

    private void handleButton(WorkOrderDetailButton button) {
        if (button == null) {
            return;
        }
        // Button keys unknown to fromKey are ignored; a null button is ignored too.
        WorkOrderCommitType buttonType = WorkOrderCommitType.fromKey(button.getKey());
        if (buttonType == null) {
            return;
        }
        // Types with no case here fall through without any action.
        switch (buttonType) {
            case Dispatch:
                openDispatch();
                break;
            case Transfer:
                openTransfer();
                break;
            case Receive:
                submitReceive();

                break;
            case Complete:
                showCompleteMenu();
                break;
            case ApplyHang:
                showApplyHangDialog();
                break;
            case Back:
                showApplyBackDialog();
                break;
            case Check:
                openCheck();
                break;
            case Evaluate:
                showEvaluateDialog();
                break;
            case Close:
                submitClose();
                break;
            case Finish:
                submitFinish();
                break;
            case Redispatch:
                submitRedispatch();
                break;
            case CheckHang:
                openCheckHang();
                break;
            case CancelHang:
                submitCancelHang();
                break;
            case Supervise:
                openSupervise();
                break;
            case Cancel:
                submitCancel();
                break;
            case WriteVisitRecord:
                openWriteVisitRecord();
                break;
        }
    }

    private void showCompleteMenu() {
        // With a Charge key the user picks between index 0, the complete-job page, and index 1,
        // the pay sheet marked as coming from completion; without it the complete-job page opens
        // directly.
        if (hasChargeButton) {
            List<WorkOrderDetailButton> buttons = new ArrayList<>();
            buttons.add(new WorkOrderDetailButton("free", ""));
            buttons.add(new WorkOrderDetailButton("cost", ""));

            BottomMenu.r1("", null, WorkOrderDetailButton.toList(buttons), new OnMenuItemClickListener<BottomMenu>() {
                @Override
                public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                    switch (which) {
                        case 0:
                            ARouter.c().build("/Job/CompleteJob")
                                    .withString("jobId", jobId)
                                    .withString("punitId", punitId)
                                    .withBoolean("needSignature", needSignature)
                                    .navigation();
                            break;
                        case 1:
                            ARouter.c().build("/Job/PaySheet")
                                    .withString("jobId", jobId).withString("writeTime", submitDate)
                                    .withString("writePerson", binding.writepersonTv.getText().toString())
                                    .withString("addr", addr)
                                    .withString("jobNo", jobNo)
                                    .withString("ruleUrl", ruleUrl)
                                    .withString("phoneNum", submitPhone)
                                    .withString("fromCompleteJob", "yes")
                                    .navigation();
                            break;
                    }
                    return false;
                }
            }).k1(R.string.close);
        } else {
            ARouter.c().build("/Job/CompleteJob")
                    .withString("jobId", jobId)
                    .withString("punitId", punitId)
                    .withBoolean("needSignature", needSignature)
                    .navigation();
        }
    }

    private void showApplyHangDialog() {
        // After confirmation a remark is asked for; the apply-hang commit and a fresh detail
        // request are then issued back to back without waiting for the commit result.
        DialogHelper.showConfirmDialog(this.getAppCompatActivity(), "", "申请挂起操作成功后工单将暂停，\n若申请失败，则需继续处理工单，是否确认申请？", getString(R.string.ok), getString(R.string.cancel)).s1(new OnDialogButtonClickListener<d_2>() {
            @Override
            public boolean onClick(d_2 baseDialog, View v) {
                DialogHelper.showInputDialog(JobDetailActivity.this.getAppCompatActivity(), "", true, "", new InputCallback() {
                    @Override
                    public void onInput(String value) {
                        presenter.commitWithRemark(WorkOrderCommitType.ApplyHang, punitId, jobId, value);
                        presenter.getDetail(punitId, jobId);
                    }
                });
                return false;
            }
        });

    }

    private void showApplyBackDialog() {
        // Same confirm, remark, commit and reload sequence as apply-hang, using the Back type.
        DialogHelper.showConfirmDialog(this.getAppCompatActivity(), "", "申请回退操作会纳入返单报表统计，回退后的工单将重新派单，是否确认操作？", getString(R.string.ok), getString(R.string.cancel)).s1(new OnDialogButtonClickListener<d_2>() {
                    @Override
                    public boolean onClick(d_2 baseDialog, View v) {
                        DialogHelper.showInputDialog(JobDetailActivity.this.getAppCompatActivity(), "", true, "", new InputCallback() {
                            @Override
                            public void onInput(String value) {
                                presenter.commitWithRemark(WorkOrderCommitType.Back, punitId, jobId, value);
                                presenter.getDetail(punitId, jobId);
                            }
                        });
                        return false;
                    }
                });
    }

    private void showEvaluateDialog() {
        // The dialog is shown before its window is configured, since the window is only fully set
        // up once shown; the custom layout is then set straight onto the window.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        //设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = View.inflate(this, R.layout.activity_job_comment, null);
        EditText repairEdit = dialogView.findViewById(R.id.repair_edit);
        // Clearing these two flags lets the EditText in the window set afterwards receive focus
        // and the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setContentView(dialogView);
        bindCommentDialog(dialog, dialogView);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        // After 200 ms the comment field takes focus and the keyboard is toggled open; dismissing
        // the dialog toggles it again.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                //当操作输入法时，打开输入法
                //这里所做的操作为当我们触发一个输入框后，输入法会紧随输入框弹出
                repairEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) repairEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                //返回时，关闭输入法
                InputMethodManager inputManager = (InputMethodManager) JobDetailActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    private void bindCommentDialog(AlertDialog dialog, View dialogView) {
        EditText repairEdit = dialogView.findViewById(R.id.repair_edit);
        // The commit view sends the score field and the comment text, then closes the dialog;
        // cancel only closes it.
        TextView tv_privacy_agreement = dialogView.findViewById(R.id.bt_home_commit);
        TextView tv_qx = dialogView.findViewById(R.id.cancel_tv);
        CustomRatingBar ratingBar = dialogView.findViewById(R.id.rc_rating);
        tv_privacy_agreement.setOnClickListener(view -> {
            presenter.evaluate(punitId, jobId, score, repairEdit.getText().toString());
            dialog.dismiss();
        });
        tv_qx.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ratingBar.setOnStarClickListener(new CustomRatingBar.OnStarClickListener() {
            @Override
            public void onStarClick(int rating) {
                // Each star tap overwrites the shared score field, so an untouched bar sends the
                // last chosen value, or 5 on the first dialog.
                score = rating;
            }
        });
    }

    private void submitDispatch(ArrayList<WorkGroup> persons, String reason) {
        // Dispatch sends no remark value, while transfer asks for one first.
        submitCommit(WorkOrderCommitType.Dispatch, persons, reason, "");
    }

    private void submitCommit(WorkOrderCommitType type, ArrayList<WorkGroup> persons, String reason, String value) {
        // A null person list is treated as empty so the uid join always has a list to work on.
        if (persons == null) {
            persons = new ArrayList<>();
        }

        List<String> uidList = new ArrayList<>();
        for (WorkGroup eWorkGroup : persons) {
            uidList.add(eWorkGroup.getUid());
        }

        // Example: people with uids a and b give the string a,b for presenter.assign.
        String uids = StringUtils2.join(uidList, ",");
        presenter.assign(type, reason, value, uids);
    }

    private void submitTransfer(ArrayList<WorkGroup> persons, String reason) {
        DialogHelper.showInputDialog(this.getAppCompatActivity(), "", true, "", new InputCallback() {
            @Override
            public void onInput(String value) {
                submitCommit(WorkOrderCommitType.Transfer, persons, reason, value);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from the dispatch (100) or transfer (101) picker is handled.
        if (resultCode != Activity.RESULT_OK || (requestCode != 100 && requestCode != 101)) {
            return;
        }
        // The picker returns the chosen people under persons and the reason text under the jobId
        // key.
        ArrayList<WorkGroup> persons = (ArrayList<WorkGroup>) data.getSerializableExtra("persons");
        String reason = data.getStringExtra("jobId");
        switch (requestCode) {
            case 100:
                submitDispatch(persons, reason);
                break;
            case 101:
                submitTransfer(persons, reason);
                break;
        }
    }
}
