/*
 * Drives the room detail screen through its view. loadHouseInfo starts the room request; its
 * result is switched to the main thread and handed to onLoaded or onError. RxLife binds the
 * subscription to the view's lifecycle owner, so it ends with the screen. Every view call goes
 * through ifViewAttached, because the view may be gone when the result arrives.
 */
package house.presenter;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;
import com.eltenor.tenement.base.bean.entity.household.HouseInfo;
import com.rxjava.rxlife.RxLife;

import api.HouseholdApi;
import app.household.view.HouseInfoView;
import app.household.view.MemberRemoveView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import net.quavotia.NetErrorHelper;

/**
 * Room detail screen: loads the room (findBunitRoomById) by its burId. The view shows its loading
 * state while the request runs, then the room or the server's error.
 */
public class HouseHoldInfoPresenterImpl extends BasePresenter<HouseInfoView> implements MemberRemoveView {

    public HouseHoldInfoPresenterImpl(HouseInfoView view) {
        super(view);
    }

    @Override
    public void loadHouseInfo(Long burId) {
        // Nothing is requested without an attached view, because the lifecycle owner comes from
        // the view.
        if (isViewAttached()) {
            HouseInfoView v = getView();
            HouseholdApi.findRoomById(v.getLifecycleOwner(), burId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> ifViewAttached(HouseInfoView::showLoadingPage))
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(this::onLoaded, this::onError);
        }
    }

    private void onLoaded(HouseInfo info) throws Throwable {
        ifViewAttached(t -> {
            // The content state is shown before the room data is filled in.
            t.showContent();
            t.showHouseInfo(info);
        });
    }

    private void onError(Throwable err) throws Throwable {
        ifViewAttached(t -> t.showHouseError(NetErrorHelper.getErrorDescription(err), NetErrorHelper.getErrorMessage(err)));
    }
}
