package app.patrol.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Presenter of the download-device screen: downloads the patrol points and pages the stored ones.
 */
public interface PatrolCompleteView extends Destroyable {

    void loadStoredPoints(int pageNo);

    void downloadPoints();

}
