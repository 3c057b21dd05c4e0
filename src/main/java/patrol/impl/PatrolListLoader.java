/*
 * Loads backlog patrol points for a record, filtered by point state, point type, punitId and start
 * time, and shows them on a PatrolBacklogView. The visibility flag decides whether a loading page
 * appears when the request starts. The request is bound to the view's lifecycle through RxLife.
 * onDestroy clears the view, and each handler stops once it is null.
 */
package patrol.impl;

import java.util.List;

import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolBacklogView;
import app.patrol.view.PatrolSignView;
import patrol2.PatrolApi;

public class PatrolListLoader implements PatrolSignView {

    private PatrolBacklogView view;

    public PatrolListLoader(PatrolBacklogView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadPointInfos(int recordId, Integer pointState, String pointType, Long punitId, Long startTime, boolean visibility) {
        if (view == null) {
            return;
        }

        // The filter arguments go to getPointInfos as given, nulls included; this class adds no
        // defaults.
        PatrolApi.getPointInfos(view.getLifecycleOwner(), recordId, pointState, pointType, punitId, startTime)
                .doOnSubscribe(d -> onListRequested(visibility, d))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onListLoaded, this::onListError);
    }

    private void onListLoaded(List signs) throws Throwable {
        if (view == null) {
            return;
        }
        view.showBacklogPoints(signs);
    }

    /**
     * NetErrorHelper turns the throwable into a description and a message, and both go to
     * showBacklogError.
     */
    private void onListError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        String error = NetErrorHelper.getErrorDescription(e);
        String errorMsg = NetErrorHelper.getErrorMessage(e);
        view.showBacklogError(error, errorMsg);
    }

    private void onListRequested(boolean visibility, Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        // The loading page is shown at request time only when visibility is true. Otherwise the
        // current list stays on screen.
        if (visibility) {
            view.showPointsLoading();
        }
    }
}
