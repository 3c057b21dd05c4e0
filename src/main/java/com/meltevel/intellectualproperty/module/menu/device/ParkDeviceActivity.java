/*
 * Shows the parking devices for the current user's unit in a pull-to-refresh list, gated by the R
 * permission group instead of C. initViews creates the menu dialog, the empty list and the layout
 * manager. initData then builds the presenter, model and adapter and requests the list by unit id.
 * Load and delete results come back through the callbacks, which post numbered messages to
 * messageHandler; the adapter's row buttons post to the same handler. selectedDevice carries the
 * chosen row from the menu to the delete dialog.
 */
package com.meltevel.intellectualproperty.module.menu.device;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthChildItem;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthParentItem;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.bean.device.DevicePark;
import com.meltevel.intellectualproperty.module.main.widget.dialog.DeviceMenuDialog;
import com.meltevel.intellectualproperty.utils.DialogUtils;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;
import com.meltevel.property.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkDeviceActivity extends AppActivity implements DeviceListView, ParkDeviceCallback, XRecyclerView.LoadingListener {

    @BindView(R.id.my_device_rv)
    XRecyclerView mMyDeviceRv;

    ParkDevicePresenter devicePresenter;
    ParkDeviceAdapter deviceAdapter;
    /**
     * Set when a row's menu opens; stays null until then, and showDeleteDialog reads it.
     */
    DevicePark selectedDevice;
    DeviceModel deviceModel;
    /**
     * Holds only the unit id; it is built once and reused for every reload.
     */
    Map<String, String> params;
    private DeviceMenuDialog selectDialog;
    private List<DevicePark> deviceList;
    /**
     * Bound to the constructing thread because no Looper is given. Codes 1 and 5 come from
     * ParkDeviceAdapter with a DevicePark in obj, and codes 2 to 4 come from this activity's
     * callbacks.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    selectedDevice = (DevicePark) msg.obj;
                    // Users below write level can tap more without effect, because the menu is not
                    // shown to them.
                    if (getAuthLevel("R", "R2", "R1").equals("write")|| getAuthLevel("R", "R2", "R1").equals("all")) {
                        // Skips showing the menu when it is already visible, so quick repeated
                        // taps do not show it twice.
                        if (!selectDialog.getDialog(selectedDevice.getSn(), messageHandler).isShowing()) {
                            selectDialog.getDialog(selectedDevice.getSn(), messageHandler).show();
                        }
                    }
                    break;
                case 3:
                    showToast(R.string.del_ok);
                    // Fetches the list again with the stored params after a successful delete.
                    devicePresenter.getDeviceList(params);
                    break;
                case 2:
                    deviceAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    Router.open(ParkDeviceActivity.this, "activity://TransferBlockActivity");
                    break;

                case 6:
                    // Relies on a device stored earlier by code 1.
                    showDeleteDialog();
                    break;


                case 4:
                    showToast(R.string.del_fail);
                    break;
            }
        }
    };

    @Override
    public void initViews() {
        selectDialog = new DeviceMenuDialog(this);
        setTitleText(getString(R.string.parkmanager));
        // The add action appears only at write or all level; onTitleRightClick opens the binding
        // screen without checking rights again.
        if (getAuthLevel("R", "R2", "R1").equals("write")|| getAuthLevel("R", "R2", "R1").equals("all")) {
            setRightText(getResources().getString(R.string.add_devices));

        }
        // ParkDeviceAdapter keeps a reference to this list, so it has to exist before initData
        // runs, and reloads refill it in place.
        deviceList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mMyDeviceRv.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        setTitleLeftVisibility(View.GONE);
        devicePresenter = new ParkDevicePresenter(this,this);
        deviceModel = new DeviceModel(this, this);
        params = new HashMap<>();
        params.put("punitId", App.getInstance().getUserInfo().getPunitId());
        // Sent before the adapter is attached; the rows appear when onDataLoaded posts code 2.
        devicePresenter.getDeviceList(params);
        deviceAdapter = new ParkDeviceAdapter(this, deviceList, R.layout.item_my_device, messageHandler);
        mMyDeviceRv.setAdapter(deviceAdapter);
        // Shows the loading indicator for that first request.
        mMyDeviceRv.setRefreshing(true);
        mMyDeviceRv.setLoadingListener(this);

    }

    @Override
    public void openTransferBlock() {
        Router.open(this, "activity://TransferBlockActivity");
    }


    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
        Router.open(this, "activity://BindParkDeviceActivity");
    }

    @Override
    public void onShowMessage(String msg) {

    }

    @Override
    public void onDeleteSuccess(String msg) {
        messageHandler.obtainMessage(3).sendToTarget();
    }

    @Override
    public void onDeleteFail(String msg) {
        messageHandler.obtainMessage(4).sendToTarget();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onDataLoaded(final List<DevicePark> devices) {
        deviceList.clear();
        deviceList.addAll(devices);
        messageHandler.obtainMessage(2).sendToTarget();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (devices != null) {
                    if (devices.size() == 0) {
                        showToast(R.string.no_data_refresh);
                    } else {
                        showToast(R.string.refresh_ok);
                    }
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // The indicator is cleared straight away; the reload's data arrives later through
        // onDataLoaded.
        mMyDeviceRv.refreshComplete();
        devicePresenter.getDeviceList(params);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Asks for confirmation using the device's cname as the title. Confirming calls
     * deleteParkDevice, whose result comes back as onDeleteSuccess or onDeleteFail.
     */
    public void showDeleteDialog() {
        DialogUtils.Builder builder = new DialogUtils.Builder(this);
        builder.setTitle(selectedDevice.getCname());
        builder.setMessage(getString(R.string.del_note));
        builder.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> params1 = new HashMap<String, String>();
                // The id is concatenated with "" because the parameter map stores only strings.
                params1.put("id", selectedDevice.getId() + "");
                params1.put("pmuid", App.getInstance().getUserInfo().getPmuid());
                deviceModel.deleteParkDevice(params1);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // Returns "all", "write", "read" or "" for the given permission group and its read/write items.
    private String getAuthLevel(String parent, String firstChild, String secondChild){
        String result = "";
        AuthConfig config = App.getInstance().getAuthConfig();
        // An all-access account returns at once and skips the item list.
        if (config != null && config.getIsAllAuth() == 1) {
            return "all";
        }

        if(config != null && config.getAuthList() != null && config.getAuthList().size() > 0){
            int i = 0;
            // The walk ends at the first parent that yields a level. A matching parent holding
            // neither child name does not stop it.
            while (i < config.getAuthList().size() && TextUtils.isEmpty(result)) {

                if(((AuthParentItem) config.getAuthList().get(i)).getName().equals(parent)
                        && ((AuthParentItem) config.getAuthList().get(i)).getItem() != null
                        && ((AuthParentItem) config.getAuthList().get(i)).getItem().size() > 0){
                    // All children of the matching parent are checked, and write wins over read in
                    // any order. For parent R, children [R2, R1] give read then write, ending at
                    // write.
                    for(int j = 0; j < ((AuthParentItem) config.getAuthList().get(i)).getItem().size(); j++){
                        if(((AuthChildItem) ((AuthParentItem) config.getAuthList().get(i)).getItem().get(j)).getName().equals(firstChild)){
                            if (!result.equals("write")) {
                                result = "read";
                            }

                        }else if(((AuthChildItem) ((AuthParentItem) config.getAuthList().get(i)).getItem().get(j)).getName().equals(secondChild)){
                            result = "write";
                        }
                    }
                }
                i++;
            }
        }

        // Empty means no config, an empty list, or no matching child under any parent with this
        // name.
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydevice;
    }
}
