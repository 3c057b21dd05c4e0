/*
 * Sends checkRecord for a record id and point id, observes the outcome on the Android main thread,
 * and passes either the checked flag or the error to a PatrolCheckResultView. The view reference
 * is the only state. onDestroy clears it, and both result handlers skip the view once it is null.
 */
package presenter;

import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCheckConfirmed;
import com.rxjava.rxlife.RxLife;

import app.patrol.view.PatrolCheckResultView;
import app.patrol.view.PatrolCountView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import net.quavotia.NetErrorHelper;
import patrol2.PatrolApi;

/**
 * The check answer page's presenter: asks whether this task's check at the point was submitted
 * before (checkPatrolCheckLog), so that the page can offer to check again or leave.
 */
public class PatrolCheckAnswerPresenter implements PatrolCountView {

    private PatrolCheckResultView view;

    public PatrolCheckAnswerPresenter(PatrolCheckResultView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void getLastResult(int recordId, Integer pointId) {
        if (view == null) {
            return;
        }
        // observeOn moves the outcome to the main thread before any view method runs. RxLife ties
        // the request to the lifecycle owner.
        PatrolApi.checkRecord(view.getLifecycleOwner(), recordId, pointId)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onChecked, this::onCheckFailed);
    }

    private void onChecked(PatrolCheckConfirmed confirmed) {
        if (view != null) {
            // Only the isChecked flag reaches the view; nothing else from PatrolCheckConfirmed is
            // used.
            view.showAlreadyChecked(confirmed.isChecked());
        }
    }

    private void onCheckFailed(Throwable e) {
        if (view != null) {
            view.showResultError(NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e));
        }
    }
}
