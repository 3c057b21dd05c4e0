/*
 * Destroyable contract that receives a pass code id as a Long.
 */
package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

public interface PassCodeIdView extends Destroyable {

    void setPassCodeId(Long passCodeId);
}
