/*
 * Holds a layout resource id and inflates it into one cached root view. getRootView returns null
 * until inflate has run, and later inflate calls return that same view whatever context they are
 * given.
 */
package popupview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A popup's content given by a layout resource; BleCommandBuilder.build inflates it.
 */
public class PopupLayout implements KeyView {

    private final int layoutId;
    private View rootView;

    public PopupLayout(int layoutId) {
        this.layoutId = layoutId;
    }

    public View inflate(Context context) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        return rootView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }
}
