package app.peldalin;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;

import app.job.view.NoticeView;
import app.job.view.PropertyMemberView;

import mvp.BasePresenter;

import net.quavotia.NetErrorHelper;

import schedulers.SchedulerProvider;

/**
 * Looks up property members and shows them in a PropertyMemberView.
 */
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
        // The phone argument is what gets passed to getPropertyMembersByName as its lookup value.
        BaseInfoApi.getPropertyMembersByName(view.getLifecycleOwner(), phone).k(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable ->  {
                    runOnView(v -> v.onShowProgress(v.getViewContext().getString(R.string.load_acquiring)));
                }).c(() -> runOnView(BaseView::onHideProgress))
                .to(RxLife.c(view.getLifecycleOwner()))
                .subscribe(result -> runOnView(v ->
                        v.showMembers(result)), throwable -> runOnView(v -> v.showMemberError(NetErrorHelper.getErrorMessage(throwable))));
    }
}
