package usercontract;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.platform.user.bean.LoginAccount;
import com.eltenor.tenement.platform.vcode.bean.VCodeVerifyData;

import java.util.ArrayList;

/**
 * The password login screen.
 */
public interface LoginVerifyView extends BaseView {

    void onLoginSuccess();

    /**
     * The login name maps to several accounts (or none): the user chooses one.
     */
    void onChooseAccount(ArrayList<LoginAccount> accountList);

    void onLoginFailed(String code, String msg);

    /**
     * The server asks for the image captcha.
     */
    void onNeedVerifyCode(String code, String msg);

    void onVCodeLoaded(VCodeVerifyData vcodeData);
}
