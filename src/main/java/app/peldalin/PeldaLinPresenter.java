package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.PeldaLinApi;

import app.job.view.PeldaLinView;
import app.job.view.MessageView;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import schedulers.SchedulerProvider;

/**
 * Loads the fee details for one job and shows them as a fee list.
 */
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
        // Progress is shown on every call, with a hide step after it to match.
        PeldaLinApi.getPeldaLinDetails(view.getLifecycleOwner(), jobId).k(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable ->  {
                    runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).c(() -> runOnView(BaseView::onHideProgress))
                .to(RxLife.c(view.getLifecycleOwner()))
                .subscribe(result -> runOnView(v ->
                        v.showFeeList(result)), throwable -> runOnView(v -> v.showFeeMessage(NetErrorHelper.getErrorMessage(throwable))));

    }
}
