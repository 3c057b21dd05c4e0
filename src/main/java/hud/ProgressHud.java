/*
 * Static shortcuts over DialogX. The showProgress family puts up a WaitDialog, and the
 * dismissProgress family takes it down. The result prompts show a TipDialog whose icon comes from
 * the WaitDialog.TYPE given: SUCCESS, ERROR or WARNING. Each prompt has two forms: one takes a
 * plain message, and the Res form takes a string resource id. The On variants name the activity
 * that the wait dialog belongs to.
 */
package hud;

import android.app.Activity;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

/**
 * The app's progress and result prompts (DialogX WaitDialog / TipDialog).
 */
public final class ProgressHud {

    /**
     * The private constructor means the class is never instantiated; callers reach it only through
     * the static methods.
     */
    private ProgressHud() {
    }

    public static void showProgress(String msg) {
        WaitDialog.show(msg);
    }

    public static void showProgressRes(int msgId) {
        WaitDialog.show(msgId);
    }

    public static void showProgressOn(Activity activity, String msg) {
        WaitDialog.show(activity, msg);
    }

    public static void showProgressResOn(Activity activity, int msgId) {
        WaitDialog.show(activity, msgId);
    }

    public static void dismissProgress() {
        WaitDialog.dismiss();
    }

    public static void dismissProgressOn(Activity activity) {
        WaitDialog.dismiss(activity);
    }

    public static void showSuccess(String msg) {
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS);
    }

    public static void showSuccessRes(int msgId) {
        TipDialog.show(msgId, WaitDialog.TYPE.SUCCESS);
    }

    public static void showError(String msg) {
        TipDialog.show(msg, WaitDialog.TYPE.ERROR);
    }

    public static void showErrorRes(int msgId) {
        TipDialog.show(msgId, WaitDialog.TYPE.ERROR);
    }

    public static void showWarning(String msg) {
        TipDialog.show(msg, WaitDialog.TYPE.WARNING);
    }

    public static void showWarningRes(int msgId) {
        TipDialog.show(msgId, WaitDialog.TYPE.WARNING);
    }
}
