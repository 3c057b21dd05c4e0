/*
 * Shows one work order: it reads the order id and an optional unit id from the launching Intent,
 * builds a shared request map, and reloads the order's details on every resume. Each loaded
 * JobDetailBean fills the header, fee rows, configurable detail rows, pictures, voice clip, a
 * flattened process timeline and the action button. An action key either opens another screen,
 * opens a confirm, remark or rating dialog, or sends an operation with a numeric type code through
 * JobOperatePresenter. Success callbacks hand a JOB_STATE event to EventBus, then reload or
 * finish. When the Intent's unit differs from the user's current unit, the unit is also switched,
 * saved locally and its guard list refreshed.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.job.BtnBean;
import com.meltevel.intellectualproperty.bean.job.JobDetailBean;
import com.meltevel.intellectualproperty.bean.job.JobTrackBean;
import com.meltevel.intellectualproperty.bean.job.PayBean;
import com.meltevel.intellectualproperty.bean.job.ProcessBean;
import com.meltevel.intellectualproperty.bean.job.SubNodeBean;
import com.meltevel.intellectualproperty.em.common.WorkOrderDispatchTypeEm;
import com.meltevel.intellectualproperty.greendao.entity.GuardBean;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.greendao.gen.GuardBeanDao;
import com.meltevel.intellectualproperty.module.audio.AudioPlayState;
import com.meltevel.intellectualproperty.module.audio.AudioPlayer;
import com.meltevel.intellectualproperty.module.job.payjob.PeldaLinDetailsActivity;
import com.meltevel.intellectualproperty.module.job.payjob.PayQRCodeActivity;
import com.meltevel.intellectualproperty.module.main.presenter.GuardPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.PunitPresenter;
import com.meltevel.intellectualproperty.module.main.presenter.SwitchCMUPresenter;
import com.meltevel.intellectualproperty.module.main.view.GuardListView;
import com.meltevel.intellectualproperty.module.main.view.LoadingView;
import com.meltevel.intellectualproperty.module.main.view.SwitchCMUView;
import com.meltevel.intellectualproperty.module.photoView.ImagePagerActivity;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.CustomRatingBar;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 工单详情
 */
