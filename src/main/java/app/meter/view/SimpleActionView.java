package app.meter.view;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Carries no data, so the implementer must keep whatever state confirm or cancel acts on.
 */
public interface SimpleActionView extends Destroyable {
    void onConfirm();

    void onCancel();
}
