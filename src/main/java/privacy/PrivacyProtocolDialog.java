/*
 * Builds a non-cancelable privacy-statement dialog that gates a face-data agreement behind a
 * five-second reading countdown. When the dialog library binds the layout, onBind fills the title
 * and styled statement text, wires the refuse and agree buttons, and starts the countdown; the
 * timer then drives the agree button through the shared binding field. Refusing dismisses the
 * dialog and finishes the activity, agreeing dismisses it and calls AgreeCallback, and any
 * dismissal cancels the timer.
 */
package privacy;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.eltenor.tenement.R;
import com.eltenor.tenement.databinding.CommonDialogReadFaceAcquisitionProtocolBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.SpanUtils;
import com.meltevel.community.common.util.ViewUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import config.AboutConfig;

public class PrivacyProtocolDialog {

    /**
     * Length of the countdown in milliseconds; the timer ticks once per second within it.
     */
    private static final Long COUNTDOWN_MILLIS = 5000L;

    private CustomDialog dialog;

    private CommonDialogReadFaceAcquisitionProtocolBinding binding;
    private AppCompatActivity activity;
    private AgreeCallback callback;
    /**
     * Created in startCountDown and cancelled on dismiss, so it stays null until the layout has
     * been bound.
     */
    private CountDownTimer countDownTimer;

    public PrivacyProtocolDialog(AppCompatActivity activity, AgreeCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // The dialog is built from the constructor, so activity and callback must be assigned
        // first: the bind callbacks read both.
        showDialog();
    }

    private void showDialog() {
        //隐私政策弹框
        dialog = CustomDialog.build(new OnBindView<CustomDialog>(R.layout.common_dialog_read_face_acquisition_protocol) { // 绑定布局文件的回调
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = CommonDialogReadFaceAcquisitionProtocolBinding.bind(v);
                StatusBarUtils.initRefreshLayout(activity, binding.srlMain);

                //开始倒计时
                startCountDown();

                binding.tvTitle.setText("隐私采集服务申明");

                String appName = AboutConfig.APP_NAME;
                SpanUtils spanUtils = SpanUtils.with(binding.tvContent);
                spanUtils
                        .append("1、" + appName + "承诺严格按照法律法规保护您的身份资料和脸部特征信息。\n\n"
                                + "2、您录入人脸特征照片后即代表你同意在" + appName + "人脸识别终端刷脸开门、乘坐电梯、考勤打卡等操作。如您不同意，您可联系管理员删除面部特征，我们同样也会提供其它的开门、乘梯、考勤使用途径，不影响您的使用。\n\n"
                                + "3、您在" + appName + "人脸识别终端完成刷脸时我们会不定时抓取您的场景照片以便作为开门凭证，抓取的照片会安全保密的存储在云服务器三个月，过期自动销毁。\n\n"
                                + "4、为确保人脸识别终端精准，请您在录入人脸时务必使用本人正脸照片，保持录入环境光线明亮。如帮他人录入人脸照片或资料时，请事先征求对方意见，对方同意后方可录入。\n\n"
                                + "5、如需更多了解，请查看").setForegroundColor(ContextCompat.getColor(activity, R.color.item_title));
                // The middle span is the clickable privacy-policy link that routes to the web page
                // with its title and URL; updateDrawState gives it the label_blue color and
                // removes the underline.
                spanUtils
                        .append(activity.getString(R.string.mine_user_personal))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                //隐私政策
                                ARouter.getInstance().build("/App/ActivityWebEx")
                                        .withString("title", activity.getString(R.string.mine_user_personal))
                                        .withString("url", AboutConfig.PRIVACY_POLICY_URL).navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(activity, com.meltevel.community.R.color.label_blue));
                                ds.setUnderlineText(false);
                            }
                        });
                spanUtils
                        .append("详情。\n\n6、您点击我已知晓则代表您同意以上申明，不同意则会返回上级页面。").setForegroundColor(ContextCompat.getColor(activity, R.color.item_title));
                // Called once, after all three appends, so the built text includes every segment.
                spanUtils.create();

                //拒绝
                ViewUtils.applyClickEffect(binding.tvRefuse);
                binding.tvRefuse.setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Qualified with the outer class because onBind's own dialog parameter
                        // shadows the field.
                        PrivacyProtocolDialog.this.dialog.dismiss();
                        // Refusing closes the calling activity as well, matching the statement's
                        // last point about returning to the previous page.
                        activity.finish();
                    }
                });

                //我已知晓并同意
                binding.tvAgree.setOnClickListener(new ViewUtils.ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        PrivacyProtocolDialog.this.dialog.dismiss();
                        // Android does not deliver clicks to a disabled view, so this runs only
                        // after onFinish enables the button; a null callback just dismisses.
                        if (callback != null) callback.onAgree();
                    }
                });
            }
        }).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog dialog) {
                super.onDismiss(dialog);
                // Stops the countdown so its callbacks stop updating the button after the dialog
                // is gone.
                if (countDownTimer != null) countDownTimer.cancel();
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#4D000000"));
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (dialog == null || binding == null) return;
                binding.tvAgree.setEnabled(false);
                binding.tvAgree.setBackgroundColor(ContextCompat.getColor(activity, R.color.item_label));
                // The +1 rounds the remaining seconds up: with 4,990 ms left, 4990 / 1000 + 1
                // gives 5.
                binding.tvAgree.setText("请您阅读" + (millisUntilFinished / 1000 + 1) + "秒");
            }

            @Override
            public void onFinish() {
                if (dialog == null || binding == null) return;
                binding.tvAgree.setEnabled(true);
                // When time runs out, the button is enabled, recolored with the primary color and
                // relabeled, and only now gets the click effect.
                binding.tvAgree.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                ViewUtils.applyClickEffect(binding.tvAgree);
                binding.tvAgree.setText("已知晓并同意");
            }
        }.start();
    }

    public void dismissDialog() {
        if (dialog == null) return;
        dialog.show();
    }

    // 同意
    public interface AgreeCallback {
        void onAgree();
    }

}
