package usercontract;

/**
 * Forgot password, step 2: SMS code and new password (ForgetPasswordConfirmActivity).
 */
public interface SmsCodeContract {

    void submitRegister(String userName, String passWord, String smsCode);

    void requestResetCode(String userName, String passWord, String code);

    void onDestroy();
}
