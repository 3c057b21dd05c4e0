/*
 * Shows a paged, searchable list of device authorizations (serial numbers) and lets the user add
 * one by scanning. Every load goes through loadDeviceAuths, which sends the current page, search
 * text, type filter and status flag to the presenter; showDeviceAuths and setDeviceAuthTypes are
 * the view callbacks that receive the results. Each caller sets refreshStatus and pageNum before
 * loading, and showDeviceAuths reads refreshStatus to decide whether to replace the list or append
 * to it. Adding runs from the header button to a type menu, then to the scan screen with request
 * code 1000, then to onActivityResult, a confirm dialog and presenter.addDeviceAuth.
 */
package com.meltevel.intellectualproperty.module.deviceauth.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.e_2;
import com.kongzue.dialogx.interfaces.h_2;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.DeviceQRCodeResult;
import com.meltevel.intellectualproperty.bean.deviceauth.DeviceAuth;
import com.meltevel.intellectualproperty.bean.deviceauth.DeviceAuthType;
import com.meltevel.intellectualproperty.em.base.PullRefreshStatusEm;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.em.scan.ScanType;
import com.meltevel.intellectualproperty.mvp.deviceauth.presenter.DeviceAuthPresenter;
import com.meltevel.intellectualproperty.mvp.deviceauth.view.DeviceAuthView;
import com.meltevel.intellectualproperty.module.deviceauth.adapter.DeviceAuthAdapter;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设备授权列表页
 *
 */
@Route(path = "/DeviceAuth/Index")
public class DeviceAuthActivity extends BaseMvpActivity<DeviceAuthView, DeviceAuthPresenter, BaseEvent> implements DeviceAuthView, XRecyclerView.LoadingListener {
    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;

    /**
     * Set before each load; INIT and REFRESH make showDeviceAuths replace the list, while any
     * other value, including the initial null and LOADMORE, appends.
     */
    private PullRefreshStatusEm refreshStatus;
    /**
     * Handed to the adapter at construction and never reassigned; it is only cleared and refilled
     * in place.
     */
    private List<DeviceAuth> deviceAuths;
    private DeviceAuthAdapter deviceAuthAdapter;
    /**
     * Page number starting at 1; every fresh load resets it to 1 and onLoadMore increments it.
     */
    private int pageNum;
    /**
     * Null until setDeviceAuthTypes runs; the header add button and the type filter ignore taps
     * while it is null.
     */
    private List<DeviceAuthType> deviceAuthTypes;
    /**
     * Type filter; null means no filter and is sent to the presenter as -1.
     */
    private DeviceAuthType selectedType;
    /**
     * Defaults to false and becomes true only when the first entry of the status menu is picked.
     */
    private boolean isAllStatus;

    public DeviceAuthActivity() {
        this.deviceAuths = new ArrayList<>();
        this.pageNum = 1;
    }

    @Override
    protected DeviceAuthPresenter createPresenter() {
        return new DeviceAuthPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_device_auth_list;
    }

    @Override
    public void reload() {
        initData2();
    }

    /**
     * 加载设备授权列表
     */
    public void loadDeviceAuths(boolean withProgress) {
        // The search text is read at call time, so page loads and refreshes always use what is
        // currently typed.
        final String keywordStr = mKeywordEdit.getText().toString();
        // For example, with no type chosen the presenter receives type -1; after picking a type it
        // receives that type's getType() value.
        int type = -1;
        if (selectedType != null) type = selectedType.getType();
        presenter.getDeviceAuthList(pageNum, keywordStr, type, isAllStatus, withProgress);
    }

    @Override
    public void initData() {
        setHeaderTitle(getString(R.string.upload_sn));
        setHeaderRightLayout(R.layout.layout_header_blue_btn_right);
        mKeywordEdit.setHint(R.string.please_enter_sn_chinese);
        mRecyclerView.setRefreshing(true);
        mRecyclerView.setLoadingListener(this);
        deviceAuthAdapter = new DeviceAuthAdapter(this, deviceAuths, R.layout.item_device_auth);
        mRecyclerView.setAdapter(deviceAuthAdapter);
        // This is the same info view that initListener wires as the add button.
        TextView viewRight = mTitleRightLayout.findViewById(R.id.info);
        viewRight.setText("添加序列号");
    }

