/*
 * The two outcomes of logging in with a chosen account: success, or failure with a code and
 * message.
 */
package usercontract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * The choose-account screen.
 */
public interface ChooseAccountView extends BaseView {

    void onLoginSuccess();

    void onLoginFailed(String code, String msg);
}
