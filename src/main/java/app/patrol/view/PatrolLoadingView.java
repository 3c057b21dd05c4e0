package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View that shows and hides a loading state during patrol requests.
 */
public interface PatrolLoadingView extends Destroyable {
    void showLoading();

    void hideLoading();
}
