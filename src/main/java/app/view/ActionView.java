package app.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Display contract with one loading toggle and a single-string error message.
 */
public interface ActionView  extends Destroyable {

    void showLoading(boolean isShow);

    void showError(String retMsg);

}
