/*
 * Shows a visitor pass in a non-cancelable modal dialog, choosing a QR-code view or a car-plate
 * view depending on which fields of the record are filled. Building an instance does all the work:
 * it resolves the view type, raises window brightness, creates a presenter with this object as its
 * view, and shows the dialog. When the dialog is dismissed, brightness is restored and the
 * presenter is destroyed. The view callbacks drive the QR image slot: showWarning draws text as a
 * QR bitmap into it, and the others switch its loading state or show a toast.
 */
package app.visitor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.em.visitor.VisitorCodeTypeEm;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.share.ShareDialogHelper;
import com.eltenor.tenement.base.architecture.share.SharePlatformType;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordResult;
import com.eltenor.tenement.databinding.VisitorCodeDialogBinding;
import com.eltenor.tenement.utils.WindowBrightnessHelper;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ActivityStack;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.BitmapFileUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.account.AccountConfigHolder;
import app.backlog.QrCodePresenter;
import app.share.ShareParams;
import app.visitor.view.VisitorTipsView;

import config.AboutConfig;
import com.meltevel.community.common.loading.core.LoadSir;
import com.meltevel.community.common.loading.core.LoadService;

import java.util.LinkedHashMap;

/**
 * 访客通行凭证对话弹窗
 */
public class VisitorCodeDialog implements VisitorTipsView {

    /**
     * Assigned only inside onBind, so it stays null until the dialog's layout is bound, and every
     * section and callback that touches views runs after that point.
     */
    private VisitorCodeDialogBinding binding;

    private CustomDialog dialog;

    /**
     * Created only when a code type resolves; otherwise it stays null, which is why onDismiss
     * checks it.
     */
    private WindowBrightnessHelper windowController;

    private AppCompatActivity activity;

    private VisitorRecordResult result;

    private QrCodePresenter presenter;

    /**
     * Stays null when the record is null or has neither a QR message nor a car plate; init then
     * returns before anything is shown.
     */
    private VisitorCodeTypeEm codeType;

    /**
     * Registered on ivQrcode in onBind; the view callbacks below dereference it, so they depend on
     * the dialog having been bound.
     */
    private LoadService loadingHelper;

    /**
     * Construction shows the dialog immediately; there is no separate show step on the instance.
     */
    public VisitorCodeDialog(AppCompatActivity activity, VisitorRecordResult result) {
        this.activity = activity;
        this.result = result;
        this.init();
    }

