/*
 * A destroyable view that only shows and hides a loading indicator.
 */
package ui.tenement;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface LoadingView extends Destroyable {
    void showLoading();
    void hideLoading();
}
