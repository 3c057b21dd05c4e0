/*
 * Declares one retry callback on top of the base view contract.
 */
package app.action.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface ItemRetryView extends BaseView {

    /**
     * 重试
     */
    void onRetry();
}
