package com.eltenor.tenement.platform.vcode.listener;

import com.kongzue.dialogx.dialogs.BottomDialog;

/**
 * The image captcha dialog's commit: the id of the shown code and the code the user typed.
 */
public interface VCodeVerifyListener {

    void onVerified(BottomDialog dialog, String codeId, String code);
}
