package usercontract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Forgot password, step 1.
 */
public interface MobileCheckView extends BaseView {

    /**
     * The number is registered: go on to the SMS code.
     */
    void navigateToConfirm();

    void showMobileCheckError(String code, String message);
}
