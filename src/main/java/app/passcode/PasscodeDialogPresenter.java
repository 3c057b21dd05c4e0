/*
 * Shows a pass code as a QR image in a non-cancelable dialog and keeps that image current. The
 * constructor brightens the window, creates a TokenPresenter and shows the dialog. The dialog's
 * bind callback sets up the binding and loader, requests the first code and starts the repeating
 * reload. TokenPresenter answers through the PassCodeOperateView methods, which switch the loader
 * between loading and content and draw the bitmap. Dismissing the dialog restores brightness,
 * cancels the pending reload and destroys the presenter.
 */
package app.passcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.databinding.PasscodeDialogBinding;
import com.eltenor.tenement.utils.WindowBrightnessHelper;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.LoadSir;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ToastUtils;

import app.passcode.contract.PassCodeOperateView;

import app.passcode2.TokenPresenter;

import app.user.UserManager;

/**
 * Shows the user's pass code as a QR bitmap in a custom dialog, reloads it every 60 s while the
 * dialog is open, and raises window brightness until the dialog's lifecycle callback runs. The
 * constructor builds and shows the dialog.
 */
public class PasscodeDialogPresenter implements PassCodeOperateView {
    private AppCompatActivity activity;
    /**
     * Stays null until onBind runs, and showPassCode writes the QR bitmap through it.
     */
    private PasscodeDialogBinding binding;
    private CustomDialog dialog;
    private WindowBrightnessHelper windowHelper;

    private TokenPresenter presenter;
    /**
     * Set in onBind, and used without a null check by showPassCodeError, showPassCode and
     * showPassCodeLoading, so those callbacks depend on onBind having run first.
     */
    private LoadService loader;
    /**
     * Created in startRefreshTimer on the calling thread's looper; stopRefreshTimer checks it for
     * null because it is unset until the dialog binds.
     */
    private Handler handler;
    // Reloads the pass code every minute while the dialog is showing
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // A run only reschedules itself while the dialog is still showing, so a run that fires
            // after the dialog has closed ends the chain.
            if (presenter != null && dialog != null && dialog.isShow()) {
                presenter.createPassCode();
                handler.postDelayed(this, 60000L);
            }
        }
    };

    /**
     * Construction has side effects: it raises brightness and shows the dialog at once.
     */
    public PasscodeDialogPresenter(AppCompatActivity activity) {
        this.activity = activity;
        initDialog();
    }

    /**
     * The first reload waits a full 60000 ms (60 s), because onBind has just requested a code
     * directly.
     */
    private void startRefreshTimer() {
        handler = new Handler();
        handler.postDelayed(refreshTask, 60000L);
    }


    private void stopRefreshTimer() {
        if (handler != null) {
            // Cancel pending reloads before destroying the presenter so that no queued run calls
            // createPassCode on it afterwards.
            handler.removeCallbacks(refreshTask);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Factory equivalent to the constructor, which already shows the dialog.
     */
    public static PasscodeDialogPresenter show(AppCompatActivity activity) {
        return new PasscodeDialogPresenter(activity);
    }

    private void initDialog() {
        // Brightness goes to 255 before the dialog appears, and onDismiss restores it.
        windowHelper = new WindowBrightnessHelper(activity.getWindow());
        windowHelper.setBrightness(255);
        // Must exist before onBind runs, because onBind calls createPassCode on it.
        presenter = new TokenPresenter(this);
        // setCancelable(false) turns cancelling off, which leaves the close icon as the dismiss
        // path set up in this class.
        dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.passcode_dialog) {
            @Override
            public void onBind(CustomDialog customDialog, View view) {
                // binding and loader must be assigned before createPassCode, since the view callbacks
                // it triggers use both.
                binding = PasscodeDialogBinding.bind(view);
                loader = LoadSir.getDefault().register(binding.ivQrcode);
                String punitName = UserManager.getInstance().getUser().getPunitName();
                // The dialog title is the current user's punit name.
                binding.tvTitle.setText(punitName);
                binding.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing here also triggers onDismiss below, which restores brightness
                        // and stops the reloads.
                        if (dialog != null) dialog.dismiss();
                    }
                });
                ViewUtils.applyClickEffect(binding.ivClose);
                presenter.createPassCode();
                startRefreshTimer();

            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#8D000000"));

        // The lifecycle callback is attached after show returns. Its onDismiss first restores
        // brightness, then cancels pending reloads and destroys the presenter.
        dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog dialog) {
                super.onDismiss(dialog);
                if (windowHelper != null) windowHelper.restoreBrightness();
                stopRefreshTimer();
            }
        });

    }


    @Override
    public final void showPassCodeError(String msg) {
        // Shows the error as a toast, then returns the loader to its content state, so the image
        // view shows whatever bitmap it last held instead of the loading callback.
        ToastUtils.showShort(msg);
        loader.showSuccess();
    }

    @Override
    public final void showPassCode(String msg) {
        // A single pixel size from the pass_code_size dimension is used for both width and height,
        // so the bitmap is square.
        int size = activity.getResources().getDimensionPixelSize(R.dimen.pass_code_size);
        // Draws black modules on a white background.
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.WHITE).setBitmapColor(Color.BLACK).create();
        try {
            // Encode the pass code as a square QR code bitmap
            Bitmap bitmap = ScanUtil.buildBitmap(msg, HmsScanBase.QRCODE_SCAN_TYPE, size, size, options);
            binding.ivQrcode.setImageBitmap(bitmap);
            loader.showSuccess();
        } catch (WriterException e) {
            // If encoding throws, the image and the loader state are left as they were, and the
            // stack trace is printed.
            e.printStackTrace();
        }
    }

    @Override
    public final void showPassCodeLoading() {
        // Covers the QR image view with the loading callback until showPassCode or
        // showPassCodeError calls showSuccess.
        loader.showCallback(LoadingCallback.class);
    }


    /**
     * The activity serves as both the context and the lifecycle owner handed to TokenPresenter.
     */
    @Override
    public android.content.Context getViewContext() {
        return activity;
    }

    @Override
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return activity;
    }

    /**
     * The progress hooks do nothing here, because this view shows loading through the loader in
     * showPassCodeLoading.
     */
    @Override
    public void onShowProgress(String msg) {
    }

    @Override
    public void onShowToast(String msg) {
        // Generic toast messages from the presenter appear as short toasts.
        ToastUtils.showShort(msg);
    }

    @Override
    public void onHideProgress() {

    }

}
