/*
 * Backs the visitor detail screen: loading a visitor configuration by id and submitting a new
 * visitor registration. deleteVisitor only fetches the configuration through VisitorApi and hands
 * it to showVisitorConfig, or hands an error text to showVisitorCode. saveVisitor shows a
 * submitting indicator and sends the form fields, selected parks, channels and avatar file through
 * VisitorRepository with the stored user's pmuid. It then reports the parsed result, or an error
 * text through showVisitorName, and hides progress. Both methods return early when no view is
 * attached or no user is stored.
 */
package app.backlog;

import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.architecture.em.visitor.VisitorRegisterTypeEm;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorConfig;
import com.eltenor.tenement.base.bean.entity.visitor.VisitorRecordResult;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.StringUtils;

import api.VisitorApi;

import repository.VisitorRepository;

import app.media.MediaUploader;
import app.visitor.view.VisitorDetailView;
import app.visitor.view.VisitorSavePresenter;

import java.io.File;
import java.util.List;

import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import app.user.UserManager;

public class VisitorRegisterPresenter extends BasePresenter<VisitorDetailView> implements VisitorSavePresenter {

    /**
     * Repository singleton taken in the constructor and used only by saveVisitor.
     */
    private final VisitorRepository repository;

    public VisitorRegisterPresenter(VisitorDetailView view) {
        super(view);
        this.repository = VisitorRepository.getInstance();
    }

    @Override
    public void deleteVisitor(Long authorizeId) {
        if (!isViewAttached() || authorizeId == null) return;
        User user = UserManager.getInstance().getUser();
        if (user == null) return;

        VisitorApi.getVisitorConfig(getView().getLifecycleOwner(), authorizeId)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onConfigLoaded, this::onConfigError);
    }

    private void onConfigLoaded(VisitorConfig config) throws Throwable {
        ifViewAttached(view -> showConfig(config, view));
    }

    private static void showConfig(VisitorConfig config, VisitorDetailView view) {
        view.showVisitorConfig(config);
    }

    private void onConfigError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showConfigError(throwable, view));
    }

    private static void showConfigError(Throwable throwable, VisitorDetailView view) {
        // An empty message from NetErrorHelper falls back to the getfailure string; otherwise the
        // helper's message is shown.
        String errorMessage = StringUtils.isEmpty(NetErrorHelper.getErrorMessage(throwable))
                ? view.getViewContext().getString(R.string.getfailure)
                : NetErrorHelper.getErrorMessage(throwable);
        view.showVisitorCode(errorMessage);
    }

    @Override
    public void saveVisitor(VisitorRegisterTypeEm registerType, Long reservationId, String visitorName,
                            String phone, String cardId, int cardType, String address, int gender,
                            String purpose, String note, int source, boolean isBadGuy,
                            List<AuthBean> selectedParks, File avatarFile, List<ParkChannel> channels,
                            boolean isPermanent, Long expireDate) {
        if (!isViewAttached()) return;
        User user = UserManager.getInstance().getUser();
        if (user == null) return;


        // Progress is shown before the request and hidden in both callback branches.
        ifViewAttached(VisitorRegisterPresenter::showSubmitProgress);
        // The callback captures visitorName and cardId, so the result is shown with the values
        // that were submitted.
        repository.addVisitor(getView().getViewContext(), reservationId, user.getPmuid(), registerType, visitorName, phone, cardId, cardType, address, gender, purpose, note, source, isBadGuy, selectedParks, avatarFile, channels, isPermanent, expireDate, new MediaUploader.UploadCallback() {
            @Override
            public void onSuccess(String json) {
                // fastjson maps the success body onto VisitorRecordResult, which is shown along
                // with the submitted name and card id.
                VisitorRecordResult result = JSON.parseObject(json, VisitorRecordResult.class);
                ifViewAttached(view -> showRecordResult(visitorName, cardId, result, view));
                ifViewAttached(BaseView::onHideProgress);
            }

            @Override
            public void onFailure(String errorCode, String message, String json) {
                // Every failure is reported the same way whatever its errorCode: showNameError
                // shows the server message, or upfailure when that message is empty.
                ifViewAttached(view -> showNameError(message, view));
                ifViewAttached(BaseView::onHideProgress);
            }
        });
    }

    private static void showSubmitProgress(VisitorDetailView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private static void showRecordResult(String visitorName, String cardId, VisitorRecordResult result, VisitorDetailView view) {
        view.showRecordResult(visitorName, cardId, result);
    }

    private static void showNameError(String message, VisitorDetailView view) {
        // For example, an empty message shows the upfailure string, while the message "phone
        // exists" is shown as that text.
        view.showVisitorName(StringUtils.isEmpty(message)
                ? view.getViewContext().getString(R.string.upfailure)
                : message);
    }
}
