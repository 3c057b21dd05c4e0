/*
 * Shows a paged, filterable list of device authorisations and lets the user add a device by
 * scanning a QR code. initContent registers for events, builds the list, wires the type, status
 * and keyword filters, then loads page one. Every filter change or refresh event goes back to page
 * one through reloadList. requestList sends the page index, keyword, selected type (or -1) and
 * status flag to the presenter. Results return through showAuths, which replaces the list for INIT
 * and REFRESH and appends for LOADMORE. The scan flow starts in onRightClick with a type menu,
 * opens the scan screen for a result, and onActivityResult asks for confirmation before passing
 * the serial number and type to the presenter.
 */
package com.eltenor.tenement.module.deviceauth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.em.base.PullRefreshStatusEm;
import com.eltenor.tenement.base.architecture.em.device.DeviceTypeEm;
import com.eltenor.tenement.base.architecture.em.scan.ScanType;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuth;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceAuthType;
import com.eltenor.tenement.base.bean.entity.deviceauth.DeviceQRCodeResult;
import com.eltenor.tenement.base.widget.ClearEditText;
import com.eltenor.tenement.databinding.ActivityDeviceAuthListBinding;
import com.eltenor.tenement.module.deviceauth.adapter.DeviceAuthAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import deviceauth.view.DeviceAuthView;
import deviceauth.view.DeviceAuthListView;

import app.ralmedex.presenter.RalmeDexPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter calls back into this class through the list-view interface, and the recycler view
 * calls onRefresh and onLoadMore through the loading listener.
 */
@Route(path = "/App/ActivityDeviceAuthIndex")
public class DeviceAuthActivity extends BaseMvpActivity2<ActivityDeviceAuthListBinding, DeviceAuthView> implements DeviceAuthListView, XRecyclerView.LoadingListener {
    private DeviceAuthAdapter deviceAdapter;
    /**
     * Page number, starting at 1, sent with every list request; reset to 1 on any reload or pull
     * refresh and raised by one on each load-more.
     */
    private int pageIndex = 1;
    /**
     * The adapter is given this same list instance, so showAuths changes it in place and then
     * notifies the adapter instead of handing over a new list.
     */
    private final List<DeviceAuth> deviceAuths = new ArrayList<>();
    /**
     * Set before each request and read in showAuths to choose between replacing and appending; it
     * stays null until initData first calls reloadList.
     */
    private PullRefreshStatusEm refreshStatus;
    /**
     * Null until showAuthTypes runs; both type menus return without showing while it is null, and
     * menu indexes are applied directly to this list.
     */
    private List<DeviceAuthType> deviceAuthTypes;
    /**
     * Type filter; null means no filter, which requestList sends as -1.
     */
    private DeviceAuthType selectedType;
    /**
     * True only when the first entry of the status menu was chosen; starts false.
     */
    private boolean allStatus;
    private ClearEditText keywordInput;
    private View noDataView;

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    protected DeviceAuthView createPresenter() {
        return new RalmeDexPresenter(this);
    }


    @Override
    public void showEmpty() {
        // Restarts the list from page one with the loading indicator.
        reloadList();
    }

    @Override
    public void showAuthTypes(List<DeviceAuthType> items) {
        // Keeps the list as given; the menus read it later by index.
        deviceAuthTypes = items;
    }

