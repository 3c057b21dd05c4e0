/*
 * Captcha fetch, then login with name, password and captcha answer; onDestroy ends it.
 */
package usercontract;

/**
 * Password login (LoginEditFragment, presenter app.presenter.login.LoginVerifyPresenter).
 */
public interface LoginContract {

    void loadVCode();

    void login(String loginName, String password, String vCode, String vCodeKey);

    void onDestroy();
}
