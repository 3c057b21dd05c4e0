package app.meter.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface DeviceCallbackView extends BaseView {
    void showFinish();

    /**
     * Title and message are both passed as Strings, title first.
     */
    void showUserInfoFailed(String title,String message);
    void onTokenRefreshFinished();
}
