package errand.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

/**
 * 订单列表项
 */
public interface DetailView extends BaseView {
    void onRetry();
    void onFinish();
    /**
     * Takes two display strings: the accept text and the delivery person's name.
     */
    void showMessage(String accept,String deliveryName);
}
