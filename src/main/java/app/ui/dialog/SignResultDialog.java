/*
 * Shows a non-cancelable result dialog as soon as it is constructed, and picks a success or
 * failure animation and sound from the success flag when the layout is bound. Title and message
 * are always filled. The action button appears only when actionText is non-empty, and tapping it
 * dismisses the dialog before handing the click to the optional listener. The close icon dismisses
 * without calling any listener, and no code here reports the dismissal itself.
 */
package app.ui.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.tenement.base.architecture.utils.SoundPlayer;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.PatrolDialogSignResultBinding;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

public class SignResultDialog {

    private AppCompatActivity activity;
    private String actionText;
    private View.OnClickListener actionListener;
    private CustomDialog dialog;
    private PatrolDialogSignResultBinding binding;
    private String message;
    /**
     * Chooses both the animation asset and the sound played in onBind; false selects the failure
     * pair.
     */
    private boolean success = false;
    private String title;

    public SignResultDialog(AppCompatActivity activity, boolean success, String title, String message, String actionText, View.OnClickListener actionListener) {
        this.activity = activity;
        this.success = success;
        this.title = title;
        this.message = message;
        this.actionText = actionText;
        this.actionListener = actionListener;
        this.buildDialog();
    }

    private void buildDialog() {
        this.dialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.patrol_dialog_sign_result) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                binding = PatrolDialogSignResultBinding.bind(v);
                if (success) {
                    binding.resultAnimation.setAnimation("result-success.json");
                    SoundPlayer.getInstance().play(activity, R.raw.sign_success);
                } else {
                    binding.resultAnimation.setAnimation("result-failure.json");
                    SoundPlayer.getInstance().play(activity, R.raw.sign_failure);
                }
                binding.closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                binding.titleText.setText(title);
                binding.messageText.setText(message);
                // Decides whether the button exists. With an actionText of "Retry", the button is
                // shown with that label and wired up. When StringUtils.isEmpty reports it empty,
                // the button is hidden and the listener is never attached.
                if (!StringUtils.isEmpty(actionText)) {
                    ViewUtils.applyClickEffect(binding.commitText);
                    binding.commitText.setVisibility(View.VISIBLE);
                    binding.commitText.setText(actionText);
                    binding.commitText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismiss runs first, so the listener is called with the dialog
                            // already closing; with a null listener the tap only closes it.
                            SignResultDialog.this.dialog.dismiss();
                            if (actionListener != null) {
                                actionListener.onClick(v);
                            }
                        }
                    });
                    // Returning here skips the GONE below, which applies only when there is no
                    // action text.
                    return;
                }
                binding.commitText.setVisibility(View.GONE);
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#4D000000"));
    }

    public static SignResultDialog create(AppCompatActivity activity, boolean success, String title, String message, String actionText, View.OnClickListener actionListener) {
        return new SignResultDialog(activity, success, title, message, actionText, actionListener);
    }
}
