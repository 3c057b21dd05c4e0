/*
 * Lists smart meters in a searchable, refreshable screen built on BaseSearchActivity, with pages
 * from DeviceMeterPresenter shown in a DeviceMeterAdapter. The base class asks for data through
 * loadData with a page and keyword. The presenter answers through metersOk or the error callbacks,
 * and results go back to the base via onDataLoaded. Row buttons open the register, edit and log
 * screens or confirm a delete. The presenter lives from initData until onDestroy detaches it, and
 * a METER_LIST_REFRESH event, like the one DeviceModifyActivity builds after saving a meter,
 * reloads the list.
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
import com.meltevel.intellectualproperty.bean.device.DeviceMeter;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceMeterAdapter;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceMeterPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceMeterView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Device/MeterSearch")
public class DeviceMeterSearchActivity extends BaseSearchActivity implements DeviceMeterView {


  private DeviceMeterPresenter presenter;
  /**
   * Read from the "hasDeviceWritePermission" extra in onAfterCreate. Whatever value it holds when
   * createAdapter runs is what DeviceMeterAdapter receives.
   */
  private boolean hasWritePermission;


  @Override
  public void initData() {
    super.initData();

    presenter = new DeviceMeterPresenter(this, this);
  }

  @Override
  protected void onAfterCreate() {
    super.onAfterCreate();
    // Without the extra the screen treats the user as having no write permission.
    hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);

    EventBus.c().o(this);
  }

  @Override
  protected String getSearchHint() {
    return "请输入智能抄表名称";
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
    // The keyword argument is not used here; reloading is left to reload() from
    // BaseSearchActivity.
    reload();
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
  public void onError(String msg) {
    showToast(msg);
  }

  @Override
  public void metersOk(List<DeviceMeter> data) {
    onDataLoaded(data);
  }

  @Override
  public BaseQuickAdapter createAdapter() {
    // The adapter starts with an empty list that onDataLoaded fills, and it takes the write flag
    // as it is at this moment.
    BaseQuickAdapter<DeviceMeter, BaseViewHolder> adapter = new DeviceMeterAdapter(new ArrayList<>(), hasWritePermission);
    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Each case sends the clicked row's DeviceMeter to another screen. The edit screen also
        // gets the meter type value, which makes DeviceModifyActivity cast its "data" extra to
        // DeviceMeter.
        DeviceMeter item = (DeviceMeter) adapter.getItem(position);
        switch (view.getId()) {
          case R.id.register:
            ARouter.c().build("/Device/MeterRegister")
                    .withSerializable("data", item)
                    .navigation();
            break;
          case R.id.edit:
            ARouter.c().build("/Device/Modify")
                    .withSerializable("data", item)
                    .withInt("type", DeviceTypeEm.Meter.getValue())
                    .navigation();
            break;
          case R.id.logList:
            ARouter.c().build("/Device/MeterLog")
                    .withInt("id", item.getId())
                    .navigation();
            break;
          case R.id.delete:
            DialogHelper.showMessageDialog(getAppCompatActivity(), item.getAlias(), getString(R.string.del_note), getString(R.string.ok), getString(R.string.cancel))
                    .s1(new OnDialogButtonClickListener<MessageDialog>() {
                      @Override
                      public boolean onClick(MessageDialog dialog, View v) {
                        // Deletes by the row's meter id. The sibling listener below does nothing
                        // except return false.
                        presenter.delete(item.getId());

                        return false;
                      }
                    })
                    .m1(new OnDialogButtonClickListener<MessageDialog>() {
                      @Override
                      public boolean onClick(MessageDialog dialog, View v) {

                        return false;
                      }
                    });
            break;
        }
      }
    });

    return adapter;
  }

  @Override
  public void loadData(int page, String keyword) {
    // From this screen the third argument is always false.
    presenter.getList(page, keyword, false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBaseEvent(BaseEvent baseEvent) {
    // Other event kinds fall through the switch and are ignored, so this screen reacts only to
    // meter list refreshes.
    switch (baseEvent.getEvent()) {
      case METER_LIST_REFRESH:
        reload();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.c().q(this);
    // presenter is only assigned in initData, so this check covers a screen destroyed before that
    // ran.
    if (presenter != null) {
      presenter.detachView();
    }
  }
}
