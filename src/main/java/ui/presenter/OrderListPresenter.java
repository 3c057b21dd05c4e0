/*
 * Presenter for the order list view that loads the punit's service list and pages of orders, each
 * through ErrandApi with the subscription bound to the view's lifecycle. A boolean flag decides
 * whether a loading state is shown at subscribe time. Results and errors reach the view only while
 * it is attached. Service loading is skipped unless the user's punit id is a positive number, a
 * check that loadOrderPage does not make.
 */
package ui.presenter;

import com.eltenor.tenement.base.bean.em.dtd.DtdOrderExecuteState;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;

import app.errand.ErrandApi;
import app.user.UserManager;

import errand.view.ErrandView;
import errand.view.OrderExecuteView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class OrderListPresenter extends BasePresenter<ErrandView>
        implements OrderExecuteView
{

    public OrderListPresenter(ErrandView view) {
        super(view);
    }

    @Override
    public void loadServices(boolean status) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }
        // A null or non-positive punit id, such as 0, stops the request before any loading state
        // is shown.
        if (user.getPunitId() == null || user.getPunitId() <= 0) {
            return;
        }
        ErrandApi.getServiceList(user.getPunitId())
                .doOnSubscribe((disposable) -> toggleLoading(status, disposable))
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::onItemsLoaded,
                        this::onItemError
                );

    }

    /**
     * The Disposable is ignored; only the flag decides.
     */
    private void toggleLoading(boolean status, Disposable disposable) throws Throwable {
        if (status) {
            ifViewAttached(ErrandView::showServicesLoading);
        }
    }

    /**
     * Raw List: the element type is not checked here, and the list goes to the view as is.
     */
    private void onItemsLoaded(List data) throws Throwable {
        ifViewAttached(view -> showItems(data, view));
    }

    private static void showItems(List data, ErrandView view) {
        view.showServices(data);
    }

    private void onItemError(Throwable err) throws Throwable {
        ifViewAttached(view -> showItemError(err, view));
    }

    private static void showItemError(Throwable err, ErrandView view) {
        view.showServicesError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }

    @Override
    public void loadOrderPage(int tab, Long timeStart, Long timeEnd, DtdOrderExecuteState status, Long serviceId, String keyword, String type1, String type2, boolean showLoading) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }

        // status is sent as its integer value, or as null when it is absent; the sixth argument is
        // a fixed 0.
        ErrandApi.getOrderPage(tab, user.getPunitId(), timeStart, timeEnd, status != null ? Integer.valueOf(status.getValue()) : null, 0, serviceId, keyword, type1, type2)
                .doOnSubscribe((disposable) -> showLoading(showLoading, disposable))
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        this::onOrdersLoaded,
                        this::onOrderError
                );
    }

    /**
     * Shows the loading page only when showLoading was true, and does so at subscribe time.
     */
    private void showLoading(boolean status, Disposable disposable) throws Throwable {
        if (status) {
            ifViewAttached(ErrandView::showLoadingPage);
        }
    }

    private void onOrdersLoaded(List data) throws Throwable {
        ifViewAttached(view -> showOrders(data, view));
    }

    private static void showOrders(List data, ErrandView view) {
        view.showRecords(data);
    }

    private void onOrderError(Throwable err) throws Throwable {
        ifViewAttached(view -> showOrderError(err, view));
    }

    /**
     * Both parts of the error come from NetErrorHelper: the description first, then the message.
     */
    private static void showOrderError(Throwable err, ErrandView view) {
        view.showOrdersError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err));
    }
}
