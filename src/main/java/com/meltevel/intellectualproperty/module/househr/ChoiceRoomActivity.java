/*
 * Lets the user pick a room inside the building whose id arrives in the data extra, and returns
 * the choice to the activity that started this one. initData reads that id, loadData sends it with
 * the organisation's punit id to the presenter, and showJsonList stores the whole JSON result and
 * shows its first 20 entries. Each load-more scroll cuts the next slice in loadPage and posts it
 * to the handler, which appends it to the list the adapter shares. Searching adds a burName filter
 * to the shared params and refreshing removes it, while errors go to the same handler and are
 * shown as a toast.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.bean.unit.Room;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.utils.JsonUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChoiceRoomActivity
        extends
        BaseMvpActivity<RoomPresenter>
        implements
        RoomListView,
        XRecyclerView.LoadingListener {
    public static String className = ChoiceRoomActivity.class.getName();

    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.filter_edit)
    ClearEditText mSearchEdit;
    @BindView(R.id.room_rv)
    XRecyclerView mRoomRv;

    private String buildingId;
    private List<Room> rooms;
    private ChoiceRoomAdapter adapter;
    /**
     * The whole unparsed result of the last fetch; loadPage cuts pages from it by index.
     */
    private List<JsonObject> jsonObjects;
    /**
     * Bound to the thread that creates the activity, so its messages are handled there: message 1
     * appends a parsed page to rooms and refreshes the adapter, and message 2 shows its string as
     * a toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                rooms.addAll(rooms.size(), (List<Room>) msg.obj);
                adapter.notifyDataSetChanged();
            } else if (msg.what == 2)
                showToast((String)msg.obj);
        }
    };
    /**
     * Query for every fetch: punitId and buId, plus burName during a search; it is created in
     * loadData, which search and refresh rely on.
     */
    private Map<String, String> params;
    //页码
    private int pageIndex = 0;
    private final int pageSize = 20;
    /**
     * Set in showJsonList from the result size: for 45 rooms totalPages is 2 and remainder is 5.
     */
    private int totalPages;
    private int remainder = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected RoomPresenter newPresenter() {
        return new RoomPresenter(this,  this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_room;
    }

    @Override
    protected void loadData() {
        //buId 楼栋ID
        LogUtils.debug("buId:" + buildingId);
        params = new HashMap<>();
        params.put("punitId", App.getGlobal().getOrg().getPunitId());
        // buildingId comes from initData; if the data extra was absent, buId is sent as null.
        params.put("buId", buildingId);
        mPresenter.getRoomList(params);
    }

    @Override
    public void initView() {
        rooms = new ArrayList<>();
        mRightTv.setVisibility(View.VISIBLE);
        setTitleText(getString(R.string.room_choice));
        mSearchEdit.setHint(getString(R.string.room_hint));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRoomRv.setLayoutManager(manager);
        // Rows reuse the building item layout, and the adapter shares the rooms list; setListener
        // depends on the adapter being built here.
        adapter = new ChoiceRoomAdapter(this, rooms, R.layout.item_choice_building);
        mRoomRv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // buildingId stays null unless the data extra is present; loadData sends it as buId,
            // so this needs to run before loadData.
            if (getIntent().hasExtra("data")) {
                try {
                    buildingId = getIntent().getStringExtra("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void setListener() {
        mRoomRv.setLoadingListener(this);

        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The click position runs one ahead of the index in rooms, so position 1 selects
                // rooms.get(0).
                intent.putExtra("roomNo", rooms.get(position - 1).getBurId());
                intent.putExtra("roomName", rooms.get(position - 1).getBurName());
                // Result code 105 carries roomNo and roomName back to the activity that started
                // this one.
                setResult(105, intent);
                finish();
            }
        });
    }

    @Override
    @OnClick({R.id.title_left_iv, R.id.right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.right_tv:
                String name = mSearchEdit.getText().toString().trim();
                // A blank entry only shows the hint; otherwise burName is set and the list is
                // refetched, with showJsonList replacing the rows.
                if (StringUtils2.isEmpty(name))
                    showMessage(R.string.room_hint);
                else {
                    params.put("burName", name);
                    mPresenter.getRoomList(params);
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        // Posting to the handler lets the error be shown as a toast on the handler's thread,
        // whatever thread reports it.
        handler.obtainMessage(2, error).sendToTarget();
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        remainder = 0;
        totalPages = 0;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRoomRv.refreshComplete();
                // Dropping burName lets a refresh after a search bring back all rooms of the
                // building.
                if (params.containsKey("burName"))
                    params.remove("burName");
                mPresenter.getRoomList(params);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // pageIndex is raised before the check, so it names the page wanted: with 45 rooms the
        // first scroll loads entries 20 to 40, and the second reaches 2 and loads the last 5
        // through the remainder branch.
        pageIndex++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pageIndex < totalPages)
                    loadPage(pageSize);
                else {
                    // With fewer than 20 rooms totalPages is 0 and the first page already held
                    // them all, so this falls to the else branch; an exact multiple such as 40
                    // does the same because remainder is 0.
                    if (remainder > 0 && totalPages > 0) {
                        mRoomRv.setNoMore(true);
                        loadPage(remainder);
                        pageIndex--;
                    } else {
                        // Stepping back leaves pageIndex at the last page that was loaded before
                        // the list is marked as ended: with 40 rooms it goes from 2 back to 1.
                        pageIndex--;
                        mRoomRv.setNoMore(true);
                    }
                }
            }
        });
    }

    //加载分页
    private void loadPage(int size) {
        // Slices size entries starting at pageIndex * 20; onLoadMore passes 20 or the remainder,
        // so the end stays inside the list.
        List<JsonObject> jsonObjectList = jsonObjects.subList(pageIndex * pageSize, pageIndex * pageSize + size);
        LogUtils.debug("jsonObjects已经接收其大小为" + jsonObjectList.size());
        List<Room> unitBeanList = JsonUtils.parseList(jsonObjectList, Room.class);
        LogUtils.debug("unitBeanList大小为" + unitBeanList.size());
        // The load-more spinner is closed before the page is handed to the handler as message 1.
        mRoomRv.loadMoreComplete();
        handler.obtainMessage(1, unitBeanList).sendToTarget();
    }

    @Override
    public void showJsonList(final ArrayList<JsonObject> jsonObjects) {
        LogUtils.debug("jsonObjects已经接收");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each result clears the old rows first; a null result leaves the list empty and
                // the paging state untouched.
                rooms.clear();
                adapter.notifyDataSetChanged();
                if (jsonObjects != null) {
                    pageIndex = 0;
                    // Load-more is turned back on, since an earlier list may have reached its end.
                    mRoomRv.setNoMore(false);
                    totalPages = jsonObjects.size() / pageSize;
                    remainder = jsonObjects.size() % pageSize;
                    ChoiceRoomActivity.this.jsonObjects = jsonObjects;

                    List<JsonObject> subList;
                    // The first page holds 20 entries when at least one full page exists,
                    // otherwise the whole short list: entries 0 to 20 for 45 rooms, and 0 to 12
                    // for 12.
                    if (totalPages > 0)
                        subList = ChoiceRoomActivity.this.jsonObjects.subList(0, pageSize);
                    else
                        subList = ChoiceRoomActivity.this.jsonObjects.subList(0, remainder);
                    LogUtils.debug("jsonObjects已经接收其大小为" + subList.size());
                    List<Room> unitBeanList = JsonUtils.parseList(subList, Room.class);
                    LogUtils.debug("unitBeanList大小为" + unitBeanList.size());
                    handler.obtainMessage(1, unitBeanList).sendToTarget();
                }
            }
        });
    }
}
