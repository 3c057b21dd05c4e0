package app.job.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface StatusCodeView extends Destroyable {

    /**
     * code is a boxed Integer, so implementations may receive null.
     */
    void showStatus(Integer code, boolean isError);
}
