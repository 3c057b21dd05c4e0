package memberreg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseView;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.db.entity.User;
import com.rxjava.rxlife.c_2;
import com.meltevel.community.common.util.DateUtils2;

import api.MemberRegApi;

import app.memberreg.view.MemberRegActionView;
import app.memberreg.view.MemberRegView;
import app.user.UserManager;
import net.quavotia.NetErrorHelper;

import mvp.BasePresenter;

import schedulers.SchedulerProvider;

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
        // With no doFinally here, each branch hides the loading state itself, after showing the
        // record or the error.
        MemberRegApi.getPeopleRegApplication(view.getLifecycleOwner(), xqId, recordId)
                .doOnSubscribe(disposable -> withView(MemberRegView::showLoading))
                .to(c_2.c(view.getLifecycleOwner()))
                .c(registerDetail -> {
                    String date = registerDetail.getCreateDate();
                    // Round-trips the detail through JSON so createDate can be rewritten before it
                    // is mapped to MemberRegRecord.
                    JSONObject obj = JSON.parseObject(JSON.toJSONString(registerDetail));
                    // Turns the text date into epoch seconds. Integer division drops the
                    // remainder, so 1500999 ms becomes 1500.
                    obj.put("createDate", DateUtils2.toMillis(date, "yyyy-MM-dd HH:mm:ss") / 1000);
                    final MemberRegRecord record = JSON.parseObject(obj.toJSONString(), MemberRegRecord.class);

                    withView(regView -> regView.showRecord(record));
                    withView(MemberRegView::hideLoading);
                }, throwable -> {
                    withView(regView -> regView.showRegisterError(NetErrorHelper.getErrorMessage(throwable)));
                    withView(MemberRegView::hideLoading);
                });
    }

    @Override
    public void submitRegister(final boolean passed, int recordId, final Long xqId, String reason) {
        // Same guard as the audit flow: no user or no attached view means the submit is dropped
        // silently.
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) return;

        final MemberRegView view = getView();
        MemberRegApi.checkMemberRegApplication(view.getLifecycleOwner(), recordId, passed, reason)
                .observeOn(SchedulerProvider.mainThread())
                .doOnSubscribe(disposable -> withView(regView ->
                        regView.onShowProgress(regView.getViewContext().getString(R.string.load_submitting))))
                .doFinally(() -> withView(BaseView::onHideProgress))
                .to(c_2.c(view.getLifecycleOwner()))
                .c(result -> withView(regView ->
                                regView.showRegisterResult(passed, result != null ? result.getPeopleId() : null, xqId, "已完成审核")),
                        throwable -> withView(regView ->
                                regView.showRegisterStatus(passed, NetErrorHelper.getErrorMessage(throwable))));
    }
}
