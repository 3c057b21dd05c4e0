package contract;

import com.eltenor.tenement.base.architecture.base.BaseView;

/** The fee screen (GarsaRexMainActivity): the project's pay URL or why it is missing. */
public interface PropertyFeeMainView extends BaseView {

    void onPayUrlLoaded(String url);

    void onPayUrlError(String code, String message);
}
