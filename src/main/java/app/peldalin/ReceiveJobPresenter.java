/*
 * Loads work-group users for a status under a fixed group key and shows the list, or an error, on
 * the attached view. A loading page appears on subscribe, and the request is tied to the view's
 * lifecycle owner. The hasShowProgress argument is not read.
 */
package app.peldalin;

import com.rxjava.rxlife.RxLife;

import api.JobApi;

import app.job.view.StatusCodeView;
import app.job.view.WorkGroupListView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class ReceiveJobPresenter extends BasePresenter<WorkGroupListView> implements StatusCodeView {

    public ReceiveJobPresenter(WorkGroupListView view) {
        super(view);
    }

    @Override
    public void loadWorkGroupUsers(Integer status, boolean hasShowProgress) {
        if (!isViewAttached()) {
            return;
        }
        WorkGroupListView view = getView();
        // The group key is a fixed literal, so only the status varies between calls.
        JobApi.getBusiWorkGroupUserList(view.getLifecycleOwner(), status, "JOB_GROUP_RECEIVE").doOnSubscribe(disposable -> {
            ifViewAttached(WorkGroupListView::showLoadingPage);
        }).to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(lockBeans -> ifViewAttached(v ->
                                v.showGroupList(lockBeans)),
                        throwable -> ifViewAttached(v -> {
                            // The error view gets both the description and the message.
                            v.showGroupListError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));

                        })                );
    }
}
