/*
 * Searches the members of one house unit by name or phone text in a paged list run by
 * BaseSearchActivity, with row actions for face preview, details, edit, temporary password and
 * delete. The base class calls loadData with a page and the search text, and the presenter answers
 * through showMemberList or showMemberListError, which pass the result to onDataLoaded or
 * onLoadFailed. loadData relies on the presenter created in onInitView and on the burId string
 * read in onBeforeInitView. A successful delete posts MANAGE_MEMBER_REFRESH, which this screen
 * handles with reload() and the member list screen handles by reloading its first page.
 */
package com.eltenor.tenement.module.household.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.module.household.adapter.HouseHoldMemberAdapter2;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import app.household.view.MemberAddResultView;
import app.household.view.MemberListView;

import house.presenter.RecordDeletePresenter;

import java.util.ArrayList;
import java.util.List;

import com.meltevel.community.common.dialog.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 人员搜索
 */
@Route(path = "/App/ActivityHouseHoldSearch")
public class HouseHoldMemberSearchActivity
  extends BaseSearchActivity<SearchActivityBinding>implements MemberListView
{
  private String houseName;
  private String buId;
  /**
   * Kept as the string extra; it is parsed to a long each time a search runs or a row is opened.
   */
  private String burId;
  /**
   * A RecordDeletePresenter created in onInitView that both searches and deletes; it is released
   * in onDestroy.
   */
  private MemberAddResultView presenter;

  @Override
  protected boolean isLoadMoreEnabled() {
    // Turns on paging in the base search list, so loadData is called with page numbers beyond the
    // first.
    return true;
  }

  @Override
  protected RecyclerView.ItemDecoration createItemDecoration() {
    return null;
  }

  @Override
  public BaseQuickAdapter createAdapter() {
    BaseQuickAdapter<HouseMember, BaseViewHolder> adapter = new HouseHoldMemberAdapter2(new ArrayList<>());
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener receives a raw adapter, so the row item is cast back to HouseMember.
        HouseMember houseMember = (HouseMember) adapter.getItem(position);
        switch (view.getId()) {
          // 图片点击
          case R.id.face: {
            ArrayList<String> images = new ArrayList<>();
            images.add(houseMember.getFaceImg());
            ARouter.getInstance().build("/Architecture/ActivityPhotoPreview")
                    .withStringArrayList("images", images)
                    .withInt("position", 0).navigation();
            break;
          }
          // 查看成员信息
          case R.id.item_container: {
            ARouter.getInstance().build("/App/ActivityHouseHoldMemberInfo")
                    .withInt("id", houseMember.getId())
                    .withString("houseInfo", houseName)
                    .withLong("burId", Long.parseLong(burId))
                    .navigation();
            break;
          }
          // 编辑成员
          case R.id.modifyInfo: {
            ARouter.getInstance().build("/App/ActivityHouseHoldModify")
                    .withInt("id", houseMember.getId())
                    .navigation();
            break;
          }
          // 生成临时密码
          case R.id.tempPass: {
            ARouter.getInstance().build("/App/ActivityTempPassEdit")
                    .withSerializable("houseInfo", houseName)
                    .withString("peopleName", houseMember.getName())
                    .withString("burId", burId)
                    .withInt("peopleId", houseMember.getId()).navigation();
            break;
          }
          // 删除人员
          case R.id.delete: {
            showDeleteMemberDialog(houseMember);
            break;
          }

        }
      }
    });
    return adapter;
  }

  private void showDeleteMemberDialog(final HouseMember member) {
    // A confirmation dialog titled with the member's name; only the OK button sends a delete
    // request.
    DialogHelper.showMessageDialog(getAppCompat(), member.getName(), "确定要删除该住户吗？",
            getString(R.string.ok), getString(R.string.cancel)).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
      @Override
      public boolean onClick(MessageDialog baseDialog, View v) {
        // Deletes by member id; the result arrives in showDeleteSuccess or showDeleteFailure.
        presenter.deleteMember(member.getId());
        return false;
      }
    }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
      @Override
      public boolean onClick(MessageDialog dialog, View v) {
        return false;
      }
    });
  }

  @Override
  public void loadData(int page, String text) {
    // The page and text come from the base class; burId is parsed here on each call.
    presenter.searchMembers(Long.valueOf(burId), page, text, false);
  }

  @Override
  public void showDeleteSuccess(String msg) {
    showToast(msg);
    // After a delete, this event makes this screen reload and the member list screen refetch its
    // first page.
    EventBus.getDefault().post(new BaseEvent(Event.MANAGE_MEMBER_REFRESH));
  }

  @Override
  public void showMemberList(List<HouseMember> houseMembers) {
    onDataLoaded(houseMembers);
  }

  @Override
  public void showMemberListError(String msg) {
    onLoadFailed(msg);
  }

  @Override
  protected String getSearchHint() {
    return "请输入人员姓名或手机号码";
  }

  @Override
  protected void onInitView(Bundle savedInstanceState) {
    super.onInitView(savedInstanceState);
    // Paired with unregister in onDestroy; the presenter is made here, before any loadData call
    // can use it.
    EventBus.getDefault().register(this);
    presenter = new RecordDeletePresenter(this);
  }

  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    houseName = getIntent().getStringExtra("name");
    buId = getIntent().getStringExtra("buId");
    burId = getIntent().getStringExtra("burId");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // The null check covers a teardown that happens before onInitView has created the presenter.
    if (null != presenter) {
      presenter.onDestroy();
    }
  }

  @Override
  public void showDeleteFailure(String msg) {
    showToast(msg);
  }

  // 事件处理
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBaseEvent(BaseEvent baseEvent) {
    switch (baseEvent.getEvent()) {
      case MANAGE_MEMBER_REFRESH:
        // Handles the refresh event posted in showDeleteSuccess and by other screens.
        reload();
        break;
    }
  }
}
