/*
 * Lets the user drill down from buildings to units to rooms within one park, then hands back or
 * forwards the chosen room. Each load method reads the search box and asks the presenter for a
 * list. The presenter answers through showBuildingList, showUnitList or showRoomList, which set
 * level, redraw the tab strip and replace the adapter data. Item clicks, tab clicks and the back
 * key change building and unit and reload the matching level. A building with no units skips
 * straight to its rooms.
 */
package com.eltenor.tenement.platform.room.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.platform.room.R;
import com.eltenor.tenement.platform.room.bean.HouseItem;
import com.eltenor.tenement.platform.room.databinding.RoomActivitySelectBinding;
import com.eltenor.tenement.platform.room.ui.adapter.HouseItemAdapter;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import contract.RoomSelectPresenter;
import contract.SelectRoomView;

import presenter.RoomSelectPresenterImpl;

import com.alibaba.android.arouter.launcher.ARouter;

import app.user.UserManager;

@Route(path = "/Room/ActivitySelect")
public class SelectRoomActivity extends BaseActivity2<RoomActivitySelectBinding> implements
    SelectRoomView {

  private RoomSelectPresenter presenter;

  private HouseItem building;
  private HouseItem unit;
  /**
   * Passed only to the building query.
   */
  private Boolean checkAuth;
  private HouseItemAdapter adapter;
  /**
   * ARouter path opened after a room is chosen; when empty, the choice is returned to the caller
   * instead.
   */
  private String routeName;
  private Bundle forwardBundle;
  /**
   * Starts at 0 until the first list arrives; only the show callbacks change it.
   */
  private int level;   // 1:楼栋 2:单元 3:房间
  private String title;
  /**
   * Joins the titles in the returned house info; it defaults to "-" only when the extra is absent.
   */
  private String separator;
  private Long punitId;//园区id
  private boolean finishAfterForward;

  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    routeName = getIntent().getStringExtra("forwardRoute");
    forwardBundle = getIntent().getBundleExtra("forwardBundle");
    finishAfterForward = getIntent().getBooleanExtra("forwardFinish", false);
    // A missing or zero park id falls back to the logged-in user's park id.
    punitId = getIntent().getLongExtra("punitId", 0L);
    if (punitId == null || punitId == 0) {
      punitId = UserManager.getInstance().getUser().getPunitId();
    }

    checkAuth = getIntent().getBooleanExtra("checkAuth", false);
    title = getIntent().getStringExtra("title");
    if (getIntent().hasExtra("houseInfoSeparator")) {
      separator = getIntent().getStringExtra("houseInfoSeparator");
    } else {
      separator = "-";
    }
  }


  /**
   * The null check covers the screen being destroyed before onInitView created the presenter.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.onDestroy();
    }
  }


  @Override
  public void onBackPressed() {
    // At room level with no unit, the building had no units, so back returns straight to the
    // building list.
    if (level == 3) {
      // The keyword is cleared first so the old filter does not narrow the reloaded list.
      viewBinding.etKeyword.setText("");
      if (unit != null) {
        unit = null;
        loadUnits();
      } else {
        building = null;
        loadBuildings();
      }
      updateTitle();
    } else if (level == 2) {
      viewBinding.etKeyword.setText("");
      building = null;
      loadBuildings();
      updateTitle();
    } else {
      // At building level, or before any list has loaded, back leaves the screen.
      super.onBackPressed();
    }
  }


  @Override
  protected void onInitView(Bundle savedInstanceState) {
    // initViewStyle must run first because it creates the adapter that initViewListener attaches
    // to, and the presenter must exist before loadBuildings calls it.
    initViewStyle();
    initViewListener();
    createPresenter();
    loadBuildings();
  }

  @Override
  public void onLeftClick(View view) {
    // Closes the screen at any level, unlike the back key, which steps up one level.
    finish();
  }

  private void initViewListener() {
    viewBinding.llUnit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The building tab returns to the building list from units or rooms and resets both
        // selections.
        if (level == 1) {
          return;
        }
        building = null;
        unit = null;
        viewBinding.etKeyword.setText("");
        loadBuildings();
        updateTitle();
      }
    });
    viewBinding.llEntrance.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Does nothing when units are already shown; otherwise it keeps the building, drops the
        // unit and reloads that building's units.
        if (level == 2) {
          return;
        }
        unit = null;
        viewBinding.etKeyword.setText("");
        loadUnits();
        updateTitle();
      }
    });
    viewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Reruns the current level's query with the typed keyword; at level 0 it does nothing.
        if (level == 1) {
          loadBuildings();
        } else if (level == 2) {
          loadUnits();
        } else if (level == 3) {
          loadRooms();
        }
      }
    });
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view,
          int position) {
        // Only taps on the row container select an item; other child views are ignored.
        if (view.getId() != R.id.ll_item_container) {
          return;
        }
        HouseItem item = (HouseItem) adapter.getItem(position);
        if (level == 1) {
          selectBuilding(item);
        } else if (level == 2) {
          selectUnit(item);
        } else if (level == 3) {
          selectRoom(item);
        }
      }
    });
  }

  //选择房间
  private void selectRoom(HouseItem room) {
    // Reads building's id without a null check, so building must already be set when a room is
    // tapped.
    String buildData = buildHouseInfo(room);
    Long buId = building.getId();
    Long bueId = null;
    // bueId stays null for a building without units, so that extra is left out rather than sent as
    // zero.
    if (unit != null) {
      bueId = unit.getId();
    }
    Long burId = room.getId();
    // With no route, the values go back to the caller as RESULT_OK extras; otherwise the same
    // values and the caller's forwardBundle go through ARouter.
    if (StringUtils.isEmpty(routeName)) {
      Intent intent = new Intent();
      intent.putExtra("houseInfo", buildData);
      intent.putExtra("buId", buId);
      if (bueId != null) {
        intent.putExtra("bueId", bueId);
      }
      intent.putExtra("burId", burId);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      Postcard postcard = ARouter.getInstance().build(routeName);
      if (forwardBundle != null) {
        postcard.withBundle("forwardBundle", forwardBundle);
      }
      postcard.withString("houseInfo", buildData)
          .withLong("buId", buId);
      if (bueId != null) {
        postcard.withLong("bueId", bueId);
      }
      postcard.withLong("burId", burId)
          .navigation();
      // The screen stays open after forwarding unless forwardFinish was set.
      if (finishAfterForward) {
        finish();
      }
    }
  }

  //选择单元
  private void selectUnit(HouseItem unit) {
    // unit must be set before loadRooms reads its id and updateTitle shows its title.
    this.unit = unit;
    viewBinding.etKeyword.setText("");
    loadRooms();
    updateTitle();
  }

  //选择楼栋
  private void selectBuilding(HouseItem building) {
    // building must be set before loadUnits reads its id.
    this.building = building;
    viewBinding.etKeyword.setText("");
    loadUnits();
    updateTitle();
  }

  private void initViewStyle() {
    StatusBarUtils.fitStatusBar(getActivity(), viewBinding.srlMain);
    viewBinding.rvMain
        .addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL,
            R.drawable.divider));
    viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
    viewBinding.rvMain.setItemAnimator(null);
    adapter = new HouseItemAdapter(new ArrayList<>());
    adapter.bindToRecyclerView(viewBinding.rvMain);
    // Shows the empty layout whenever a query returns no items.
    adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
    // Nothing is chosen yet, so the title starts as the default prompt.
    updateTitle();
  }

  /**
   * Joins the non-null titles, e.g. building "A", unit "2", room "301" with separator "-" give
   * "A-2-301"; without a unit, "A-301". A present but empty separator gives "A2301".
   */
  private String buildHouseInfo(HouseItem room) {
    String s = "";
    if (!StringUtils.isEmpty(separator)) {
      s = separator;
    }
    StringBuffer infoBuf = new StringBuffer();
    if (building != null) {
      infoBuf.append(building.getTitle());
    }
    if (unit != null) {
      infoBuf.append(s).append(unit.getTitle());
    }
    if (room != null) {
      infoBuf.append(s).append(room.getTitle());
    }
    return infoBuf.toString();
  }

  private void createPresenter() {
    presenter = new RoomSelectPresenterImpl(this);
  }

  //加载楼栋列表
  private void loadBuildings() {
    String keyword = viewBinding.etKeyword.getText().toString();
    presenter.queryBuildings(punitId, keyword, checkAuth);
  }

  //加载单元列表
  private void loadUnits() {
    String keyword = viewBinding.etKeyword.getText().toString();
    // 0 is sent when no building is chosen.
    Long buId = 0L;
    if (building != null) {
      buId = building.getId();
    }
    presenter.queryUnits(punitId, buId, keyword);
  }

  //加载房间列表
  private void loadRooms() {
    String keyword = viewBinding.etKeyword.getText().toString();
    Long buId = 0L;
    if (building != null) {
      buId = building.getId();
    }
    // A building with no units queries rooms with unit id 0.
    Long bueId = 0L;
    if (unit != null) {
      bueId = unit.getId();
    }
    presenter.queryRooms(punitId, buId, bueId, keyword);
  }

  @Override
  public void showBuildingList(List<HouseItem> infoList) {
    // Only a level change clears the keyword and redraws the tabs; a search at the same level
    // keeps both.
    if (level != 1) {
      viewBinding.etKeyword.setText("");
      level = 1;
      updateTabs();
    }
    adapter.setNewData(infoList);
  }


  @Override
  public void showUnitList(List<HouseItem> infoList) {
    //判断单元列表是不是为空，为空直接加载本楼栋的房间
    if (infoList != null && infoList.size() > 0) {
      // Level becomes 2 only when units exist, so a unitless building jumps from level 1 to 3 with
      // unit left null.
      if (level != 2) {
        viewBinding.etKeyword.setText("");
        level = 2;
        updateTabs();
      }
      adapter.setNewData(infoList);
    } else {
      //单元为空的楼栋
      loadRooms();
    }

  }

  @Override
  public void showRoomList(List<HouseItem> infoList) {
    if (level != 3) {
      viewBinding.etKeyword.setText("");
      level = 3;
      updateTabs();
    }
    adapter.setNewData(infoList);
  }

  private void updateTabs() {
    // A chosen building shows as a normal tab; with none, this tab becomes the highlighted prompt
    // and the later tabs are hidden.
    if (level >= 1) {
      if (building != null) {
        viewBinding.llUnit.setBackgroundResource(R.drawable.room_bg_tab_normal);
        viewBinding.vUnitCircle.setVisibility(View.GONE);
        viewBinding.tvUnit.setTextColor(getColorOfRes(R.color.item_title));
        viewBinding.tvUnit.setText(building.getTitle());
      } else {
        viewBinding.llUnit.setVisibility(View.VISIBLE);
        viewBinding.llUnit.setBackgroundResource(R.drawable.room_bg_tab_selected);
        viewBinding.vUnitCircle.setVisibility(View.VISIBLE);
        viewBinding.tvUnit.setTextColor(getColorOfRes(R.color.white));
        viewBinding.tvUnit.setText("选择楼栋");
        viewBinding.llEntrance.setVisibility(View.GONE);
        viewBinding.llRoom.setVisibility(View.GONE);
      }
    }
    // At room level, the unit tab shows the chosen unit, or is hidden for a building without
    // units.
    if (level > 2) {
      if (unit != null) {
        viewBinding.llEntrance.setVisibility(View.VISIBLE);
        viewBinding.llEntrance.setBackgroundResource(R.drawable.room_bg_tab_normal);
        viewBinding.vEntranceCircle.setVisibility(View.GONE);
        viewBinding.tvEntrance.setTextColor(getColorOfRes(R.color.item_title));
        viewBinding.tvEntrance.setText(unit.getTitle());
      } else {
        viewBinding.llEntrance.setVisibility(View.GONE);
      }
    }
    // At unit level, the unit tab becomes the highlighted prompt and the room tab is hidden.
    if (level == 2) {
      viewBinding.llEntrance.setVisibility(View.VISIBLE);
      viewBinding.llEntrance.setBackgroundResource(R.drawable.room_bg_tab_selected);
      viewBinding.vEntranceCircle.setVisibility(View.VISIBLE);
      viewBinding.tvEntrance.setTextColor(getColorOfRes(R.color.white));
      viewBinding.tvEntrance.setText("选择单元");
      viewBinding.llRoom.setVisibility(View.GONE);
    }
    if (level == 3) {
      viewBinding.llRoom.setVisibility(View.VISIBLE);
      viewBinding.llRoom.setBackgroundResource(R.drawable.room_bg_tab_selected);
      viewBinding.vRoomCircle.setVisibility(View.VISIBLE);
      viewBinding.tvRoom.setTextColor(getColorOfRes(R.color.white));
      viewBinding.tvRoom.setText("选择房间");
    }
    // Keeps the search hint in step with the level just drawn.
    updateHint();
  }

  private void updateHint() {
    //更新搜索框的提示信息
    if (level == 1) {
      viewBinding.etKeyword.setHint("输入楼栋名称进行查询");
    } else if (level == 2) {
      viewBinding.etKeyword.setHint("输入单元名称进行查询");
    } else if (level == 3) {
      viewBinding.etKeyword.setHint("输入房间名称进行查询");
    }
  }

  /**
   * Uses a fixed "-" rather than the separator extra; with nothing chosen, it shows the default
   * prompt.
   */
  private void updateTitle() {
    StringBuffer titleBuf = new StringBuffer();
    if (building != null) {
      titleBuf.append(building.getTitle());
    }
    if (unit != null) {
      titleBuf.append("-").append(unit.getTitle());
    }
    String result = titleBuf.toString();
    if (StringUtils.isEmpty(result)) {
      result = "选择房间";
    }
    getTitleBar().setTitle(result);
  }

  @Override
  public void onUnitError(String code, String msg) {
    showToast(msg);
  }

  @Override
  public void onRoomError(String code, String msg) {
    showToast(msg);
  }

  @Override
  public void onEntranceError(String code, String msg) {
    showToast(msg);
  }

}
