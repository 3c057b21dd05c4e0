package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Takes the ruid as a bare int; no value range is fixed here.
 */
public interface PassCodeStatusView extends Destroyable {

    void loadOwners(int ruid);
}
