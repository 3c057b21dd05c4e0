/*
 * View callback for list loading: delivers the loaded strings or a failure detail.
 */
package app.callback;

import com.eltenor.tenement.base.architecture.base.BaseView;

import java.util.List;

/**
 * 通用列表回调
 */
public interface ListCallback extends BaseView {
    void onItemsLoaded(List<String> items);

    void onFailed(String detail);
}
