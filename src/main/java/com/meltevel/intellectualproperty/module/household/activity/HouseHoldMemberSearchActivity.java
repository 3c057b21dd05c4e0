/*
 * Searches a household's members by keyword and lists them page by page, with row actions for
 * modifying, deleting, face capture and temporary passes. The base search activity drives paging
 * through loadData, which hands burId, page and keyword to the presenter. The presenter answers
 * through the HouseMemberView callbacks here, which route results and errors back into the base
 * list. createAdapter and loadData read fields that onViewReady fills from intent extras. After a
 * successful delete, a MANAGE_MEMBER_REFRESH event goes to EventBus, and onBaseEvent reloads the
 * list on that same event.
 */
package com.meltevel.intellectualproperty.module.household.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.widget.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.databinding.SearchActivityBinding;
import com.meltevel.intellectualproperty.mvp.member.contract.HouseMemberPresenter;
import com.meltevel.intellectualproperty.mvp.member.contract.HouseMemberView;
import com.meltevel.intellectualproperty.mvp.member.presenter.HouseMemberPresenterImpl;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearch2Activity;
import com.meltevel.intellectualproperty.module.household.adapter.HouseHoldMemberAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/HouseHold/Search")
public class HouseHoldMemberSearchActivity extends BaseSearch2Activity<SearchActivityBinding> implements HouseMemberView {
    /**
     * Created in onViewReady and null before that, which is why onDestroy checks it.
     */
    private HouseMemberPresenter presenter;
    /**
     * Taken from the name extra and forwarded unchanged as the houseInfo extra of the temporary
     * pass screen.
     */
    private String houseInfo;
    private String buId;
    /**
     * Taken from the burId extra; loadData parses it on every call, and it is also forwarded to
     * the temporary pass screen.
     */
    private String burId;
    /**
     * Overwritten in onViewReady with the isEditMode extra, which defaults to true when absent;
     * the adapter receives it as its optVisible flag.
     */
    private boolean editMode = false;

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Passes this to EventBus.c().o; onDestroy passes the same object to EventBus.c().q, so
        // the two calls bracket the activity's life.
        EventBus.c().o(this);
        editMode = getIntent().getBooleanExtra("isEditMode", true);
        houseInfo = getIntent().getStringExtra("name");
        buId = getIntent().getStringExtra("buId");
        burId = getIntent().getStringExtra("burId");
        // The presenter reports back through this activity's HouseMemberView methods below.
        presenter = new HouseMemberPresenterImpl(this);
    }

    @Override
    protected String getSearchHint() {
        return "\u8bf7\u8f93\u5165\u4eba\u5458\u59d3\u540d\u6216\u624b\u673a\u53f7\u7801";
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public void onMembersLoaded(List<ManagerMemberBean> memberBeanList) {
        // Hands the page of members to the base class, which holds the list and paging state.
        onDataLoaded(memberBeanList);
    }

    @Override
    public void showToast(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void onMessage(String msg) {
        // Load errors go through the base failure path, whereas onLoadFailed2 below only shows the
        // text.
        onLoadFailed(msg);
    }

    @Override
    public void onDeleteSuccess(String msg) {
        showMessage(msg);
        // Passes a MANAGE_MEMBER_REFRESH event to EventBus.c().k; onBaseEvent reloads on exactly
        // that event, so the list drops the deleted member.
        EventBus.c().k(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so reload may touch views; every
     * other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case MANAGE_MEMBER_REFRESH:
                reload();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.c().q(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onLoadFailed2(String msg) {
        showMessage(msg);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The config rule flag and editMode are read once here and fixed for this adapter's
        // lifetime.
        BaseQuickAdapter<ManagerMemberBean, BaseViewHolder> adapter = new HouseHoldMemberAdapter(new ArrayList<>(), AuthManager.getInstance().getConfig().isRuleEnable(), editMode);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is fetched by position before switching on the clicked view, so
                // every action uses that row's id and name.
                final ManagerMemberBean bean = (ManagerMemberBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.modifyInfo:
                        ARouter.c().build("/HouseHold/Modify").withInt("id", bean.getId()).navigation();
                        break;
                    case R.id.delete:
                        // The confirmation dialog is titled with the member name. Only the
                        // listener given to s1 deletes, by member id; the one given to m1 does
                        // nothing.
                        DialogHelper.showConfirmDialog(getAppCompatActivity(), bean.getName(), "\u786e\u5b9a\u8981\u5220\u9664\u8be5\u4f4f\u6237\u5417\uff1f", getString(R.string.ok), getString(R.string.cancel)).s1(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                presenter.deleteMember(bean.getId());
                                return false;
                            }
                        }).m1(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                return false;
                            }
                        });
                        break;
                    case R.id.updateFace:
                        // Passes the current face image URL, picState and the member id as
                        // peopleId.
                        ARouter.c().build("/IntoFace/Result")
                                .withString("imageUrl", bean.getFaceImg())
                                .withString("title", "\u4eba\u8138\u5f55\u5165")
                                .withString("picState", bean.getPicState())
                                .withInt("peopleId", bean.getId())
                                .navigation();
                        break;
                    case R.id.tempPass:
                        // houseInfo is a String sent with withSerializable; the screen also gets
                        // the member name, burId and the member id as peopleId.
                        ARouter.c().build("/TempPass/Edit").withSerializable("houseInfo", houseInfo).withString("peopleName", bean.getName()).withString("burId", burId).withInt("peopleId", bean.getId()).navigation();
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecycleViewDivider(getAppCompatActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider);
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Lets the base class ask loadData for further pages.
        return true;
    }

    @Override
    public void loadData(int page, String keyword) {
        // Integer.valueOf requires burId to be a decimal integer string, and throws
        // NumberFormatException otherwise; page and keyword pass through as given.
        presenter.getMemberList(Integer.valueOf(burId), page, keyword, false);
    }
}
