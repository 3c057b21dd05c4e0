package app.presenter5;

import com.eltenor.tenement.base.bean.em.dtd.DtdOrderState;
import com.eltenor.tenement.base.bean.em.dtd.DtdServiceType;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import api.ErrandApi;

import app.dtd.view.DtdRecordView;
import app.dtd.view.DtdStateView;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

/**
 * Loads pages of errand orders for the current user's punit and passes the rows, or a network
 * error, to the record view.
 */
public class ServiceOrderPresenter extends BasePresenter<DtdRecordView> implements DtdStateView {
    public ServiceOrderPresenter(DtdRecordView dtdRecordView) {
        super(dtdRecordView);
    }

    @Override
    public void updateState(int i, Long l, DtdServiceType dtdServiceType, DtdOrderState dtdOrderState, String s, String startTime, String endTime, boolean refresh) {
        User user = UserManager.getInstance().getUser();
        // Without an attached view or a logged-in user no request is made and the call just
        // returns.
        if (!isViewAttached() || user == null) return;
        DtdRecordView view = getView();

        // A null service type or order state is sent as a null filter rather than a value.
        Integer type = dtdServiceType != null ? dtdServiceType.getValue() : null;
        Integer state = dtdOrderState != null ? dtdOrderState.getValue() : null;
        ErrandApi.getErrandOrderPage(i, user.getPunitId(), l, type, state, s, startTime, endTime)
                .doOnSubscribe(disposable -> {
                    if (refresh) {
                        ifViewAttached(DtdRecordView::showRecordEmpty);
                    }
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(rows -> ifViewAttached(view1 -> view1.showRecords(rows)), throwable -> {
                    ifViewAttached(view1 -> view1.showRecordResult(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
