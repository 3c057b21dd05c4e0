package app.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface CancelCallback extends Destroyable {
    /**
     * Carries no argument, so no cancellation reason reaches the implementer.
     */
    void onCancel();
}
