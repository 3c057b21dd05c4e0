package contract;

import com.eltenor.tenement.base.architecture.base.Destroyable;

/** The fee screen's pay QR: asks for the project's pay URL (GarsaRexMainActivity). */
public interface PropertyFeeMainPresenter extends Destroyable {

    void getPayUrl();
}
