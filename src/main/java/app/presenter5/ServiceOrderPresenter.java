/*
 * Fetches one page of orders for the logged-in user's punit id. The filters are burId, service
 * type, order state, date range and keyword. Enum filters are turned into their integer values,
 * and a null enum is sent as null. The loading indicator is shown only when refresh is true. Rows
 * or a NetErrorHelper description and message go to the DtdRecordView.
 */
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

public class ServiceOrderPresenter extends BasePresenter<DtdRecordView> implements DtdStateView {
    public ServiceOrderPresenter(DtdRecordView dtdRecordView) {
        super(dtdRecordView);
    }

    @Override
    public void loadOrderPage(int page, Long burId, DtdServiceType serviceType, DtdOrderState orderState, String beginDate, String endDate, String keyword, boolean refresh) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) return;
        DtdRecordView view = getView();

        // A null serviceType or orderState is passed to the request as null instead of an integer
        // value.
        Integer type = serviceType != null ? serviceType.getValue() : null;
        Integer state = orderState != null ? orderState.getValue() : null;
        ErrandApi.getErrandOrderPage(page, user.getPunitId(), burId, type, state, beginDate, endDate, keyword)
                .doOnSubscribe(disposable -> {
                    // With refresh false, for example when appending a later page, the loading
                    // indicator is not shown.
                    if (refresh) {
                        ifViewAttached(DtdRecordView::showRecordsLoading);
                    }
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(rows -> ifViewAttached(view1 -> view1.showRecords(rows)), throwable -> {
                    ifViewAttached(view1 -> view1.showRecordsError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable)));
                });
    }
}
