/*
 * Loads the job list for the given ciphers, year and quality values from PatrolApi and passes it
 * to a PatrolJobView. The request is bound to the view's lifecycle through RxLife. There is no
 * observeOn, so the handlers run on whichever thread PatrolApi.getJobs emits on. onDestroy clears
 * the view, and each handler returns early once it is null.
 */
package patrol.impl;

import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolDateView;
import app.patrol.view.PatrolJobView;
import patrol2.PatrolApi;

public class PatrolConfirmLoader implements PatrolDateView {

    private PatrolJobView view;

    public PatrolConfirmLoader(PatrolJobView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadJobs(Integer ciphers, Integer year, Integer quality, boolean visibility) {
        if (view == null) {
            return;
        }

        // Either showJobList or showJobError follows the optional loading page; no separate step
        // here hides it.
        PatrolApi.getJobs(view.getLifecycleOwner(), ciphers, year, quality)
                .doOnSubscribe(d -> onConfirmRequested(visibility, d))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> onConfirmLoaded(s), t -> onConfirmError(t));
    }

    private void onConfirmLoaded(List confirms) throws Throwable {
        if (view == null) {
            return;
        }
        view.showJobList(confirms);
    }

    private void onConfirmError(Throwable t) throws Throwable {
        if (view == null) {
            return;
        }
        String error = NetErrorHelper.getErrorDescription(t);
        String errorMsg = NetErrorHelper.getErrorMessage(t);
        view.showJobError(error, errorMsg);
    }

    private void onConfirmRequested(boolean visibility, Disposable d) throws Throwable {
        if (view == null) {
            return;
        }
        // The loading page is shown at request time only when visibility is true. Otherwise the
        // current jobs stay until results arrive.
        if (visibility) {
            view.showJobsLoading();
        }
    }
}
