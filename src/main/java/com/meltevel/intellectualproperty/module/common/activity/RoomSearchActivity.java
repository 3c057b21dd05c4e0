/*
 * Search screen for rooms. BaseSearchActivity drives the query flow and calls loadData, which asks
 * the presenter for rooms within the unit, building and building element passed in the launch
 * intent. The presenter reports back through onRoomsLoaded, which hands the list to the base
 * class's onDataLoaded for display in the ChooseItemAdapter list. Tapping a row does not return an
 * activity result; instead it posts the chosen Item on the default EventBus as ROOM_SEARCH_RESULT.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.Item;
import com.meltevel.intellectualproperty.mvp.house.contract.RoomSearchPresenter;
import com.meltevel.intellectualproperty.mvp.house.contract.RoomSearchView;
import com.meltevel.intellectualproperty.mvp.house.presenter.RoomSearchPresenterImpl;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间搜索
 */

@Route(path = "/Common/RoomSearch")
public class RoomSearchActivity extends BaseSearchActivity implements RoomSearchView {

    private RoomSearchPresenter presenter;

    private int parkUnitId;
    private int buildingId;
    private int buildingElementId;

    @Override
    public void initData() {
        super.initData();
        // loadData dereferences presenter, so this must run before any search is triggered.
        presenter = new RoomSearchPresenterImpl(this);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        Intent intent = getIntent();
        // A missing extra leaves -1, and in that case parkUnitId is later sent to the presenter as
        // the string "-1".
        parkUnitId = intent.getIntExtra("punitId", -1);
        buildingId = intent.getIntExtra("buId", -1);
        buildingElementId = intent.getIntExtra("bueId", -1);
    }

    @Override
    protected String getSearchHint() {
        return "\u8bf7\u8f93\u5165\u623f\u95f4\u53f7";
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        ChooseItemAdapter adapter = new ChooseItemAdapter(R.layout.house_item_choose, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Item item = (Item) adapter.getItem(position);
                // The activity stays open after posting, and only a screen subscribed to this
                // event receives the room.
                EventBus.getDefault().post(new BaseEvent(Event.ROOM_SEARCH_RESULT, item));
            }
        });
        return adapter;
    }

    @Override
    public void onRoomsLoaded(List<Item> items) {
        onDataLoaded(items);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is assigned only in initData.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void loadData(int type, String query) {
        presenter.loadRooms(String.valueOf(parkUnitId), buildingId, buildingElementId, query);
    }

    @Override
    public void onQueryChanged(String query) {
        onLoadFailed(query);
    }

    @Override
    public Context getContext2() {
        return this;
    }
}
