package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Pass code screen contract: the pass code's loading state, the pass code itself and its error.
 */
public interface PassCodeOperateView extends BaseView {



    void showPassCodeError(String msg);




    void showPassCode(String content);



    void showPassCodeLoading();


}
