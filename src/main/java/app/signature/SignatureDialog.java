/*
 * Shows a bottom-aligned dialog holding a drawing pad for a work order signature, opened by the
 * constructor or by show. Closing, skipping and submitting each ask for confirmation first. Close
 * only dismisses; skip dismisses, then calls onSkipped; submit saves the drawing as a PNG in the
 * external cache's signature folder, calls onSigned, then dismisses. The lifecycle callback calls
 * release on the pad when the dialog is dismissed.
 */
package app.signature;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.R;
import com.eltenor.tenement.databinding.JobDialogSignatureBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.util.BitmapFileUtils;
import com.meltevel.community.common.util.FileUtils;
import com.meltevel.community.common.util.ScreenUtils2;
import com.meltevel.community.common.util.ToastUtils;

import java.io.File;

import com.meltevel.community.common.dialog.DialogHelper;
import me.jessyan.autosize.utils.AutoSizeUtils;
import submitbutton.ButtonFactory;

public class SignatureDialog {
    private CustomDialog dialog;
    private AppCompatActivity activity;
    private JobDialogSignatureBinding binding;
    /**
     * Set on the first confirmed submit and never cleared, so one dialog saves and reports at most
     * one signature.
     */
    private boolean submitted;

    private SignatureCallback callback;

    /**
     * Shows the dialog at once, so creating an instance is enough to display it; show only wraps
     * this constructor.
     */
    public SignatureDialog(AppCompatActivity activity, SignatureCallback callback) {
        this.activity = activity;
        this.callback = callback;
        showDialog();
    }

    private void showDialog() {
        // binding is set only when the dialog binds the layout here; the click listeners and the
        // dismiss callback all read it afterwards.
        dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.job_dialog_signature) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = JobDialogSignatureBinding.bind(v);
                binding.closeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming exit dismisses without any callback, so the caller hears
                        // neither onSigned nor onSkipped.
                        DialogHelper.showConfirmDialog(activity, "工单签名", "是否退出签名？", "退出", "取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        SignatureDialog.this.dialog.dismiss();
                                        return false;
                                    }
                                });
                    }
                });
                binding.skipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogHelper.showConfirmDialog(activity, "工单签名", "是否确定跳过签名？", "跳过", "取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        SignatureDialog.this.dialog.dismiss();
                                        if (callback != null) {
                                            callback.onSkipped();
                                        }
                                        return false;
                                    }
                                });
                    }
                });
                binding.bottomSubmitLayout.addButton(ButtonFactory.create("提交", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty pad only shows a toast asking for a signature; no confirmation
                        // appears and nothing is saved.
                        if (binding.paintView.isEmpty()) {
                            ToastUtils.showShort("请写上你的签名");
                            return;
                        }
                        DialogHelper.showConfirmDialog(activity, "工单签名", "是否确定提交签名？", "完成提交", "取消")
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        // ignore repeated confirmations once submitted
                                        if (submitted) return true;
                                        // Set before saving, so a second confirm reaching this
                                        // listener returns at once instead of writing another
                                        // file.
                                        submitted = true;
                                        // With no callback nothing is written, but the dialog
                                        // still closes and submitted stays true.
                                        if (callback != null) {
                                            Bitmap bitmap = binding.paintView.getBitmap(false);
                                            // The file goes in a signature folder under the
                                            // external cache dir and is named from the current
                                            // time in milliseconds, for example signature_1234.png
                                            // when the clock reads 1234.
                                            File newFile = new File(activity.getExternalCacheDir().getAbsolutePath() + "/signature",
                                                    "signature_" + System.currentTimeMillis() + ".png");
                                            // The file is created first, then the bitmap is
                                            // written into it as PNG, so onSigned receives a file
                                            // that already holds the image.
                                            FileUtils.createFile(newFile);
                                            BitmapFileUtils.save(bitmap, newFile.getAbsolutePath(), Bitmap.CompressFormat.PNG);
                                            callback.onSigned(newFile);
                                        }
                                        // Dismissal comes after getBitmap and saving, because the
                                        // dismiss callback calls release on the pad the bitmap is
                                        // read from.
                                        SignatureDialog.this.dialog.dismiss();
                                        return false;
                                    }
                                });
                    }
                })).refresh();
                binding.paintClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing an empty pad is skipped.
                        if (binding.paintView.isEmpty()) {
                            return;
                        }
                        binding.paintView.clear();
                    }
                });


                binding.paintView.setBackgroundColor(Color.WHITE);
                // The pad is sized by ScreenUtils2.getScreenWidth and by 420 dp converted to
                // pixels for this activity.
                binding.paintView.init(ScreenUtils2.getScreenWidth(), AutoSizeUtils.dp2px(activity, 420), null);
                binding.paintView.setPaintWidth(3);
            }
        })
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setAutoUnsafePlacePadding(false)
                .setMaskColor(Color.parseColor("#4D000000"))
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog customDialog) {
                        // Runs when the dialog is dismissed, whether by close, skip or submit, and
                        // calls release on the pad only if the pad view exists.
                        super.onDismiss(customDialog);
                        if (binding.paintView != null) {
                            binding.paintView.release();
                        }
                    }
                });
    }

    public static SignatureDialog show(AppCompatActivity activity, SignatureCallback callback) {
        return new SignatureDialog(activity, callback);
    }

    /**
     * onSigned gets the saved PNG file and onSkipped follows a confirmed skip; a confirmed close
     * calls neither.
     */
    public interface SignatureCallback {

        void onSigned(File file);

        void onSkipped();
    }
}
