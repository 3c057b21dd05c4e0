/*
 * Lists the members of one building unit, with pull-to-refresh, paging and per-member actions.
 * onViewReady registers for EventBus, then wires the refresh and load-more listeners, row buttons,
 * navigation controls and permission-based visibility. Last, it reads the house ids and requests
 * page 1. The presenter answers through showMembers, which uses refreshState to choose between
 * replacing and appending rows. The isLoading flag stops overlapping gesture requests. A refresh
 * error or a MANAGE_MEMBER_REFRESH event reloads from page 1, and onDestroy unregisters the
 * activity and releases the presenter.
 */
package com.meltevel.intellectualproperty.module.household.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.d_2;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.HouseholdActivityMemberListBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.household.contract.HouseMemberPresenter;
import com.meltevel.intellectualproperty.mvp.household.contract.HouseMemberView;
import com.meltevel.intellectualproperty.mvp.household.presenter.HouseMemberPresenterImpl;
import com.meltevel.intellectualproperty.module.household.adapter.HouseHoldMemberAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人员中心列表
 */
@Route(path = "/HouseHold/List")
public class HouseHoldMemberListActivity extends BaseActivity2<HouseholdActivityMemberListBinding> implements HouseMemberView {
    /**
     * Created in onViewReady only after all listeners are attached; the listeners use it only when
     * they fire.
     */
    private HouseMemberPresenter memberPresenter;
    private HouseHoldMemberAdapter memberAdapter;

    private String houseName;
    /**
     * The ids arrive as strings and are parsed with Integer.valueOf on every load and on the info
     * navigation. A non-numeric or absent value throws there.
     */
    private String buildingId;
    private String buildingUnitId;
    /**
     * Must be set before each loadMembers call, because showMembers reads it to decide how to
     * apply the result.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Counts pages from 1. A refresh, an error or a refresh event resets it to 1, and load-more
     * increments it before the request; for example, two load-mores after the first load request
     * page 3.
     */
    private int page = 1;
    /**
     * Set only by the pull and load-more listeners and cleared at the end of showMembers. Initial
     * and event-driven loads do not set it.
     */
    private boolean isLoading = false;
    /**
     * Defaults to true when the extra is missing; the info screen passes false.
     */
    private boolean editMode = false;

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public void showToast(String message) {
        showToastMessage(message);
    }

    @Override
    public void showDataError(String msg) {
        showMessage(msg);
    }

