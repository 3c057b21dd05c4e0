package com.eltenor.tenement.module.household.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.module.memberreg.adapter.MemberRegListAdapter;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import app.household.view.MemberFormView;
import app.household.view.MemberRegView;

import model.TabInfo;

import presenters.MemberRegPresenter;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import com.meltevel.community.common.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 住户认证 - 搜索
 */
@Route(path = "/App/ActivityHouseHoldMemberRegSearch")
public class MemberRegSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements MemberRegView {
    /**
     * The presenter is created in onInitView, so it can be null before then. onDestroy checks for
     * that.
     */
    private MemberFormView presenter;

    /**
     * 审核申请记录
     *
     * @param accept 是否接受
     * @param id     记录ID
     */
    private void auditMember(final boolean accept, final int id, final Long punitId) {
        // The presenter is called only after the remark dialog is confirmed, with the typed text
        // as the remark.
        DialogHelper.showInputDialog(getAppCompat(), "填写备注", false, "请输入备注", new InputConfirmListener() {
            @Override
            public void onConfirm(String inputText) {
                presenter.auditApplication(accept, id, punitId, inputText);
            }
        });
    }

    @Override
    public void showRegResult(boolean success, String code, String msg) {
        onShowToast(msg);
    }

    @Override
    public void showAuditSuccess(boolean isSyncDevice, Integer peopleId, Long punitId, String msg) {
        onShowToast(msg);
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));

        // peopleId and punitId are unboxed, so both must be non-null whenever isSyncDevice is
        // true.
        if (isSyncDevice) {
            ARouter.getInstance().build("/App/ActivityHouseHrChannelList")
                    .withInt("type", 2)
                    .withInt("peopleId", peopleId)
                    .withLong("punitId", punitId)
                    .navigation();
        }
    }

    @Override
    public void showRegRecords(List<MemberRegRecord> data) {
        // The page goes straight to onDataLoaded. Unlike the list screen, a null page is passed on
        // unchanged.
        onDataLoaded(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case MEMBER_REG_APPLY_REFRESH:
                // Any MEMBER_REG_APPLY_REFRESH event reruns the current search through reload.
                reload();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        presenter = new MemberRegPresenter(this);
    }

    /**
     * The search screen has no type tabs. This and the next two callbacks do nothing, so failures
     * reach the user only through showRegRecordsError.
     */
    @Override
    public void showRegisterTypes(List<TabInfo> tabTitles) {

    }

    @Override
    public void showRegError(String code, String msg) {

    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public void showRegRecordsError(String code, String msg) {
        onLoadFailed(msg);
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<MemberRegRecord, BaseViewHolder> adapter = new MemberRegListAdapter(new ArrayList<>());
        // Child clicks are handled as on the list screen: audit, dial, or open the record. burId
        // is narrowed to int, and editing is enabled only for status 0.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberRegRecord record = (MemberRegRecord) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnAccept:
                        auditMember(true, record.getId(), record.getPunitId());
                        break;
                    case R.id.btnRefuse:
                        auditMember(false, record.getId(), record.getPunitId());
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getDialIntent(record.getMobile()));
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/App/ActivityCommonMemberCheck").withLong("punitId", record.getPunitId()).withInt("id", record.getId()).withInt("burId", (int) record.getBurId()).withBoolean("editEnabled", record.getStatus() == 0).navigation();
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), 1, R.drawable.divider_transparent);
    }

    @Override
    public void loadData(int pageIndex, String words) {
        // The type is always null here, and the typed words are sent as the keyword without a
        // dialog. pageIndex comes from the caller.
        presenter.loadRegRecords(pageIndex, null, words, false);
    }

    @Override
    protected String getSearchHint() {
        return "请输入申请人手机号码或姓名";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }
}
