/*
 * Shows a payment QR code built from the PayBean passed in the intent, then waits to learn that
 * the fee was paid, in one of two ways. A Runnable on handler asks PayStatePresenter for the job's
 * fee list every 3000 ms, and a confirm dialog lets the user report payment through
 * presenter.updatePayState. The paid flag lets only the first report run the follow-up. That
 * follow-up either uploads the note and photos with NoteUploadPresenter when fromCompleteJob is
 * set, or opens the fee success screen. Polling stops on a paid poll, on confirmation, or in
 * onDestroy.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.ui.dialog.LoadingDialogUtil;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.job.PeldaLinDetailBean;
import com.meltevel.intellectualproperty.bean.job.PeldaLinListBean;
import com.meltevel.intellectualproperty.bean.job.PayBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.job.presenter.NoteUploadPresenter;
import com.meltevel.intellectualproperty.mvp.job.presenter.PayStatePresenter;
import com.meltevel.intellectualproperty.mvp.job.presenter.PayQRCodePresenter;
import com.meltevel.intellectualproperty.mvp.job.view.PeldaLinListView;
import com.meltevel.intellectualproperty.mvp.job.view.PayStateView;
import com.meltevel.intellectualproperty.mvp.job.view.PayQRCodeView;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.utils.QrCodeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Job/PayQRCode")
public class PayQRCodeActivity extends BaseMvpActivity<PayQRCodeView, PayQRCodePresenter, BaseEvent> implements PayQRCodeView, PeldaLinListView,PayStateView {

    private ImageView qrCodeImage;
    private TextView payMoneyText;
    private TextView commitText;
    private Dialog payDialog;
    private PayBean payBean;
    private NoteUploadPresenter noteUploadPresenter; //上传图片的时候会用到
    private PayStatePresenter payStatePresenter; //轮询是否支付结束
    /**
     * Paths from the "photos" extra; they become File objects only when uploadNoteAndPhotos runs.
     */
    private ArrayList<String> photoPaths = null;
    /**
     * Set only by uploadNoteAndPhotos when photoPaths has entries; otherwise it stays null and
     * goes to the upload as null.
     */
    private List<File> photoFiles = null;
    private String note = "";
    private String fromCompleteJob = "";
    /**
     * Upload request for the job: punitId, pmuid and jobId from initData2, plus note, which is
     * added just before uploadNoteAndPhotos.
     */
    private Map<String,String> submitParams = new HashMap<>();
    /**
     * punitId and jobId sent with each poll; left empty if no user is logged in.
     */
    private Map<String,String> pollParams = new HashMap<>();
    /**
     * Created with the activity on the main thread, so pollRunnable runs there, and
     * removeCallbacks on this same handler is what stops polling.
     */
    Handler handler = new Handler();
    /**
     * Set when payment is first reported, by a poll or by the dialog's confirmation, so that a
     * poll still in flight or a second report does not run the paid flow again.
     */
    private boolean paid = false;
    /**
     * Sends one poll and reposts itself 3000 ms later without waiting for the reply, so polls keep
     * going every 3 s until removeCallbacks(pollRunnable); replies arrive in onPeldaLinListLoaded.
     */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            payStatePresenter.getPeldaLinList(pollParams);
            handler.postDelayed(this,3000);
        }
    };

    @Override
    protected PayQRCodePresenter createPresenter() {
        return new PayQRCodePresenter(this,this);
    }

    @Override
    protected void initData2() {
        // payBean is only set in initData, so this needs initData to have run first.
        UserBean user = App.get().getUser();
        submitParams.put("punitId", user.getPunitId());
        submitParams.put("pmuid", user.getPmuid());
        submitParams.put("jobId", payBean.getJobId());
    }

    /**
     * Passes msg to showToast2; nothing here opens the LoadingDialogUtil dialog that
     * dismissLoading hides.
     */
    public void showLoading(final String msg) {
       showToast2(msg);
    }

    private void dismissLoading() {
        // Posted to the UI thread so presenter callbacks can call it from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogUtil.hideLoadingDialog();
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_payqrcode;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("payBean")) {
            payBean = (PayBean) intent.getSerializableExtra("payBean");
            //生成二维码
            int payCodeWidth = AutoSizeUtils.dp2px(this,220);
            Bitmap bitmap = QrCodeUtils.createQrCode(payBean.getPayUrl(),payCodeWidth,payCodeWidth);
            qrCodeImage.setImageBitmap(bitmap);
            payMoneyText.setText("收费：" + MoneyUtils.formatMoney(payBean.getMoney(),true));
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

        payStatePresenter = new PayStatePresenter(this,this);
        UserBean user = App.get().getUser();
        if (user != null) {
            pollParams.put("punitId", user.getPunitId());
            // The jobId that PaySheetActivity set on the PayBean before navigating here.
            pollParams.put("jobId", payBean.getJobId());
        }
        // The first poll runs 3000 ms after setup, not at once.
        handler.postDelayed(pollRunnable,3000);
    }

    //显示dialog--确认是否支付成功页面
    private void showPayDialog() {
        // The Dialog is kept and reused, but its content is inflated again on every show, so the
        // buttons below get fresh listeners each time.
        if (payDialog == null) {
            payDialog = new Dialog(this, R.style.CustomDialogStyle);
        }
        payDialog.show();
        Window win = payDialog.getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = View.inflate(PayQRCodeActivity.this, R.layout.pay_dialog, null);
        // Width is a fixed 800 pixels, not dp; height fits the content.
        win.setLayout(800, WindowManager.LayoutParams.WRAP_CONTENT);
        win.setContentView(v);

        TextView payBt = v.findViewById(R.id.stairs_floor_bt);
        TextView cannelBt = v.findViewById(R.id.stairs_floor_cancle);

        payBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //支付成功
                handler.removeCallbacks(pollRunnable); //停止轮询
                // With polling stopped just above, no new poll can also start the success flow;
                // one already in flight is ignored through paid.
                // This request uses its own map, not submitParams.
                Map<String,String> params = new HashMap<>();
                UserBean user = App.get().getUser();
                params.put("punitId",user.getPunitId());
                params.put("pmuid",user.getPmuid());
                // feeId comes from the PayBean that PaySheetActivity received when the sheet was
                // created.
                params.put("feeId", payBean.getFeeId());
                params.put("payType", "0");
                presenter.updatePayState(params);
                payDialog.dismiss();
            }
        });

        cannelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payDialog.dismiss();

            }
        });
    }

    @Override
    public void initListener() {
        commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击支付成功
               showPayDialog();
            }
        });

        mTitleRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/Job/FeeDetail").withString("jobId", payBean.getJobId()).navigation();
            }
        });

        // finish is overridden below, so the close button also closes the job screens under this
        // one.
        mCloseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText("扫码收款");
        qrCodeImage = (ImageView) findViewById(R.id.iv_qr_code);
        payMoneyText = (TextView) findViewById(R.id.pay_money);
        commitText = (TextView) findViewById(R.id.commit_tv);
        setTitleLeftVisibility(View.GONE);
        setCloseVisible(true);
        mCloseText.setText("返回");
    }

    /**
     * Hides the loading dialog, posts JOB_STATE and opens the success screen; unlike onSuccess it
     * does not check or set paid.
     */
    @Override
    public void onPaySuccess() {
        dismissLoading();
        EventBus.getDefault().post(new BaseEvent(Event.JOB_STATE));
        navigateToSuccess();
    }

    /**
     * Opens the fee success screen for this job; nothing here finishes this activity.
     */
    private void navigateToSuccess(){
        ARouter.getInstance().build("/Job/PayFeeSuccess").withString("jobId",payBean.getJobId()).navigation();
    }

    @Override
    public void onBackPressed() {
        // Goes through the overridden finish, so back also closes the job screens below.
        finish();
    }

    //更改订单状态失败后调用
    @Override
    public void onError(String msg) {
        showToast("更改订单状态失败,请重试");

    }
    //判断收款状态是否成功
    @Override
    public void onPeldaLinListLoaded(PeldaLinListBean data) {
        if (data != null) {
            List<PeldaLinDetailBean> list = data.getDetail();
            if (list.size() > 0) {
                PeldaLinDetailBean lastFee = list.get(0);
                String payState = lastFee.getPayState();
                if (!TextUtils.isEmpty(payState) && payState.equals("0")) {
                    //未支付
                } else if(!TextUtils.isEmpty(payState) && payState.equals("1") && !paid) {
                    //已支付
                    paid = true;
                    // paid is set before this, so a reply already in flight fails the !paid check
                    // above and is dropped.
                    EventBus.getDefault().post(new BaseEvent(Event.JOB_STATE));
                    handler.removeCallbacks(pollRunnable);
                    // A non-empty fromCompleteJob sends the note and photos to NoteUploadPresenter
                    // first; without it the success screen opens at once.
                    if (!TextUtils.isEmpty(fromCompleteJob)) {
                        noteUploadPresenter = new NoteUploadPresenter(this,this);
                        submitParams.put("note",note);
                        showLoading("正在更新...");
                        uploadNoteAndPhotos();
                    } else {
                        navigateToSuccess();
                    }
                }
            }
        }
    }

    //点击界面--支付成功后调用，转到后续界面
    @Override
    public void onSuccess() {
        // Returns at once if a poll already reported payment, so the follow-up runs only once.
        if (paid) return;
        paid = true;

        //如果是从完成工单支付的
        if (!TextUtils.isEmpty(fromCompleteJob)) {
            // Same branching as the poll path in onPeldaLinListLoaded, reached through the manual
            // confirm.
            noteUploadPresenter = new NoteUploadPresenter(this,this);
            submitParams.put("note",note);
            showLoading("正在更新...");
            uploadNoteAndPhotos();
        } else {
            navigateToSuccess();
        }
    }

    /**
     * Turns each path into a File, keeps the list in photoFiles and uploads it with submitParams;
     * with no paths it uploads photoFiles as it stands, null unless an earlier call set it.
     */
    private void uploadNoteAndPhotos() {
        if (photoPaths != null && photoPaths.size() > 0) {
            List<File> photoFiles = new ArrayList<>();
            for (int i = 0; i < photoPaths.size(); i++) {
                File file = new File(photoPaths.get(i));
                photoFiles.add(file);
            }
            this.photoFiles = photoFiles;
            noteUploadPresenter.upload(submitParams, photoFiles, null);
        } else {
            noteUploadPresenter.upload(submitParams, photoFiles, null);
        }
    }

    @Override
    public void finish() {
        // Closes CompleteJob2Activity, JobDetailActivity and PaySheetActivity before this one, so
        // leaving the QR screen by close or back returns past the whole job flow.
        ActivityUtils.finishActivity(CompleteJob2Activity.class);
        ActivityUtils.finishActivity(JobDetailActivity.class);
        ActivityUtils.finishActivity(PaySheetActivity.class);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling so pollRunnable does not keep firing after the activity is gone.
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * Same ending as onPaySuccess but without the event: hide the loading dialog, open the success
     * screen; state is not read.
     */
    @Override
    public void onPayStateChanged(String state) {
        dismissLoading();
        navigateToSuccess();
    }
}
