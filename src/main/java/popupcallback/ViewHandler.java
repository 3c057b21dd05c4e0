package popupcallback;

import popupview.KeyView;

/**
 * Binds the views of a popup's content once it is inflated.
 */
public interface ViewHandler {

    void bind(KeyView view);
}
