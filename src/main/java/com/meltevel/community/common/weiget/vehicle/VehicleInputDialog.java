/*
 * Presents a bottom-anchored dialog for entering a vehicle plate number on the popup keyboard.
 * onCreateDialog sets up the window and back-key handling, and onCreateView inflates the layout
 * and wires the keyboard and listeners. When confirm is tapped with a completed number, the dialog
 * and number go to the registered OnConfirmListener, or the dialog is dismissed if none is set. An
 * incomplete number only shows a toast. The keyboard hides when input finishes, when a change
 * yields a valid plate, on confirm, or on a back press while it is visible.
 */
package com.meltevel.community.common.weiget.vehicle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.meltevel.community.R;
import com.meltevel.community.common.util.ToastUtils;
import com.meltevel.community.common.weiget.vehicle.view.InputView;

import keyboard.KeyboardInputListener;

public class VehicleInputDialog extends DialogFragment {

    private View rootView;
    private TextView cancelButton, carTypeView, confirmButton;
    private InputView inputView;
    private PopupKeyboard popupKeyboard;
    private OnConfirmListener confirmListener;

    private void initViews() {
        cancelButton = rootView.findViewById(R.id.cancel);
        inputView = rootView.findViewById(R.id.inputView);
        carTypeView = rootView.findViewById(R.id.carType);
        confirmButton = rootView.findViewById(R.id.confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        popupKeyboard = new PopupKeyboard(getContext());
        // getDialog() is available here because DialogFragment creates the dialog before
        // onCreateView runs. show must come before the getController calls below, which otherwise
        // throw.
        popupKeyboard.show(inputView, getDialog());

        popupKeyboard.getEngine().setSimpleMode(true);

        // The anonymous CarTypeTextBinder only defers to its base, so the car type label switches
        // between 新能源 and 普通车 as the energy mode changes.
        popupKeyboard.getController()
                .setCheckNumber(true)
                .setCarTypeSwitchable(false)
                .setTypeChangeListener(new CarTypeTextBinder(carTypeView) {
                    @Override
                    public void onEnergyChanged(boolean showEnergy) {
                        super.onEnergyChanged(showEnergy);
                    }
                });

        popupKeyboard.getController()
            .addKeyboardInputListener(new KeyboardInputListener() {
                @Override
                public void onInputFinished(String number, boolean isCarNumber) {
                    popupKeyboard.hideKeyboard(getDialog().getWindow());
                }

                @Override
                public void onInputChanged(String number, boolean isCarNumber) {
                    // The keyboard hides as soon as the current text counts as a valid plate,
                    // without waiting for the finish event.
                    if (isCarNumber) {
                        popupKeyboard.hideKeyboard(getDialog().getWindow());
                    }
                }
            });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Incomplete input leaves the dialog open and the keyboard untouched and only
                // shows a toast.
                if (inputView.isCompleted()){
                    popupKeyboard.hideKeyboard(getDialog().getWindow());
                    // With a listener set, the dialog stays open and closing it is left to the
                    // listener, which receives the dialog for that purpose.
                    if (confirmListener != null) {
                        confirmListener.onConfirm(getDialog(), inputView.getNumber());
                    }else {
                        dismiss();
                    }
                } else {
                    ToastUtils.showShort("请输入有效的车牌号");
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // The first back press while the keyboard is visible only hides it and is
                // consumed. Returning false otherwise lets the dialog handle back normally.
                // Checking ACTION_DOWN keeps the matching up event from acting twice.
                // popupKeyboard is null until onCreateView runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    //如果键盘打开，隐藏键盘
                    if (popupKeyboard != null && popupKeyboard.isKeyboardShown() && getDialog() != null) {
                        popupKeyboard.hideKeyboard(getDialog().getWindow());
                        return true;
                    }
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        // Zero decor padding, BOTTOM gravity and MATCH_PARENT width make the dialog span the
        // bottom edge, with its height fitted to the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vehicle_dialog_input, container, false);
        initViews();
        return rootView;
    }

    /**
     * Shows the energy mode as text and passes the type view's clicks to whichever listener the
     * controller supplies.
     */
    public static class CarTypeTextBinder implements KeyboardController.TypeChangeListener {
        private final TextView textView;

        public CarTypeTextBinder(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onEnergyChanged(boolean showEnergy) {
            if (showEnergy) {
                textView.setText("新能源");
            } else {
                textView.setText("普通车");
            }
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener)
        {
            textView.setOnClickListener(listener);
        }
    }

    public interface OnConfirmListener{
        void onConfirm(Dialog dialog, String carNumber);
    }

    /**
     * Set this before confirm is tapped, because with no listener a completed number simply
     * dismisses the dialog.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }
}
