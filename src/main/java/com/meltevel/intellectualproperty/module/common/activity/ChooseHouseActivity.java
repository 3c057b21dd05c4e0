/*
 * Lets the user drill down from building to unit to room within the community given by punitId,
 * then hands the chosen house to whichever screen opened this one. Buildings load first in
 * initData2. A building click loads its units into the second card, and a unit of type 2 loads its
 * rooms into the third card; any other unit ends the choice at once. The selectedBuilding,
 * selectedUnit and selectedRoom fields are the shared state read by refreshTitle, buildHousePath
 * and finishWithSelection. Levels 1, 2 and 3 in the presenter calls and view callbacks stand for
 * the building, unit and room columns. The "source" extra decides whether the result goes back
 * through setResult or is forwarded to another route.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.Item;
import com.meltevel.intellectualproperty.mvp.common.presenter.ChooseUnitPresenter;
import com.meltevel.intellectualproperty.mvp.common.view.ChooseUnitView;
import com.meltevel.intellectualproperty.module.common.adapter.ChooseItemAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.widget.progress.DotProgressBar;

import java.util.List;

/**
 * 选择门牌号
 * <p>页面参数：<br/>
 * punitId 小区，为空时取当前用户的小区</br>
 * source 调用该页面的源</br>
 * isPay 是否收缴费</br>
 */
