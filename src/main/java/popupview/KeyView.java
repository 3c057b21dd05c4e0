package popupview;

import android.view.View;

/**
 * A popup's content whose views a ViewHandler looks up.
 */
public interface KeyView {

    /** The inflated content (null until the popup is built). */
    View getRootView();
}
