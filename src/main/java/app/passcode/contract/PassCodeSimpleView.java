package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * Pass code contract: creates the pass code, plus Destroyable.
 */
public interface PassCodeSimpleView extends Destroyable {

    void createPassCode();
}
