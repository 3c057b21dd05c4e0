package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface StatusCodeView extends Destroyable {

    /**
     * Loads the work groups with their users for a business; busiId is a boxed Integer, so
     * implementations may receive null.
     */
    void loadWorkGroupUsers(Integer busiId, boolean showLoading);
}
