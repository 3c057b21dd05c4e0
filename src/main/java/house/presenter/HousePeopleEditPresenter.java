/*
 * Presenter for editing an existing household member against a MemberRecordView. It loads the
 * member by id, fetches the option list for a PeopleAttrType, and submits the full edited form to
 * HouseholdApi.updatePeople. Every request starts only while the view is attached, observes on the
 * Android main thread and is bound to the view's lifecycle owner through RxLife. Each shows a
 * progress text on subscribe that doFinally hides after success, error or disposal. Results and
 * errors reach the view through small private handlers that call ifViewAttached with static
 * helpers.
 */
package house.presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.base.bean.entity.household.HousePeopleCommitResult;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;
import api.HouseholdApi;

import app.household.view.MemberRecordView;
import app.household.view.PeopleAttrFormView;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

public class HousePeopleEditPresenter extends BasePresenter<MemberRecordView>
        implements PeopleAttrFormView {

    public HousePeopleEditPresenter(MemberRecordView view) {
        super(view);
    }

    /**
     * The member is shown with showMember, and a failure shows NetErrorHelper's message through
     * showMessage. The acquiring text is displayed while the request runs.
     */
    @Override
    public void loadMember(Integer peopleId) {

        if (isViewAttached()) {
            MemberRecordView v = getView();
            HouseholdApi
                    .getPeopleById(v.getLifecycleOwner(), peopleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startAcquiringProgress(d)).doFinally(() -> hideAcquiring())
                    .to(RxLife.to(v.getLifecycleOwner()))

                    .subscribe(member -> onMemberLoaded(member), err -> onMemberError(err));

        }
    }


    /**
     * Same request as setPeopleAttrEnabled, with enabled fixed to true.
     */
    @Override
    public void showPeopleAttrTypes(PeopleAttrType attrType) {

        setPeopleAttrEnabled(attrType,true);
    }

    /**
     * enabled is not sent to BaseInfoApi. The lambda carries it, with attrType, to
     * showPeopleAttrs, so the view receives the type the list belongs to and the same flag the
     * caller passed.
     */
    @Override
    public void setPeopleAttrEnabled(final PeopleAttrType attrType, final boolean enabled) {

        if (isViewAttached()) {
            MemberRecordView v = getView();
            BaseInfoApi.getPeopleAttrTypes(v.getLifecycleOwner(),attrType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startLoading(d)).doFinally(() -> hideLoading())
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(attrs -> onAttrsLoaded(attrType,enabled,attrs), err -> onFetchError(err));

        }
    }

    /**
     * All 25 form values go to updatePeople unchanged and in the same order, peopleId first. The
     * response is judged in onCommitResult.
     */
    @Override
    public void submitMemberForm(Integer peopleId, String name, String number, String mobile, int gender, String nationality, boolean isInCharge, String birthplace, int registerType, int household, String companyOrSchool, String startValidtime, String endValidtime, String headPic, String housePic, int identityType, String identityNumber, int direction, String name2, String homeNumber, String parentRoom, String homeBuilding, String stayFloor, int authType, List<AuthBean> authMachineList) {

        if (isViewAttached()) {
            MemberRecordView v = getView();
            HouseholdApi
                    .updatePeople(v.getLifecycleOwner(), peopleId, name,  number,  mobile,  gender,  nationality,
                             isInCharge,  birthplace,  registerType,  household,  companyOrSchool,  startValidtime
                            ,  endValidtime,  headPic,  housePic,  identityType,  identityNumber, direction, name2
                            ,  homeNumber,  parentRoom,  homeBuilding,  stayFloor,  authType,  authMachineList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> startSubmitting(d)).doFinally(() -> hideSubmitting())
                    .to(RxLife.to(v.getLifecycleOwner()))
                    .subscribe(result -> onCommitResult(result), err -> onCommitError(err));

        }
    }

    /**
     * Uses the same load_acquiring text as showAcquiringProgress. This helper serves the attribute
     * fetch, and the other serves the member load.
     */
    private static void showLoadingProgress(final MemberRecordView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private static void showMember(final HouseMember member, final MemberRecordView view) {
        view.showMember(member);
    }

    private static void showMemberError(final Throwable err, final MemberRecordView view) {
        view.showMessage(NetErrorHelper.getErrorMessage(err));
    }

    private static void showSubmittingProgress(final MemberRecordView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    /**
     * Runs only from onCommitResult after it has checked result and its peopleId, so getPeopleId
     * is non-null here.
     */
    private static void showCommitSuccess(final HousePeopleCommitResult result, final MemberRecordView view) {
        view.showMemberInfo("提交成功", result.getPeopleId());
    }

    private static void showCommitFailure(final MemberRecordView view) {
        view.showError("提交失败");
    }

    private static void showErrorMessage(final Throwable err, final MemberRecordView view) {
        view.showError(NetErrorHelper.getErrorMessage(err));
    }

    private static void showAcquiringProgress(final MemberRecordView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    private static void showAttrs(PeopleAttrType attrType, final List attrs,
                                  final boolean enabled,final MemberRecordView view) {

        view.showPeopleAttrs(attrType, attrs,enabled);

    }

    /**
     * attrType and enabled come from the request call, not the response, so each response is
     * tagged with the arguments that started it.
     */
    private void onAttrsLoaded(final PeopleAttrType attrType, final boolean enabled,final List attrs) throws Throwable {
        ifViewAttached(view -> showAttrs(attrType,attrs,enabled, view));
    }

    private static void showFetchError(final MemberRecordView view) {
        view.showSuccess("获取失败");
    }

    /**
     * err is not inspected, so every attribute fetch failure reports the same fixed text.
     */
    private void onFetchError(final Throwable err) throws Throwable {
        ifViewAttached(HousePeopleEditPresenter::showFetchError);
    }

    private void startLoading(Disposable disposable) throws Throwable {
        ifViewAttached(HousePeopleEditPresenter::showLoadingProgress);
    }

    private void hideLoading() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void startSubmitting(Disposable disposable) throws Throwable {
        ifViewAttached(HousePeopleEditPresenter::showSubmittingProgress);
    }

    private void hideSubmitting() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void startAcquiringProgress(Disposable disposable) throws Throwable {
        ifViewAttached(HousePeopleEditPresenter::showAcquiringProgress);
    }

    private void hideAcquiring() throws Throwable {
        ifViewAttached(BaseView::onHideProgress);
    }

    private void onMemberLoaded(final HouseMember member) throws Throwable {
        ifViewAttached(t -> showMember(member, t));
    }

    private void onMemberError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showMemberError(err, t));
    }

    /**
     * A response counts as success only when both result and its peopleId are non-null. For
     * example, a body with peopleId 12 shows the success text with 12. A null peopleId falls to
     * the fixed failure text even though the request itself succeeded.
     */
    private void onCommitResult(final HousePeopleCommitResult result) throws Throwable {
        if (result != null && result.getPeopleId() != null) {
            ifViewAttached(t -> showCommitSuccess(result, t));
        } else {
            ifViewAttached(HousePeopleEditPresenter::showCommitFailure);
        }
    }

    /**
     * Transport or server errors, unlike an empty result, show NetErrorHelper's message through
     * showError.
     */
    private void onCommitError(final Throwable err) throws Throwable {
        ifViewAttached(t -> showErrorMessage(err, t));
    }
}
