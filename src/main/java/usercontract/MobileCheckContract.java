package usercontract;

/**
 * Forgot password, step 1: is the mobile number registered (ForgetPasswordActivity).
 */
public interface MobileCheckContract {

    void checkMobileRegistered(String phone);

    void onDestroy();
}
