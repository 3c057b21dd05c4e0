/*
 * Lists the models of one guard type handed in by the caller and reports the one tapped. initData
 * reads a GuardTypeInfo from the "guardDetailInfo" extra and an int from "whole_type", then shows
 * the models in a vertical list. Tapping an item builds an Event.GUARD_MODEL BaseEvent with that
 * model and the whole_type value, passes it to EventBus, and closes the screen. The list never
 * changes after initData, so refresh and load-more only end their loading states.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.GuardTypeInfo;
import com.meltevel.intellectualproperty.bean.GuradDetailInfo;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GuardModelActivity extends AppActivity implements RecyclerAdapter.OnItemClickListener, XRecyclerViewPld.LoadingListener {
    public static String className = GuardModelActivity.class.getName();
    @BindView(R.id.recycle_guard_view)
    XRecyclerViewPld recycleGuard;
    private GuardModelAdapter guardModelAdapter;
    private List<GuradDetailInfo> guardModels;
    private GuardTypeInfo guardTypeInfo;
    /**
     * Taken from the "whole_type" extra, 0 when absent, and passed back unchanged in the event.
     */
    private int wholeType;

    @Override
    public int getLayoutId() {
        return R.layout.choice_guard_model;
    }

    @Override
    protected void eventBus(BaseEvent events) {
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Without the extra, or with a null type, guardModels stays null and is replaced by an
        // empty list below, so the adapter always gets a list.
        if (getIntent() != null && getIntent().hasExtra("guardDetailInfo")) {
            guardTypeInfo = (GuardTypeInfo) getIntent().getSerializableExtra("guardDetailInfo");
            if (guardTypeInfo != null) {
                guardModels = guardTypeInfo.getModels();
            }
            wholeType = getIntent().getIntExtra("whole_type", 0);
        }
        setTitleText(getString(R.string.choice_guard_model));
        if (guardModels == null) {
            guardModels = new ArrayList<>();
        }
        guardModelAdapter = new GuardModelAdapter(this, guardModels, R.layout.item_guard_type);
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.b(LinearLayoutManager.VERTICAL);
        recycleGuard.setLayoutManager(linearLayout);
        recycleGuard.setAdapter(guardModelAdapter);
        recycleGuard.setRefreshing(true);
        guardModelAdapter.notifyDataSetChanged();
        recycleGuard.setLoadingListener(this);
        guardModelAdapter.setOnItemClickListener(this);
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onItemClick(View view, int position) {
        //选择完后返回
        if (guardModels != null && guardModels.size() > 0) {
            // Sent only when the list has models; position - 1 is the list index, so position 1
            // means the first model. finish below runs either way.
            EventBus.a().c(new BaseEvent(Event.GUARD_MODEL, guardModels.get(position - 1), wholeType));
        }
        finish();
    }


    @Override
    public void onRefresh() {
        // The data is never reloaded here; a refresh only redraws and stops the indicator.
        guardModelAdapter.notifyDataSetChanged();
        recycleGuard.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        // All models are already present, so load-more ends immediately.
        recycleGuard.loadMoreComplete();
    }

    @Override
    public void onBackPressed() {
        // Back simply closes the screen without sending any event.
        finish();
    }
}
