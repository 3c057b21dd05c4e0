/*
 * Lets a nested fragment get request parameters from an ancestor and register or remove
 * RefreshListener instances.
 */
package app.fragment;

import app.params.RequestParams;

public interface FragmentCallback {
    RequestParams getRequestParams();
    void addRefreshListener(RefreshListener refreshListener);
    void removeRefreshListener(RefreshListener refreshListener);
}
