/*
 * Bottom-anchored dialog for entering a car plate, with a PopupKeyboard attached to the InputView.
 * onCreateDialog sets up the window and back-key handling. onCreateView then inflates the layout,
 * and initViews wires the keyboard, the car type label and the buttons. A confirmed plate goes to
 * the OnConfirmListener, which then owns dismissal; cancel only dismisses.
 */
package com.meltevel.intellectualproperty.module.monitoring.fragment;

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

import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.a;
import com.parkingwang.keyboard.d_2;
import com.parkingwang.keyboard.view.InputView;
import com.meltevel.community.base.ui.ToastUtil;
import com.meltevel.intellectualproperty.R;

public class RecordCarPlateDialogFragment extends DialogFragment {

    private View rootView;
    private TextView cancelButton;
    private TextView carTypeView;
    private TextView confirmButton;
    private InputView inputView;
    private PopupKeyboard keyboard;
    private OnConfirmListener confirmListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.monitoring_dialog_record_car, container, false);
        initViews();
        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touching outside does not close the dialog, so it can only be left through cancel, back
        // or confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN keeps one back press from being handled twice, once
                // for its down event and once for its up event. The press is consumed only when
                // keyboard.i() is true. Otherwise returning false lets the dialog's default back
                // handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyboard != null && keyboard.i() && getDialog() != null) {
                        keyboard.f(getDialog().getWindow());
                        return true;
                    }
                }
                return false;
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        // White background, no decor padding, bottom gravity, full width and wrapped height
        // together make the dialog span the bottom edge of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    private void initViews() {
        cancelButton = rootView.findViewById(R.id.cancel);
        inputView = rootView.findViewById(R.id.inputView);
        carTypeView = rootView.findViewById(R.id.carType);
        confirmButton = rootView.findViewById(R.id.confirm);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        keyboard = new PopupKeyboard(getContext());
        // getDialog() is non-null here because DialogFragment creates the dialog before
        // onCreateView runs.
        keyboard.b(inputView, getDialog());
        keyboard.h().a(true);
        // CarTypeListener receives the carType label. The overriding a only calls super, so the
        // label text follows the boolean it is given.
        keyboard.g().j(true).l(false).i(new CarTypeListener(carTypeView) {
            @Override
            public void a(boolean newEnergyCar) {
                super.a(newEnergyCar);
            }
        });

        keyboard.g().h(new d_2() {
            @Override
            public void a(String s, boolean isComplete) {
                keyboard.f(getDialog().getWindow());
            }

            @Override
            public void b(String s, boolean isComplete) {
                // Incomplete input is ignored here, unlike the first callback, which calls
                // keyboard.f unconditionally.
                if (!isComplete) {
                    return;
                }
                keyboard.f(getDialog().getWindow());
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the dialog closes itself. With one, it stays open until the
                // listener dismisses it, as MonitoringDeviceFragment does after sending the plate.
                // Input that fails inputView.j() only shows a toast and keeps the dialog open.
                if (inputView.j()) {
                    keyboard.f(getDialog().getWindow());

                    if (confirmListener != null) {
                        confirmListener.onConfirm(inputView.getNumber());
                    } else {
                        dismiss();
                    }
                } else {
                    ToastUtil.show("请输入有效的车牌号");
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * setOnClickListener forwards the given listener to the label, and a(boolean) sets the label
     * to the new-energy text or the ordinary-car text.
     */
    public static class CarTypeListener implements a.g_2 {
        private final TextView textView;

        public CarTypeListener(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            textView.setOnClickListener(listener);
        }

        @Override
        public void a(boolean newEnergyCar) {
            if (newEnergyCar) {
                textView.setText("新能源");
            } else {
                textView.setText("普通车");
            }
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String carPlate);
    }
}
