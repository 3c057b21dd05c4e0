/*
 * Loads the history records for point pid and work order workId and shows them on a
 * PatrolSignRecordView. The integer pointType is converted to a PatrolTypeEm before the
 * PatrolApi.getHistory call. The visible flag decides whether a loading page appears at subscribe
 * time. The request is bound to the view's lifecycle through RxLife. onDestroy clears the view,
 * and every handler checks it for null.
 */
package patrol.impl;

import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.patrol.view.PatrolSignRecordView;
import app.patrol.view.PatrolTimeView;
import patrol2.PatrolApi;

public class PatrolTypeLoader implements PatrolTimeView {

    private PatrolSignRecordView view;

    public PatrolTypeLoader(PatrolSignRecordView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadSignHistory(int pid, int workId, int pointType, boolean visible) {
        if (view == null) {
            return;
        }

        // The conversion runs before the request is built, and getHistory receives the enum, not
        // the raw int.
        PatrolTypeEm typeEm = PatrolTypeEm.valueOf(pointType);
        PatrolApi.getHistory(view.getLifecycleOwner(), pid, typeEm, workId)
                .doOnSubscribe(d -> onTypesRequested(visible, d))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(s -> onTypesLoaded(s), t -> onTypesError(t));
    }

    private void onTypesLoaded(List typeRecords) throws Throwable {
        if (view == null) {
            return;
        }
        view.showRecordList(typeRecords);
    }

    /**
     * NetErrorHelper splits the failure into a description and a message, and both go to
     * showRecordError.
     */
    private void onTypesError(Throwable t) throws Throwable {
        if (view == null) {
            return;
        }
        String error = NetErrorHelper.getErrorDescription(t);
        String errorMsg = NetErrorHelper.getErrorMessage(t);
        view.showRecordError(error, errorMsg);
    }

    private void onTypesRequested(boolean visible, Disposable d) throws Throwable {
        if (view == null) {
            return;
        }
        // The loading page is shown at request time only when visible is true. Otherwise the
        // current records stay until results arrive.
        if (visible) {
            view.showRecordsLoading();
        }
    }
}
