/*
 * Fetches the goods list for a user, container and keyword and passes the result to an attached
 * WorkOrderMaterialListView. Each view callback is wrapped in ifViewAttached, so a result that
 * arrives after the view detaches is dropped, and RxLife ties the request to the view's lifecycle
 * owner.
 */
package app.workorder.presenter;

import com.rxjava.rxlife.RxLife;

import api.JobApi;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import workorder.WorkOrderMaterialListView;
import workorder.WorkOrderRemarkView;

public class BusiTypePresenter extends BasePresenter<WorkOrderMaterialListView> implements WorkOrderRemarkView {

    public BusiTypePresenter(WorkOrderMaterialListView view) {
        super(view);
    }

    @Override
    public void loadMaterials(Long userId, Long containId, String keyword) {
        // The lifecycle owner comes from the view, so no request is sent when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        WorkOrderMaterialListView view = getView();
        // Loads the goods list for the user, container and keyword. The disposable hook calls
        // showLoadingPage rather than showing a progress message.
        JobApi.getJobGoodsList(view.getLifecycleOwner(), userId, containId, keyword)
                .doOnSubscribe(disposable -> ifViewAttached(WorkOrderMaterialListView::showLoadingPage))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(items -> ifViewAttached(view1 -> view1.showMaterials(items)), ex -> ifViewAttached(view1 -> {
                    // On failure the description goes first, as the hint, and the message second
                    // to showMaterialsError.
                    String message = NetErrorHelper.getErrorMessage(ex);
                    String hint = NetErrorHelper.getErrorDescription(ex);
                    view1.showMaterialsError(hint, message);
                }));
    }
}
