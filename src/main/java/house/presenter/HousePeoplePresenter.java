/*
 * Presenter for registering a new household member on a PeopleAttrListView. It fetches option
 * lists per PeopleAttrType through BaseInfoApi and sends the complete form to
 * HouseholdApi.registerPeople. Both requests run only while the view is attached, observe on the
 * Android main thread and bind to the view's lifecycle owner through RxLife. Each shows a progress
 * text that doFinally hides after success, error or disposal. Private handlers forward results to
 * the view through ifViewAttached.
 */
package house.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.household.HousePeopleCommitResult;
import com.rxjava.rxlife.RxLife;

import app.household.view.PeopleAttrListView;
import app.household.view.PeopleAttrView;

import api.BaseInfoApi;
import api.HouseholdApi;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class HousePeoplePresenter extends BasePresenter<PeopleAttrListView>
        implements PeopleAttrView {

    public HousePeoplePresenter(PeopleAttrListView view) {
        super(view);
    }

    /**
     * Delegates to setPeopleAttrEnabled with enabled fixed to true.
     */
    @Override
    public void showPeopleAttrTypes(PeopleAttrType attrType) {
        setPeopleAttrEnabled(attrType,true);
    }

    /**
     * No peopleId is sent; the new id is read back from HousePeopleCommitResult in onCommitResult.
     * The other 24 values pass to registerPeople unchanged and in order.
     */
    @Override
    public void submitMember(String name, String number, String mobile, int gender, String nationality, boolean isInCharge, String birthplace, int registerType, int household, String companyOrSchool, String startValidtime, String endValidtime, String headPic, String housePic, int identityType, String identityNumber, int direction, String name2, String homeNumber, String parentRoom, String homeBuilding, String stayFloor, int authType, List<AuthBean> authMachineList) {
        if (isViewAttached()) {
            PeopleAttrListView v = getView();
            HouseholdApi
                    .registerPeople(v.getLifecycleOwner(),  name,  number,  mobile,  gender,  nationality,
                             isInCharge,  birthplace,  registerType,  household,  companyOrSchool,
                            startValidtime, endValidtime,  headPic,
                             housePic,  identityType,  identityNumber,  direction,
                             name2,  homeNumber,  parentRoom,  homeBuilding,
                             stayFloor,  authType,  authMachineList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startSubmitting(d)).doFinally(() -> hideSubmitting())
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(result -> onCommitResult(result), err -> onCommitError(err));

        }
    }

    /**
     * enabled is kept in the lambda rather than sent, and is returned to the view with attrType
     * alongside the fetched list. Errors ignore err and report a fixed text through
     * showPeopleAttrsError.
     */
    @Override
    public void setPeopleAttrEnabled(PeopleAttrType attrType, boolean enabled) {
        if (isViewAttached()) {
            PeopleAttrListView v = getView();
            BaseInfoApi.getPeopleAttrTypes(v.getLifecycleOwner(),attrType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startAcquiring(d)).doFinally(() -> hideAcquiring())
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(attrs -> onAttrsLoaded(attrType,enabled,attrs), err -> onFetchError(err));

        }
    }

    /**
     * onCommitResult has already checked that result and its peopleId are non-null before this
     * runs.
     */
    private static void showMemberInfo(final HousePeopleCommitResult result, final PeopleAttrListView view) {
        view.showMemberInfo("提交成功", result.getPeopleId());
    }

    private static void showMemberFailure(final PeopleAttrListView view) {
        view.showSubmitError("提交失败");
    }

    private static void showErrorMessage(final Throwable err, final PeopleAttrListView view) {
        view.showSubmitError(NetErrorHelper.getErrorMessage(err));
    }

    private static void showSubmittingProgress(final PeopleAttrListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    private void startSubmitting(Disposable disposable) throws Throwable {
        ifViewAttached(HousePeoplePresenter::showSubmittingProgress);
    }

    private void hideSubmitting() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    /**
     * Shows load_acquiring for attribute fetches, which differs from the load_submitting text
     * shown while registering.
     */
    private static void showAcquiringProgress(final PeopleAttrListView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private void startAcquiring(Disposable disposable) throws Throwable {
        ifViewAttached(HousePeoplePresenter::showAcquiringProgress);
    }

    private void hideAcquiring() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private static void showAttrs(PeopleAttrType attrType, final List attrs,
                                  final boolean enabled, final PeopleAttrListView view) {

        view.showPeopleAttrs(attrType, attrs,enabled);

    }

    /**
     * attrType and enabled come from the original call, so each list is tagged with the arguments
     * that requested it.
     */
    private void onAttrsLoaded(final PeopleAttrType attrType, final boolean enabled,final List attrs) throws Throwable {
        ifViewAttached(view -> showAttrs(attrType,attrs,enabled, view));
    }

    private static void showFetchError(final PeopleAttrListView view) {
        view.showPeopleAttrsError("获取失败");
    }

    private void onFetchError(final Throwable err) throws Throwable {
        ifViewAttached(HousePeoplePresenter::showFetchError);
    }

    /**
     * Success needs both result and peopleId to be non-null. For example, peopleId 7 shows the
     * success text with 7. A response with a null peopleId shows the fixed failure text through
     * showSubmitError.
     */
    private void onCommitResult(final HousePeopleCommitResult result) throws Throwable {
        if (result != null && result.getPeopleId() != null) {
            ifViewAttached(t -> showMemberInfo(result, t));
        } else {
            ifViewAttached(HousePeoplePresenter::showMemberFailure);
        }
    }

    /**
     * Request errors use the same showSubmitError as an empty result, but with NetErrorHelper's
     * message instead of the fixed text.
     */
    private void onCommitError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showErrorMessage(err, t));
    }

}
