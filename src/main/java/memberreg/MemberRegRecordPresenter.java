/*
 * Presenter for a single member registration. It loads one application's detail and submits an
 * approve or reject decision, reporting to the attached MemberRegView. updateRegister shows
 * loading on subscribe and hides it explicitly in both the success and the error callback.
 * submitRegister observes on the main thread and uses a progress dialog cleared in doFinally. Both
 * chains are bound to the view's lifecycle owner through RxLife, and each view call goes through
 * ifViewAttached.
 */
package memberreg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.DateUtils2;

import api.MemberRegApi;

import app.memberreg.view.MemberRegActionView;
import app.memberreg.view.MemberRegView;
import app.user.UserManager;
import net.quavotia.NetErrorHelper;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;


/**
 * 人员注册
 */

public class MemberRegRecordPresenter extends BasePresenter<MemberRegView> implements MemberRegActionView {
    public MemberRegRecordPresenter(MemberRegView view) {
        super(view);
    }

    /**********************************注册人员*************************************/
    @Override
    public void updateRegister(Long xqId, int recordId) {
        if (!isViewAttached()) return;

        final MemberRegView view = getView();
        MemberRegApi.getPeopleRegApplication(view.getLifecycleOwner(), xqId, recordId)
                .doOnSubscribe(disposable -> ifViewAttached(MemberRegView::showLoading))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(registerDetail -> {
                    // The raw createDate string is read before the JSON round trip so it can be
                    // parsed with the pattern yyyy-MM-dd HH:mm:ss.
                    String date = registerDetail.getCreateDate();
                    // The detail is serialized into a JSONObject so that createDate can be
                    // overwritten with a number, then parsed back as MemberRegRecord. Fields
                    // therefore carry over by their JSON names.
                    JSONObject obj = JSON.parseObject(JSON.toJSONString(registerDetail));
                    // The value returned by string2Millis is divided by 1000 before being stored
                    // under createDate.
                    obj.put("createDate", DateUtils2.string2Millis(date, "yyyy-MM-dd HH:mm:ss") / 1000);
                    final MemberRegRecord record = JSON.parseObject(obj.toJSONString(), MemberRegRecord.class);

                    // The record is shown before loading is hidden, and each step checks
                    // attachment separately.
                    ifViewAttached(regView -> regView.showRecord(record));
                    ifViewAttached(MemberRegView::hideLoading);
                }, throwable -> {
                    // Errors are turned into a message by NetErrorHelper, and loading is still
                    // hidden afterwards.
                    ifViewAttached(regView -> regView.showRegisterError(NetErrorHelper.getErrorMessage(throwable)));
                    ifViewAttached(MemberRegView::hideLoading);
                });
    }

    @Override
    public void submitRegister(final boolean passed, int recordId, final Long xqId, String reason) {
        User user = UserManager.getInstance().getUser();
        // Mirrors the audit presenter's submit. It returns without a request when there is no view
        // or no current user, and reports through showRegisterResult or showRegisterStatus.
        if (!isViewAttached() || user == null) return;

        final MemberRegView view = getView();
        MemberRegApi.checkMemberRegApplication(view.getLifecycleOwner(), recordId, passed, reason)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ifViewAttached(regView ->
                        regView.onShowProgress(regView.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> ifViewAttached(BaseView::onHideProgress))
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(result -> ifViewAttached(regView ->
                                regView.showRegisterResult(passed, result != null ? result.getPeopleId() : null, xqId, "已完成审核")),
                        throwable -> ifViewAttached(regView ->
                                regView.showRegisterStatus(passed, NetErrorHelper.getErrorMessage(throwable))));
    }
}
