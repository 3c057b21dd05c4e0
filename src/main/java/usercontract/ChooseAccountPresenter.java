package usercontract;

import com.eltenor.tenement.platform.user.bean.LoginAccount;

/**
 * Login with one of the accounts of a login name (LoginChooseAccountFragment).
 */
public interface ChooseAccountPresenter {

    void login(String loginName, LoginAccount account);

    void onDestroy();
}
