/*
 * Loads one page of people for a house and shows them on the attached view, switching to the main
 * thread before any view call. A progress dialog wraps the request only when isShowProgress is
 * true, and it ends with the view's lifecycle owner.
 */
package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.HouseholdApi;

import app.job.view.CountView;
import app.job.view.HouseMemberView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class JobRecordPresenter extends BasePresenter<HouseMemberView> implements CountView {
    public JobRecordPresenter(HouseMemberView view) {
        super(view);
    }

    @Override
    public void showCount(Long houseId, int pageNum, boolean isShowProgress) {
        if (!isViewAttached()) {
            return;
        }
        HouseMemberView view = getView();
        // The page number goes straight to the API, and the last argument is always null.
        HouseholdApi.getPeopleList(view.getLifecycleOwner(), houseId, pageNum, null).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            if (isShowProgress) {
                ifViewAttached(v ->
                        v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
            }
        }).doFinally(() -> {

            // Checks the same flag as the show step, so the hide call matches a dialog that was
            // actually shown.
            if (isShowProgress)
                ifViewAttached(BaseView::onHideProgress);

        }).to(RxLife.to(view.getLifecycleOwner())).subscribe(lockBeans -> ifViewAttached(v ->
                v.showHouseMembers(lockBeans)), throwable -> ifViewAttached(v -> v.showError(NetErrorHelper.getErrorMessage(throwable))));


    }
}
