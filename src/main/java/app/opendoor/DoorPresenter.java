/*
 * Presenter hooks for opening a door: by callback or by network, plus start, result, error and
 * guard selection, all with empty bodies.
 */
package app.opendoor;

import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.eltenor.tenement.platform.door.bean.OpenDoorResult;

import java.util.List;

public class DoorPresenter {
    public void openDoorByCallback(final Callback2 callback2) {

    }

    public void onOpenDoorResult(OpenDoorResult result) {
    }

    public void onGuardMacSelected(GuardMac mac) {

    }

    public void onOpenDoorError(String errorMessage) {

    }

    public void openDoorByNet(String bleMac) {

    }

    public void onOpenDoorStart(){

    }

    public List<GuardMac> getGuardMacs() {
        // throw null raises a NullPointerException, so no caller ever receives a list.
        throw null;
    }

    public interface Callback2 {
        void onSuccess(Object result);

        void onFailure(Object errorCode);
    }
}
