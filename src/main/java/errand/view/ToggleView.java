package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 外卖员在线按钮
 * */
public interface ToggleView extends Destroyable {
    /**
     * Loads the unit's errand services; showProgress decides on the progress.
     */
    void loadServices(boolean showProgress);

}
