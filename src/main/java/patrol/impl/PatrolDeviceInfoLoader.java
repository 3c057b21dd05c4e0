/*
 * Loads the details of one patrol point or facility by id and shows them on a
 * PatrolDeviceInfoView. loadDeviceInfo picks the PatrolApi call from the type, then runs the same
 * chain for both: a loading page on subscribe, then either showDeviceInfo or showDeviceInfoError.
 * The request is tied to the view's lifecycle owner through RxLife. onDestroy clears the view, so
 * later results are ignored.
 */
package patrol.impl;

import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolDeviceInfoView;
import app.patrol.view.PatrolTypeView;
import patrol2.PatrolApi;

public class PatrolDeviceInfoLoader implements PatrolTypeView {

    /**
     * Null after onDestroy. Every handler checks it before use, and loadDeviceInfo does nothing
     * when it is already null.
     */
    private PatrolDeviceInfoView view;

    public PatrolDeviceInfoLoader(PatrolDeviceInfoView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadDeviceInfo(PatrolTypeEm type, int id) {
        if (view == null) {
            return;
        }

        Observable<PatrolDeviceInfo> call;
        // Only PatrolTypeEm.Patrol uses getPointById. Every other type goes to getFacilityById,
        // including null, since == does not throw.
        if (type == PatrolTypeEm.Patrol) {
            call = PatrolApi.getPointById(view.getLifecycleOwner(), id);
        } else {
            call = PatrolApi.getFacilityById(view.getLifecycleOwner(), id);
        }

        // Both branches share this chain, so a point and a facility produce the same loading,
        // success and error calls on the view.
        call.doOnSubscribe(d -> onDeviceInfoRequested(d))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> onDeviceInfoLoaded(s), t -> onDeviceInfoError(t));
    }

    private void onDeviceInfoLoaded(PatrolDeviceInfo info) throws Throwable {
        if (view == null) {
            return;
        }
        view.showDeviceInfo(info);
    }

    /**
     * NetErrorHelper splits the failure into a description and a message, and both go to the view.
     */
    private void onDeviceInfoError(Throwable t) throws Throwable {
        if (view == null) {
            return;
        }
        String error = NetErrorHelper.getErrorDescription(t);
        String errorMsg = NetErrorHelper.getErrorMessage(t);
        view.showDeviceInfoError(error, errorMsg);
    }

    private void onDeviceInfoRequested(Disposable d) throws Throwable {
        if (view == null) {
            return;
        }
        // The loading page is always shown when the request starts, unlike the loaders that take a
        // visibility flag.
        view.showDeviceInfoLoading();
    }
}
