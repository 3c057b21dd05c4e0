/*
 * Loads pages of supervise records for a task through patrol2.PatrolApi. It reports loading, list
 * and error states to a PatrolSuperviseView until onDestroy clears the view.
 */
package patrol.impl;

import app.patrol.view.PatrolRecordStatusView;
import app.patrol.view.PatrolSuperviseView;

import com.rxjava.rxlife.RxLife;

import java.util.List;

import net.quavotia.NetErrorHelper;

import patrol2.PatrolApi;

import io.reactivex.rxjava3.disposables.Disposable;

public class PatrolRecordListPresenter implements PatrolRecordStatusView {
    private PatrolSuperviseView view;

    public PatrolRecordListPresenter(PatrolSuperviseView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        // Once the view is null, loadSupervises sends nothing, and any callback still in flight
        // skips the view.
        view = null;
    }

    @Override
    public void loadSupervises(Long taskId, int page) {
        if(view == null) {
            return;
        }

        // The request is tied to the view's lifecycle owner. The start hook shows the loading page
        // before results arrive.
        PatrolApi.getRecordSupervises(view.getLifecycleOwner(), taskId, page)
                .doOnSubscribe(this::onLoadStart)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onRecordsLoaded,
                        this::onRecordsFailed);

    }

    private void onLoadStart(Disposable d) throws Throwable {
        if (view == null) {
            return;
        }
        view.showSupervisesLoading();
    }

    /**
     * The list is handed over before the loaded state is shown. An empty list is passed on
     * unchanged.
     */
    private void onRecordsLoaded(List superviseList) throws Throwable {
        if(view != null) {
            view.showSuperviseList(superviseList);
            view.showSupervisesLoaded();
        }
    }

    private void onRecordsFailed(Throwable e) throws Throwable {
        if(view != null) {
            // The description and the message both come from NetErrorHelper for the same
            // throwable.
            view.showSuperviseError(NetErrorHelper.getErrorDescription(e), NetErrorHelper.getErrorMessage(e));
        }
    }

}
