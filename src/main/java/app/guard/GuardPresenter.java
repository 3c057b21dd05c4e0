/*
 * Bridges a door-opening screen to the shared DoorPresenter flow, keeping a local store of
 * access-control devices and passing open results on to a separate open-door view. The constructor
 * builds an OpenDoorPresenter with this object as its notice view, so showDoorNotice calls from it
 * come back here and go out on the EventBus. Device selections are saved through GuardRepository
 * as Guard rows and read back as GuardMac objects, and onOpenDoorStart calls the repository's
 * clear. Open callbacks, results and errors are each handled by the superclass first and then
 * passed to openDoorView.
 */
package app.guard;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.App;
import com.eltenor.tenement.base.bean.entity.menu.GuardMac;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.repository.GuardRepository;
import com.eltenor.tenement.platform.door.bean.OpenDoorInfo;
import com.eltenor.tenement.platform.door.bean.OpenDoorResult;
import com.eltenor.tenement.platform.door.bean.OpenDoorStatus;
import com.meltevel.community.common.util.Prefs;
import com.meltevel.community.common.util.ToastUtils;

import app.door.OpenDoorPresenter;
import app.door.view.DoorNoticeView;
import app.door.view.DoorOpenView;
import app.opendoor.DoorPresenter;
import app.user.UserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GuardPresenter extends DoorPresenter implements DoorNoticeView {

    private final LifecycleOwner lifecycleOwner;
    private final Context context;
    private final DoorOpenView openDoorView;
    private final GuardRepository guardRepository;

    public GuardPresenter(LifecycleOwner lifecycleOwner) {
        super();
        this.lifecycleOwner = lifecycleOwner;
        // When the owner is itself a Context it is used directly; otherwise the application
        // instance from App is used as the view context.
        if (lifecycleOwner instanceof Context) {
            context = (Context) lifecycleOwner;
        } else {
            context = App.getInstance();
        }
        // The open-door view is given this presenter as its DoorNoticeView, so notices it raises
        // return through showDoorNotice.
        this.openDoorView = new OpenDoorPresenter(this);
        this.guardRepository = new GuardRepository(App.getInstance());
    }

    /**
     * Copies a stored Guard into a GuardMac field by field; the channel name fills both dcn and
     * dcName.
     */
    public static GuardMac toGuardMac(Guard guard) {
        GuardMac macGuard = new GuardMac();
        macGuard.setId(guard.getId());
        macGuard.setBuName(guard.getBuName());
        macGuard.setDcn(guard.getChannelName());
        macGuard.setDcName(guard.getChannelName());
        macGuard.setDeviceId(guard.getDpxDeviceId());
        macGuard.setDeviceName(guard.getDpxDeviceName());
        macGuard.setDname(guard.getDeviceName());
        macGuard.setSn(guard.getSn());
        macGuard.setDtype(guard.getDeviceType());
        macGuard.setYzxUserId(guard.getYzxUserId());
        macGuard.setHobotType(guard.getDpxType());
        return macGuard;
    }

    /**
     * Null or empty input gives a new empty list rather than null; otherwise there is one GuardMac
     * per Guard, in input order.
     */
    public static List<GuardMac> toGuardMacs(List<Guard> guards) {
        List<GuardMac> macs = new ArrayList<>();
        if (guards != null && !guards.isEmpty()) {
            for (Guard guard : guards) {
                macs.add(toGuardMac(guard));
            }
        }
        return macs;
    }

    @Override
    public void openDoorByCallback(Callback2 callback) {
        super.openDoorByCallback(callback);
        // After the superclass has handled the callback, the same callback is handed to the
        // open-door view as a state change.
        this.openDoorView.onDoorStateChanged(callback);
    }

    @Override
    public void onOpenDoorResult(OpenDoorResult result) {
        super.onOpenDoorResult(result);
        OpenDoorInfo data = new OpenDoorInfo();
        // Colons are stripped from the MAC, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        data.setBleMac(result.getBleMac().replace(":", ""));
        // Open time is in whole seconds: a clock reading of 1234567 ms gives 1234.
        data.setOpenTime(System.currentTimeMillis() / 1000);
        data.setMobile(UserManager.getInstance().getUser().getMobile());
        // The status enum is stored by its val code.
        data.setOpenStatus(result.getOpenStatus().getVal());
        openDoorView.showOpenDoorInfo(data);
    }

    /** Opens the door over the network (openDoorRemote) with this scan's sequence number. */
    @Override
    public void openDoorByNet(String bleMac) {
        // Hands the MAC and the int stored under "NumByte" (0 when unset) to the open-door view's
        // showDoorError.
        openDoorView.showDoorError(bleMac, Prefs.getInstance().getInt("NumByte", 0));
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void onShowProgress(String msg) {
    }

    @Override
    public void onShowToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void destroy() {
        if (this.openDoorView != null) {
            this.openDoorView.onDestroy();
        }
    }

    //门禁mac列表(从本机获取）
    @Override
    public List<GuardMac> getGuardMacs() {
        // Converts whatever the repository lists into GuardMac objects; an empty store gives an
        // empty list.
        return toGuardMacs(guardRepository.listGuards());
    }

    @Override
    public void onGuardMacSelected(GuardMac macGuard) {
        super.onGuardMacSelected(macGuard);
        //新增门禁
        if (guardRepository.existsBySn(macGuard.getSn())) {
            return;
        }
        Guard guard = new Guard();
        guard.setBuName(macGuard.getBuName());
        guard.setChannelName(macGuard.getDcn());
        guard.setChannelName(macGuard.getDcName());
        guard.setDpxDeviceId(macGuard.getDeviceId());
        guard.setDpxDeviceName(macGuard.getDeviceName());
        guard.setDeviceName(macGuard.getDname());
        guard.setSn(macGuard.getSn());
        guard.setDeviceType(macGuard.getDtype());
        guard.setYzxUserId(macGuard.getYzxUserId());
        guard.setDpxType(macGuard.getHobotType());
        guardRepository.addGuard(guard);
    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void onOpenDoorError(String msg) {
        super.onOpenDoorError(msg);
        // A missing "NumByte" preference reads as 0.
        int errorNumber = Prefs.getInstance().getInt("NumByte", 0);
        openDoorView.showDoorError(msg, errorNumber);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public void showDoorNotice(String msg) {
        // The notice is not shown here; it is posted on the default EventBus as an OpenDoorResult
        // with status Other for its subscribers.
        EventBus.getDefault().post(new OpenDoorResult(msg, OpenDoorStatus.Other));
    }

    @Override
    public void onOpenDoorStart() {
        super.onOpenDoorStart();
        // Each new open attempt runs the superclass start and then calls the repository's clear,
        // which affects what getGuardMacs reads afterwards.
        guardRepository.clear();
    }
}
