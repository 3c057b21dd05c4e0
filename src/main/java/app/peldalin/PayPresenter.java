/*
 * Sends house, room and person details to create a record, then shows the returned pay information
 * on the attached view. The request always runs inside a progress dialog that doFinally closes on
 * success, error or disposal. It is observed on the main thread and bound to the view's lifecycle
 * owner.
 */
package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.PeldaLinApi;

import app.job.view.JobInfoView;
import app.job.view.PayView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PayPresenter extends BasePresenter<PayView> implements JobInfoView {
    public PayPresenter(PayView view) {
        super(view);
    }
    @Override
    public void showJobInfo(String houseId, String roomId,
                             String houseNum, String personName,
                             String personPhone) {
            if (!isViewAttached()) {
                return;
            }
        PayView view = getView();
        // All five arguments go to the API in the order received, and none is checked for null or
        // emptiness here.
        PeldaLinApi.addPeldaLin(view.getLifecycleOwner(), houseId, roomId, houseNum, personName, personPhone).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(v ->
                        v.showPayInfo(result)), throwable -> ifViewAttached(v -> {
                    // Only the error message is passed on, not the description.
                    v.showPayError(NetErrorHelper.getErrorMessage(throwable));
                }));
    }
}
