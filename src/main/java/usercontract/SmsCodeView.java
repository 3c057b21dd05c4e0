package usercontract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Forgot password, step 2.
 */
public interface SmsCodeView extends BaseView {

    void onCodeSent();

    /**
     * Sending the SMS code failed (e.g. a wrong image captcha).
     */
    void showVCodeError(String code, String message);

    void onResetSuccess();

    void showResetError(String code, String message);
}
