/*
 * Lists the household members of one room page by page and offers face update, delete and edit
 * actions on each row. The room and building IDs come from the launching intent. The presenter
 * loads pages and answers through showMemberList or showError. Before each request, refreshState
 * is set so showMemberList knows whether to replace or append. The isLoading flag stops
 * pull-to-refresh and load-more from overlapping. A member change or a MANAGE_MEMBER_REFRESH event
 * reloads from page one.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.ManagerMemberBean;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.module.houseHoldRegist.adapter.HouseHoldMemberAdapter;
import com.meltevel.intellectualproperty.module.houseHoldRegist.contract.HouseHoldMemberContract;
import com.meltevel.intellectualproperty.module.houseHoldRegist.presenter.HouseHoldMemberPresenter;
import com.meltevel.intellectualproperty.module.intoFace.activity.IntoFaceResultActivity;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HouseHoldMemberListActivity extends AppActivity implements HouseHoldMemberContract.View2 {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private HouseHoldMemberAdapter memberAdapter;
    /**
     * buildId is only forwarded to the add screen. roomId is parsed with Integer.valueOf for every
     * request, so it must be a decimal integer string; null or any other text throws
     * NumberFormatException.
     */
    private String buildId;
    private String roomId;
    /**
     * Written just before every getMemberList call and read in showMemberList to decide how the
     * page is applied.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Pages count from 1: refresh and reload reset to 1, load-more adds 1 before requesting.
     */
    private int pageNo = 1;
    /**
     * Set only by the refresh and load-more handlers and cleared by showMemberList or showError.
     * The initial and event-driven loads do not set it.
     */
    private boolean isLoading;
    private HouseHoldMemberContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.household_activity_member_list;
    }


    @Override
    public void initView() {
        setTitleText(getString(R.string.select_member));
        setRightHeaderLayout(R.layout.layout_header_blue_btn_right);

        RefreshConfig.initRefreshLayout(this, mRefreshLayout, true);
        mRefreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // If a load is already running, no second request is sent.
                if (!isLoading) {
                    isLoading = true;
                    pageNo = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    presenter.getMemberList(Integer.valueOf(roomId), pageNo, false);
                } else {
                    mRefreshLayout.i(false);
                }
            }
        });
        mRefreshLayout.a(new com.scwang.smartrefresh.layout.c.b() {
            @Override
            public void a(RefreshLayout refreshlayout) {
                if (!isLoading) {
                    isLoading = true;
                    // The page is advanced before the request. After loading page 1, a load-more
                    // asks for page 2 and the result is appended.
                    pageNo += 1;
                    refreshState = RefreshStateEm.MORE;
                    presenter.getMemberList(Integer.valueOf(roomId), pageNo, false);
                } else {
                    mRefreshLayout.j(false);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        mRecyclerView.setItemAnimator(null);
        memberAdapter = new HouseHoldMemberAdapter(new ArrayList<ManagerMemberBean>());
        memberAdapter.a(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Marked final so the delete dialog's callback can still reach this row's member.
                final ManagerMemberBean member = memberAdapter.b(position);
                switch (view.getId()) {
                    case R.id.updateFace:
                        Intent intent = new Intent(getActivityContext(), IntoFaceResultActivity.class);
                        intent.putExtra("imageUrl", member.getFaceImg());
                        intent.putExtra("title", "人脸录入");
                        intent.putExtra("picState", member.getPicState());
                        intent.putExtra("peopleId", Integer.valueOf(member.getId()));
                        startActivity(intent);
                        break;
                    case R.id.delete:
                        DialogUtils.Builder builder = new DialogUtils.Builder(getActivityContext());
                        // Deletion only happens on confirm. The presenter then reports through
                        // onMemberChanged, which reloads page 1.
                        builder.setMessage(getString(R.string.delete_common_confirm, member.getName()));
                        builder.setPositiveButton(R.string.text_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.deleteMember(member.getId());
                                dialog.dismiss();

                            }
                        });
                        builder.setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        break;
                    case R.id.modifyInfo:
                        ((RouterRequest) Router.build("activity://HouseHold2ModifyActivity")).with("id", member.getId()).navigate();
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.a(new RecycleViewDivider(getActivityContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        memberAdapter.a(mRecyclerView);
        memberAdapter.d(R.layout.view_data_empty);
        mRefreshLayout.b(false);
        mRefreshLayout.d(false);

    }

    /**
     * The intent extras must be read before the first request, because that request parses roomId.
     */
    @Override
    public void initData() {
        buildId = getIntent().getStringExtra("buId");
        roomId = getIntent().getStringExtra("burId");
        presenter = new HouseHoldMemberPresenter(this);

        pageNo = 1;
        refreshState = RefreshStateEm.INIT;
        // This first load passes true for its flag, unlike every later reload, which passes false.
        presenter.getMemberList(Integer.valueOf(roomId), pageNo, true);
    }

    @Override
    public void initListeners() {
        // Uses the header layout installed by setRightHeaderLayout in initView; the button opens
        // the add screen for the same building and room.
        TextView tvInfo = mTitleRightLayout.findViewById(R.id.info);
        tvInfo.setText(R.string.house_registration_str);
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注册成员
                ((RouterRequest) Router.build("activity://HouseHold2AddActivity")).with("buId", buildId).with("burId", roomId).navigate();
            }
        });
    }

    /**
     * The base class handles the event first. This class adds only a full reload for
     * MANAGE_MEMBER_REFRESH, replacing the list from page 1.
     */
    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        switch (event.getType()) {
            case MANAGE_MEMBER_REFRESH:
                pageNo = 1;
                refreshState = RefreshStateEm.INIT;
                presenter.getMemberList(Integer.valueOf(roomId), pageNo, false);
                break;
        }
    }

    @Override
    @OnClick(R.id.title_left_iv)
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_iv) {
            finish();
        }
    }


    /**
     * A null page is treated as empty. INIT and REFRESH replace the list, and REFRESH also ends
     * the pull gesture. MORE appends only a non-empty page and ends the load-more gesture either
     * way.
     */
    @Override
    public void showMemberList(List<ManagerMemberBean> members) {
        if (members == null) {
            members = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                memberAdapter.a(members);
                break;
            case REFRESH:
                memberAdapter.a(members);
                mRefreshLayout.b();
                break;
            case MORE:
                if (members.size() > 0) {
                    // the Collection overload appends the next page
                    memberAdapter.a((Collection) members);
                    mRefreshLayout.c();
                } else {
                    mRefreshLayout.d();
                }
                break;
        }
        // The two layout settings get false only after an empty INIT or REFRESH result and true
        // otherwise. For example, a refresh returning 0 members gives false, while a load-more
        // returning 0 gives true.
        if (refreshState != RefreshStateEm.MORE && members.size() == 0) {
            mRefreshLayout.b(false);
            mRefreshLayout.d(false);
        } else {
            mRefreshLayout.b(true);
            mRefreshLayout.d(true);
        }
        // The flag is cleared only after the page is applied, so a new gesture cannot start while
        // the list is still being updated.
        isLoading = false;
    }

    @Override
    public void showError(String msg) {
        // Clearing the flag lets the next gesture send a request again; the page number is left as
        // it was.
        isLoading = false;
        showShortToast(msg);
    }

    /**
     * Any member change reloads from page 1 in INIT mode, so the whole list is replaced.
     */
    @Override
    public void onMemberChanged(String msg) {
        showShortToast(msg);
        pageNo = 1;
        refreshState = RefreshStateEm.INIT;
        presenter.getMemberList(Integer.valueOf(roomId), pageNo, false);
    }

    @Override
    public void showWarning(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran, so the detach is guarded.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
