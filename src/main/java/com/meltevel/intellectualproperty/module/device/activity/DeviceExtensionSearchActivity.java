/*
 * Shows a searchable, paged list of indoor extension devices, with delete and edit actions on each
 * row. BaseSearchActivity calls loadData with a page index and keyword, DeviceExtensionPresenter
 * fetches the page, and its DeviceExtensionView callbacks feed onDataLoaded, onLoadFailed, reload
 * or toasts. Delete asks for confirmation before calling the presenter; edit opens the shared
 * modify route. An EXTENSION_LIST_REFRESH event on EventBus reloads the list, and onDestroy
 * unregisters from the bus and detaches the presenter.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.lib.dialog.DialogHelper;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.device.DeviceExtension;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceExtensionPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceExtensionView;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceExtensionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Device/ExtensionSearch")
public class DeviceExtensionSearchActivity extends BaseSearchActivity implements DeviceExtensionView {

    private DeviceExtensionPresenter presenter;
    /**
     * Comes from the intent extra hasDeviceWritePermission, false by default, and is passed to the
     * adapter when createAdapter runs.
     */
    private boolean hasWritePermission;

    /**
     * Only the listener given to s1 deletes. The id passed in is the extension's indoor id, not a
     * general id field.
     */
    private void showDeleteDialog(String doorName, int id) {
        DialogHelper.showConfirmDialog(getAppCompatActivity(), doorName,  getString(R.string.del_note), getString(R.string.ok), getString(R.string.cancel))
                .s1(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        presenter.delete(id);
                        return false;
                    }
                }).m1(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                return false;
            }
        });
    }
    
    @Override
    public void showExtensionList(List<DeviceExtension> lists) {
        onDataLoaded(lists);
    }


    /**
     * Routes the presenter's empty or failure message into the base class's failed-load state.
     */
    @Override
    public void showEmptyMessage(String message) {
        onLoadFailed(message);
    }

    /**
     * This activity is passed as both constructor arguments. The presenter must exist before
     * loadData or a delete confirmation runs.
     */
    @Override
    public void initData() {
        super.initData();
        presenter = new DeviceExtensionPresenter(this, this);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        hasWritePermission = getIntent().getBooleanExtra("hasDeviceWritePermission", false);
        EventBus.getDefault().register(this);
    }

    /**
     * Only hides the loading indicator.
     */
    @Override
    public void onLoadMore() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast4(message);
    }

    @Override
    public void showToastMessage(String message) {
        showToast(message);
    }

    @Override
    public void reloadList() {
        reload();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<DeviceExtension, BaseViewHolder> adapter = new DeviceExtensionAdapter(new ArrayList<>(), hasWritePermission);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are DeviceExtension objects, so the cast matches the adapter built above.
                DeviceExtension extension = (DeviceExtension) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delete:
                        // Deletion is keyed by getIndoorId, so the presenter receives that value
                        // rather than any other identifier.
                        showDeleteDialog(extension.getName(), extension.getIndoorId());
                        break;
                    // DeviceTypeEm.Extension tells the modify route how to read the serialized
                    // extension.
                    case R.id.edit:
                        ARouter.getInstance().build("/Device/Modify")
                                .withSerializable("data", extension)
                                .withInt("type", DeviceTypeEm.Extension.getValue())
                                .navigation();
                        break;
                    default:
                        break;
                }

            }
        });
        return adapter;
    }

    /**
     * Main-thread delivery lets reload update the list; events other than EXTENSION_LIST_REFRESH
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        switch (baseEvent.getEvent()) {
            case EXTENSION_LIST_REFRESH:
                reload();
                break;
            default:
                break;
        }
    }
    

    /**
     * Undoes the registration made in onAfterCreate; the null check covers a presenter that was
     * never created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerViewDivider(getActivity(), 1,
                R.drawable.divider_transparent);
    }

    /**
     * The third argument is always false here; paging and keyword come from the base class.
     */
    @Override
    public void loadData(int pageIndex, String keyword) {
        this.presenter.loadData(pageIndex, keyword, false);
    }


    @Override
    protected String getSearchHint() {
        return "请输入室内分机序列号";
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }
}
