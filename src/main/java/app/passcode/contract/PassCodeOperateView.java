package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * Operation screen contract: toast, error message display and closing the page.
 */
public interface PassCodeOperateView extends BaseView {



    void showToast5(String msg);




    void showErrorMessage(String errorMsg);



    void finishPage();


}
