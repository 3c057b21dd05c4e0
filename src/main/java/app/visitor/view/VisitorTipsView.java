/*
 * Screen contract for showing a tip, a warning text, or an empty state.
 */
package app.visitor.view;

import com.eltenor.tenement.base.architecture.base.BaseView;

public interface VisitorTipsView extends BaseView {
    void showTip(String tips);

    void showWarning(String warningMessage);

    void showEmptyState();

}
