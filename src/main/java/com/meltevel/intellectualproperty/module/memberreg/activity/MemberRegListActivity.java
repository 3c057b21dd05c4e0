package com.meltevel.intellectualproperty.module.memberreg.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.community.ui.dialog.callback.InputCallback;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.MemberApplyBean;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.mvp.memberreg.contract.MemberRegListPresenter;
import com.meltevel.intellectualproperty.mvp.memberreg.contract.MemberRegListView;
import com.meltevel.intellectualproperty.mvp.memberreg.presenter.MemberRegListPresenterImpl;
import com.meltevel.intellectualproperty.module.memberreg.adapter.MemberRegListAdapter;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/MemberReg/List")
public class MemberRegListActivity extends AppActivity implements MemberRegListView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private MemberRegListAdapter adapter;
    private MemberRegListPresenter presenter;
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    private int pageNo = 1;
    private boolean loadingMore = false;

    @Override
    public Context getPageContext() {
        return this;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.memberreg_activity_list;
    }

    @Override
    public void initData() {
        presenter = new MemberRegListPresenterImpl(this);
        pageNo=1;
        refreshState=RefreshStateEm.INIT;
        requestList(true);
    }

    private void requestList(boolean loading){
        presenter.loadList(loading, pageNo);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MemberApplyBean item = (MemberApplyBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btnAccept:
                        showCheckDialog(true, item.getId(), item.getPunitId());
                        break;
                    case R.id.btnCall:
                        startActivity(IntentUtils.getCallIntent(item.getMobile()));
                        break;
                    case R.id.btnRefuse:
                        showCheckDialog(false, item.getId(), item.getPunitId());
                        break;
                    case R.id.llContainer:
                        ARouter.getInstance().build("/Common/MemberCheck")
                                .withString("punitId", item.getPunitId())
                                .withInt("", item.getId())
                                .withInt("", (int) item.getBurId())
                                .withBoolean("editEnabled", item.getStatus() == 0)
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    public void onRetry() {
        dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        showToast2(message);
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        switch (event.getEvent()) {
            case MEMBER_REG_APPLY_REFRESH:
                pageNo = 1;
                refreshState = RefreshStateEm.INIT;
                requestList(false);
                break;
        }
    }

    @Override
    public void initView() {
        setTitleCenterText(getResources().getString(R.string.applyrecorde));
        setTitleLeftVisibility(View.VISIBLE);
        RefreshConfig.setupRefreshWithLoadMore(this, mRefreshLayout, true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    pageNo = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    requestList(false);
                } else {
                    mRefreshLayout.t(false);
                }
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!loadingMore) {
                    pageNo++;
                    refreshState = RefreshStateEm.MORE;
                    requestList(false);
                } else {
                    mRefreshLayout.o(false);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
        mRecyclerView.setItemAnimator(null);
        adapter = new MemberRegListAdapter(new ArrayList<MemberApplyBean>());
        adapter.o(mRecyclerView);

        mRefreshLayout.B(false);
        mRefreshLayout.a(false);

    }

    @Override
    public void onListLoaded(List<MemberApplyBean> dataList) {
        List<MemberApplyBean> beanList = dataList == null ? new ArrayList<MemberApplyBean>() : dataList;
        switch (refreshState) {
            case INIT:
                adapter.setNewData(beanList);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(beanList);
                mRefreshLayout.q();
                break;
            case MORE:
                if(beanList.size()>0){
                    adapter.h(beanList);
                    mRefreshLayout.l();
                }else{
                    mRefreshLayout.p();
                }
                break;
        }

        if (refreshState != RefreshStateEm.MORE && beanList.size() == 0) {
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        } else {
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        }
        loadingMore = false;
    }

    @Override
    public void onListFailed(String message) {
        showToast(message);
        loadingMore = false;
        switch (refreshState) {
            case INIT:
                break;
            case REFRESH:
                mRefreshLayout.t(false);
                break;
            case MORE:
                pageNo--;
                mRefreshLayout.o(false);
                break;
        }
    }

    @Override
    public void onOperationDone(boolean success, String result) {
        showToast(result);
    }

    @Override
    public void onCheckResult(boolean checkPass, Integer peopleId, String punitId, String msg) {
        showToast(msg);
        //刷新申请记录列表
        EventBus.getDefault().post(new BaseEvent(Event.MEMBER_REG_APPLY_REFRESH));
        if (checkPass) {
            ARouter.getInstance().build("/HouseHr/CheckMemberResult")
                    .withInt("peopleId", peopleId)
                    .withString("punitId", punitId)
                    .navigation();
        }
    }

    private void showCheckDialog(boolean checkPass, int applyId, String punitId) {
        DialogHelper.showInputDialog(getAppCompatActivity(),
                "", false, "", new InputCallback() {

            @Override
            public void onInput(String input) {
                //审核操作；
                presenter.check(checkPass, applyId, punitId, input);
            }
        });
    }
}
