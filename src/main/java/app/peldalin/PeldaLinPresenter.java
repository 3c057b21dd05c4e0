/*
 * Fetches the details for a job id and shows them as a fee list on the attached view. The request
 * runs inside a progress dialog that doFinally closes on every outcome. It is observed on the main
 * thread and bound to the view's lifecycle owner, and failures pass only the error message to
 * showFeeMessage.
 */
package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.PeldaLinApi;

import app.job.view.PeldaLinView;
import app.job.view.MessageView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PeldaLinPresenter extends BasePresenter<PeldaLinView> implements MessageView {
    public PeldaLinPresenter(PeldaLinView view) {
        super(view);
    }

    @Override
    public void showMessage(String jobId) {
        if (!isViewAttached()) {
            return;
        }

        PeldaLinView view = getView();
        // The same detail call is used by the pay-state poller.
        PeldaLinApi.getPeldaLinDetails(view.getLifecycleOwner(), jobId).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  {
                    ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(v ->
                        v.showFeeList(result)), throwable -> ifViewAttached(v -> v.showFeeMessage(NetErrorHelper.getErrorMessage(throwable))));

    }
}
