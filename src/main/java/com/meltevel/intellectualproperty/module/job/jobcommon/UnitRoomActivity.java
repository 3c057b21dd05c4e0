/*
 * Lets the user pick a unit and then one of its rooms, and hands the chosen room on according to
 * the "source" intent extra. requestData shows the loading dialog and asks the unit presenter for
 * the units of the current user's punitId. showUnits fills the unit list, selects its first entry
 * and asks the room presenter for that unit's rooms, which showRooms puts in the room list before
 * it dismisses the dialog. Tapping a unit repeats the room load for that unit. The dialog is
 * created in initViews and the query maps in requestData, and the later loads and listeners use
 * both, so those two must run first.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.unit.Room;
import com.meltevel.intellectualproperty.bean.unit.Unit;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.common.adapter.RoomListAdapter;
import com.meltevel.intellectualproperty.module.common.adapter.UnitListAdapter;
import com.meltevel.intellectualproperty.module.job.jobaddowner.RoomMemberActivity;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnitRoomActivity extends BaseMvpActivity implements UnitView, RoomView {
    @BindView(R.id.currentUnit)
    TextView mCurrentUnitText;
    @BindView(R.id.lv_unit)
    ListView lv_unit;
    @BindView(R.id.lv_room)
    ListView lv_room;
    /**
     * Backing lists held by the adapters; they are cleared and refilled in place, so the adapters
     * keep seeing the same list objects.
     */
    private List<Unit> units = new ArrayList<>();
    private List<Room> rooms = new ArrayList<>();
    private UnitListAdapter unitAdapter;
    private RoomListAdapter roomAdapter;
    private RoomPresenter roomPresenter;
    /**
     * Built in requestData with the user's punitId; roomQueryParams then gets a buId put into it
     * before each room load, which overwrites the previous unit's buId.
     */
    private HashMap<String, String> unitQueryParams;
    private HashMap<String, String> roomQueryParams;
    private LoadingDialog loadingDialog;
    /**
     * Unit whose rooms are shown: set to the first unit after loading and to the tapped unit on
     * each click, and read by the room click handler for names and router extras.
     */
    private Unit selectedUnit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unitroom;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Creates both presenters with this activity as their view. Only the unit presenter is
     * returned to become mPresenter, so room loads go through the separately held roomPresenter.
     */
    protected UnitPresenter createPresenter() {
        roomPresenter = new RoomPresenter(this, this);
        return new UnitPresenter(this, this);
    }

    @Override
    protected void requestData() {
        // The dialog stays up until showUnits, showUnitError, showRooms or showRoomError dismisses
        // it.
        loadingDialog.setMessage(getString(R.string.geting));
        loadingDialog.showLoading();
        unitQueryParams = new HashMap<>();
        roomQueryParams = new HashMap<>();
        UserBean userBean = App.getInstance().getUserBean();
        unitQueryParams.put("punitId", userBean.getPunitId());
        roomQueryParams.put("punitId", userBean.getPunitId());
        ((UnitPresenter) mPresenter).loadUnits(unitQueryParams);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        loadingDialog = new LoadingDialog(this);
        unitAdapter = new UnitListAdapter(this, units);
        roomAdapter = new RoomListAdapter(this, rooms);
        lv_unit.setAdapter(unitAdapter);
        lv_room.setAdapter(roomAdapter);
    }

    @Override
    public void initData() {
        setTitleText("选择房间号");
    }

    @Override
    public void initListeners() {
        lv_unit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a unit reloads the rooms; the dialog opened here is closed by showRooms
                // or showRoomError.
                loadingDialog.setMessage(getString(R.string.geting));
                loadingDialog.showLoading();
                unitAdapter.setSelected(position);
                unitAdapter.notifyDataSetInvalidated();
                // buId is stored as a string, so a buId of 12 is put as "12".
                roomQueryParams.put("buId", units.get(position).getBuId() + "");
                selectedUnit = units.get(position);
                roomPresenter.loadRooms(roomQueryParams);
                updateCurrentUnitText();
            }
        });
        lv_room.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the "source" extra decides what picking a room leads to
                boolean judge = getIntent() == null || !StringUtils2.isNotEmpty(getIntent().getStringExtra("source"));
                // judge is true when there is no intent or StringUtils2.isNotEmpty rejects its
                // source extra; then the tapped room opens RoomMemberActivity. Otherwise the
                // source value picks one branch below, and a value that matches none of them does
                // nothing.
                if (!judge) {
                    String source = getIntent().getStringExtra("source");
                    if (source.equals("addjob")) {
                        Intent ii = new Intent();
                        ii.putExtra("room", (Serializable) rooms.get(position));
                        // Returns the whole Room object, under result code 88, to the screen that
                        // started this one for a result.
                        setResult(88, ii);
                        finish();
                    } else if (source.equals("queryjob")) {
                        Intent ii = new Intent();
                        ii.putExtra("data", rooms.get(position).getBurId());
                        // -1 is Activity.RESULT_OK; only the room's burId goes back, under the key
                        // "data".
                        setResult(-1, ii);
                        finish();
                    } else if (source.equals("regmember")) {
                        ((RouterRequest) Router.request("activity://HouseHoldMemberListActivity"))
                                .put("buId", String.valueOf(selectedUnit.getBuId()))
                                .put("burId", rooms.get(position).getBurId())
                                .go();
                    } else if (source.equals("ralmeDexHistory")) {
                        // The title joins the unit and room names with no separator, so unit "A"
                        // and room "101" give "A101". Like the other router branches, this one
                        // leaves the activity open.
                        String building = selectedUnit.getBuName() + rooms.get(position).getBurName();
                        ((RouterRequest) Router.request("activity://RalmeDexHistoryActivity"))
                                .put("burId", rooms.get(position).getBurId())
                                .put("title", building)
                                .go();
                    } else if (source.equals("visitorInforRegister")) {
                        ((RouterRequest) Router.request("activity://VisitorInforRegisterActivity"))
                                .put("unit", selectedUnit)
                                .put("room", (Serializable) rooms.get(position))
                                .go();
                    } else if (source.equals("deviceEdit")) {
                        Intent ii = new Intent();
                        ii.putExtra("name", selectedUnit.getBuName() + rooms.get(position).getBurName());
                        // burId is held as a string but returned as an int here, so
                        // Integer.parseInt throws NumberFormatException when it is not a decimal
                        // number.
                        ii.putExtra("burId", Integer.parseInt(rooms.get(position).getBurId()));
                        setResult(-1, ii);
                        finish();
                    }
                } else {
                    // Taken when no usable source is given: opens RoomMemberActivity for the
                    // tapped room and keeps this screen on the back stack.
                    Intent returnIntent = new Intent(UnitRoomActivity.this, RoomMemberActivity.class);
                    returnIntent.putExtra("burId", rooms.get(position).getBurId());
                    startActivity(returnIntent);
                }
            }
        });
    }

    /**
     * Shows the selected unit's name, or clears the label while no unit is selected.
     */
    private void updateCurrentUnitText() {
        if (selectedUnit != null) {
            mCurrentUnitText.setText(selectedUnit.getBuName());
        } else {
            mCurrentUnitText.setText("");
        }
    }

    @Override
    public void showUnits(List<Unit> units) {
        // A null or empty result only closes the dialog and keeps the units already listed.
        if (units != null && units.size() > 0) {
            if (this.units != null) {
                this.units.clear();
            }
            this.units.addAll(units);
            // drop the first entry whose buId is 0
            for (int i = 0; i < this.units.size(); i++) {
                // The loop stops after the first removal, so a second unit with buId 0 would stay
                // in the list.
                if (this.units.get(i).getBuId() == 0) {
                    this.units.remove(i);
                    break;
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list can be empty here if its only unit had buId 0; then the dialog just
                    // closes. Otherwise the first remaining unit is selected and its rooms are
                    // loaded, and showRooms later dismisses the dialog.
                    if (UnitRoomActivity.this.units != null && UnitRoomActivity.this.units.size() > 0) {
                        unitAdapter.notifyDataSetChanged();
                        roomQueryParams.put("buId", UnitRoomActivity.this.units.get(0).getBuId() + "");
                        selectedUnit = UnitRoomActivity.this.units.get(0);
                        roomPresenter.loadRooms(roomQueryParams);
                        updateCurrentUnitText();
                    } else {
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void showUnitError(final String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                showToast(info);
            }
        });
    }

    @Override
    public void showRooms(List<Room> rooms) {
        if (this.rooms != null) {
            this.rooms.clear();
        }
        // Replaces the room list contents for the newly loaded unit; the adapter is told of the
        // change, and the dialog is closed, on the UI thread.
        this.rooms.addAll(rooms);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                roomAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void showRoomError(final String info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                showToast(info);
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }
}
