/*
 * Requests one page of door-open log records for a house area, time window and open type, then
 * hands the list or the error to the attached view. The request is bound to the view's lifecycle
 * owner through RxLife, and every view callback goes through ifViewAttached, so a view that
 * detaches mid-request gets nothing.
 */
package app.door3;

import com.eltenor.tenement.em.door.DoorOpenType;
import com.rxjava.rxlife.RxLife;

import api.DoorRecordApi;

import app.door2.DoorRecordQueryView;
import app.door2.DoorRecordView;

import java.util.Date;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

public class DoorOpenPresenter extends BasePresenter<DoorRecordView> implements DoorRecordQueryView {

    public DoorOpenPresenter(DoorRecordView view) {
        super(view);
    }

    @Override
    public void queryRecords(String houseArea, Date startTime, Date endTime, DoorOpenType type, int page, boolean isShowProgress) {
        if (!isViewAttached()) {
            return;
        }
        DoorRecordView view = getView();
        // The dates are turned from milliseconds into whole seconds by integer division, so
        // 1,700,000,000,999 ms becomes 1,700,000,000 s. A null date or type throws here, before
        // any request is made.
        DoorRecordApi.getDoorOpenLogs(view.getLifecycleOwner(), page, houseArea,
                startTime.getTime() / 1000, endTime.getTime() / 1000, type.getVal())
                .doOnSubscribe(disposable -> {
                    // With the flag set, subscribing shows the view's empty-record state rather
                    // than a progress dialog.
                    if (isShowProgress) {
                        ifViewAttached(DoorRecordView::showRecordEmpty);
                    }
                })
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(lockBeans -> ifViewAttached(v ->
                        v.showRecordList(lockBeans)), throwable -> ifViewAttached(v -> {
                    v.showRecordError(NetErrorHelper.getErrorDescription(throwable), NetErrorHelper.getErrorMessage(throwable));
                })
                );

    }
}
