/*
 * Sends door-related requests for a DoorNoticeView: a remote open request for a door serial, an
 * upload of an open record taken from OpenDoorInfo, and a FentaToApi fetch.
 * GuardPresenter.toGuardMacs converts the fetch result, and the converted value goes to a
 * Callback2. Each request is observed on the Android main thread and bound to the view's lifecycle
 * owner through RxLife. Only the open request's error path touches the view. Upload failures are
 * only logged, and the fetch reports through the callback.
 */
package app.door;

import android.util.Log;

import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.platform.door.bean.OpenDoorInfo;
import com.rxjava.rxlife.RxLife;

import api.FentaToApi;
import api.DoorOpenApi;
import app.opendoor.DoorPresenter.Callback2;
import app.door.view.DoorNoticeView;
import app.door.view.DoorOpenView;
import app.guard.GuardPresenter;
import app.user.UserManager;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class OpenDoorPresenter extends BasePresenter<DoorNoticeView> implements DoorOpenView {

    public OpenDoorPresenter(DoorNoticeView view) {
        super(view);
    }

    @Override
    public void showDoorError(String doorSn, int errorCode) {

        if (!isViewAttached()) {
            return;
        }

        User user = UserManager.getInstance().getUser();

        // Without a user the call returns silently, and no view method or log runs.
        if (user == null) {
            return;
        }

        BaseView view = getView();

        // The mobile is passed without an emptiness check, and errorCode comes from the caller.
        DoorOpenApi
                .remoteOpenDoor(view.getLifecycleOwner(), user.getPunitId(), doorSn, user.getMobile(), errorCode)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(OpenDoorPresenter::onOpenDoorSuccess, e -> logOpenFailure(doorSn, e));
    }

    @Override
    public void showOpenDoorInfo(OpenDoorInfo openDoorInfo) {

        if (!isViewAttached()) {
            return;
        }

        BaseView view = getView();

        // Every field of the record comes from openDoorInfo. Success does nothing and failure is
        // only logged.
        DoorOpenApi
                .uploadOpenLog(
                        view.getLifecycleOwner(),
                        openDoorInfo.getBleMac(),
                        openDoorInfo.getMobile(),
                        openDoorInfo.getOpenType(),
                        openDoorInfo.getIoType(),
                        openDoorInfo.getOpenStatus(),
                        openDoorInfo.getOpenTime())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(OpenDoorPresenter::onUploadSuccess, OpenDoorPresenter::logUploadFailure);
    }

    @Override
    public void onDoorStateChanged(Callback2 callback2) {

        // The user is checked before the view, so a missing user reports its own text even when
        // the view is detached. Each early exit still answers callback2.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            callback2.onFailure("user is null");
            return;
        }

        if (!isViewAttached()) {
            callback2.onFailure("view detached");
            return;
        }

        BaseView view = getView();

        FentaToApi.getFentaTo(view.getLifecycleOwner())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(fentaToDTOS -> deliverChannelList(callback2, fentaToDTOS),
                        throwable -> failChannelRequest(callback2, throwable));
    }

    private static void onUploadSuccess(String s) throws Throwable {

    }

    private static void onOpenDoorSuccess(String s) throws Throwable {

    }

    private void logOpenFailure(String doorSn, Throwable e) throws Throwable {
        Log.e("AppOpenDoor", "openDoor failure, exception: " + NetErrorHelper.getErrorMessage(e));
        // After logging, showDoorNotice is called with the door serial if a view is attached.
        ifViewAttached(doorNoticeView -> notifyOpenSuccess(doorSn, doorNoticeView));
    }

    private static void logUploadFailure(Throwable e) throws Throwable {
        Log.e("AppOpenDoor", "uploadOpenDoorInfo failure, exception: " + NetErrorHelper.getErrorMessage(e));
    }

    private static void notifyOpenSuccess(String doorSn, DoorNoticeView doorNoticeView) {
        doorNoticeView.showDoorNotice(doorSn);
    }

    private static void failChannelRequest(Callback2 callback2, Throwable throwable) throws Throwable {
        // The same message is written to the log and passed to onFailure.
        String errorMessage = NetErrorHelper.getErrorMessage(throwable);
        Log.e("AppOpenDoor", "requestCurUnitFentaTo failure, exception: " + errorMessage);
        callback2.onFailure(errorMessage);
    }

    private static void deliverChannelList(Callback2 callback2, final List fentaToDTOS) throws Throwable {
        // GuardPresenter.toGuardMacs converts the raw list before onSuccess receives it.
        callback2.onSuccess(GuardPresenter.toGuardMacs(fentaToDTOS));
    }
}