    private void initViewListener() {
        viewBinding.selectTypeText.setOnClickListener((v)->{

            showTypeMenu(v);
        });

        viewBinding.selectStateText.setOnClickListener((v)->{

            showStatusMenu(v);
        });


        keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change resets paging the same way reloadList does but requests without
                // the loading indicator. Clearing the no-more flag lets load-more work again after
                // an earlier end of data.
                pageIndex = 1;
                refreshStatus = PullRefreshStatusEm.INIT;
                viewBinding.recyclerView.setNoMore(false);
                requestList(false);
            }
        });
    }

    /**
     * Page 1 and INIT make showAuths replace the list; clearing the no-more flag re-enables
     * load-more; the request shows the loading indicator.
     */
    private void reloadList(){
        pageIndex = 1;
        refreshStatus = PullRefreshStatusEm.INIT;
        viewBinding.recyclerView.setNoMore(false);
        requestList(true);
    }

    private void initViewStyle() {
        // keywordInput is found here, so this must run before initViewListener adds its text
        // watcher and before requestList reads its text.
        keywordInput = findViewById(R.id.keyword);
        noDataView = findViewById(R.id.noDataLayout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
        keywordInput.setHint(R.string.please_enter_sn_chinese);

        viewBinding.recyclerView.setRefreshing(true);
        viewBinding.recyclerView.setLoadingListener(this);

        // The adapter receives deviceAuths itself, which is why showAuths and refreshEmptyState
        // work on that field.
        deviceAdapter = new DeviceAuthAdapter(this, deviceAuths, R.layout.item_device_auth);
        viewBinding.recyclerView.setAdapter(deviceAdapter);

    }
    private void initData(){
        reloadList();
        // Runs after the first list request. The type list used by both menus arrives only through
        // showAuthTypes.
        presenter.onAuthEmpty();
    }

    private void refreshEmptyState(){
        // A non-empty list shows the recycler view and notifies the adapter. An empty list hides
        // it and shows the no-data layout without notifying.
        if(deviceAuths.size()>0){
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            deviceAdapter.notifyDataSetChanged();
        }else{
            viewBinding.recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy; needed for onDeviceAuthRefresh to receive
        // events.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        initData();
    }

    @Override
    public void showAuths(List<DeviceAuth> items) {

        // Example: page 1 gave 10 items; onLoadMore sets page 2 and LOADMORE. An empty or null
        // answer keeps the 10 items, marks no more data and shows a toast, while a non-empty one
        // appends to them.
        if(refreshStatus==PullRefreshStatusEm.INIT || refreshStatus==PullRefreshStatusEm.REFRESH){
            deviceAuths.clear();
            if (items != null && items.size() > 0) {
                deviceAuths.addAll(items);
            }
        }else{
            if(items==null || items.isEmpty()){
                viewBinding.recyclerView.setNoMore(true);
                showToast(getString(R.string.no_more_data));
            }else{
                deviceAuths.addAll(items);
            }
        }
        refreshEmptyState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // 1000 is the request code used when onRightClick opens the scan screen.
            if(requestCode == 1000){
                final DeviceQRCodeResult result = (DeviceQRCodeResult) data.getSerializableExtra("result");
                // When the intent has no type extra, the Door type's int value is used.
                final int deviceType = data.getIntExtra("type", DeviceTypeEm.Door.getIntVal());

                if(result!=null){
                    MessageDialog.build().setTitle(result.getSn()).setMessage("扫描添加成功后不能删除").setOkButton(R.string.ok, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // The serial number and scanned device type reach the presenter only
                            // when the OK button is pressed; cancel does nothing more.
                            presenter.showAuthMessage(result.getSn(), deviceType);
                            return false;
                        }
                    }).setCancelButton(R.string.cancel).setButtonOrientation(1).show(getActivity());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceAuthRefresh(BaseEvent event) {
        // Only the device-auth refresh event reloads the list; any other BaseEvent is ignored.
        if (event.getEvent() == Event.DEVICE_AUTH_LIST_REFRESH) {
            reloadList();
        }
    }

    @Override
    public void onRightClick(View tv) {
        super.onRightClick(tv);
        // Nothing is shown until the type list has arrived.
        if(deviceAuthTypes == null) return;
        BottomMenu.show(getString(R.string.please_choose_option), null, new ArrayList<CharSequence>(DeviceAuthType.toList(this.deviceAuthTypes)), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                final DeviceAuthType deviceAuthType = deviceAuthTypes.get(index);
                // Opens the scan screen for a result with request code 1000, passing the
                // DeviceAuth scan type and the chosen type's value.
                ARouter.getInstance().build("/Scan/ActivityMain")
                        .withInt("scanType", ScanType.DeviceAuth.getVal())
                        .withInt("deviceType", deviceAuthType.getType())
                        .navigation(getActivity(), 1000);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void onRefresh() {
        // Pull refresh: REFRESH makes showAuths replace the list. The refresh indicator is closed
        // at once, before the answer arrives.
        pageIndex = 1;
        refreshStatus = PullRefreshStatusEm.REFRESH;
        viewBinding.recyclerView.refreshComplete();
        requestList(true);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before requesting, and the load-more indicator is closed immediately
        // rather than when data returns.
        pageIndex += 1;
        refreshStatus = PullRefreshStatusEm.LOADMORE;
        viewBinding.recyclerView.loadMoreComplete();
        requestList(true);
    }

    private void requestList(boolean isShowLoading) {
        final String keyword = keywordInput.getText().toString();
        // -1 is sent when no type filter is selected.
        int deviceType = -1;
        if(selectedType!=null){
            deviceType = selectedType.getType();
        }
        presenter.showAuthInfo(pageIndex, keyword, deviceType, allStatus, isShowLoading);
    }

    private void showTypeMenu(View view) {
        if(deviceAuthTypes==null){
            return;
        }
        BottomMenu.show("选择类型", null, new ArrayList<CharSequence>(DeviceAuthType.toList(deviceAuthTypes)), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // The chosen type stays as the filter for all later requests until another is
                // picked.
                selectedType = deviceAuthTypes.get(index);
                reloadList();
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    private void showStatusMenu(View view){
        BottomMenu.show("选择状态", null, new ArrayList<CharSequence>(Arrays.asList(getResources().getStringArray(R.array.is_all))), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(final BottomMenu dialog, final CharSequence text, final int index) {
                // Index 0 of the is_all array sets allStatus true; any other index sets it false.
                allStatus = (index == 0);
                reloadList();
                return false;
            }
        }).setCancelButton(R.string.close);
    }
}
