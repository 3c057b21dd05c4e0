/*
 * Fetches one security alarm by alarm id and device id and hands it to an attached AlarmView.
 * onDeleteResult starts the request. Loading is shown on subscription, the subscription is tied to
 * the view's lifecycle owner through RxLife, and the result goes to onAlarmLoaded or onAlarmError.
 * Every view call goes through ifViewAttached, so a response that arrives after the view detaches
 * draws nothing. The static helpers take the view as a parameter and do the drawing.
 */
package app.alarm;

import ui.alarm.AlarmSettingView;
import ui.alarm.AlarmView;
import api.AlarmApi;
import com.eltenor.tenement.base.bean.entity.alarm.AlarmInfo;
import com.rxjava.rxlife.RxLife;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

public class AlarmDetailPresenter
        extends BasePresenter<AlarmView>
        implements AlarmSettingView {

    public AlarmDetailPresenter(AlarmView view) {
        super(view);
    }

    private static void showAlarmInfo(AlarmInfo alarm, AlarmView view) {
        view.showAlarm(alarm);
    }

    /**
     * Errors reach the view through onAlarmUpdate, with the description and the message that
     * NetErrorHelper derives from the throwable.
     */
    private static void showAlarmError(Throwable t, AlarmView view) {
        view.onAlarmUpdate(NetErrorHelper.getErrorDescription(t), NetErrorHelper.getErrorMessage(t));
    }

    private static void showAlarmNotFound(AlarmView view) {
        // Not-found reuses the same onAlarmUpdate channel, with an empty description.
        view.onAlarmUpdate("", "告警信息不存在");
    }

    private void showAlarmLoading(io.reactivex.rxjava3.disposables.Disposable d)
            throws Throwable {
        ifViewAttached(AlarmView::showLoading);
    }

    /**
     * A null alarm is shown as not found. hideLoading is called only for a loaded alarm, not on
     * not-found or error.
     */
    private void onAlarmLoaded(AlarmInfo alarm)
            throws Throwable {
        if (alarm == null) {
            ifViewAttached(AlarmDetailPresenter::showAlarmNotFound);
        } else {
            ifViewAttached(view -> showAlarmInfo(alarm, view));
            ifViewAttached(AlarmView::hideLoading);
        }
    }

    private void onAlarmError(Throwable t)
            throws Throwable {
        ifViewAttached(view -> showAlarmError(t, view));
    }

    @Override
    public void onDeleteResult(Long alarmId, Long deviceId) {

        // getView supplies the lifecycle owner, so no request is made without an attached view.
        if (!isViewAttached()) return;

        AlarmView view = getView();

        //获取安防报警信息
        AlarmApi
                .getSecurityAlarmInfo(view.getLifecycleOwner(), alarmId, deviceId)
                .doOnSubscribe(this::showAlarmLoading)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::onAlarmLoaded, this::onAlarmError);
    }
}
