/*
 * Lists parking devices in a searchable, refreshable screen built on BaseSearchActivity. Pages are
 * requested from DeviceParkingPresenter through loadData and come back via parkingsOk and
 * onDataLoaded. Row buttons either open DeviceModifyActivity with the parking bean and parking
 * type, or ask for confirmation before deleting by id. The presenter exists from initData until
 * onDestroy detaches it. A PARKING_LIST_REFRESH event, like the one DeviceModifyActivity builds
 * after saving a parking device, reloads the list.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.ui.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.device.DeviceParking;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceParkingAdapter;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceParkingPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceParkingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Device/ParkingSearch")
public class DeviceParkingSearchActivity extends BaseSearchActivity implements DeviceParkingView {


  private DeviceParkingPresenter presenter;
  /**
   * Read from the intent in onAfterCreate, with false as the default. Its value when createAdapter
   * runs is what DeviceParkingAdapter receives.
   */
  private boolean hasWritePermission;


  @Override
  public void initData() {
    super.initData();

    presenter = new DeviceParkingPresenter(this, this);
  }

  @Override
  protected void onAfterCreate() {
    super.onAfterCreate();
    hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);

    EventBus.c().o(this);
  }

  @Override
  protected String getSearchHint() {
    return "请输入停车设备名称或序列号";
  }

  @Override
  protected RecyclerView.ItemDecoration createItemDecoration() {
    return new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.divider_transparent);
  }


  @Override
  protected boolean isRefreshEnabled() {
    return true;
  }

  @Override
  public void onSearchSubmit(String keyword) {
    // The keyword parameter is not used; reloading is left to reload() from BaseSearchActivity.
    reload();
  }

  @Override
  public void showErrorMessage(String msg) {
    // showErrorMessage and showError both show the message as a toast, while onLoadFailed goes to
    // the base class's load-failure display.
    showToast(msg);
  }

  @Override
  public void onRefresh() {
    reload();
  }

  @Override
  public void retry() {
    // Only hides the loading indicator; no new request is made.
    dismissLoading();
  }

  @Override
  public void showError(String msg) {
    showToast(msg);
  }

  @Override
  public void onLoadFailed(String msg) {
    showLoadFailed(msg);
  }

  @Override
  public void parkingsOk(List<DeviceParking> data) {
    onDataLoaded(data);
  }

  @Override
  public BaseQuickAdapter createAdapter() {
    // The adapter is created empty, and rows arrive through onDataLoaded.
    BaseQuickAdapter<DeviceParking, BaseViewHolder> adapter = new DeviceParkingAdapter(new ArrayList<>(), hasWritePermission);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the edit and delete buttons are handled; clicks on any other child view are
        // ignored.
        DeviceParking item = (DeviceParking) adapter.getItem(position);
        switch (view.getId()) {
          case R.id.edit:
            // The parking type value makes DeviceModifyActivity cast the "data" extra to
            // DeviceParking and keep its channel row enabled.
            ARouter.c()
                    .build("/Device/Modify")
                    .withSerializable("data", item)
                    .withInt("type", DeviceTypeEm.Parking.getValue())
                    .navigation();
            break;
          case R.id.delete:
            showDeleteDialog(item.getName(), item.getId());
            break;
        }
      }
    });

    return adapter;
  }

  /**
   * The dialog title is the device name. Only the listener that calls presenter.delete acts; the
   * other just returns false.
   */
  private void showDeleteDialog(String title, int id) {
    DialogHelper.showMessageDialog(getAppCompatActivity(), title, getString(R.string.del_note), getString(R.string.ok), getString(R.string.cancel))
            .s1(new OnDialogButtonClickListener<MessageDialog>() {
              @Override
              public boolean onClick(MessageDialog dialog, View v) {
                presenter.delete(id);

                return false;
              }
            })
            .m1(new OnDialogButtonClickListener<MessageDialog>() {
              @Override
              public boolean onClick(MessageDialog dialog, View v) {

                return false;
              }
            });
  }

  @Override
  public void loadData(int page, String keyword) {
    // From this screen the third argument is always false.
    presenter.getList(page, keyword, false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBaseEvent(BaseEvent baseEvent) {
    // Events other than PARKING_LIST_REFRESH fall through and are ignored.
    switch (baseEvent.getEvent()) {
      case PARKING_LIST_REFRESH:
        reload();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.c().q(this);
    // presenter is assigned in initData, so it can still be null if the screen is destroyed before
    // that.
    if (presenter != null) {
      presenter.detachView();
    }
  }
}
