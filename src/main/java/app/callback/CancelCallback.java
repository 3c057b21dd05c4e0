package app.callback;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface CancelCallback extends Destroyable {
    /**
     * Loads the acceptance images; carries no argument.
     */
    void loadAcceptImages();
}
