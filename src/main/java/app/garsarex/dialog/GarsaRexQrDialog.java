/*
 * Shows a dialog with a QR code for qrContent and a button that opens a share sheet offering the
 * QR content as an image share and smsContent as a text message. Window brightness is raised when
 * the dialog is created and restored in its onDismiss callback, so every way of closing it (the
 * close icon, dismissal of the share sheet, or dismiss()) restores brightness. CustomDialog.show
 * displays the dialog at once, so the constructor and the static create() both show it
 * immediately; the views and QR bitmap are set up inside onBind.
 */
package app.garsarex.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.share.SharePlatformType;
import com.eltenor.tenement.base.architecture.share.ShareDialogHelper;
import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.eltenor.tenement.utils.WindowBrightnessHelper;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.BitmapFileUtils;
import com.meltevel.community.common.util.ViewUtils;
import app.share.ShareParams;
import app.account.AccountConfigHolder;
import config.AboutConfig;

import java.util.LinkedHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GarsaRexQrDialog {

    private AppCompatActivity activity;
    private CustomDialog dialog;
    private String title;
    private String qrContent;
    private String smsContent;
    private ImageView qrCodeView;
    private WindowBrightnessHelper windowDimmer;
    private TextView titleView;

    public GarsaRexQrDialog(AppCompatActivity activity, String title, String qrContent, String smsContent) {
        this.activity = activity;
        this.title = title;
        this.qrContent = qrContent;
        this.smsContent = smsContent;
        initDialog();
    }

    private void initDialog() {
        // Brightness is raised before the dialog appears and restored only in the onDismiss
        // callback below.
        windowDimmer = new WindowBrightnessHelper(activity.getWindow());
        windowDimmer.setBrightness(255);

        // show, unlike build, displays the dialog immediately, so there is no separate show step
        // for callers.
        dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.garsarex_query_dialog_charge) {

            @Override
            public void onBind(CustomDialog baseDialog, View v) {

                // These views exist only once onBind runs, so the fields stay null until then.
                titleView = v.findViewById(R.id.tv_title);
                qrCodeView = v.findViewById(R.id.iv_qrcode);

                titleView.setText(title);

                ViewUtils.applyClickEffect(v.findViewById(R.id.btn_ask));
                v.findViewById(R.id.btn_ask).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // LinkedHashMap keeps insertion order, so the share dialog receives
                        // WeChat, then WeWork when allowed, then ShortMessage.
                        LinkedHashMap<SharePlatformType, ShareParams> params = new LinkedHashMap<>();
                        params.put(SharePlatformType.WeChat, ShareParams.createImage(qrContent, "物业费缴费", BitmapFileUtils.toBitmap(AboutConfig.getShareIcon())));
                        PunitConfig punitConfig = AccountConfigHolder.getInstance().getPunitConfig();
                        // WeWork is added only when all three hold: the global flag, the punit
                        // config's support flag and the app being installed.
                        if (AboutConfig.isWeWorkShareEnabled() && punitConfig.isSupportShareWw() &&
                                AppUtils.isAppInstalled("com.tencent.wework")) {
                            params.put(SharePlatformType.WeWork, ShareParams.createImage(qrContent, "物业费缴费", BitmapFileUtils.toBitmap(AboutConfig.getShareIcon())));
                        }
                        params.put(SharePlatformType.ShortMessage, ShareParams.createTitleOnly(smsContent));
                        // Closing the share sheet also closes this QR dialog, which in turn
                        // restores brightness.
                        ShareDialogHelper.showShareDialog(activity, params).setDialogLifecycleCallback(new DialogLifecycleCallback<MessageDialog>() {
                            @Override
                            public void onDismiss(MessageDialog baseDialog) {
                                super.onDismiss(baseDialog);
                                dismiss();
                            }
                        });
                    }
                });
                v.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dialog != null)
                            dialog.dismiss();
                    }
                });

                ViewUtils.applyClickEffect(v.findViewById(R.id.close_image));


                // 180 dp is converted to pixels and used for both width and height, giving a
                // square code.
                int qrCodeWidth = AutoSizeUtils.dp2px(activity, 180);

                HmsBuildBitmapOption option =
                        new HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE).setBitmapColor(Color.BLACK).create();//生成白底黑码的二维码图片

                try {

                    // If encoding throws WriterException, the image view is hidden rather than
                    // left empty.
                    Bitmap qcodeBitmap = ScanUtil.buildBitmap(qrContent, HmsScanBase.QRCODE_SCAN_TYPE, qrCodeWidth, qrCodeWidth, option);
                    qrCodeView.setImageBitmap(qcodeBitmap);
                    qrCodeView.setVisibility(View.VISIBLE);
                } catch (WriterException e) {
                    e.printStackTrace();
                    qrCodeView.setVisibility(View.GONE);
                }

            }

        }).setMaskColor(Color.parseColor("#4D000000")).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog baseDialog) {
                super.onDismiss(baseDialog);
                // Runs on every dismissal path, so brightness is restored however the dialog
                // closes.
                if (windowDimmer != null) {
                    windowDimmer.restoreBrightness();
                }
            }
        });
    }

    public static GarsaRexQrDialog create(AppCompatActivity activity, String title, String qrContent, String smsContent) {
        return new GarsaRexQrDialog(activity, title, qrContent, smsContent);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
