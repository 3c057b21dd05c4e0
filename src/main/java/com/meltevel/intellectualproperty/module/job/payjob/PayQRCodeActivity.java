/*
 * Displays a QR code for a payment link and waits for the payment to be confirmed, either by a
 * poll of the fee list every three seconds or by the operator confirming in a dialog. The PayBean
 * extra supplies the link, the amount, the job id and the fee id. The photos, note and
 * fromCompleteJob extras are held until payment is seen. The paid flag, set by onFeeListLoaded or
 * onPaySuccess, lets the paid flow run only once. With fromCompleteJob set, that flow completes
 * the job through JobCompleteUploader using the params filled in loadData, and then opens
 * PayFeeSucActivity whatever the outcome; otherwise it opens PayFeeSucActivity at once. mPresenter
 * sends the manual state update, and feePresenter runs the poll.
 */
package com.meltevel.intellectualproperty.module.job.payjob;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.job.PeldaLinListBean;
import com.meltevel.intellectualproperty.bean.job.PayBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.manager.ActivityStack;
import com.meltevel.intellectualproperty.module.job.jobdeal.CompleteJobActivity;
import com.meltevel.intellectualproperty.module.job.jobdeal.JobCompleteUploader;
import com.meltevel.intellectualproperty.module.job.jobdeal.JobDealView;
import com.meltevel.intellectualproperty.module.job.jobdeal.JobDetailActivity;
import com.meltevel.intellectualproperty.utils.QRCodeUtils;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayQRCodeActivity extends BaseMvpActivity implements JobDealView, PeldaLinDetailView, PayCallback {

    private ImageView backIcon;
    private ImageView qrCodeView;
    private TextView payMoneyView;
    private TextView commitView;
    private PayBean payBean;
    private LoadingDialog loadingDialog;
    private JobCompleteUploader payUploader;
    /**
     * Stays null when the "photos" extra is absent, and submitPayment then passes a null
     * photoFiles list.
     */
    private ArrayList<String> photoPaths = null;
    private List<File> photoFiles = null;
    private String note = "";
    /**
     * Any non-empty value selects the job-completion path; the content itself is never checked.
     */
    private String fromCompleteJob = "";
    private Dialog payDialog;
    /**
     * Set when payment is first reported, by a poll or by the dialog's confirmation, so that a
     * poll still in flight or a second report does not run the paid flow again.
     */
    private boolean paid = false;

    /**
     * params is the completeJob request: loadData puts user and job ids in it, and the paid flow
     * adds the note. feeParams is the poll request.
     */
    private Map<String, String> params = new HashMap<>();
    private Map<String, String> feeParams = new HashMap<>();

    /**
     * Kept apart from mPresenter, which initPresenter sets to a PayPresenter, so that polling and
     * the pay-state update each have their own presenter.
     */
    private PeldaLinPresenter feePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payqrcode;
    }

    @Override
    public void initView() {
        setTitleText("扫码收款");

        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        payMoneyView = (TextView) findViewById(R.id.pay_money);
        commitView = (TextView) findViewById(R.id.commit_tv);
        backIcon = (ImageView) findViewById(R.id.title_left_iv);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();

        // The QR code and the amount are shown only when the extra is present.
        if (intent != null && intent.hasExtra("payBean")) {
            payBean = (PayBean) intent.getSerializableExtra("payBean");

            // The same value is passed as width and height, so the requested code is square.
            int width = SizeUtils.dp2px(280.0F);
            Bitmap bitmap = QRCodeUtils.createQRCode(payBean.getPayUrl(), width, width);
            qrCodeView.setImageBitmap(bitmap);
            payMoneyView.setText("收费:¥" + payBean.getMoney());
        }

        if (intent.hasExtra("photos")) {
            photoPaths = intent.getStringArrayListExtra("photos");
        }
        if (intent.hasExtra("note")) {
            note = intent.getStringExtra("note");
        }
        if (intent.hasExtra("fromCompleteJob")) {
            fromCompleteJob = intent.getStringExtra("fromCompleteJob");
        }

        feePresenter = new PeldaLinPresenter(this, this);
        UserBean userBean = App.getInstance().getUserBean();
        // Without a logged-in user feeParams stays empty, yet polling below still starts and sends
        // that empty request.
        if (userBean != null) {
            feeParams.put("punitId", userBean.getPunitId());
            feeParams.put("jobId", payBean.getJobId());
        }

        //开始轮询
        handler.postDelayed(pollTask, 3000);

    }

    @Override
    protected BasePresenter initPresenter() {
        // createPresenter returns a PayPresenter, which is why the dialog can cast mPresenter to
        // PayPresenter.
        return createPresenter();
    }

    @Override
    public void initListener() {

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPayDialog();
            }
        });

        //待支付费用明细
        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayQRCodeActivity.this, PeldaLinDetailsActivity.class);
                intent.putExtra("jobId", payBean.getJobId());
                startActivity(intent);
            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.getInstance().finishActivity(CompleteJobActivity.class);
                ActivityStack.getInstance().finishActivity(JobDetailActivity.class);
                ActivityStack.getInstance().finishActivity(PaySheetActivity.class);
                finish();
            }
        });
    }

    private void showPayDialog() {
        // The dialog object is created once and reused, but each show inflates a fresh content
        // view and binds new listeners to it.
        if (payDialog == null) {
            payDialog = new Dialog(this, R.style.CustomDialogStyle);
        }
        payDialog.show();
        Window window = payDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = View.inflate(this, R.layout.pay_dialog, null);
        // The width is 800 raw pixels, not dp, so the share of the screen it takes varies with the
        // device's density.
        window.setLayout(800, RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setContentView(inflate);

        TextView commit = (TextView) inflate.findViewById(R.id.stairs_floor_bt);
        TextView cancel = (TextView) inflate.findViewById(R.id.stairs_floor_cancle);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Further polls are stopped here; a poll already in flight is ignored through paid.
                handler.removeCallbacks(pollTask);

                // This local map hides the field of the same name, so the completion request in
                // params is left untouched.
                Map<String, String> params = new HashMap<>();
                UserBean userBean = App.getInstance().getUserBean();
                params.put("punitId", userBean.getPunitId());
                params.put("pmuid", userBean.getPmuid());
                params.put("feeId", payBean.getFeeId());
                params.put("payType", "0");
                ((PayPresenter) mPresenter).updatePayState(params);
                payDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();
            }
        });
    }

    /**
     * This one method serves every implemented view interface that declares onFailure, including
     * PeldaLinDetailView used by the poll. A failed poll therefore shows this toast as well.
     */
    @Override
    public void onFailure(String msg) {
        showToast("更改订单状态失败,请重试");
    }

    @Override
    public void onPaySuccess() {
        // Repeated reports are dropped here. Unlike the poll path, this path posts no JOB_STATE
        // event before branching.
        if (paid) return;
        paid = true;
        if (!TextUtils.isEmpty(fromCompleteJob)) {
            // this is passed as the JobDealView; onCompleteSuccess and onCompleteFailed both end
            // in jumpToPaySuccess.
            payUploader = new JobCompleteUploader(this, this);
            // The note is added to the ids that loadData already put in params.
            params.put("note", note);

            showLoading("正在更新...");
            submitPayment();
        } else {
            jumpToPaySuccess();
        }
    }

    private void jumpToPaySuccess() {
        // This screen is not finished here; the back icon of PayFeeSucActivity later closes it
        // through ActivityStack.
        Intent intent = new Intent(this, PayFeeSucActivity.class);
        intent.putExtra("jobId", payBean.getJobId());
        startActivity(intent);
    }

    protected PayPresenter createPresenter() {
        return new PayPresenter(this, this);
    }

    @Override
    protected void loadData() {

        UserBean userBean = App.getInstance().getUserBean();

        params.put("punitId", userBean.getPunitId());
        params.put("pmuid", userBean.getPmuid());
        params.put("jobId", payBean.getJobId());
    }

    @Override
    public void onCompleteSuccess() {

        dismissLoading();

        // Listeners on the event bus are told the job state changed; the poll path has already
        // posted the same event once.
        EventBus.getDefault().post(new BaseEvent(Event.JOB_STATE));
        jumpToPaySuccess();
    }

    @Override
    public void onCompleteFailed(String msg) {
        // A failed completion still leads to the success screen and shows no message.
        dismissLoading();
        jumpToPaySuccess();

    }

    private void submitPayment() {
        // Each stored path becomes a File, e.g. two paths give a list of two Files. With no
        // photos, photoFiles keeps its earlier value, null unless set before, and both branches
        // then make the same call.
        if (photoPaths != null && photoPaths.size() > 0) {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < photoPaths.size(); i++) {
                files.add(new File(photoPaths.get(i)));
            }
            photoFiles = files;

            payUploader.completeJob(params, photoFiles, null);
        } else {
            payUploader.completeJob(params, photoFiles, null);
        }
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // The text is set before the show check, so a dialog that is already showing gets the new
        // text too.
        loadingDialog.setLoadingText(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {

        // Posting to the UI thread lets this be called from a callback on another thread. Nulling
        // the field makes the next showLoading create a new dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.close();
                    loadingDialog = null;
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * pollTask runs on that thread.
     */
    Handler handler = new Handler();

    Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Each run sends a request and schedules the next one without waiting for the reply,
            // so replies can arrive after payment is seen; paid filters those out.
            feePresenter.loadPeldaLin(feeParams);
            // Poll every 3 seconds
            handler.postDelayed(this, 3000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops future polls only; a request already sent can still call back afterwards.
        handler.removeCallbacks(pollTask);
    }

    @Override
    public void onFeeListLoaded(PeldaLinListBean bean) {
        // Only the first detail entry's payState counts. Empty or "0" keeps polling, "1" with paid
        // still false starts the paid flow, and any other value is ignored while polling goes on.
        if (bean != null && bean.getDetail().size() > 0) {
            String payState = bean.getDetail().get(0).getPayState();

            //未支付
            if (TextUtils.isEmpty(payState) || payState.equals("0")) {
                return;
            } else {
                if (!TextUtils.isEmpty(payState) && payState.equals("1") && !paid) {
                    //已支付
                    paid = true;
                    EventBus.getDefault().post(new BaseEvent(Event.JOB_STATE));
                    // Polling is removed before completion starts, and paid keeps the flow to one run.
                    handler.removeCallbacks(pollTask);

                    if (!TextUtils.isEmpty(fromCompleteJob)) {
                        payUploader = new JobCompleteUploader(this, this);
                        params.put("note", note);

                        showLoading("正在更新...");
                        submitPayment();
                    } else {
                        jumpToPaySuccess();
                    }
                }
            }
        }
    }
}