    @Override
    public void initListener() {
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deviceAuthTypes == null) return;
                BottomMenu.r1(getString(R.string.please_choose_option), null,
                        DeviceAuthType.toList(deviceAuthTypes), new h_2<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu bottomMenu, CharSequence charSequence, int i) {
                                // The tapped index is used directly on deviceAuthTypes, the list
                                // the menu items were built from.
                                DeviceAuthType type = deviceAuthTypes.get(i);

                                // Opens the scan screen in device-auth mode with the chosen device
                                // type; request code 1000 is the one onActivityResult checks.
                                ARouter.getInstance()
                                        .build("/Scan/Main")
                                        .withInt("scanType", ScanType.DeviceAuth.getCode())
                                        .withInt("deviceType", type.getType())
                                        .navigation(getActivity(), 1000);
                                return false;
                            }
                        }).k1(R.string.close);
            }
        });
        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change restarts at page 1 in INIT mode, so results replace the list,
                // and it loads with withProgress false; one request is sent per edit.
                pageNum = 1;
                refreshStatus = PullRefreshStatusEm.INIT;
                loadDeviceAuths(false);
            }
        });
    }

    @Override
    public void showProgress() {
        dismissMessage();
    }

    @Override
    public void showError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showToast10(String msg) {
        showToast(msg);
    }

    @Override
    protected void eventBus(BaseEvent event) {
        super.eventBus(event);
        switch (event.getEvent()) {
            // Does the same full reload as reload(): page 1 of the list plus a fresh fetch of the
            // types.
            case DEVICE_AUTH_LIST_REFRESH: {
                initData2();
                break;
            }
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the scan launched with code 1000 is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            final DeviceQRCodeResult result = (DeviceQRCodeResult) data.getSerializableExtra("result");
            // If the scan returns no "type" extra, the type defaults to the value of
            // DeviceTypeEm.Door.
            final int deviceType = data.getIntExtra("type", DeviceTypeEm.Door.getValue());
            // A result with no serializable "result" extra is dropped without showing a dialog.
            if (result == null) return;
            // The confirm dialog is titled with the scanned serial and warns that entries added by
            // scanning cannot be deleted.
            DialogHelper.showMessageDialog(getAppCompatActivity(), result.getSn(), "扫描添加成功后不能删除",
                    getString(R.string.ok), getString(R.string.cancel))
                    .s1(new e_2<d_2>() {
                        @Override
                        public boolean a(d_2 dialog, View v) {
                            // The confirm callback sends the scanned serial and device type to the
                            // presenter to add the authorization.
                            presenter.addDeviceAuth(result.getSn(), deviceType);
                            return false;
                        }
                    })
                    .m1(new e_2<d_2>() {
                        @Override
                        public boolean a(d_2 dialog, View v) {
                            return false;
                        }
                    });
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh returns to page 1 in REFRESH mode, ends the pull indicator before the
        // request is sent, and then loads with progress.
        pageNum = 1;
        refreshStatus = PullRefreshStatusEm.REFRESH;
        mRecyclerView.refreshComplete();
        loadDeviceAuths(true);
    }

    @OnClick({R.id.selectType, R.id.selectState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectType: {
                // Same guard as the add button: the menu is not shown until the types have
                // arrived.
                if (deviceAuthTypes == null) return;
                BottomMenu.r1("选择类型", null,
                        DeviceAuthType.toList(deviceAuthTypes), new h_2<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu bottomMenu, CharSequence charSequence, int i) {
                                // After the filter changes, initData2 restarts at page 1 and also
                                // fetches the types again.
                                selectedType = deviceAuthTypes.get(i);
                                initData2();
                                return false;
                            }
                        }).k1(R.string.close);
                break;
            }
            case R.id.selectState: {
                BottomMenu.r1("选择状态", null,
                        Arrays.asList(getResources().getStringArray(R.array.is_all)), new h_2<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu bottomMenu, CharSequence charSequence, int i) {
                                // Index 0 of R.array.is_all sets isAllStatus to true; every other
                                // index sets it to false.
                                isAllStatus = i == 0;
                                initData2();
                                return false;
                            }
                        }).k1(R.string.close);
                break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the result is known; after page 1, the first load-more
        // asks for page 2, and an empty answer does not roll the number back.
        pageNum++;
        refreshStatus = PullRefreshStatusEm.LOADMORE;
        mRecyclerView.loadMoreComplete();
        loadDeviceAuths(true);
    }

    @Override
    public void showDeviceAuths(List<DeviceAuth> deviceAuths) {
        // Replace mode: a null or empty result leaves the list empty, so refreshListVisibility
        // shows the no-data layout.
        if (refreshStatus == PullRefreshStatusEm.INIT
                || refreshStatus == PullRefreshStatusEm.REFRESH) {
            this.deviceAuths.clear();
            if (deviceAuths != null && deviceAuths.size() > 0)
                this.deviceAuths.addAll(deviceAuths);
        } else {
            // Append mode: an empty page marks the list as having no more items and shows a toast;
            // the list already shown stays unchanged.
            if (deviceAuths == null || deviceAuths.isEmpty()) {
                mRecyclerView.setNoMore(true);
                showToast10(getString(R.string.no_more_data));
            } else {
                this.deviceAuths.addAll(deviceAuths);
            }
        }
        refreshListVisibility();
    }

    @Override
    public void setDeviceAuthTypes(List<DeviceAuthType> tips) {
        // The list is stored as given and both menus index into it by position.
        this.deviceAuthTypes = tips;
    }

    /**
     * 控制列表的可视状态
     */
    private void refreshListVisibility() {
        // The adapter is notified only when there are rows; an empty list hides the RecyclerView
        // and shows the no-data layout.
        if (deviceAuths != null && deviceAuths.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            deviceAuthAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData2() {
        // Common full reload used by reload(), the refresh event and both filters: page 1 in INIT
        // mode with progress, then the type list is requested again.
        pageNum = 1;
        refreshStatus = PullRefreshStatusEm.INIT;
        loadDeviceAuths(true);
        presenter.getDeviceAuthTypes();
    }
}
