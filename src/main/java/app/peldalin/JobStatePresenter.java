/*
 * Loads the work groups for a business id and shows them, or an error, on the attached view. A
 * loading page covers the view from the moment of subscription, and the request is bound to the
 * view's lifecycle owner. The hasShowProgress argument is not read.
 */
package app.peldalin;

import com.rxjava.rxlife.RxLife;

import api.JobApi;

import app.job.view.ResultView;
import app.job.view.WorkGroupView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class JobStatePresenter extends BasePresenter<WorkGroupView> implements ResultView {
    public JobStatePresenter(WorkGroupView view) {
        super(view);
    }

    @Override
    public void loadWorkGroups(Long busiBizId, boolean hasShowProgress) {
        if (!isViewAttached()) {
            return;
        }
        WorkGroupView view = getView();
        JobApi.getJobWorkGroupList(view.getLifecycleOwner(), busiBizId).doOnSubscribe(disposable -> {
            // The loading page is shown when the request starts, so earlier results are not left on
            // screen while loading.
            ifViewAttached(WorkGroupView::showLoadingPage);
        }).to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(lockBeans -> ifViewAttached(v ->
                                v.showWorkGroups(lockBeans)),
                        throwable -> ifViewAttached(v -> {

                            // The error view gets both the error description and the error
                            // message, so it can show a title and detail.
                            v.showWorkGroupsError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
                        })                );

    }
}
