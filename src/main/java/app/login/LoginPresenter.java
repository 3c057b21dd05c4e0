/*
 * Requests a login token through UserService, stores it in HttpTokenCompat, and then asks the view
 * to retry its pending action. The retry is requested on failure too, with the stored token left
 * unchanged.
 */
package app.login;

import app.action.view.ItemActionView;
import app.action.view.ItemRetryView;

import userapi.UserService;

import com.eltenor.tenement.base.api.token.HttpToken;
import com.eltenor.tenement.base.api.token.HttpTokenCompat;
import com.rxjava.rxlife.RxLife;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

//用户登录业务层
public class LoginPresenter extends BasePresenter<ItemRetryView> implements ItemActionView {


    public LoginPresenter(ItemRetryView view) {
        super(view);
    }

    /**
     * 获取登录令牌
     */
    @Override
    public void onItemAction() {
        if (!isViewAttached()) return;
        UserService.getLoginToken(getView().getLifecycleOwner())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onTokenReceived, this::onTokenError);
    }


    private void onTokenReceived(HttpToken httpToken) throws Throwable {
        // The token is stored before onRetry, so the retried work already sees the new token.
        HttpTokenCompat.get().setToken(httpToken);
        ifViewAttached(ItemRetryView::onRetry);
    }


    private void onTokenError(Throwable throwable) throws Throwable {
        ifViewAttached(ItemRetryView::onRetry);
    }
}
