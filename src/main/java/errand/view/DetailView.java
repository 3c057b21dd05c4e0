package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 订单列表项
 */
public interface DetailView extends BaseView {
    void onUserInfoLoaded();
    void onTokenRefreshFinished();
    /**
     * Takes two display strings: the title and the message.
     */
    void showUserInfoFailed(String title,String message);
}
