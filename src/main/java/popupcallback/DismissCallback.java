package popupcallback;

import popup.BleCommandBuilder;

/**
 * Told when a popup is dismissed, whatever closed it.
 */
public interface DismissCallback {

    void onDismiss(BleCommandBuilder popup);
}
