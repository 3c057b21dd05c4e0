/*
 * Shows a vertical, pull-to-refresh list of guard types for the current user's unit. A tap builds
 * a GUARD_TYPE BaseEvent with the chosen GuardTypeInfo, gives it to EventBus.getDefault(), and
 * closes the screen. initData ties the adapter to the guardTypes list and asks GuardTypePresenter
 * to load types with the user's punitId and pmuid. The presenter answers through showGuardTypes,
 * which refills that same list and notifies the adapter.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.GuardTypeInfo;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：选择门禁类型
 */
public class GuardTypeActivity extends AppActivity implements RecyclerAdapter.OnItemClickListener, GuardTypeView,
        XRecyclerView.LoadingListener {
    public static String CLASS_NAME = "com.meltevel.intellectualproperty.module.menu.addguard.GuardTypeActivity";
    @BindView(R.id.recycle_guard_view)
    XRecyclerView recycleGuard; //门禁类型列表

    /**
     * Created in initData and passed to the adapter; showGuardTypes clears and refills this
     * instance rather than assigning a new list.
     */
    private List<GuardTypeInfo> guardTypes; //门禁类型数据列表
    private GuardTypePresenter presenter; //门禁类型数据请求
    private GuardTypeAdapter adapter; //门禁类型适配器

    @Override
    public int getLayoutId() {
        return R.layout.choice_guard_model;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.choice_guard_type_note));
        guardTypes = new ArrayList<>();
        adapter = new GuardTypeAdapter(this, guardTypes, R.layout.item_guard_type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        recycleGuard.setLayoutManager(layoutManager);
        recycleGuard.setAdapter(adapter);
        // Starts the refresh indicator before any data arrives; onRefresh only ends it again and
        // does not reload.
        recycleGuard.setRefreshing(true);
        adapter.notifyDataSetChanged();
        recycleGuard.setLoadingListener(this);
        adapter.setOnItemClickListener(this);//设置监听事件
        presenter = new GuardTypePresenter(this, this);
        HashMap<String, String> params = new HashMap<>();
        // The current user's fields are read without a null check, so a user must be signed in
        // before this screen opens.
        UserBean user = App.getInstance().getCurrentUser();
        params.put("punitId", user.getPunitId());
        params.put("pmuid", user.getPmuid());
        presenter.loadGuardTypes(params);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions are reduced by one before indexing, so position 1 selects guardTypes.get(0).
        // With an empty list no event is built, but the screen still closes.
        if (guardTypes != null && guardTypes.size() > 0) {
            EventBus.getDefault().c(new BaseEvent(Event.GUARD_TYPE, guardTypes.get(position - 1)));
        }
        finish();
    }

    @Override
    protected void eventBus(BaseEvent event) {

    }

    @Override
    public void onRefresh() {
        adapter.notifyDataSetChanged();
        recycleGuard.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // There is no paging here: a load-more request is ended at once.
        recycleGuard.loadMoreComplete();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showGuardTypes(List<GuardTypeInfo> guardTypeInfos) {
        // A null or empty result leaves the current list as it was; only a non-empty one replaces
        // it. The notify call goes through runOnUiThread, so the adapter is told on the main
        // thread.
        if (guardTypeInfos != null && guardTypeInfos.size() > 0) {
            guardTypes.clear();
            guardTypes.addAll(guardTypeInfos);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Errors are dropped: nothing is shown and the list is unchanged.
     */
    @Override
    public void showError(String error) {

    }

}
