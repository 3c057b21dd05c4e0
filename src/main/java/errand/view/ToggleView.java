package errand.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * 外卖员在线按钮
 * */
public interface ToggleView extends Destroyable {
    /**
     * Shows or hides the loading state of the online toggle.
     */
    void setLoading(boolean isShow);

}