@Route(path = "/Common/ChooseHouse")
public class ChooseHouseActivity extends BaseMvpActivity<ChooseUnitView, ChooseUnitPresenter, BaseEvent>
        implements ChooseUnitView {

    /**
     * The three lists show buildings, units and rooms. The second and third sit inside cards that
     * slide in as the user drills down.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView mRecyclerView3;

    @BindView(R.id.cardView1)
    FrameLayout mCardView1;
    @BindView(R.id.cardView2)
    CardView mCardView2;
    @BindView(R.id.cardView3)
    CardView mCardView3;

    @BindView(R.id.progress1)
    DotProgressBar mProgress1;
    @BindView(R.id.progress2)
    DotProgressBar mProgress2;
    @BindView(R.id.progress3)
    DotProgressBar mProgress3;


    /**
     * Each adapter is created on the first load of its level and reused afterwards through
     * setNewData, so its click listener is registered only once.
     */
    private ChooseItemAdapter unitAdapter;
    private ChooseItemAdapter roomAdapter;

    /**
     * These hold the current rows of each level. The click handlers index into them by adapter
     * position, and a null or empty list turns a click into a no-op.
     */
    private List<Item> buildingList;
    private List<Item> unitList;
    private List<Item> roomList;

    /**
     * These hold the chosen item at each level, and picking a higher level clears the ones below
     * it. When a building has no units, its rooms fill the unit column and the pick lands in
     * selectedUnit, so finishWithSelection treats a null selectedRoom as "selectedUnit is the
     * room".
     */
    private Item selectedBuilding;
    private Item selectedUnit;
    private Item selectedRoom;

    /**
     * 源页面，用于判决点击门牌号之后的跳转逻辑
     */
    private String sourceFrom;
    /**
     * The community id comes from the intent or, if empty, from the logged-in user. It is sent
     * with every load and parsed as an int for room search.
     */
    private String punitId;

    /**
     * Becomes true once a level-2 or level-3 list arrives and is reset on each building click. The
     * search button refuses to open while it is false.
     */
    private boolean dataLoaded = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.house_activity_choose;
    }

    @Override
    public void initView() {
        setTitleRightImage(R.mipmap.ic_head_search);
        // Nothing is selected yet at this point, so this shows the default prompt title.
        refreshTitle();
        setupRecyclerViews();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // "source" picks the branch taken in finishWithSelection.
        sourceFrom = getIntent().getStringExtra("source");
        punitId = getIntent().getStringExtra("punitId");
        if (StringUtils.isEmpty(punitId))
            punitId = App.get().getUser().getPunitId();

    }

    @Override
    protected ChooseUnitPresenter createPresenter() {
        return new ChooseUnitPresenter(getActivity(), this);
    }

    @Override
    protected void eventBus(BaseEvent eventBean) {
        super.eventBus(eventBean);
        switch (eventBean.getEvent()) {
            // The item comes from the room search screen. If a unit is already chosen it is the
            // room; otherwise it fills the unit slot, which finishWithSelection then reads as the
            // room id. Either way the choice completes immediately.
            case ROOM_SEARCH_RESULT:
                Item item = (Item) eventBean.getData();
                if (item == null)
                    return;
                if (selectedUnit != null)
                    selectedRoom = item;
                else
                    selectedUnit = item;

                refreshTitle();
                finishWithSelection();
                break;
        }
    }

    @Override
    protected void initData2() {
        // Starts the chain by loading level 1, the buildings, with an empty keyword.
        presenter.loadBuildings(punitId, 1, "");
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        // Search is narrowed by the current building and unit, with -1 for an unchosen level. For
        // example, building 7 with no unit chosen sends buId 7 and bueId -1.
        if (!dataLoaded) {
            showToast("未找到房间信息");
            return;
        }
        ARouter.getInstance().build("/Common/RoomSearch")
                .withInt("punitId",Integer.parseInt(punitId))
                .withInt("buId", selectedBuilding != null ? selectedBuilding.getId() : -1)
                .withInt("bueId", selectedUnit != null ? selectedUnit.getId() : -1)
                .navigation();
    }

    @Override
    public void onBackPressed() {
        // Back steps out one level at a time: the room card closes first, then the unit card, and
        // only when both are closed does the activity go back.
        if (mCardView3.getVisibility() == View.VISIBLE) {
            hideRoomCard();
            return;
        } else if (mCardView2.getVisibility() == View.VISIBLE) {
            hideUnitCard();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBuildingsLoaded(List<Item> items) {
        buildingList = items;
        if (buildingAdapter == null) {
            buildingAdapter = new ChooseItemAdapter(R.layout.house_item_choose, buildingList);
            buildingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A building pick invalidates everything below it: the selections, the
                    // highlights and the room list are cleared, the unit column is hidden while
                    // its units load, and the room card is closed.
                    if (buildingList == null || buildingList.isEmpty()) return;

                    dataLoaded = false;
                    selectedBuilding = buildingList.get(position);
                    selectedUnit = null;
                    selectedRoom = null;
                    refreshTitle();

                    buildingAdapter.setSelectedPosition(position);
                    if (unitAdapter != null) unitAdapter.setSelectedPosition(-1);
                    if (roomAdapter != null) roomAdapter.setSelectedPosition(-1);

                    // Hidden so the previous building's units do not show. A units callback makes
                    // it visible again; a units error keeps it hidden.
                    mRecyclerView2.setVisibility(View.GONE);
                    presenter.loadUnits(punitId,2, selectedBuilding.getId(), "");

                    showUnitCard();
                    // With roomList null, clicks on leftover room rows are ignored until new rooms
                    // arrive.
                    roomList = null;
                    if (roomAdapter != null)
                        roomAdapter.notifyDataSetChanged();
                    hideRoomCard();
                }
            });
            buildingAdapter.bindToRecyclerView(mRecyclerView1);
            buildingAdapter.setEmptyView(R.layout.data_empty_view);
        } else
            buildingAdapter.setNewData(buildingList);

        // Made visible again in case onBuildingError hid the list earlier.
        mRecyclerView1.setVisibility(View.VISIBLE);
    }

    /**
     * Adapter for the building column, created on the first load like the others.
     */
    private ChooseItemAdapter buildingAdapter;

    @Override
    public void onListLoadError(int level, String msg) {
        showToast(msg);
        // Only levels 2 and 3 hide their column; any other level just shows the toast.
        if (level == 2)
            mRecyclerView2.setVisibility(View.GONE);
        else if (level == 3)
            mRecyclerView3.setVisibility(View.GONE);
    }

    @Override
    public void onListLoaded(int level, List<Item> items) {
        // Any level-2 or level-3 result re-enables room search.
        dataLoaded = true;
        // Level 2 fills the unit column. That column also receives rooms loaded straight from a
        // building that has no units; see onUnitsLoaded.
        if (level == 2) {
            unitList = items;

            if (unitAdapter == null) {
                unitAdapter = new ChooseItemAdapter(R.layout.house_item_choose, unitList);
                unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onUnitSelected(position);
                    }
                });
                unitAdapter.bindToRecyclerView(mRecyclerView2);
                unitAdapter.setEmptyView(R.layout.data_empty_view);
            } else
                unitAdapter.setNewData(items);

            mRecyclerView2.setVisibility(View.VISIBLE);
        } else if (level == 3) {
            // Level 3 fills the room column, and a room click completes the choice at once.
            roomList = items;
            if (roomAdapter == null) {
                roomAdapter = new ChooseItemAdapter(R.layout.house_item_choose, roomList);
                roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (roomList != null && !roomList.isEmpty()) {
                            selectedRoom = roomList.get(position);
                            refreshTitle();
                            roomAdapter.setSelectedPosition(position);
                            finishWithSelection();
                        }
                    }
                });
                roomAdapter.bindToRecyclerView(mRecyclerView3);
                roomAdapter.setEmptyView(R.layout.data_empty_view);
            } else
                roomAdapter.setNewData(items);
            mRecyclerView3.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onUnitsLoaded(List<Item> units) {
        unitList = units;

        // A non-empty list fills the unit column. An empty list means the building has no units,
        // so rooms are loaded by building id with -1 for the unit and level 2, which puts them in
        // the second column. That column stays hidden from the building click until that load
        // returns.
        if (unitList != null && !unitList.isEmpty()) {
            if (unitAdapter == null) {
                unitAdapter = new ChooseItemAdapter(R.layout.house_item_choose, unitList);
                unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        onUnitSelected(position);
                    }
                });
                unitAdapter.bindToRecyclerView(mRecyclerView2);
                unitAdapter.setEmptyView(R.layout.data_empty_view);
            } else {
                unitAdapter.setNewData(unitList);
            }

            mRecyclerView2.setVisibility(View.VISIBLE);
        } else {
            // 没有单元时直接按栋加载房间
            presenter.loadRooms(punitId, 2, selectedBuilding.getId(), -1, "");
        }

    }

    private void onUnitSelected(int position) {
        if (unitList == null || unitList.isEmpty()) return;

        selectedUnit = unitList.get(position);
        selectedRoom = null;
        refreshTitle();

        unitAdapter.setSelectedPosition(position);
        if (roomAdapter != null) roomAdapter.setSelectedPosition(-1);

        // Only a type-2 unit has a room level beneath it. Any other type is itself the final
        // choice, for example a room shown in the unit column of a unitless building.
        if (selectedUnit.getType() == 2) {
            // Hides the previous unit's rooms until the new ones arrive.
            mRecyclerView3.setVisibility(View.GONE);
            presenter.loadRooms(punitId,3, selectedBuilding.getId(), selectedUnit.getId(), "");
            showRoomCard();
        } else {
            finishWithSelection();
        }

    }

    private void refreshTitle() {
        String title = buildHousePath();
        // Falls back to the default prompt while nothing is selected.
        setTitleCenterText(StringUtils2.isEmpty(title) ? "选择房间号" : title);
    }

    private void finishWithSelection() {
        // Nothing is sent until a building is chosen.
        if (selectedBuilding == null) return;

        // With a room chosen, for example building 5, unit 12 and room 301, the ids are buId 5,
        // bueId 12 and burId 301. Without a room the unit is the leaf, giving buId 5, bueId -1 and
        // burId 12.
        int buId = selectedBuilding.getId();
        int bueId = -1;
        int burId = selectedUnit.getId();
        if (selectedRoom != null) {
            bueId = selectedUnit.getId();
            burId = selectedRoom.getId();
        }

        // A switch on a null String throws NullPointerException, so a missing source becomes "".
        // That matches no case and leaves the screen open.
        if (StringUtils2.isEmpty(sourceFrom))
            sourceFrom = "";

        switch (sourceFrom) {
            // Navigating cases leave this screen open and pass the ids onward, while result cases
            // return them through setResult and finish. The cases differ in value types: longs
            // here, strings or ints elsewhere.
            case "garsaRexQueryList":
                boolean isPay = getIntent().getBooleanExtra("isPay", false);
                ARouter.getInstance().build("/GarsaRex/List")
                        .withLong("buId", buId)
                        .withLong("bueId", bueId)
                        .withLong("burId", burId)
                        .withString("houseInfo", buildHousePath())
                        .withBoolean("isPay", isPay)
                        .navigation();
                return;
            case "addMember":
                ARouter.getInstance().build("/HouseHold/Add").withString("buId", String.valueOf(buId))
                        .withString("burId", String.valueOf(burId))
                        .withBoolean("finishChooseHouse", true)
                        .navigation();
                return;
            case "memberList":
                ARouter.getInstance().build("/HouseHold/List").withString("name", buildHousePath())
                        .withString("buId", String.valueOf(buId))
                        .withString("burId", String.valueOf(burId))
                        .navigation();
                return;
            case "ralmeDex":
                ARouter.getInstance().build("/RalmeDex/Edit")
                        .withString("burId", String.valueOf(burId))
                        .withString("houseInfo", buildHousePath())
                        .navigation();
                return;
            // Returns the house path together with burId as an int.
            case "chooseHouse":
                Intent data = new Intent();
                data.putExtra("name", buildHousePath());
                data.putExtra("burId", burId);
                setResult(RESULT_OK, data);
                finish();
                break;
            // Returns only burId, as a string under the key "data".
            case "queryjob":
                Intent data2 = new Intent();
                data2.putExtra("data", String.valueOf(burId));
                setResult(RESULT_OK, data2);
                finish();
                break;
            // Uses result code 88 instead of RESULT_OK and sends burId as a string.
            case "addjob":
                Intent data3 = new Intent();
                data3.putExtra("name", buildHousePath());
                data3.putExtra("burId", String.valueOf(burId));
                setResult(88, data3);
                finish();
                break;
            case "selectRoomMember":
                ARouter.getInstance().build("/Job/RoomMemberList")
                        .withString("burId", String.valueOf(burId))
                        .navigation();
                break;
            // Returns the building and unit ids but no room id. When no room was chosen, bueId is
            // -1.
            case "queryFilterUnit": {
                Intent data4 = new Intent();
                data4.putExtra("name", buildHousePath());
                data4.putExtra("buId", buId);
                data4.putExtra("bueId", bueId);
                setResult(RESULT_OK, data4);
                finish();
                return;
            }
            // Like the unit filter, but also returns burId.
            case "queryFilterRoom": {
                Intent data5 = new Intent();
                data5.putExtra("name", buildHousePath());
                data5.putExtra("buId", buId);
                data5.putExtra("bueId", bueId);
                data5.putExtra("burId", burId);
                setResult(RESULT_OK, data5);
                finish();
                return;
            }
        }

    }

    private String buildHousePath() {
        // Joins the titles of the chosen levels with "-". For example, building "A", unit "1" and
        // room "101" give "A-1-101", and a building alone gives just "A".
        StringBuffer buffer = new StringBuffer();
        if (selectedBuilding != null)
            buffer.append(selectedBuilding.getTitle());
        if (selectedUnit != null) {
            buffer.append("-").append(selectedUnit.getTitle());
        }
        if (selectedRoom != null) {
            buffer.append("-").append(selectedRoom.getTitle());
        }
        return buffer.toString();
    }

    @Override
    public void onUnitsError(String msg) {
        showToast(msg);
        mRecyclerView2.setVisibility(View.GONE);
    }

    @Override
    public void showToast5(String msg) {
        showToast(msg);
    }

    @Override
    public void onBuildingError(String msg) {
        showToast(msg);
        mRecyclerView1.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress(int level) {
        // Levels 1 to 3 map to the three progress bars; any other value does nothing.
        switch (level) {
            case 1:
                mProgress1.hide();
                break;
            case 2:
                mProgress2.hide();
                break;
            case 3:
                mProgress3.hide();
                break;
        }
    }

    @Override
    public void showProgress(int level) {
        switch (level) {
            case 1:
                mProgress1.show();
                break;
            case 2:
                mProgress2.show();
                break;
            case 3:
                mProgress3.show();
                break;
        }
    }

    private void setupRecyclerViews() {
        //栋
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView1.setLayoutManager(manager1);
        mRecyclerView1.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
        //单元
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView2.setLayoutManager(manager2);
        mRecyclerView2.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
        //房间
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView3.setLayoutManager(manager3);
        mRecyclerView3.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
    }

    private void showUnitCard() {
        // Animates only when the card is gone, so repeated building clicks do not replay the
        // slide-in.
        if (mCardView2.getVisibility() != View.GONE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_choose);
        mCardView2.startAnimation(animation);
        mCardView2.setVisibility(View.VISIBLE);
    }

    private void showRoomCard() {
        if (mCardView3.getVisibility() != View.GONE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_choose);
        mCardView3.startAnimation(animation);
        mCardView3.setVisibility(View.VISIBLE);
    }

    private void hideUnitCard() {
        // Animates only a visible card out, so back presses or building clicks on a closed card do
        // nothing.
        if (mCardView2.getVisibility() != View.VISIBLE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_choose);
        mCardView2.startAnimation(animation);
        mCardView2.setVisibility(View.GONE);
    }

    private void hideRoomCard() {
        if (mCardView3.getVisibility() != View.VISIBLE) return;

        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_choose);
        mCardView3.startAnimation(animation);
        mCardView3.setVisibility(View.GONE);
    }
}
