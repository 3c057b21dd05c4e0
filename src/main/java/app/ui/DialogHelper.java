/*
 * Builds and shows modal alert dialogs with optional positive and negative buttons. showDialog
 * takes a builder from buildAlertBuilder, sets the title and message, and shows a dialog that
 * neither an outside touch nor the back key can close.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.meltevel.community.common.util.LogUtils;

public class DialogHelper {

    public static AlertDialog.Builder buildAlertBuilder(Context context, String title,
                                                        String negativeBtnStr,
                                                        DialogInterface.OnClickListener negativeBtnListener,
                                                        String positiveBtnStr,
                                                        DialogInterface.OnClickListener positiveBtnListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // A button is added only when its text is non-empty and its listener is non-null;
        // otherwise the dialog has no such button.
        if (!TextUtils.isEmpty(positiveBtnStr) && positiveBtnListener != null) {
            builder.setPositiveButton(positiveBtnStr, positiveBtnListener);
        }
        if (!TextUtils.isEmpty(negativeBtnStr) && negativeBtnListener != null) {
            builder.setNegativeButton(negativeBtnStr, negativeBtnListener);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String message,
                                    String negativeBtnStr,
                                    DialogInterface.OnClickListener negativeBtnListener,
                                    String positiveBtnStr,
                                    DialogInterface.OnClickListener positiveBtnListener) {
        AlertDialog.Builder builder = buildAlertBuilder(context, title,
                negativeBtnStr, negativeBtnListener,
                positiveBtnStr, positiveBtnListener);
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // The key listener is needed as well as setCanceledOnTouchOutside, since that call alone
        // leaves the back key able to cancel.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key on both down and up events; all other keys
                // are passed on.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // A failure in show is logged rather than thrown, and the dialog is still returned even
        // though it may not be showing.
        try {
            dialog.show();
        } catch (Throwable e) {
            LogUtils.e("mspl", "showDialog ", e);
        }
        return dialog;
    }
}