    @Override
    public void hideLoadingDialog() {
        dismissLoading();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        editMode = getIntent().getBooleanExtra("isEditMode", true);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        RefreshConfig.init(this, binding.f,true);
        binding.f.H(new d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                // A pull made while a request is still running sends no new request.
                if (!isLoading) {
                    isLoading = true;
                    page = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    memberPresenter.loadMembers(Integer.valueOf(buildingUnitId), page,null, false);
                } else {
                    binding.f.t(false);
                }
            }
        });
        binding.f.G(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (!isLoading) {
                    isLoading = true;
                    // The page number moves forward before the request so that it names the page
                    // being fetched.
                    page++;
                    refreshState = RefreshStateEm.MORE;
                    memberPresenter.loadMembers(Integer.valueOf(buildingUnitId), page,null, false);
                } else {
                    binding.f.o(false);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.e.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                R.drawable.divider_transparent));
        // With no item animator, RecyclerView plays no add, remove or change animations when the
        // list is replaced or extended.
        binding.e.setItemAnimator(null);

        // The adapter starts empty and receives the rule-enable flag and the edit mode given at
        // construction.
        memberAdapter = new HouseHoldMemberAdapter(new ArrayList<ManagerMemberBean>(), AuthManager.getInstance().getRuleConfig().isRuleEnable(), editMode);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The member is looked up by the clicked row position and used by every branch
                // below.
                final ManagerMemberBean memberBean = memberAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.modifyInfo:
                        ARouter.getInstance().build("/HouseHold/Modify")
                                .withInt("id", memberBean.getId())
                                .navigation();
                        break;
                    case R.id.tempPass:
                        // houseName goes in as a Serializable extra under "houseInfo", while the
                        // unit id goes in as a string.
                        ARouter.getInstance().build("/TempPass/Edit")
                                .withSerializable("houseInfo", houseName)
                                .withString("peopleName", memberBean.getName())
                                .withString("burId", buildingUnitId)
                                .withInt("peopleId", memberBean.getId())
                                .navigation();
                        break;
                    case R.id.updateFace:
                        ARouter.getInstance()
                                .build("/IntoFace/Result")
                                .withString("imageUrl", memberBean.getFaceImg())
                                .withString("title", "人脸录入")
                                .withString("picState", memberBean.getPicState())
                                .withInt("peopleId", Integer.valueOf(memberBean.getId()))
                                .navigation(getActivity());
                        break;
                    case R.id.delete:
                        // Asks for confirmation first. Only the first registered listener calls
                        // deleteMember with the member's id; the second does nothing else.
                        DialogHelper
                                .showConfirmDialog(getAppCompatActivity(), memberBean.getName(), "确定要删除该住户吗？", getString(R.string.ok), getString(R.string.cancel))
                                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        memberPresenter.deleteMember(memberBean.getId());
                                        return false;
                                    }
                                })
                                .m1(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog dialog, View v) {
                                        return false;
                                    }
                                });
                        break;
                }
            }
        });
        binding.e.setLayoutManager(linearLayoutManager);
        binding.e.addItemDecoration(new RecycleViewDivider(getAppCompatActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        memberAdapter.o(binding.e);
        memberAdapter.b0(R.layout.data_empty_view);
        // These two calls start off false and are switched together in showMembers, depending on
        // the kind of load and how many rows it returned.
        binding.f.B(false);
        binding.f.a(false);

        binding.h.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/HouseHold/Add")
                        .withString("buId", buildingId)
                        .withString("burId", buildingUnitId)
                        .navigation();
            }
        });
        binding.b.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The info screen reads its ids with getIntExtra, so they are parsed to int here,
                // unlike the other routes.
                ARouter.getInstance().build("/HouseHold/Info")
                        .withString("name", houseName)
                        .withInt("buId", Integer.valueOf(buildingId))
                        .withInt("burId", Integer.valueOf(buildingUnitId))
                        .navigation();
            }
        });
        binding.c.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The current edit mode is forwarded so that the search screen matches this list.
                ARouter.getInstance().build("/HouseHold/Search")
                        .withBoolean("isEditMode", editMode)
                        .withString("name", houseName)
                        .withString("buId", buildingId)
                        .withString("burId", buildingUnitId)
                        .navigation();
            }
        });
        binding.d.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                ARouter.getInstance().build("/TempPass/List")
                        .withString("burId", buildingUnitId)
                        .navigation();
            }
        });

        // The temp-pass list control is visible only with both the sensitivity permission and
        // rules enabled. The add control is enabled with the permission alone.
        boolean hasAuth = AuthManager.getInstance().getAuthority().hasPermission(AuthConstant.HouseMember_Sensitivity);
        binding.d.setVisibility(hasAuth && AuthManager.getInstance().getRuleConfig().isRuleEnable() ? View.VISIBLE : View.GONE);
        binding.h.setEnabled(hasAuth);
        ViewUtils.preventRapidClick(binding.h);

        // Read after the listeners are wired, which is enough because the listeners use these
        // values only when invoked.
        houseName = getIntent().getStringExtra("name");
        buildingId = getIntent().getStringExtra("buId");
        buildingUnitId = getIntent().getStringExtra("burId");
        memberPresenter = new HouseMemberPresenterImpl(this);
        page = 1;
        refreshState = RefreshStateEm.INIT;
        // The only load that passes true as the last argument; every other load passes false.
        memberPresenter.loadMembers(Integer.valueOf(buildingUnitId), page, null, true);

        // Visibility follows edit mode separately from the permission check, so a visible add
        // control can still be disabled.
        if (editMode) {
            binding.h.setVisibility(View.VISIBLE);
        } else {
            binding.h.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMembers(List<ManagerMemberBean> houseMembers) {
        // A null result is treated as an empty page, so the size checks below cannot fail.
        if (null == houseMembers) {
            houseMembers = new ArrayList<>();
        }
        switch (refreshState) {
            // The initial or event-driven load replaces all rows.
            case INIT:
                memberAdapter.setNewData(houseMembers);
                binding.f.q();
                binding.f.l();
                break;
            case MORE:
                // A non-empty next page is appended; an empty one takes the other path.
                if (houseMembers.size() > 0) {
                    memberAdapter.h(houseMembers);
                    binding.f.l();
                } else {
                    binding.f.p();
                }
                break;
            case REFRESH:
                // A pull-to-refresh replaces all rows but makes only one of the two calls the INIT
                // path makes.
                memberAdapter.setNewData(houseMembers);
                binding.f.q();
                break;
            default:
                break;
        }
        // After a load-more both calls get true whatever came back. Otherwise they get true only
        // when rows arrived; for example, an INIT load with 0 members sets both to false.
        if (refreshState == RefreshStateEm.MORE || houseMembers.size() != 0) {
            binding.f.B(true);
            binding.f.a(true);
        } else {
            binding.f.B(false);
            binding.f.a(false);
        }
        // Cleared for every state, including the default branch, so the next gesture can load.
        isLoading = false;
    }

    @Override
    public void showDeleteError(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void showRefreshError(String msg) {
        showToastMessage(msg);
        // Recovers by reloading page 1 in INIT mode, so the result replaces the whole list.
        page = 1;
        refreshState = RefreshStateEm.INIT;
        memberPresenter.loadMembers(Integer.valueOf(buildingUnitId), page, null, false);
    }

    /**
     * Delivered on the main thread, so the reload and the adapter updates it triggers run where
     * views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()){

            case MANAGE_MEMBER_REFRESH:
                page = 1;
                refreshState = RefreshStateEm.INIT;
                memberPresenter.loadMembers(Integer.valueOf(buildingUnitId), page, null, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check covers a destroy that happens before onViewReady created the presenter.
        if (memberPresenter != null) {
            memberPresenter.onDestroy();
        }
    }
}
