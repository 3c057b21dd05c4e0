/*
 * Handles the reservation-check screen: submitting an approval with its permissions and loading a
 * visitor configuration by id. saveAuth shows a submitting indicator and sends the approval
 * through VisitorRepository with the stored user's pmuid. When the request ends, it shows the
 * parsed check result or a failure text, then hides progress. removeAuth fetches the configuration
 * through VisitorApi and passes it to showCheckConfig, or shows an error text if the fetch fails.
 * Both methods return early when no view is attached or no user is stored.
 */
package app.backlog;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.visitor.CheckReservationBO;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;

import api.VisitorApi;

import repository.VisitorRepository;

import app.media.MediaUploader;
import app.visitor.view.VisitorAuthPresenter;
import app.visitor.view.VisitorReservationCheckView;

import java.util.List;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class VisitorConfigPresenter extends BasePresenter<VisitorReservationCheckView> implements VisitorAuthPresenter {

    private final VisitorRepository repository;

    public VisitorConfigPresenter(VisitorReservationCheckView view) {
        super(view);
        this.repository = VisitorRepository.getInstance();
    }

    @Override
    public void saveAuth(Long id, int state, String reservationId, String message, long startTime, String endTime, Integer limitCount, boolean isPermanent, List<AuthBean> permissions) {
        if (!isViewAttached()) return;
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        ifViewAttached(VisitorConfigPresenter::showSubmitProgress);
        // reservationId arrives as a String and is parsed with Integer.parseInt before the
        // request. A null or non-numeric value such as "12a" throws NumberFormatException out of
        // saveAuth, and no callback runs.
        repository.approveReservation(getView().getViewContext(), id, user.getPmuid(),
                Integer.parseInt(reservationId), state, startTime,
                message, endTime, limitCount, isPermanent, permissions,
                new MediaUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String json) {
                        ifViewAttached(view -> showApproveResult(json, view));
                        ifViewAttached(BaseView::onHideProgress);
                    }

                    @Override
                    public void onFailure(String errorCode, String message, String json) {
                        // Codes "66" and "88" are shown as success with null check data instead of
                        // parsing json. Any other code shows the generic upfailure text, and the
                        // server message is dropped.
                        if ("66".equals(errorCode) || "88".equals(errorCode)) {
                            ifViewAttached(VisitorConfigPresenter::showSuccessNoData);
                        } else {
                            ifViewAttached(VisitorConfigPresenter::showFailureToast);
                        }
                        ifViewAttached(BaseView::onHideProgress);
                    }
                });
    }

    private static void showSubmitProgress(VisitorReservationCheckView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private static void showApproveResult(String json, VisitorReservationCheckView view) {
        // CheckReservationBO.get turns the success json into the check result, which is shown
        // together with the commit-success text.
        view.showReservationCheck(view.getViewContext().getString(R.string.txt_commit_success), CheckReservationBO.get(json));
    }

    private static void showSuccessNoData(VisitorReservationCheckView view) {
        view.showReservationCheck(view.getViewContext().getString(R.string.txt_commit_success), null);
    }

    private static void showFailureToast(VisitorReservationCheckView view) {
        view.showReservationError(view.getViewContext().getString(R.string.upfailure));
    }

    @Override
    public void removeAuth(Long authId) {
        if (!isViewAttached() || authId == null) return;
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        // This request only reads the configuration for authId; no progress indicator is shown,
        // and the result goes to showCheckConfig.
        VisitorApi.getVisitorConfig(getView().getLifecycleOwner(), authId)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onConfigLoaded, this::onConfigError);
    }

    private void onConfigLoaded(VisitorConfig config) throws Throwable {
        ifViewAttached(view -> showConfig(config, view));
    }

    private static void showConfig(VisitorConfig config, VisitorReservationCheckView view) {
        view.showCheckConfig(config);
    }

    private void onConfigError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showConfigError(throwable, view));
    }

    private static void showConfigError(Throwable throwable, VisitorReservationCheckView view) {
        // When NetErrorHelper gives an empty message, the getfailure string is shown instead; a
        // message such as "timeout" is shown as is. The helper is called twice, once for the test
        // and once for the text.
        view.showVisitorCodeError(StringUtils.isEmpty(NetErrorHelper.getErrorMessage(throwable))
                ? view.getViewContext().getString(R.string.getfailure)
                : NetErrorHelper.getErrorMessage(throwable));
    }

}
