/*
 * Drives a MemberRegView through three requests, each with its own progress text that is hidden in
 * doFinally. showAttrCount loads a registration record, and convertRecord rewrites its creation
 * date before showing it. showAttrState loads attribute options for a PeopleAttrType.
 * showPeopleDetail submits an edited registration. Each request reports its errors through a
 * different view method: showIdNumber, showPhone or showName. Every view call goes through
 * ifViewAttached.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecordDetail;
import com.rxjava.rxlife.RxLife;

import api.BaseInfoApi;
import api.MemberRegApi;

import com.meltevel.community.common.util.DateUtils2;

import java.util.List;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import app.view3.MemberRegView;
import app.view3.PeopleAttrView;

public class MemberRegPresenter extends BasePresenter<MemberRegView> implements PeopleAttrView {
    public MemberRegPresenter(MemberRegView view) {
        super(view);
    }

    /**
     * Shows the acquiring progress text when the record request is subscribed; endAcquiring hides
     * it again from doFinally.
     */
    private void beginAcquiring(Disposable disposable) throws Throwable {
        ifViewAttached(MemberRegPresenter::showAcquiringLoading);
    }

    private void endAcquiring() throws Throwable {
        ifViewAttached(MemberRegView::onHideProgress);
    }

    @Override
    public void showAttrCount(Long peopleId, int peopleType) {
        if (!isViewAttached()) return;
        MemberRegView view = getView();
        MemberRegPresenter presenter = this;
        // The request is keyed by both person id and person type. A successful result is converted
        // by convertRecord rather than passed straight to the view.
        MemberRegApi.getPeopleRegApplication(view.getLifecycleOwner(), peopleId, peopleType)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                // 开始请求额显示加载视图
                .doOnSubscribe(presenter::beginAcquiring)
                // 结束加载
                .doFinally(presenter::endAcquiring)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::convertRecord, presenter::onRecordError);
    }

    private static void showPeople(PeopleAttrType attrType, List attrTypes, boolean isAttrType, MemberRegView view) {
        view.showAttrs(attrType, attrTypes, isAttrType);
    }

    /**
     * isAttrType is passed through unchanged, so the view can tell calls from showAttrType (always
     * true) apart from direct showAttrState calls.
     */
    private void onPeopleLoaded(PeopleAttrType attrType, boolean isAttrType, List models) throws Throwable {
        ifViewAttached(view -> showPeople(attrType, models, isAttrType, view));
    }

    private static void showPeopleError(Throwable throwable, MemberRegView view) {
        view.showPhone(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onPeopleError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showPeopleError(throwable, view));
    }

    private void beginAcquiringPeople(Disposable disposable) throws Throwable {
        ifViewAttached(MemberRegPresenter::showAcquiring);
    }

    private void endAcquiringPeople() throws Throwable {
        ifViewAttached(MemberRegView::onHideProgress);
    }

    private static void showAcquiring(MemberRegView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    /**
     * The success message is a fixed string shown through showAddress. The response data passed to
     * onSubmitSuccess is not forwarded.
     */
    private static void showSubmitSuccess(MemberRegView view) {
        view.showAddress("提交成功");
    }

    private void onSubmitSuccess(String data) throws Throwable {
        ifViewAttached(MemberRegPresenter::showSubmitSuccess);
    }

    private static void showSubmitError(Throwable throwable, MemberRegView view) {
        view.showName(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onSubmitError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showSubmitError(throwable, view));
    }

    private void beginSubmitting(Disposable disposable) throws Throwable {
        ifViewAttached(MemberRegPresenter::showSubmitting);
    }

    private void endSubmitting() throws Throwable {
        ifViewAttached(MemberRegView::onHideProgress);
    }

    /**
     * Submitting uses load_submitting instead of load_acquiring, so the progress text tells an
     * update apart from a fetch.
     */
    private static void showSubmitting(MemberRegView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_submitting));
    }

    @Override
    public void showAttrType(PeopleAttrType models) {
        // Shortcut that always requests with isAttrType set to true.
        showAttrState(models, true);
    }

    @Override
    public void showAttrState(PeopleAttrType models, boolean isAttrType) {
        if (!isViewAttached()) return;
        MemberRegView view = getView();
        MemberRegPresenter presenter = this;
        // The same PeopleAttrType is sent to the API and later paired with the returned list, so
        // the view receives both the requested type and its options.
        BaseInfoApi.getPeopleAttrTypes(view.getLifecycleOwner(), models)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                // 开始请求额显示加载视图
                .doOnSubscribe(presenter::beginAcquiringPeople)
                // 结束加载
                .doFinally(presenter::endAcquiringPeople)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(map -> presenter.onPeopleLoaded(models, isAttrType, map), presenter::onPeopleError);
    }

    /**
     * Turns the detail into a MemberRegRecord by serialising it to JSON and replacing createDate
     * with a number. The date string is parsed with the pattern yyyy-MM-dd HH:mm:ss. Integer
     * division by 1000 turns the milliseconds into seconds, so a value of 1,700,000 ms becomes
     * 1,700. The edited JSON is then parsed into the record class.
     */
    private void convertRecord(MemberRegRecordDetail detail) throws Throwable {
        String createDate = detail.getCreateDate();
        JSONObject object = JSON.parseObject(JSON.toJSONString(detail));
        long date = DateUtils2.string2Millis(createDate, "yyyy-MM-dd HH:mm:ss") / 1000;
        object.put("createDate", date);
        MemberRegRecord record = JSON.parseObject(object.toJSONString(), MemberRegRecord.class);
        // The conversion runs before the attach check, so the parsing work happens even if the
        // view has gone.
        ifViewAttached(view -> showRecord(record, view));
    }

    private static void showRecord(MemberRegRecord record, MemberRegView view) {
        view.showRegRecord(record);
    }

    private static void showRecordError(Throwable throwable, MemberRegView view) {
        view.showIdNumber(NetErrorHelper.getErrorMessage(throwable));
    }

    private void onRecordError(Throwable throwable) throws Throwable {
        ifViewAttached(view -> showRecordError(throwable, view));
    }

    private static void showAcquiringLoading(MemberRegView view) {
        view.onShowProgress(view.getViewContext().getString(R.string.load_acquiring));
    }

    @Override
    public void showPeopleDetail(int peopleId, String name, String gender, int type, String remark, String company,
                                 int isActive, int hasLetter, String phone, String idCard, String passportId,
                                 String address, String outId, int inOutDate, String homeAddress,
                                 int recordPlace, String recordDate, String plateNumber, String belongAddress,
                                 String visitAddress, String visitTime) {
        if (!isViewAttached()) return;
        MemberRegView view = getView();
        MemberRegPresenter presenter = this;
        // All form fields are forwarded positionally in the same order they arrive. Reordering
        // parameters on either side would silently shift values between fields.
        MemberRegApi.updatePeopleRegApplication(view.getLifecycleOwner(), peopleId, name, gender, type, remark, company,
                isActive, hasLetter, phone, idCard, passportId, address, outId, inOutDate, homeAddress, recordPlace,
                recordDate, plateNumber, belongAddress, visitAddress, visitTime)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                // 开始请求额显示加载视图
                .doOnSubscribe(presenter::beginSubmitting)
                // 结束加载
                .doFinally(presenter::endSubmitting)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(presenter::onSubmitSuccess, presenter::onSubmitError);
    }
}