public class JobDetailActivity extends BaseMvpActivity implements EvaluateJobView, JobDetailView,
        JobDealView2, JobOpStatusView,GuardListView, SwitchCMUView, LoadingView {
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.state_tv)
    TextView state_tv;
    @BindView(R.id.jobdetail_rcv)
    RecyclerView jobdetail_rcv;
    /**
     * The single action button. Its current text decides what a tap does: the payment label opens
     * the QR screen, and any other label routes through btns.
     */
    @BindView(R.id.bt_op)
    TextView bt_op;
    @BindView(R.id.addr_tv)
    TextView addr_tv;
    @BindView(R.id.img_iv)
    ImageView img_iv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.writetime_tv)
    TextView writetime_tv;
    @BindView(R.id.writeperson_tv)
    TextView writeperson_tv;
    @BindView(R.id.jobnum_tv)
    TextView jobnum_tv;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.job_from)
    TextView job_from;
    @BindView(R.id.indoor_tv)
    TextView indoor_tv;
    @BindView(R.id.ll_indoor)
    LinearLayout ll_indoor;
    @BindView(R.id.ll_emergency)
    LinearLayout ll_emergency;
    @BindView(R.id.emergencyLevel_tv)
    TextView emergencyLevel_tv;
    @BindView(R.id.ll_cost)
    LinearLayout ll_cost;
    @BindView(R.id.cost_detail)
    TextView cost_detail;
    @BindView(R.id.cost_detail2)
    TextView cost_detail2;
    @BindView(R.id.total_cost)
    TextView total_cost;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    @BindView(R.id.ludan_tv)
    TextView ludan_tv;
    @BindView(R.id.ll_paystate)
    LinearLayout ll_paystate;
    @BindView(R.id.pay_state)
    TextView pay_state;
    /**
     * Visible only while the latest button list contained JOB_BTN_WRITEDOWN; onJobDetailLoaded
     * hides it first, and fillButtons shows it again when that key is present.
     */
    @BindView(R.id.tv_zhuiji)
    TextView tv_zhuiji;
    /**
     * Shown only when the submitter's mobile is neither empty nor the literal string "null";
     * tapping it opens the dialer.
     */
    @BindView(R.id.phone_img)
    ImageView phone_img;
    @BindView(R.id.faultType_tv)
    TextView faultType_tv;
    @BindView(R.id.ll_faultType)
    LinearLayout ll_faultType;
    @BindView(R.id.ll_wav)
    LinearLayout ll_wav;
    /**
     * Its background is cast to AnimationDrawable in setVoice, so the layout must give it an
     * animation-list background or the first tap throws ClassCastException.
     */
    @BindView(R.id.iea_ll_singer)
    LinearLayout iea_ll_singer;
    @BindView(R.id.iea_iv_voiceLine)
    ImageView iea_iv_voiceLine;
    @BindView(R.id.iea_tv_voicetime1)
    TextView iea_tv_voicetime1;
    @BindView(R.id.photoCount_tv)
    TextView photoCount_tv;

    /**
     * Replaced by a fresh builder on every showConfirmDialog call; it holds only the last confirm
     * dialog built.
     */
    DialogUtils.Builder dialogBuilder;
    /**
     * Stays null until a detail with pictures arrives; it then holds its own copy of the picture
     * URLs, opened from index 0 when img_iv is tapped.
     */
    private ArrayList<String> photoUrls;
    private JobOperatePresenter operatePresenter;
    private ReceivePresenter receivePresenter;
    private EvaluateJobPresenter evaluatePresenter;
    private JobOpAdapter opAdapter;
    /**
     * The server's button list after fillButtons removes the WRITEDOWN and CHARGE keys. Adapter
     * positions in the operation sheet index straight into this list, so it must not change while
     * the sheet is open.
     */
    private List<BtnBean> btns = null;
    /**
     * The same list instance is handed to the adapter and the divider decoration, so it is cleared
     * and refilled in place and never reassigned.
     */
    private List<JobTrackBean> trackItems = new ArrayList<JobTrackBean>();
    private JobTrackAdapter adapter;
    /**
     * One map is reused for loading and for every operation. Keys an operation adds, such as
     * "type" and "note", stay in it and go along with the next loadJobDetail until parseIntent
     * builds a new map.
     */
    private HashMap<String, String> params;
    /**
     * Every voice animation that has been tapped, kept so that registerAnimation can reset all of
     * them before one starts.
     */
    private List<AnimationDrawable> animationDrawables;

    /**
     * Stays "" when the Intent has no "Id" extra; a later Intent without "Id" keeps the previous
     * value.
     */
    private String jobId = "";
    private String readFlag = "";
    private String phoneNum = "";
    /**
     * Empty unless the Intent names a unit. A non-empty value that differs from the user's unit
     * triggers the unit switch and is sent as punitId with every request.
     */
    private String punitId = "";
    /**
     * The raw submitDate string from the detail, forwarded unchanged to CompleteJobActivity; only
     * its formatted form is displayed.
     */
    private String writeTime = "";
    private String addr = "";
    private String jobNo = "";
    private String ruleUrl = "";
    /**
     * Set to "show" when the button list contained JOB_BTN_CHARGE. Nothing in this class resets
     * it, so once set it is forwarded to CompleteJobActivity for the rest of the activity's life.
     */
    private String showPayDialog = "";
    /**
     * Updated by star taps in the rating dialog and not reset afterwards, so reopening the dialog
     * without tapping sends the last chosen level.
     */
    private int ratingLevel = 5; // 默认5颗星
    /**
     * Set just before showRemarkDialog; its confirm callback reads it to choose between the
     * write-down and supervise requests. Any other value makes confirm do nothing.
     */
    private String pendingOp = "";

    /**
     * Rebuilt only when the detail carries an unpaid fee and passed to PayQRCodeActivity; it stays
     * null if no unpaid fee has ever loaded.
     */
    private PayBean payBean;
    /**
     * These three presenters are created only in the cross-unit branch of parseIntent; loadGuards
     * also creates guardPresenter on demand.
     */
    private SwitchCMUPresenter switchCMUPresenter;
    private GuardPresenter guardPresenter;
    private PunitPresenter punitPresenter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }


    /**
     * 显示错误信息
     *
     * @param msg
     */
    @Override
    public void onShowMessage(final String msg) {
        // The callback may arrive off the main thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    /**
     * Each presenter gets this activity as both context and view. An override must still assign
     * the three fields, since the click handlers call them without null checks.
     */
    protected JobDetailPresenter buildPresenter() {
        operatePresenter = new JobOperatePresenter(this, this);
        receivePresenter = new ReceivePresenter(this, this);
        evaluatePresenter = new EvaluateJobPresenter(this, this);
        return new JobDetailPresenter(this, this);
    }

    @Override
    protected void initData() {
        parseIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        // A null Intent returns before params is created, so the map keeps whatever it held.
        if (intent == null) return;

        // The logged-in user must be non-null; its unit and pmuid feed the map.
        UserBean userBean = App.getInstance().getUserBean();
        // A fresh map drops any "type" or "note" left by earlier operations.
        params = new HashMap<String, String>();
        if (intent.hasExtra("Id")) jobId = intent.getStringExtra("Id");
        if (intent.hasExtra("read")) readFlag = "read";
        // The Intent's unit wins over the user's current unit. With no "punitId" extra the field
        // keeps its old value, but only the user's unit is put in the map.
        if (intent.hasExtra("punitId")) {
            punitId = intent.getStringExtra("punitId");
            params.put("punitId", punitId);
        } else {
            params.put("punitId", userBean.getPunitId());
        }
        params.put("pmuid", userBean.getPmuid());
        params.put("jobId", jobId);
        // Cross-unit case. For example, Intent unit "B" with user unit "A" creates the three unit
        // presenters and requests the unit list, which is handled in onPunitsLoaded. Equal or
        // empty values skip the switch.
        if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
            switchCMUPresenter = new SwitchCMUPresenter(this,this);
            guardPresenter = new GuardPresenter(this,this);
            punitPresenter = new PunitPresenter(this,this);
            // The unit-list request carries only the user's pmuid.
            HashMap clientMap = new HashMap();
            clientMap.put("pmuid", userBean.getPmuid());
            switchCMUPresenter.getPunits(clientMap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((JobDetailPresenter) presenter).loadJobDetail(params);
    }

    @Override
    public void initView() {
        // Must exist before any voice click, because registerAnimation adds to this list.
        animationDrawables = new ArrayList<AnimationDrawable>();

        setTitleText("工单详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        jobdetail_rcv.setLayoutManager(layoutManager);
        jobdetail_rcv.setHasFixedSize(true);
        // The divider decoration gets the same trackItems list as the adapter, so it works from
        // the rebuilt timeline rather than a copy.
        jobdetail_rcv.a(new DividerItemDecoration(this, trackItems));
        // The adapter keeps a reference to trackItems; onJobDetailLoaded notifies it after the
        // list is refilled.
        adapter = new JobTrackAdapter(JobDetailActivity.this, trackItems);
        jobdetail_rcv.setAdapter(adapter);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void initListener() {
        tv_zhuiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark dialog's confirm branch depends on pendingOp. The action button is
                // hidden while the dialog is up; onCancel shows it again, and after a confirm it
                // returns only through the next detail load.
                pendingOp = "JOB_BTN_WRITEDOWN";
                showRemarkDialog();

                bt_op.setVisibility(View.GONE);
            }
        });
        phone_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only pre-fills the dialer and needs no call permission. The Intent
                // starts only when a number is known.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!TextUtils.isEmpty(phoneNum)) {
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }
            }
        });
        img_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pager always opens at the first picture of the order.
                if (photoUrls != null && photoUrls.size() > 0)
                    openImagePager(0, photoUrls);
            }
        });
        bt_op.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is compared, not a flag. onJobDetailLoaded sets this literal whenever
                // an unpaid fee exists, and this activity finishes after opening the payment
                // screen.
                if (bt_op.getText().toString().trim().equals("去收款")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("payBean", payBean);
                    intent.setClass(JobDetailActivity.this, PayQRCodeActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                } else {
                    // Several actions open the bottom sheet, one action runs directly, and a null
                    // or empty list makes the tap do nothing.
                    if ((btns != null) && (btns.size() > 1)) {
                        showOpDialog();
                    } else if (btns != null && btns.size() == 1) {
                        UserBean userBean = App.getInstance().getUserBean();
                        // This key table is repeated in setOpItemListener, so adding or changing a
                        // key means editing both switches.
                        switch (btns.get(0).getKey()) {
                            // Dispatch and transfer open the same WorkGroupActivity and differ
                            // only in the WorkOrderDispatchTypeEm value.
                            case "JOB_BTN_DISPATCH":
                                Intent intent0 = new Intent(JobDetailActivity.this, WorkGroupActivity.class);
                                intent0.putExtra("jobId", jobId);
                                intent0.putExtra("type", WorkOrderDispatchTypeEm.Dispatch.getValue());
                                startActivity(intent0);
                                break;
                            case "JOB_BTN_TRANSFER":
                                Intent intent3 = new Intent(JobDetailActivity.this, WorkGroupActivity.class);
                                intent3.putExtra("jobId", jobId);
                                intent3.putExtra("type", WorkOrderDispatchTypeEm.Transfer.getValue());
                                startActivity(intent3);
                                break;
                            case "JOB_BTN_RECEIVE":
                                // A different Intent unit is sent, otherwise the user's own unit.
                                // After onPunitsLoaded saves the Intent unit into the user, the
                                // else branch runs but puts the same id.
                                if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                    params.put("punitId", punitId);
                                }else{
                                    params.put("punitId", userBean.getPunitId());
                                }
                                params.put("pmuid", userBean.getPmuid());
                                params.put("jobId", jobId);
                                // On success onReceiveSuccess reloads the details and this screen
                                // stays open.
                                receivePresenter.receiveJob(params);
                                break;
                            case "JOB_BTN_DEAL":
                                // The completion screen gets id, submit time and number; the
                                // optional extras are skipped when empty or the literal "null".
                                Intent intent = new Intent(JobDetailActivity.this, CompleteJobActivity.class);
                                intent.putExtra("jobId", jobId);
                                intent.putExtra("writeTime", writeTime);
                                intent.putExtra("jobNo", jobNo);
                                if (!TextUtils.isEmpty(phoneNum)) {
                                    intent.putExtra("phoneNum", phoneNum);
                                }
                                // The submitter name is read back from the view, so it is whatever
                                // fillBaseInfo last displayed.
                                if (!TextUtils.isEmpty(writeperson_tv.getText().toString()) && !writeperson_tv.getText().equals("null")) {
                                    intent.putExtra("writeperson", writeperson_tv.getText().toString());
                                }
                                if (!TextUtils.isEmpty(addr) && !addr.equals("null")) {
                                    intent.putExtra("addr", addr);
                                }
                                if (!TextUtils.isEmpty(ruleUrl) && !ruleUrl.equals("null")) {
                                    intent.putExtra("ruleUrl", ruleUrl);
                                }
                                // Forwarded only after a JOB_BTN_CHARGE key was seen in some
                                // loaded button list.
                                if (!TextUtils.isEmpty(showPayDialog)) {
                                    intent.putExtra("showPayDialog", showPayDialog);
                                }
                                startActivity(intent);
                                break;
                            case "JOB_BTN_APPLY_HANG":
                                // Type 3 means the confirm dialog opens ApplyJobHang; the job is
                                // not changed here.
                                showConfirmDialog(3, "JOB_BTN_APPLY_HANG", "申请挂起操作成功后工单将暂停，\n若申请失败，则需继续处理工单，是否确认申请？");
                                break;
                            case "JOB_BTN_BACK":
                                // Type 2 means the confirm dialog opens BackJobActivity.
                                showConfirmDialog(2, "JOB_BTN_BACK", "申请回退操作会纳入返单报表统计，回退后的工单将重新派单，是否确认操作？");
                                break;
                            case "JOB_BTN_CHECK":
                                Intent intent2 = new Intent(JobDetailActivity.this, CheckJobActivity.class);
                                intent2.putExtra("jobId", jobId);
                                // The same CheckJobActivity handles the check and the hang check;
                                // checkType "0" and "1" select between them.
                                intent2.putExtra("checkType", "0");
                                startActivity(intent2);
                                break;
                            case "JOB_BTN_EVALUATE":
                                // The button is hidden while the rating dialog is shown, and the
                                // dialog's dismiss listener shows it again.
                                showCommentDialog();
                                bt_op.setVisibility(View.GONE);
                                break;
                            case "JOB_BTN_CLOSE":
                                if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                    params.put("punitId", punitId);
                                }else{
                                    params.put("punitId", userBean.getPunitId());
                                }
                                params.put("pmuid", userBean.getPmuid());
                                params.put("jobId", jobId);
                                // Each direct operation puts its own type code in params: close 8,
                                // end 5, redispatch 6, cancel-hang 4 and cancel 7.
                                params.put("type", "8");
                                // The operation key is set before operate with the same strings
                                // that onOperateSuccess compares to choose between reload and
                                // finish.
                                operatePresenter.setOperation("JOB_BTN_CLOSE");
                                operatePresenter.operate(params);
                                break;
                            case "JOB_BTN_END":
                                if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                    params.put("punitId", punitId);
                                }else{
                                    params.put("punitId", userBean.getPunitId());
                                }
                                params.put("pmuid", userBean.getPmuid());
                                params.put("jobId", jobId);
                                params.put("type", "5");
                                operatePresenter.setOperation("JOB_BTN_END");
                                operatePresenter.operate(params);
                                break;
                            case "JOB_BTN_REDISPATCH":
                                if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                    params.put("punitId", punitId);
                                }else{
                                    params.put("punitId", userBean.getPunitId());
                                }
                                params.put("pmuid", userBean.getPmuid());
                                params.put("jobId", jobId);
                                params.put("type", "6");
                                operatePresenter.setOperation("JOB_BTN_REDISPATCH");
                                operatePresenter.operate(params);
                                break;
                            case "JOB_BTN_CHECK_HANG":
                                Intent intent4 = new Intent(JobDetailActivity.this, CheckJobActivity.class);
                                intent4.putExtra("jobId", jobId);
                                intent4.putExtra("checkType", "1");
                                startActivity(intent4);
                                break;
                            case "JOB_BTN_CANCEL_HANG":
                                if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                    params.put("punitId", punitId);
                                }else{
                                    params.put("punitId", userBean.getPunitId());
                                }
                                params.put("pmuid", userBean.getPmuid());
                                params.put("jobId", jobId);
                                params.put("type", "4");
                                operatePresenter.setOperation("JOB_BTN_CANCEL_HANG");
                                operatePresenter.operate(params);
                                break;
                            case "JOB_BTN_SUP":
                                //督办
                                pendingOp = "JOB_BTN_SUP";
                                showRemarkDialog();

                                bt_op.setVisibility(View.GONE);
                                break;
                            case "JOB_BTN_CANCEL":
                                if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                    params.put("punitId", punitId);
                                }else{
                                    params.put("punitId", userBean.getPunitId());
                                }
                                params.put("pmuid", userBean.getPmuid());
                                params.put("jobId", jobId);
                                params.put("type", "7");
                                operatePresenter.setOperation("JOB_BTN_CANCEL");
                                operatePresenter.operate(params);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
        // Only the attachment view of a timeline row reacts. It opens that row's pictures from
        // index 0, and the raw cast requires the picture list to be an ArrayList at runtime.
        adapter.setOnItemClickListener(new JobTrackAdapter.OnTrackClickListener() {
            @Override
            public void onTrackClick(View v, JobTrackAdapter.ViewName viewName, int position) {
                switch (viewName) {
                    case BTNATTACHMENT:
                        if (trackItems.get(position).getPicList() != null && trackItems.get(position).getPicList().size() > 0)
                            openImagePager(0, (ArrayList) trackItems.get(position).getPicList());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.cost_detail, R.id.cost_detail2})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cost_detail:
            case R.id.cost_detail2:
                openFeeDetails();
                break;
        }
    }

    private void openFeeDetails() {
        // Only the job id is passed; the fee screen looks up its own data.
        Intent intent = new Intent(JobDetailActivity.this, PeldaLinDetailsActivity.class);
        intent.putExtra("jobId", jobId);
        startActivity(intent);
    }

    /**
     * fillProcess rebuilds trackItems on the UI thread. The adapter is told about it only at
     * the end of the UI runnable.
     */
    @Override
    public void onJobDetailLoaded(final JobDetailBean baseBean) {
        // A null bean is ignored and the screen keeps its previous content.
        if (baseBean != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // fillProcess and fillBaseInfo run before the button logic. The write-down
                    // link is hidden first so that only fillButtons can show it again.
                    fillProcess(baseBean);
                    fillBaseInfo(baseBean);
                    fillDetailInfo(baseBean);
                    tv_zhuiji.setVisibility(View.GONE);
                    // An unpaid fee takes precedence over all server buttons: fillButtons is
                    // skipped, so btns and the write-down link are not refreshed on this load.
                    if (baseBean.getBase() != null && baseBean.getBase().getUnpaidFee() != null) {
                        bt_op.setVisibility(View.VISIBLE);
                        bt_op.setText("去收款");
                    } else
                        fillButtons(baseBean);

                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Only the fields that are set are overwritten. Rows and texts from an earlier load stay as
     * they were when a value is empty or the literal "null".
     */
    private void fillBaseInfo(JobDetailBean baseBean) {
        if (baseBean.getBase() != null) {
            state_tv.setText(baseBean.getBase().getCurrentState());
            type_tv.setText(baseBean.getBase().getBusiName());
            jobnum_tv.setText(baseBean.getBase().getJobNo());
            jobNo = baseBean.getBase().getJobNo();
            // The channel and recorder texts change only when the new value is meaningful,
            // otherwise the old text stays.
            if (!TextUtils.isEmpty(baseBean.getBase().getRecordChannel()) && !baseBean.getBase().getRecordChannel().equals("null"))
                job_from.setText(baseBean.getBase().getRecordChannel());
            if (!TextUtils.isEmpty(baseBean.getBase().getRecordName()) && !baseBean.getBase().getRecordName().equals("null"))
                ludan_tv.setText(baseBean.getBase().getRecordName());
            writeperson_tv.setText(baseBean.getBase().getSubmitName());
            // The raw mobile is stored even when it is "null"; the dial handler checks only for
            // emptiness, but the icon is hidden in that case.
            phoneNum = baseBean.getBase().getSubmitMobile();
            if (!TextUtils.isEmpty(phoneNum) && !phoneNum.equals("null")) {
                phone_img.setVisibility(View.VISIBLE);
            } else {
                phone_img.setVisibility(View.GONE);
            }
            // submitDate must parse as a decimal long; any other text throws NumberFormatException
            // here on the UI thread.
            writetime_tv.setText(StringUtils2.formatDateTime(Long.parseLong(baseBean.getBase().getSubmitDate())));
            writeTime = baseBean.getBase().getSubmitDate();
            unit_tv.setText(baseBean.getBase().getUnitName());
            // An unpaid fee shows the payment state row and the unpaid amount. Otherwise a total
            // fee that is not empty, "null" or "0" shows the total without the payment state. A
            // total of "0" matches neither branch and leaves the rows as they were.
            if (baseBean.getBase().getUnpaidFee() != null) {
                ll_paystate.setVisibility(View.VISIBLE);
                ll_cost.setVisibility(View.VISIBLE);
                total_cost.setText("¥" + baseBean.getBase().getUnpaidFee().getMoney());
                cost_detail2.setVisibility(View.VISIBLE);
                // Rebuilt on each load so the QR screen gets the current amount, pay URL and fee
                // id, together with this job's id.
                payBean = new PayBean();
                payBean.setMoney(baseBean.getBase().getUnpaidFee().getMoney());
                payBean.setPayUrl(baseBean.getBase().getUnpaidFee().getPayUrl());
                payBean.setFeeId(baseBean.getBase().getUnpaidFee().getFeeId());
                payBean.setJobId(jobId);
            } else if (!TextUtils.isEmpty(baseBean.getBase().getTotalFee()) && !baseBean.getBase().getTotalFee().equals("null") && !baseBean.getBase().getTotalFee().equals("0")) {
                ll_paystate.setVisibility(View.GONE);
                ll_cost.setVisibility(View.VISIBLE);
                total_cost.setText("¥" + baseBean.getBase().getTotalFee());
                cost_detail.setVisibility(View.VISIBLE);
            }
            // A blank rule URL keeps the previously stored one.
            if (!TextUtils.isEmpty(baseBean.getBase().getRuleUrl()) && !baseBean.getBase().getRuleUrl().equals("null")) {
                ruleUrl = baseBean.getBase().getRuleUrl();
            }
        }
    }

    /**
     * Everything here, including pictures and voice, is skipped unless the component list is
     * non-empty. getInfo must then be non-null.
     */
    private void fillDetailInfo(JobDetailBean baseBean) {
        if (baseBean.getDetail() != null && baseBean.getDetail().getComponents() != null && baseBean.getDetail().getComponents().size() > 0) {
            if (!TextUtils.isEmpty(baseBean.getDetail().getInfo().getAddr()) && !baseBean.getDetail().getInfo().getAddr().equals("null")) {
                addr = baseBean.getDetail().getInfo().getAddr();
            }
            for (int i = 0; i < baseBean.getDetail().getComponents().size(); i++) {
                // Rows are only ever made visible, never hidden, so a row shown by an earlier load
                // stays visible. Keys with empty cases and unknown keys show nothing.
                switch (baseBean.getDetail().getComponents().get(i)) {
                    case "JOB_COMPONENT_ADDR":
                        ll_address.setVisibility(View.VISIBLE);
                        addr_tv.setText(baseBean.getDetail().getInfo().getAddr());
                        break;
                    case "JOB_COMPONENT_BUSISUB":

                        break;
                    case "JOB_COMPONENT_CONTENT":
                        ll_content.setVisibility(View.VISIBLE);
                        content_tv.setText(baseBean.getDetail().getInfo().getContent());
                        break;
                    case "JOB_COMPONENT_EMERGENCYLEVEL":
                        ll_emergency.setVisibility(View.VISIBLE);
                        emergencyLevel_tv.setText(baseBean.getDetail().getInfo().getEmergencyLevel());
                        break;
                    case "JOB_COMPONENT_FAULTTYPE":
                        ll_faultType.setVisibility(View.VISIBLE);
                        faultType_tv.setText(baseBean.getDetail().getInfo().getFaultType());
                        break;
                    case "JOB_COMPONENT_ROOM":

                        break;
                    case "JOB_COMPONENT_SELECTSTAFF":

                        break;
                    case "JOB_COMPONENT_VISITDATE":
                        ll_indoor.setVisibility(View.VISIBLE);
                        indoor_tv.setText(baseBean.getDetail().getInfo().getTimeStr());
                        break;
                }
            }
            // photoUrls gets its own copy of the list, the count text uses its size, and only the
            // first picture is loaded into img_iv.
            if (baseBean.getDetail().getInfo().getPicList() != null && baseBean.getDetail().getInfo().getPicList().size() > 0) {
                ll_img.setVisibility(View.VISIBLE);
                photoUrls = new ArrayList<String>();
                photoUrls.addAll(baseBean.getDetail().getInfo().getPicList());
                photoCount_tv.setText("共" + baseBean.getDetail().getInfo().getPicList().size() + "张,点击可查看");
                Glide.with(this).load(baseBean.getDetail().getInfo().getPicList().get(0)).l().a(R.mipmap.camera).into(img_iv);
            }
            // The voice row appears only for a URL that is not null, "null" or empty. setVoice
            // replaces the click listener on each load.
            if (baseBean.getDetail().getInfo().getVoiceUrl() != null && !baseBean.getDetail().getInfo().getVoiceUrl().equals("null") && !baseBean.getDetail().getInfo().getVoiceUrl().equals("")) {
                ll_wav.setVisibility(View.VISIBLE);
                final String url = baseBean.getDetail().getInfo().getVoiceUrl();
                setVoice(baseBean.getDetail().getInfo().getVoiceTime(), url);

            }
        }
    }

    /**
     * Flattens the process into timeline rows: each step gives one row followed by one row per
     * sub-node. Node types are 0 for a step without children, 1 for a step with children, 2 for a
     * middle child and 3 for the last child; a step with three sub-nodes yields 1, 2, 2, 3.
     */
    private void fillProcess(JobDetailBean baseBean) {
        List<ProcessBean> items = baseBean.getProcess();
        // A null or empty process list leaves trackItems untouched; resetData clears it beforehand
        // when a reload follows an operation.
        if (items != null && items.size() > 0) {
            trackItems.clear();
            for (int i = 0; i < items.size(); i++) {
                ProcessBean processBean = items.get(i);
                JobTrackBean jobTrackBean = new JobTrackBean();
                // getIsDeal must be non-null. For a pending step, every "待" is removed from the
                // state and one is prefixed before the waiting name: name "N" and state "待X" give
                // "待NX".
                if (processBean.getIsDeal().equals("1")) {
                    String state = processBean.getState().replace("待", "");
                    jobTrackBean.setContent("待" + processBean.getWaitDealName() + state);
                } else {
                    // A finished step reads dealer name, a space and the state; null parts appear
                    // as the text "null".
                    jobTrackBean.setContent(processBean.getDealName() + " " + processBean.getState());
                }
                if (processBean.getNodeName() != null && !processBean.getNodeName().equals("") && !processBean.getNodeName().equals("null"))
                    jobTrackBean.setNodeName(processBean.getNodeName());
                if (processBean.getNote() != null && !processBean.getNote().equals("") && !processBean.getNote().equals("null"))
                    jobTrackBean.setTips(processBean.getNote());
                if (processBean.getTime() != null && !processBean.getTime().equals("") && !processBean.getTime().equals("null"))
                    jobTrackBean.setTime(processBean.getTime());
                if (processBean.getPicList() != null && processBean.getPicList().size() > 0)
                    jobTrackBean.setPicList(processBean.getPicList());
                // The step's node type is decided before its children are appended, so type 1
                // always comes right before its sub-node rows.
                if (processBean.getSubNodeList() != null && processBean.getSubNodeList().size() > 0)
                    jobTrackBean.setNodeType(1);
                else jobTrackBean.setNodeType(0);
                trackItems.add(jobTrackBean);

                if (processBean.getSubNodeList() != null && processBean.getSubNodeList().size() > 0) {
                    for (int j = 0; j < processBean.getSubNodeList().size(); j++) {
                        SubNodeBean subNodeBean = processBean.getSubNodeList().get(j);
                        JobTrackBean jobTrackBean1 = new JobTrackBean();
                        // A non-empty sub-node type must be numeric; other text throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(subNodeBean.getType()))
                            jobTrackBean1.setStateType(Integer.parseInt(subNodeBean.getType()));
                        if (subNodeBean.getState() != null && !subNodeBean.getState().equals("") && !subNodeBean.getState().equals("null"))
                            jobTrackBean1.setNodeName(subNodeBean.getState());
                        if (subNodeBean.getContent() != null && !subNodeBean.getContent().equals("") && !subNodeBean.getContent().equals("null"))
                            jobTrackBean1.setContent(subNodeBean.getContent());
                        if (subNodeBean.getDate() != null && !subNodeBean.getDate().equals("") && !subNodeBean.getDate().equals("null"))
                            jobTrackBean1.setTime(subNodeBean.getDate());
                        if (subNodeBean.getNote() != null && !subNodeBean.getNote().equals("") && !subNodeBean.getNote().equals("null"))
                            jobTrackBean1.setTips(subNodeBean.getNote());
                        // Only the final sub-node of a step gets type 3.
                        if (j == processBean.getSubNodeList().size() - 1) {
                            jobTrackBean1.setNodeType(3);
                        } else
                            jobTrackBean1.setNodeType(2);
                        trackItems.add(jobTrackBean1);
                    }
                }
            }
        }
    }

    /**
     * The two special keys are taken out of the list before the action button is sized. The j--
     * after each removal re-checks the element that moved into slot j.
     */
    private void fillButtons(JobDetailBean baseBean) {
        if (baseBean.getBtn() != null && baseBean.getBtn().size() > 0) {
            btns = baseBean.getBtn();
            for (int j = 0; j < btns.size(); j++) {
                // Example: [WRITEDOWN, DEAL, CHARGE] removes index 0, re-checks DEAL at index 0,
                // then removes CHARGE at index 1, leaving [DEAL]. The list returned by getBtn must
                // support removal.
                if (btns.get(j).getKey().equals("JOB_BTN_WRITEDOWN")) {
                    tv_zhuiji.setVisibility(View.VISIBLE);
                    btns.remove(j);
                    j--;
                } else if (btns.get(j).getKey().equals("JOB_BTN_CHARGE")) {
                    showPayDialog = "show";
                    btns.remove(j);
                    j--;
                }
            }
            // One action shows its own name, several show the generic label and open the sheet,
            // and none hides the button.
            if (btns.size() == 1) {
                bt_op.setText(btns.get(0).getName());
                bt_op.setVisibility(View.VISIBLE);
            } else if (btns.size() > 1) {
                bt_op.setText("操作");
                bt_op.setVisibility(View.VISIBLE);
            } else {
                bt_op.setVisibility(View.GONE);
            }
        } else {
            // With no buttons, btns keeps its previous contents, which resetData may already have
            // cleared.
            bt_op.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOperateSuccess(final String msg, final String op) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().c(new BaseEvent(Event.JOB_STATE));
                showToast(msg);
                if (op.equals("JOB_BTN_WRITEDOWN") || op.equals("JOB_BTN_SUP") || op.equals("JOB_BTN_END") || op.equals("JOB_BTN_REDISPATCH") ||
                        op.equals("JOB_BTN_CANCEL_HANG") || op.equals("JOB_BTN_CANCEL") || op.equals("JOB_BTN_CANCEL") || op.equals("JOB_BTN_CLOSE")) {
                    resetData();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Clears the local lists so stale rows, actions and pictures cannot be used before the reload.
     * The reload reuses params, including the last operation's type and note.
     */
    private void resetData() {
        if (trackItems != null)
            trackItems.clear();
        if (btns != null)
            btns.clear();
        if (photoUrls != null)
            photoUrls.clear();
        ((JobDetailPresenter) presenter).loadJobDetail(params);
    }

    @Override
    public void onReceiveSuccess(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().c(new BaseEvent(Event.JOB_STATE));
                showToast(msg);
                resetData();
            }
        });
    }

    /**
     * 打开图片查看器
     *
     * @param position
     * @param urls2
     */
    protected void openImagePager(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(JobDetailActivity.this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    /**
     * Each call creates its own play state for one clip. A tap first resets every known animation
     * and starts this one, then either stops playback or restarts the shared AudioPlayer with this
     * URL.
     */
    public void setVoice(String voiceTime, final String v) {
        final AudioPlayState audioPlayState = new AudioPlayState();
        iea_tv_voicetime1.setText(voiceTime);
        final LinearLayout singer = iea_ll_singer;
        iea_iv_voiceLine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v2) {
                audioPlayState.setClicked(true);
                // The singer view's background drawable is the animation; registerAnimation stops
                // all tracked ones, including this, before it is started again.
                final AnimationDrawable drawable = (AnimationDrawable) singer.getBackground();
                registerAnimation(drawable);
                drawable.start();
                // The tap that stops playback starts the animation and stops it right away,
                // returning to frame 0.
                if (audioPlayState.isPlaying()) {
                    audioPlayState.setPlaying(false);
                    AudioPlayer.stop();
                    drawable.stop();
                    drawable.selectDrawable(0);

                } else {
                    audioPlayState.setPlaying(true);
                    // Any other clip still playing through the shared AudioPlayer is stopped
                    // before this URL starts.
                    AudioPlayer.stop();
                    AudioPlayer.play(v, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer arg0) {
                            audioPlayState.setPlaying(false);
                            // When playback ends on its own, the state is cleared so the next tap
                            // plays again.
                            drawable.selectDrawable(0);//第一帧，静止时第一个状态
                            drawable.stop();
                        }
                    });
                }
            }
        });
    }

    /**
     * The list is checked for this drawable before adding, so each drawable appears once. All are
     * stopped on frame 0 so at most one animates at a time.
     */
    private void registerAnimation(AnimationDrawable drawable) {
        if (!animationDrawables.contains(drawable)) {
            animationDrawables.add(drawable);
        }

        for (AnimationDrawable adra : animationDrawables) {
            adra.selectDrawable(0);
            adra.stop();
        }
    }

    /**
     * Only types 2 and 3 open a screen on confirm; any other type just closes the dialog. Cancel
     * only dismisses.
     */
    private void showConfirmDialog(final int type, final String op, String msg) {
        dialogBuilder = new DialogUtils.Builder(this);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A failure to start the screen, such as an unregistered activity, is printed and
                // not rethrown, so the detail screen stays usable.
                try {
                    if (type == 2) {
                        Intent intent = new Intent(JobDetailActivity.this, BackJobActivity.class);
                        intent.putExtra("jobId", jobId);
                        startActivity(intent);
                    } else if (type == 3) {
                        Intent intent = new Intent(JobDetailActivity.this, ApplyJobHang.class);
                        intent.putExtra("jobId", jobId);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.create().show();
    }

    private void showOpDialog() {
        // show() runs before the window is changed so the custom view replaces the dialog's
        // default content. The window is then made full screen, transparent and bottom-aligned.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(this, R.layout.activity_jobop_list, null);
        initOpDialog(view, dialog);
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom); // 添加动画
        window.setGravity(Gravity.BOTTOM);
    }

    private void initOpDialog(View view, final AlertDialog dialog) {
        // A new adapter is built from btns each time the sheet opens, so it always reflects the
        // current action list.
        opAdapter = new JobOpAdapter(this, btns);
        setOpItemListener(dialog);
        RecyclerView op_rv = view.findViewById(R.id.op_rv);
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        RelativeLayout rl_op = (RelativeLayout) view.findViewById(R.id.rl_op);
        final LinearLayout ll_op = (LinearLayout) view.findViewById(R.id.ll_op);
        // The full-screen root closes the sheet when a touch is released above the panel's top
        // edge: a panel top of 900 and a release at y 400 dismisses it. Returning true consumes
        // every touch on the root.
        rl_op.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                int h = ll_op.getTop();
                int y = (int) ev.getY();
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    if (y < h) {
                        dialog.dismiss();
                    }
                }
                return true;
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        op_rv.setLayoutManager(layoutManager);
        op_rv.a(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        op_rv.setLayoutManager(layoutManager);
        op_rv.setAdapter(opAdapter);
    }


    /**
     * Only taps on the row's LLCHOOSE view act. The position indexes btns, the same list the
     * adapter was built from.
     */
    private void setOpItemListener(final AlertDialog dialog) {
        if (opAdapter == null)
            return;
        opAdapter.setOnOpClickListener(new JobOpAdapter.OnOpClickListener() {
            @Override
            public void onOpClick(View v, JobOpAdapter.ViewName viewName, int position) {
                if (viewName == JobOpAdapter.ViewName.LLCHOOSE) {
                    UserBean userBean = App.getInstance().getUserBean();
                    // This mirrors the single-button switch in initListener, with no default case;
                    // unknown keys just close the sheet.
                    switch (btns.get(position).getKey()) {
                        case "JOB_BTN_DISPATCH":
                            Intent intent0 = new Intent(JobDetailActivity.this, WorkGroupActivity.class);
                            intent0.putExtra("jobId", jobId);
                            intent0.putExtra("type", WorkOrderDispatchTypeEm.Dispatch.getValue());
                            startActivity(intent0);
                            break;
                        case "JOB_BTN_TRANSFER":
                            Intent intent3 = new Intent(JobDetailActivity.this, WorkGroupActivity.class);
                            intent3.putExtra("jobId", jobId);
                            intent3.putExtra("type", WorkOrderDispatchTypeEm.Transfer.getValue());
                            startActivity(intent3);
                            break;
                        case "JOB_BTN_RECEIVE":
                            if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                params.put("punitId", punitId);
                            }else{
                                params.put("punitId", userBean.getPunitId());
                            }
                            params.put("pmuid", userBean.getPmuid());
                            params.put("jobId", jobId);
                            receivePresenter.receiveJob(params);
                            break;
                        case "JOB_BTN_DEAL":
                            Intent intent = new Intent(JobDetailActivity.this, CompleteJobActivity.class);
                            intent.putExtra("jobId", jobId);
                            intent.putExtra("writeTime", writeTime);
                            intent.putExtra("jobNo", jobNo);
                            if (!TextUtils.isEmpty(phoneNum)) {
                                intent.putExtra("phoneNum", phoneNum);
                            }
                            if (!TextUtils.isEmpty(writeperson_tv.getText().toString()) && !writeperson_tv.getText().equals("null")) {
                                intent.putExtra("writeperson", writeperson_tv.getText().toString());
                            }
                            if (!TextUtils.isEmpty(addr) && !addr.equals("null")) {
                                intent.putExtra("addr", addr);
                            }
                            if (!TextUtils.isEmpty(ruleUrl) && !ruleUrl.equals("null")) {
                                intent.putExtra("ruleUrl", ruleUrl);
                            }
                            if (!TextUtils.isEmpty(showPayDialog)) {
                                intent.putExtra("showPayDialog", showPayDialog);
                            }
                            startActivity(intent);
                            break;
                        case "JOB_BTN_APPLY_HANG":
                            showConfirmDialog(3, "JOB_BTN_APPLY_HANG", "申请挂起操作成功后工单将暂停，\n若申请失败，则需继续处理工单，是否确认申请？");
                            break;
                        case "JOB_BTN_BACK":
                            showConfirmDialog(2, "JOB_BTN_BACK", "申请回退操作会纳入返单报表统计，回退后的工单将重新派单，是否确认操作？");
                            break;
                        case "JOB_BTN_CHECK":
                            Intent intent2 = new Intent(JobDetailActivity.this, CheckJobActivity.class);
                            intent2.putExtra("jobId", jobId);
                            intent2.putExtra("checkType", "0");
                            startActivity(intent2);
                            break;
                        case "JOB_BTN_EVALUATE":
                            showCommentDialog();
                            bt_op.setVisibility(View.GONE);
                            break;
                        case "JOB_BTN_CLOSE":
                            if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                params.put("punitId", punitId);
                            }else{
                                params.put("punitId", userBean.getPunitId());
                            }
                            params.put("pmuid", userBean.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "8");
                            operatePresenter.setOperation("JOB_BTN_CLOSE");
                            operatePresenter.operate(params);
                            break;
                        case "JOB_BTN_END":
                            if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                params.put("punitId", punitId);
                            }else{
                                params.put("punitId", userBean.getPunitId());
                            }
                            params.put("pmuid", userBean.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "5");
                            operatePresenter.setOperation("JOB_BTN_END");
                            operatePresenter.operate(params);
                            break;
                        case "JOB_BTN_REDISPATCH":
                            if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                params.put("punitId", punitId);
                            }else{
                                params.put("punitId", userBean.getPunitId());
                            }
                            params.put("pmuid", userBean.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "6");
                            operatePresenter.setOperation("JOB_BTN_REDISPATCH");
                            operatePresenter.operate(params);
                            break;
                        case "JOB_BTN_CHECK_HANG":
                            Intent intent4 = new Intent(JobDetailActivity.this, CheckJobActivity.class);
                            intent4.putExtra("jobId", jobId);
                            intent4.putExtra("checkType", "1");
                            startActivity(intent4);
                            break;
                        case "JOB_BTN_CANCEL_HANG":
                            if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                params.put("punitId", punitId);
                            }else{
                                params.put("punitId", userBean.getPunitId());
                            }
                            params.put("pmuid", userBean.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "4");
                            operatePresenter.setOperation("JOB_BTN_CANCEL_HANG");
                            operatePresenter.operate(params);
                            break;
                        case "JOB_BTN_SUP":
                            //督办
                            pendingOp = "JOB_BTN_SUP";
                            showRemarkDialog();

                            bt_op.setVisibility(View.GONE);
                            break;
                        case "JOB_BTN_CANCEL":
                            if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                                params.put("punitId", punitId);
                            }else{
                                params.put("punitId", userBean.getPunitId());
                            }
                            params.put("pmuid", userBean.getPmuid());
                            params.put("jobId", jobId);
                            params.put("type", "7");
                            operatePresenter.setOperation("JOB_BTN_CANCEL");
                            operatePresenter.operate(params);
                            break;
                    }
                    // The sheet closes after every choice, while any confirm, remark or rating
                    // dialog opened above stays on screen.
                    dialog.dismiss();

                }
            }
        });
    }

    /**
     * 评价
     */
    private void showCommentDialog() {
        // The rating dialog is a bottom-aligned AlertDialog with a custom view; the button is
        // restored by the dismiss listener whether the user submits or cancels.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(this, R.layout.activity_job_comment, null);
        EditText edittext = (EditText) view.findViewById(R.id.repair_edit);
        // Clearing these flags lets the EditText in a custom AlertDialog window receive the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        window.setContentView(view);
        initCommentDialog(dialog, view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        // The 200 ms delay lets the dialog window attach before the field takes focus and the
        // keyboard is toggled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                edittext.requestFocus();
                InputMethodManager imm = (InputMethodManager) edittext.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                bt_op.setVisibility(View.VISIBLE);
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Submit builds its own map instead of params, so the level and note keys never leak into
     * later detail loads.
     */
    private void initCommentDialog(final AlertDialog dialog, View view) {
        final EditText repairEdit = (EditText) view.findViewById(R.id.repair_edit);
        TextView bt_home_commit = (TextView) view.findViewById(R.id.bt_home_commit);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        CustomRatingBar rc_rating = view.findViewById(R.id.rc_rating);

        bt_home_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Map<String, String> jobMap = new HashMap<String, String>();
                UserBean userBean = App.getInstance().getUserBean();
                if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                    jobMap.put("punitId", punitId);
                }else{
                    jobMap.put("punitId", userBean.getPunitId());
                }
                jobMap.put("pmuid", userBean.getPmuid());
                jobMap.put("jobId", jobId);
                // The rating goes as a decimal string: four stars gives "4", and no star tap sends
                // the stored level, 5 at first.
                jobMap.put("level", ratingLevel + "");
                jobMap.put("note", repairEdit.getText().toString().trim());
                ((JobDetailPresenter) presenter).loadJobDetail(jobMap);
                evaluatePresenter.evaluateJob(jobMap);
                dialog.dismiss();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        rc_rating.setOnStarClickListener(new CustomRatingBar.OnStarClickListener() {
            @Override
            public void onStarClick(int ratingNum) {
                ratingLevel = ratingNum;
            }
        });
    }

    /**
     * 评价工单成功
     */
    @Override
    public void onEvaluateSuccess(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().c(new BaseEvent(Event.JOB_STATE));
                resetData();
                showToast(msg);
            }
        });
    }

    /**
     * 评价工单失败
     */
    @Override
    public void onSubmitError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(msg);
            }
        });
    }

    /**
     * Confirm sends the write-down request with type "1" or the supervise request with type "0",
     * both with the remark as "note". Cancel only shows the action button again.
     */
    private void showRemarkDialog() {
        DialogHelper.showInputDialog(this, new DialogHelper.RemarkCallback() {
            @Override
            public void onConfirm(String remark) {
                UserBean userBean = App.getInstance().getUserBean();
                if (pendingOp.equals("JOB_BTN_WRITEDOWN")) {
                    if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                        params.put("punitId", punitId);
                    }else{
                        params.put("punitId", userBean.getPunitId());
                    }
                    params.put("pmuid", userBean.getPmuid());
                    params.put("jobId", jobId);
                    params.put("type", "1");
                    params.put("note", remark);
                    operatePresenter.setOperation("JOB_BTN_WRITEDOWN");
                    operatePresenter.operate(params);
                } else if (pendingOp.equals("JOB_BTN_SUP")) {
                    if (!TextUtils.isEmpty(punitId)&&!punitId.equals(userBean.getPunitId())){
                        params.put("punitId", punitId);
                    }else{
                        params.put("punitId", userBean.getPunitId());
                    }
                    params.put("pmuid", userBean.getPmuid());
                    params.put("jobId", jobId);
                    params.put("type", "0");
                    params.put("note", remark);
                    operatePresenter.setOperation("JOB_BTN_SUP");
                    operatePresenter.operate(params);
                }
            }

            @Override
            public void onCancel() {
                bt_op.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    protected void eventBus(BaseEvent event) {
        switch (event.getEvent()) {
            case ACTIVITY_FINISH:
                finish();
                break;
        }
    }

    @Override
    public void onPunitsLoaded(final List<Punit> punits) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (punits.size() > 0) {
                    LogUtils.debug("punits pushUnitId = " + punitId);
                    UserBean userBean ;
                    for (int i = 0; i < punits.size(); i++) {
                        LogUtils.debug("punits punitid =  " + punits.get(i).getPunitId());
                        // Every unit in the list must have a non-null id, since equals is called
                        // on it.
                        if (punits.get(i).getPunitId().equals(punitId)){
                            if (!TextUtils.isEmpty(punits.get(i).getUnitName())){
                                HashMap<String,String> pdMap = new HashMap<String,String>();
                                userBean = App.getInstance().getUserBean();
                                if(userBean != null){
                                    pdMap.put("punitId", punitId);
                                    pdMap.put("pmuid", userBean.getPmuid());
                                    punitPresenter.switchPunit(pdMap);
                                }
                                savePunit(punits.get(i).getUnitName(), punitId, punits.get(i).getAddr());
                                loadGuards();
                            }
                            break;
                        }
                    }
                }
            }
        });
    }
    /**
     * Writes the unit into the in-memory user and persists it with greenDAO's update. From here on
     * the user's punitId equals the Intent's, so the cross-unit checks fall to their else branches
     * with the same id.
     */
    private void savePunit(String punitName, String punitId, String punitAddr){
        UserBean userBean = App.getInstance().getUserBean();
        userBean.setPunitName(punitName);
        userBean.setPunitId(punitId);
        userBean.setPunitAddr(punitAddr);
        App.getInstance().getDaoSession().getUserBeanDao().update(userBean);
    }
    /**
     * Runs after savePunit, so it reads the newly saved unit from the user. The presenter is
     * created here if parseIntent did not create it.
     */
    private void loadGuards(){
        if (guardPresenter == null) {
            guardPresenter = new GuardPresenter(this,this);
        }
        Map<String,String> guardParams = new HashMap<>();
        UserBean userBean = App.getInstance().getUserBean();
        guardParams.put("punitId", userBean.getPunitId());
        guardParams.put("sns", "");
        guardParams.put("isAll", "1");
        guardParams.put("pmuid", userBean.getPmuid());
        guardPresenter.getGuards(guardParams);
    }
    @Override
    public void onGuardsLoaded(List<GuardBean> data) {
        LogUtils.debug("sucGuard ------------------------------- > ");
        if(data != null && data.size()>0){
            GuardBeanDao dao = App.getInstance().getDaoSession().getGuardBeanDao();
            dao.deleteAll();
            for (GuardBean g :data){
                LogUtils.debug("门禁设备名称 ----- > "+g.getDcName()+"  门禁SN -------> "+g.getSn());
                dao.insert(g);
            }
        }
    }

    @Override
    public void onLoadFailed(String error) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void onLoadingDismissed() {

    }

}
