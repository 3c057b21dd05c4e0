package app.passcode.contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/**
 * View contract that only needs a completion callback, plus Destroyable.
 */
public interface PassCodeSimpleView extends Destroyable {

    void onCompleted();
}
