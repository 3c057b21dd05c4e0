/*
 * Looks up property members by the given phone value and shows the matches on the attached view. A
 * progress dialog is shown on subscribe and always hidden in doFinally. Results are observed on
 * the main thread, and the request ends with the view's lifecycle owner.
 */
package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;

import app.job.view.NoticeView;
import app.job.view.PropertyMemberView;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class PeldaLinDetailPresenter extends BasePresenter<PropertyMemberView> implements NoticeView {
    public PeldaLinDetailPresenter(PropertyMemberView view) {
        super(view);
    }

    @Override
    public void showNoticeText(String phone) {
        if (!isViewAttached()) {
            return;
        }
        PropertyMemberView view = getView();
        // The phone argument is passed to a lookup named by name, without any conversion.
        BaseInfoApi.getPropertyMembersByName(view.getLifecycleOwner(), phone).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->  {
                    // Progress text is read from resources through the view context.
                    ifViewAttached(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(v ->
                        v.showMembers(result)), throwable -> ifViewAttached(v -> v.showMemberError(NetErrorHelper.getErrorMessage(throwable))));
    }
}
