/*
 * A Dialog subclass whose setupAndShow installs a content view, ties outside-touch and back-key
 * cancelling to one flag, and shows the dialog if it is not already showing. Its two public key
 * listeners decide what the back key does: one cancels the dialog, the other swallows the press.
 */
package com.eltenor.tenement.platform.door.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public class ComDialog extends Dialog {
    public ComDialog(@NonNull Context context) {
        super(context);
    }

    public ComDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Calling this again on a dialog that is already showing swaps the content view and cancel
     * behaviour without a second show(); with isCanceled false neither an outside touch nor the
     * back key dismisses it.
     */
    public void setupAndShow(Context context, View margeView, boolean isCanceled, ViewGroup.LayoutParams layoutParams) {
        setContentView(margeView, layoutParams);
        setCanceledOnTouchOutside(isCanceled);
        setCancelable(isCanceled);

        if(true == isCanceled){
            setOnKeyListener(cancelKeyListener);
        }else{
            setOnKeyListener(blockKeyListener);
        }

        if (!isShowing()){
            show();
        }
    }

    public DialogInterface.OnKeyListener cancelKeyListener = new DialogInterface.OnKeyListener(){

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only a back event with repeat count 0 is handled here; held-key repeats fall through
            // to the default handling.
            if(keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                if (dialog != null) {
                    dialog.cancel();
                }
                return true;
            }
            else {
                return false; //默认返回 false
            }
        }

    };

    public DialogInterface.OnKeyListener blockKeyListener = new DialogInterface.OnKeyListener(){

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consuming the back key keeps the dialog open, in line with the setCancelable(false)
            // that setupAndShow pairs with this listener.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            else {
                return false; //默认返回 false
            }
        }

    };

}
