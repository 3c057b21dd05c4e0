/*
 * Shows the members of one house unit as a paged, pull-to-refresh list, together with that unit's
 * area and validity date, and links to add, search, detail and temporary-password screens.
 * onBeforeInitView reads the intent extras, and every later request relies on them, above all
 * burId. initContent registers for events, builds the list and listeners, then calls
 * reloadMembers, which asks the presenter for member page 1 and for the house info. Replies come
 * back through showMembers, showHouse, showMessage and onValidDateSaved. Before each request,
 * refreshState and pageIndex are set so that showMembers knows whether to replace or append rows,
 * and isLoading lets only one pull gesture run at a time.
 */
package com.eltenor.tenement.module.household.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.bean.entity.household.HouseInfo;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.databinding.HouseholdActivityMemberListBinding;
import com.eltenor.tenement.module.household.adapter.HouseHoldMemberAdapter2;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;

import app.household.view.HouseInfoListView;
import app.household.view.MemberAddView;

import house.presenter.HouseInfoPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.meltevel.community.common.dialog.DialogHelper;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.account.AccountConfigHolder;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 人员管理
 * 住户列表
 */
@Route(path = "/App/ActivityHouseHoldList")
public class HouseHoldMemberListActivity
  extends BaseMvpActivity2<HouseholdActivityMemberListBinding, MemberAddView>
  implements HouseInfoListView
{
  /**
   * Title text from the "houseInfo" extra, shown as the header and passed on to the detail, member
   * and search screens.
   */
  private String houseInfoText;
  private Long buId;
  /**
   * Read as long extras, -1 when absent; burId is the key of every presenter request made here.
   */
  private Long burId;
  /**
   * Tells showMembers which request it is answering: INIT and REFRESH replace the rows, MORE
   * appends them.
   */
  private RefreshState refreshState = RefreshState.INIT;
  /**
   * Last member page requested; it goes back to 1 on every reload and is rolled back in
   * showMessage when a page fails.
   */
  private int pageIndex = 1;
  /**
   * The page reached before a refresh, put back when the refresh fails and the old rows stay.
   */
  private int pageIndexBeforeRefresh = 1;
  /**
   * Set only by the refresh and load-more listeners and cleared in showMembers or showMessage;
   * reloadMembers and the refresh event do not set it.
   */
  private boolean isLoading = false;
  /**
   * Defaults to true when the extra is missing; it decides whether the add button shows and is
   * passed on to search.
   */
  private boolean isEditMode = false;
  private HouseHoldMemberAdapter2 adapter;
  /**
   * Null until showHouse runs; the validity-date button refuses to open the picker while it is
   * null.
   */
  private HouseInfo houseInfo;

  @Override
  protected MemberAddView createPresenter() {
    return new HouseInfoPresenter(this);
  }

  @Override
  protected void initContent(Bundle savedInstanceState) {
    // Paired with EventBus.getDefault().unregister(this) in onDestroy; onBaseEvent is the handler for this instance.
    EventBus.getDefault().register(this);
    initViewStyle();
    initViewListener();
    reloadMembers();
  }

  private void reloadMembers() {
    // The add button is enabled only with the member-sensitivity permission and shown only in edit
    // mode; the temporary-password entry shows only when the rule config is enabled.
    boolean allowReadSensitivity = AccountConfigHolder.getInstance().getAuthConfig().hasPermission(AuthConstant.HouseMember_Sensitivity);
    viewBinding.houseOptTempPassText.setVisibility(AccountConfigHolder.getInstance().getPunitConfig().isRuleEnable() ? View.VISIBLE : View.GONE);
    viewBinding.addText.setEnabled(allowReadSensitivity);
    pageIndex = 1;
    refreshState = RefreshState.INIT;
    // Unlike the refresh and event reloads, this first request passes true as its last argument.
    presenter.loadMembers(burId, 1, null, true);
    if (isEditMode) {
      viewBinding.addText.setVisibility(View.VISIBLE);
    } else {
      viewBinding.addText.setVisibility(View.GONE);
    }
    presenter.loadHouseInfo(burId);
    // The header comes from the extra at once, not from the house info loaded above.
    viewBinding.houseTitleText.setText(houseInfoText);
  }

  private void initViewStyle() {
    StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout,true);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    viewBinding.recyclerView.setItemAnimator(null);
    this.adapter = new HouseHoldMemberAdapter2(new ArrayList<HouseMember>());
    viewBinding.recyclerView.setLayoutManager(manager);
    this.adapter.bindToRecyclerView(viewBinding.recyclerView);
    this.adapter.setEmptyView(R.layout.data_empty_view);
    // Load-more starts off; showMembers turns it on once a non-empty page or a load-more reply
    // arrives.
    viewBinding.refreshLayout.setEnableLoadMore(false);
    viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    ViewUtils.applyClickEffect(viewBinding.addText);
  }

  private void initViewListener() {

    // 刷新操作
    viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!isLoading) {
          isLoading = true;
          // Saved so that a failed refresh can restore the page count while the old rows stay.
          pageIndexBeforeRefresh = pageIndex;
          pageIndex = 1;
          refreshState = RefreshState.REFRESH;
          presenter.loadMembers(burId, pageIndex, null, false);
          presenter.loadHouseInfo(burId);
        } else {
          // A pull made while another load is running ends straight away as failed and sends no
          // request.
          viewBinding.refreshLayout.finishRefresh(false);
        }
      }
    });

    viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!isLoading) {
          isLoading = true;
          // The page is advanced before the request. For example, at page 2 a pull asks for page
          // 3; if that fails, showMessage sets it back to 2.
          pageIndex++;
          refreshState = RefreshState.MORE;
          presenter.loadMembers(burId, pageIndex, null, false);
        } else {
          viewBinding.refreshLayout.finishLoadMore(false);
        }
      }
    });
    // 数据点击
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HouseMember houseMember = HouseHoldMemberListActivity.this.adapter.getItem(position);
        switch (view.getId()) {
          case R.id.face: {
            ArrayList<String> images = new ArrayList<>();
            // The preview opens a one-image list at index 0 holding this member's face image.
            images.add(houseMember.getFaceImg());
            ARouter.getInstance().build("/Architecture/ActivityPhotoPreview").withStringArrayList("images",images)
                    .withInt("position",0).navigation();
          }
          break;
          case R.id.item_container: {
            ARouter.getInstance().build("/App/ActivityHouseHoldMemberInfo").withInt("id", houseMember.getId())
                    .withString("houseInfo", houseInfoText)
                    .withLong("burId", burId).navigation();}
          break;
        }
      }
    });
    // 添加成员
    viewBinding.addText.setOnClickListener(new ViewUtils.ClickListener() {
      @Override
      public void onViewClick(View view) {
        // Both ids go to the add screen as strings, while the detail screen below receives burId
        // as a long.
        ARouter.getInstance().build("/App/ActivityHouseHoldAdd").withString("buId", String.valueOf(buId))
                .withString("burId", String.valueOf(burId)).navigation();
      }
    });
    // 临时密码
    viewBinding.houseOptTempPassText.setOnClickListener(new ViewUtils.ClickListener() {
      @Override
      public void onViewClick(View view) {
        ARouter.getInstance().build("/App/ActivityTempPassList").withString("burId", String.valueOf(burId)).navigation();
      }
    });
    // 修改有效期
    viewBinding.houseOptSetValidDateText.setOnClickListener(new ViewUtils.ClickListener() {
      @Override
      public void onViewClick(View view) {
        if (houseInfo == null) {
          showToast("房屋信息当前未加载");
          return;
        }
        // The stored date is in seconds, so it is multiplied by 1000 for Date (for example 1500 s
        // becomes 1500000 ms); a null or non-positive value opens the picker with no preset date.
        Date validDate = (houseInfo.getValidDate() != null && houseInfo.getValidDate() > 0) ?
                new Date(houseInfo.getValidDate() * 1000) : null;
        DialogHelper.showDatePicker(getAppCompat(), "设置房屋有效期", validDate, new DateSelectListener() {
          @Override
          public void onDateSelected(Date date) {
            // Converts the chosen date back to seconds; a successful save comes back through
            // onValidDateSaved.
            presenter.updateValidDate(burId, DateUtils2.date2Millis(date) / 1000);
          }
        });
      }
    });
    // 屋详情
    viewBinding.houseOptDetailText.setOnClickListener(new ViewUtils.ClickListener() {
      @Override
      public void onViewClick(View view) {
        ARouter.getInstance().build("/App/ActivityHouseHoldInfo").withString("name", houseInfoText)
                .withInt("buId", buId.intValue()).withLong("burId", burId).navigation();
      }
    });

  }

  @Override
  public void showHouseFailure(String code, String msg) {
    showToast(msg);
  }

  @Override
  public void showHouseWarning(String code, String msg) {
    showToast(msg);
  }

  @Override
  public void showMembers(List<HouseMember> members) {
    if (members == null) members = new ArrayList<>();
    switch (refreshState) {
      case INIT:
        // The first load and event reloads replace the rows without finishing any pull indicator.
        this.adapter.setNewData(members);
        break;
      case REFRESH:
        this.adapter.setNewData(members);
        viewBinding.refreshLayout.finishRefresh();
        break;
      // An empty load-more page appends nothing and ends the gesture through
      // finishLoadMoreWithNoMoreData() instead of finishLoadMore().
      case MORE:
        if (members.size() > 0) {
          this.adapter.addData(members);
          viewBinding.refreshLayout.finishLoadMore();
        } else {
          viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        break;
    }
    // After an empty first page the setEnableLoadMore/setEnableAutoLoadMore switches stay false,
    // as in initViewStyle. Any load-more reply or non-empty page sets them true.
    if (!(refreshState == RefreshState.MORE) && members.size() == 0) {
      viewBinding.refreshLayout.setEnableLoadMore(false);
      viewBinding.refreshLayout.setEnableAutoLoadMore(false);
    } else {
      viewBinding.refreshLayout.setEnableLoadMore(true);
      viewBinding.refreshLayout.setEnableAutoLoadMore(true);
    }
    // Cleared only after the rows and load-more switches are updated, which lets the next gesture
    // run.
    isLoading = false;
  }

  @Override
  public void showMessage(String error) {
    // Only a failed member page comes here: its indicator ends as failed and the next pull is
    // accepted again.
    isLoading = false;
    // Refresh failure restores the page saved at the pull; load-more failure steps back one so the
    // next pull asks for the same page again.
    if (refreshState == RefreshState.REFRESH) pageIndex = pageIndexBeforeRefresh;
    if (refreshState == RefreshState.MORE) pageIndex--;
    viewBinding.refreshLayout.finishRefresh(false);
    viewBinding.refreshLayout.finishLoadMore(false);
    showToast(error);
  }

  @Override
  public void showHouse(HouseInfo house) {
    this.houseInfo = house;
    // Stores the house for the date picker, then fills the area and validity labels.
    viewBinding.houseFloorSpaceText.setText(houseInfo.getAreaSizeStr());
    String validDateText = house.getValidDateStr();
    // An empty validity string shows the "not set" placeholder text.
    viewBinding.houseValidDateText.setText("房屋有效期：" + (StringUtils.isEmpty(validDateText)
            ? "未设置" : validDateText));
  }

  @Override
  public void onValidDateSaved() {
    showToast("修改房屋有效期成功");
    // Reloads the house info so the validity label shows the saved date.
    presenter.loadHouseInfo(burId);
  }

  // 事件处理
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBaseEvent(BaseEvent baseEvent) {
    switch (baseEvent.getEvent()) {
      case MANAGE_MEMBER_REFRESH:
        // Resets to page 1 with INIT so the reply replaces all rows; the last argument is false,
        // as in a manual refresh.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        presenter.loadMembers(burId, 1, null, false);
        break;

    }
  }

  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    // Every extra is read here, before initContent uses burId and the edit flag.
    isEditMode = getIntent().getBooleanExtra("isEditMode", true);
    houseInfoText = getIntent().getStringExtra("houseInfo");
    buId = getIntent().getLongExtra("buId", -1);
    burId = getIntent().getLongExtra("burId", -1);
  }

  @Override
  protected void onDestroy() {
    // Unregisters before the base teardown so that no refresh event reaches a destroyed screen.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onRightClick(View v) {
    // The search screen gets the edit flag, the title and both ids as strings, and it parses burId
    // back to a number.
    super.onRightClick(v);
    // 搜索
    ARouter.getInstance().build("/App/ActivityHouseHoldSearch")
            .withBoolean("isEditMode", isEditMode)
            .withString("name", houseInfoText)
            .withString("buId", String.valueOf(buId))
            .withString("burId", String.valueOf(burId))
            .navigation();
  }
}
