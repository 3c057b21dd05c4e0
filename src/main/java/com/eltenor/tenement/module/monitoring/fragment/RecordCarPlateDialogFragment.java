/*
 * Bottom-anchored dialog for entering a car plate on a pop-up plate keyboard. onCreateDialog
 * shapes the window first, then onCreateView inflates the layout and wires the keyboard to the
 * input and the existing dialog. Confirm passes the plate on only when the input is complete, and
 * leaves closing the dialog to the listener when one is set; the back key first hides the keyboard
 * before it can close the dialog.
 */
package com.eltenor.tenement.module.monitoring.fragment;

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

import com.eltenor.tenement.R;
import com.meltevel.community.common.weiget.vehicle.KeyboardController;
import com.meltevel.community.common.weiget.vehicle.PopupKeyboard;
import com.meltevel.community.common.weiget.vehicle.view.InputView;
import com.meltevel.community.common.util.ToastUtils;

import keyboard.KeyboardInputListener;

public class RecordCarPlateDialogFragment extends DialogFragment {
    /**
     * Inflated layout, set in onCreateView before initViews looks up its children.
     */
    private View rootView;

    private PopupKeyboard keyboard;

    private TextView cancelButton;
    private TextView carTypeText;
    private TextView confirmButton;
    private InputView plateInputView;

    /**
     * Null unless setOnConfirmListener was called; when null, confirm dismisses the dialog itself.
     */
    private OnConfirmListener confirmListener;

    /**
     * Runs from onCreateView, after the dialog already exists, which keyboard.show and the
     * getDialog calls below rely on.
     */
    private void initViews() {
        cancelButton = rootView.findViewById(R.id.cancel);
        plateInputView = rootView.findViewById(R.id.inputView);
        carTypeText = rootView.findViewById(R.id.carType);
        confirmButton = rootView.findViewById(R.id.confirm);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 创建弹出键盘
        keyboard = new PopupKeyboard(getContext());

        // 将键盘绑定到输入框和对话框
        keyboard.show(plateInputView, getDialog());

        keyboard.getEngine().setSimpleMode(true);

        keyboard.getController()
                .setCheckNumber(true)
                .setCarTypeSwitchable(false)
                // 设置键盘切换车辆类型回调
                .setTypeChangeListener(new CarTypeToggle(carTypeText) {
                    // Only delegates to CarTypeToggle, so the label shows the new-energy or
                    // regular-car text according to the flag.
                    @Override
                    public void onEnergyChanged(boolean isNewEnergy) {
                        super.onEnergyChanged(isNewEnergy);
                    }
                });

        // 增加车牌号输入回调处理
        keyboard.getController().addKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onInputChanged(String rawPlateNumber, boolean completed) {
                // Both input callbacks hide the keyboard once the plate is complete; incomplete
                // input leaves it open.
                if (completed) {
                    keyboard.hideKeyboard(getDialog().getWindow());
                }
            }

            @Override
            public void onInputFinished(String plateNumber, boolean completed) {
                // 车牌号输入完整时隐藏键盘
                if (completed) {
                    keyboard.hideKeyboard(getDialog().getWindow());
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a complete plate is passed on; otherwise a toast asks for a valid plate and
                // the dialog stays open.
                if (plateInputView.isCompleted()) {
                    // 车牌号有效，隐藏键盘
                    keyboard.hideKeyboard(getDialog().getWindow());
                    // With a listener the dialog stays open until the listener dismisses it;
                    // without one it closes without passing the plate anywhere.
                    if (confirmListener != null) {
                        confirmListener.onConfirm(plateInputView.getNumber());
                    } else {
                        RecordCarPlateDialogFragment.this.dismiss();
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

        // Outside touches do not close the dialog, leaving cancel, confirm and the back key as the
        // ways out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking ACTION_DOWN handles each back press once. A press while the keyboard is
                // up is consumed to hide it; the next press returns false and the dialog's default
                // back handling cancels it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // keyboard stays null until onCreateView has run initViews.
                    if (keyboard != null && keyboard.isKeyboardShown() && getDialog() != null) {
                        keyboard.hideKeyboard(getDialog().getWindow());
                        return true;
                    }
                }
                return false;
            }
        });

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        // Zeroed decor padding with MATCH_PARENT width and bottom gravity lets the white sheet
        // span the full screen width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.monitoring_dialog_record_car, container, false);
        initViews();
        return rootView;
    }

    /**
     * Must be set before the user confirms; a later call replaces the earlier listener.
     */
    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String plateNumber);
    }

    /**
     * Keeps the car type label in step with the keyboard: it shows the text for the energy type
     * and forwards label clicks to whichever listener is passed in.
     */
    public static class CarTypeToggle implements KeyboardController.TypeChangeListener {
        private final TextView textView;

        /**
         * @param textView 显示文本控件
         */
        public CarTypeToggle(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onEnergyChanged(boolean isNewEnergy) {
            if (isNewEnergy) {
                textView.setText("新能源");
            } else {
                textView.setText("普通车");
            }
        }

        @Override
        public void setOnClickListener(View.OnClickListener clickListener) {
            textView.setOnClickListener(clickListener);
        }
    }
}
