/*
 * Shows a QR code for the payment link in the "payBean" intent extra, along with the charge, and
 * moves on to the payment-success screen once the presenter reports back. initContent sets up the
 * title bar and the commit button, then builds the QR bitmap and calls presenter.showDetailError
 * with the job id. The commit button opens a dialog whose confirm action clears the presenter's
 * state and calls showDetail with the fee id. onActionStart and onActionDone each post a
 * PaySuccessEvent and navigate, and the navigated flag keeps that navigation to one time. finish
 * also closes the work-order complete, work-order detail and pay sheet screens on the activity
 * stack.
 */
package com.eltenor.tenement.module.job.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.job.PayBean;
import com.eltenor.tenement.databinding.ActivityPayqrcodeBinding;
import com.eltenor.tenement.module.workorder.activity.WorkOrderCompleteActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.DensityUtils;

import app.model.PaySuccessEvent;

import app.job.view.JobDetailView;
import app.job.view.JobActionView;

import org.greenrobot.eventbus.EventBus;

import app.peldalin.PayStatusPollingPresenter;

/**
 * @description:展示订单二维码
 */
@Route(path = "/App/ActivityJobPayQRCode")
public class PayQRCodeActivity extends BaseMvpActivity2<ActivityPayqrcodeBinding, JobDetailView>
        implements JobActionView {
    /**
     * Set only by showPayQRCode from the intent. Navigation, the dialog's confirm action and the
     * right title click all read it, so they depend on that method having run with a "payBean"
     * extra present.
     */
    private PayBean payBean;
    /**
     * Created on the first commit click and reused after that. onDestroy dismisses it if it is
     * still showing.
     */
    private Dialog dialog;
    /**
     * Set the first time navigateToPaySuccess runs, so later calls from either presenter callback
     * return early.
     */
    private boolean navigated;


    /**
     * 初始化监听
     */
    private void initViewListener() {
        // The commit button does not act directly; it only opens the confirmation dialog.
        viewBinding.commitTv.setOnClickListener(this::onShowDialogClick);
    }

    /**
     * 初始化界面显示
     */
    private void initViewStyle() {
        getTitleBar().setTitle("扫码收款");
        getTitleBar().setRightTitle("费用明细");
        getTitleBar().setLeftTitle("返回");
    }



    /**
     * 跳转到收款成功界面
     */
    private void navigateToPaySuccess() {
        // Both onActionStart and onActionDone lead here. The flag is set before routing, so a
        // second callback cannot open a second success screen.
        if (navigated) {
            return;
        }
        navigated = true;
        // The job id goes as a string. The finish call right after also closes the earlier
        // work-order and pay sheet screens.
        ARouter.getInstance().build("/App/ActivityJobPayFeeSuccess")
                .withString("jobId", payBean.getJobId()+"")
                .navigation();
        finish();
    }

    /**
     * 显示二维码
     */
    private void showPayQRCode() {
        // Without a "payBean" extra, the QR code, the amount and the presenter call are all
        // skipped, and payBean stays null.
        if (getIntent() == null || !getIntent().hasExtra("payBean")) {
            return;
        }
        this.payBean = (PayBean) getIntent().getSerializableExtra("payBean");
        // The bitmap is square, and both sides use the pixel size that DensityUtils.dp2px gives
        // for 220.
        int imageSize = DensityUtils.dp2px(220.0F);
        // Dark modules on a white background, so the code has plain contrast for scanning.
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .create();
        try {
            // Encodes the pay URL as a QR code. On WriterException the image view stays empty, but
            // the amount and the presenter call below still run.
            Bitmap qrBitmap = ScanUtil.buildBitmap(
                    payBean.getPayUrl(),
                    HmsScanBase.QRCODE_SCAN_TYPE,
                    imageSize,
                    imageSize,
                    options);
            viewBinding.ivQrCode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Shows the amount formatted by AppUtil.formatMoneyString with true as its second
        // argument, after a fixed label.
        viewBinding.payMoney.setText("收费："+ AppUtil.formatMoneyString(payBean.getMoney(),true));
        presenter.showDetailError(payBean.getJobId()+"");
    }

    /******************* 事件监听回调 *****************/

    /**
     * 监听显示dialog
     *
     * @param v View
     */
    private void onShowDialogClick(View v) {
        showConfirmDialog();
    }

    /**
     * 监听点击dialog确认事件
     *
     * @param view
     */
    private void onDialogConfirmClick(View view) {
        // Clears the presenter's state, then asks again with the fee id and "0". The dialog closes
        // at once, and the outcome comes back through onActionStart, onActionDone or
        // showActionError.
        presenter.clearDetail();
        presenter.showDetail(payBean.getFeeId(),"0");
        this.dialog.dismiss();
    }

    /**
     * 监听点击dialog取消事件
     *
     * @param view
     */
    private void onDialogCancelClick(View view) {
        this.dialog.dismiss();
    }


    /**
     * 显示更改订单状态确认对话框
     */
    private void showConfirmDialog() {
        // One Dialog instance is reused, but each call inflates a fresh pay_dialog view and binds
        // its two buttons again.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.CustomDialogStyle);
        }
        dialog.show();
        // The window is read after show(). The transparent background leaves the inflated layout
        // to draw its own look.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(this, R.layout.pay_dialog, null);
        // Width is fixed at 800 pixels, and height wraps the content.
        int dw = 800;
        int dh = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setLayout(dw, dh);
        window.setContentView(view);

        TextView bt = view.findViewById(R.id.stairs_floor_bt);
        TextView cancle = view.findViewById(R.id.stairs_floor_cancle);
        bt.setOnClickListener(this::onDialogConfirmClick);
        cancle.setOnClickListener(this::onDialogCancelClick);

    }


    /************************* Presenter回调 ****************************/

    @Override
    public void onActionStart() {
        // Posts PaySuccessEvent for subscribers, then navigates, which also finishes this screen.
        EventBus.getDefault().post(new PaySuccessEvent());
        navigateToPaySuccess();
    }

    @Override
    public void showActionError(String errorMsg) {
        // The presenter's errorMsg is not shown; the user always sees the same fixed toast.
        showToast("更改订单状态失败,请重试");
    }

    @Override
    public void onActionDone() {
        EventBus.getDefault().post(new PaySuccessEvent());
        //清理信息
        presenter.clearDetail();
        navigateToPaySuccess();
    }

    /**
     * 完成
     */
    @Override
    public void finish() {
        // Closes the earlier screens of this flow. This way back, the left title and success
        // navigation all skip past the work-order and pay sheet screens.
        ActivityStack.finishActivity(WorkOrderCompleteActivity.class);
        ActivityStack.finishActivity(WorkOrderDetailActivity.class);
        ActivityStack.finishActivity(PaySheetActivity.class);
        super.finish();
    }

    /********************* 生命周期回调 ******************************/

    @Override
    protected void initContent(Bundle savedInstanceState) {

        initViewStyle();
        initViewListener();
        showPayQRCode();
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish, so it closes the same earlier screens.
        finish();
    }

    @Override
    protected void onDestroy() {
        // presenter can be null if the screen is destroyed before it was created.
        if (presenter != null) {
            //清理信息
            presenter.clearDetail();
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        super.onDestroy();
    }

    /** ********************标题栏********************* */
    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onRightClick(View v) {
        // Opens the fee details screen for this job.
        ARouter.getInstance().build("/App/ActivityPeldaLinDetail")
                .withString("jobId",payBean.getJobId()+"")
                .navigation();
    }

    /** ************************MVP************************ */

    @Override
    protected JobDetailView createPresenter() {
        // The presenter is a PayStatusPollingPresenter, with this activity as its view for the
        // action callbacks.
        return new PayStatusPollingPresenter(this);
    }
}
