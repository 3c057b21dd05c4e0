/*
 * Presenter contract whose one call loads the visitor configuration.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface VisitorConfigPresenter extends Destroyable {
    void loadConfig();
}
