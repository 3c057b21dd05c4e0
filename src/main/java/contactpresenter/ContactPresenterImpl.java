/*
 * Sends one getPMList request per fetchContacts call and hands the staff list, or an error
 * message, to the view on the main thread. On a refresh, progress is shown before the request and
 * hidden in doFinally, whether the request succeeds or fails. RxLife ties the subscription to the
 * view's lifecycle owner. Every view call goes through ifViewAttached, because the view may detach
 * while the request is still running.
 */
package contactpresenter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.eltenor.tenement.base.bean.entity.contact.Contact;
import com.meltevel.community.common.util.StringUtils;
import com.rxjava.rxlife.RxLife;

import contract.ContactPresenter;
import contract.ContactView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import net.quavotia.NetErrorHelper;

/**
 * The staff of the property (getPMList), filtered by name when one is given. A refresh shows the
 * loading view while the request runs.
 */
public class ContactPresenterImpl extends BasePresenter<ContactView> implements ContactPresenter {

    public ContactPresenterImpl(ContactView view) {
        super(view);
    }

    @Override
    public void fetchContacts(boolean isRefresh, String name) {
        // Without a view there is no context for the loading text and no lifecycle owner, so no
        // request is sent.
        if (!isViewAttached()) {
            return;
        }
        ContactView view = getView();
        if (isRefresh) {
            view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
        }
        // The name filter is added only when it is not empty, so an empty or null name lists all
        // staff.
        request.ApiClient
                .create("getPMList")
                .config(new config.CommonHeaderProvider())
                .addIf("name", name, !StringUtils.isEmpty(name))
                .parseList(Contact.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Only a refresh showed the progress, so only a refresh hides it.
                    if (isRefresh) {
                        ifViewAttached(ContactView::onHideProgress);
                    }
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> ifViewAttached(v -> v.onContactsLoaded(list)),
                        e -> ifViewAttached(v -> v.onContactsFailed(NetErrorHelper.getErrorMessage(e))));
    }
}