    private void init() {
        // Resolved first so an unusable record skips the brightness change, the presenter and the
        // dialog entirely.
        resolveCodeType();

        //解析类型失败
        if (codeType == null) {
            return;
        }

        windowController = new WindowBrightnessHelper(activity.getWindow());
        // Raised to 255 while the pass is on screen; the dismiss callback restores it.
        windowController.setBrightness(255);

        // Created before the dialog because onBind calls showQrCodeSection, which immediately
        // calls presenter.displayQrCode.
        presenter = new QrCodePresenter(this);

        dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.visitor_code_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = VisitorCodeDialogBinding.bind(v);

                // Registered before the section is set up, so the image slot's loading service
                // already exists when the presenter is handed the record.
                loadingHelper = LoadSir.getDefault().register(binding.ivQrcode);
                binding.tvTitle.setText(result.getPunitName());
                binding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                ViewUtils.applyClickEffect(binding.ivClose);

                // codeType is non-null here because init returned early otherwise, so exactly one
                // of these two sections is shown.
                switch (codeType) {
                    case QRCode:
                        showQrCodeSection();
                        break;
                    case CarPlate:
                        showCarPlateSection();
                        break;
                }

            }
        }).setCancelable(false)
                .setMaskColor(Color.parseColor("#8D000000"));

        // Runs on every dismissal, including the close button's call to dismiss(), restoring
        // brightness and releasing the presenter.
        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog dialog) {
                super.onDismiss(dialog);

                if (windowController != null) {
                    windowController.restoreBrightness();
                }

                releasePresenter();
            }
        });
    }

    /**
     * The QR message takes precedence: a record with both a QR message and a car plate shows the
     * QR section, and one with neither leaves codeType null.
     */
    private void resolveCodeType() {
        if (result == null)
            return;

        if (!StringUtils.isEmpty(result.getQRCodeMsg())) {
            codeType = VisitorCodeTypeEm.QRCode;
        } else if (!StringUtils.isEmpty(result.getCarPlate())) {
            codeType = VisitorCodeTypeEm.CarPlate;
        }
    }

    private void showCarPlateSection() {
        // The car view hides the QR container and the copy button, keeping only the plate text and
        // share.
        binding.llQrcodeContainer.setVisibility(View.GONE);
        binding.llCarContainer.setVisibility(View.VISIBLE);
        binding.tvCarInfo.setText(result.getCarPlate());
        binding.llCopy.setVisibility(View.GONE);

        ViewUtils.applyClickEffect(binding.llShare);
        //点击分享
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AboutConfig.isShareEnabled()) {
                    ToastUtils.showShort("暂不支持分享");
                    return;
                }

                // One text-only share payload, built from the SMS message and the mobile number,
                // is reused for every channel.
                ShareParams shareParams = ShareParams.createTitleDescription(result.getSMSMsg(), result.getMobile());

                // LinkedHashMap keeps insertion order, so the share dialog receives WeChat, then
                // WeWork when allowed, then ShortMessage.
                LinkedHashMap<SharePlatformType, ShareParams> channels = new LinkedHashMap<>();
                channels.put(SharePlatformType.WeChat, shareParams);
                PunitConfig punit = AccountConfigHolder.getInstance().getPunitConfig();
                // WeWork is added only when the app-wide flag, the unit's config and an installed
                // WeWork package all allow it.
                if (AboutConfig.isWeWorkShareEnabled() && punit.isSupportShareWw() && AppUtils.isAppInstalled("com.tencent.wework")) {
                    channels.put(SharePlatformType.WeWork, shareParams);
                }
                channels.put(SharePlatformType.ShortMessage, shareParams);
                ShareDialogHelper.showShareDialog(activity, channels);
            }
        });
    }

    private void showQrCodeSection() {
        binding.llQrcodeContainer.setVisibility(View.VISIBLE);
        binding.llCarContainer.setVisibility(View.GONE);
        // The code is wrapped in markers, so code 1234 displays as "*1234#", and the copy button
        // later copies this displayed text including the markers.
        binding.tvCode.setText("*" + result.getCode() + "#");
        binding.tvTime.setText(new StringBuffer().append("有效期：").append(result.getTime()));
        binding.llCopy.setVisibility(View.VISIBLE);

        // Hands the record to the presenter so the QR image can be produced for the ivQrcode slot.
        presenter.displayQrCode(result);

        //点击复制
        ViewUtils.applyClickEffect(binding.llCopy);
        ViewUtils.applyClickEffect(binding.llShare);
        binding.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.copyToClipboard(activity, binding.tvCode.getText().toString());
                ToastUtils.showShort("通行密码已复制到剪贴板");
            }
        });
        //点击分享
        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AboutConfig.isShareEnabled()) {
                    ToastUtils.showShort("暂不支持分享");
                    return;
                }

                // The link sentence is appended only when the QR URL is non-empty; for message "A"
                // and URL "u" the result is "A，点击 u 查看访客二维码。".
                StringBuffer smsMsg = new StringBuffer(result.getSMSMsg());
                if (!StringUtils.isEmpty(result.getQRCodeUrl())) {
                    smsMsg.append("，")
                            .append("点击").append(" ").append(result.getQRCodeUrl()).append(" ")
                            .append("查看访客二维码。");
                }
                LinkedHashMap<SharePlatformType, ShareParams> channels = new LinkedHashMap<>();
                // The WeChat and WeWork entries share the QR URL as an image payload with a
                // thumbnail of the share icon, while ShortMessage gets plain text.
                channels.put(SharePlatformType.WeChat, ShareParams.createImage(result.getQRCodeUrl(), "访客通行", BitmapFileUtils.toThumbnail(AboutConfig.getShareIcon())));

                PunitConfig punit = AccountConfigHolder.getInstance().getPunitConfig();
                if (AboutConfig.isWeWorkShareEnabled() && punit.isSupportShareWw() && AppUtils.isAppInstalled("com.tencent.wework")) {
                    channels.put(SharePlatformType.WeWork, ShareParams.createImage(result.getQRCodeUrl(), "访客通行", BitmapFileUtils.toThumbnail(AboutConfig.getShareIcon())));
                }

                // Added last, so SMS is always the final option and carries the text with the
                // optional link.
                channels.put(SharePlatformType.ShortMessage, ShareParams.createTitleDescription(smsMsg.toString(), result.getMobile()));
                ShareDialogHelper.showShareDialog(activity, channels);

            }
        });
    }

    /**
     * The guard covers the case where the presenter was never created.
     */
    private void releasePresenter() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Returns the instance after the dialog is already shown; when the record resolves to no type,
     * nothing appears.
     */
    public static VisitorCodeDialog show(AppCompatActivity activity, VisitorRecordResult result) {
        return new VisitorCodeDialog(activity, result);
    }

    /**
     * 延时弹出
     */
    public static void showDelayed(VisitorRecordResult result) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one. After 500 ms it shows the pass on whatever activity is then
        // on top.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityStack.getTopActivity();
                // When the top activity is missing, finishing, destroyed or not an
                // AppCompatActivity, the pass is silently not shown.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && activity instanceof AppCompatActivity) {
                    show((AppCompatActivity) activity, result);
                }
            }
        }, 500);

    }

    /**
     * Does nothing when init returned early and no dialog exists.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public android.content.Context getViewContext() {
        return activity;
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return activity;
    }

    /**
     * Progress callbacks are empty; only the image slot's loading state reflects work in progress.
     */
    @Override
    public void onShowProgress(String msg) {

    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void onShowToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Switches the QR image slot to the LoadingCallback state.
     */
    @Override
    public final void showEmptyState() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    @Override
    public final void showTip(String errorMsg) {
        // Toasts the message and then marks the slot as successful, clearing the loading state so
        // the image view is visible again.
        ToastUtils.showShort(errorMsg);
        loadingHelper.showSuccess();
    }

    @Override
    public final void showWarning(String msg) {
        // The bitmap is square, with each side taken from the pass_code_size dimension in pixels.
        final int imgSize = activity.getResources().getDimensionPixelSize(R.dimen.pass_code_size);
        // 白底黑码的二维码图片
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK).create();
        try {
            // Encodes msg itself as QR content and shows it, then clears the loading state; if
            // encoding throws WriterException, showTip toasts the error and clears the state
            // instead.
            binding.ivQrcode.setImageBitmap(ScanUtil.buildBitmap(msg, HmsScanBase.QRCODE_SCAN_TYPE, imgSize, imgSize, options));
            loadingHelper.showSuccess();
        } catch (WriterException e) {
            e.printStackTrace();
            showTip(e.getMessage());
        }
    }
}
