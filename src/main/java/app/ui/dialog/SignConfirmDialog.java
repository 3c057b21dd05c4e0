/*
 * Shows a confirmation dialog the moment it is constructed, filling the layout's two text views
 * with the title and message when the dialog library binds the view. Confirming sets a flag,
 * dismisses, then reports onConfirm. Any other dismissal, such as the close icon, reaches the
 * dismiss lifecycle callback, which reports onCancel only when that flag is still false. The flag
 * keeps a confirm from also producing a cancel, since the confirm path dismisses before it calls
 * back.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolDialogSignConfirmBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ViewUtils;

public class SignConfirmDialog {

    private AppCompatActivity activity;
    private Callback2 callback;
    private CustomDialog dialog;
    private PatrolDialogSignConfirmBinding binding;
    private String message;
    private String title;
    /**
     * Set only by the confirm button, before dismiss, so the dismiss callback can tell a confirm
     * from a close. It is never reset, and buildDialog runs only from the constructor, so each
     * instance shows once.
     */
    private boolean confirmed;

    public SignConfirmDialog(AppCompatActivity activity, String title, String message, Callback2 callback) {
        this.activity = activity;
        this.callback = callback;
        this.title = title;
        this.message = message;
        this.buildDialog();
    }

    private void buildDialog() {
        // CustomDialog.show displays at once, so building from the constructor means creating an
        // instance is enough to show it; there is no separate show call.
        this.dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.patrol_dialog_sign_confirm) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = PatrolDialogSignConfirmBinding.bind(v);
                binding.pointText.setText(title);
                binding.taskText.setText(message);
                ViewUtils.applyClickEffect(binding.commitText);
                binding.commitText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Must come before dismiss because onDismiss reads this flag; set
                        // afterwards, a confirm could also be reported as onCancel.
                        confirmed = true;
                        SignConfirmDialog.this.dialog.dismiss();
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                });
                binding.closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#4D000000")).setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onDismiss(CustomDialog dialog) {
                super.onDismiss(dialog);
                // A null callback is allowed on both paths. A confirm has already been reported
                // through onConfirm, so only a dismissal without confirming reaches onCancel.
                if (callback != null && !confirmed) {
                    callback.onCancel();
                }
            }
        });
    }

    public static SignConfirmDialog create(AppCompatActivity activity, String title, String message, Callback2 callback) {
        return new SignConfirmDialog(activity, title, message, callback);
    }

    public interface Callback2 {
        void onConfirm();

        void onCancel();
    }
}
