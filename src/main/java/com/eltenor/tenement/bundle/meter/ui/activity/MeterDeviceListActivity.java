/*
 * Shows the meter devices of one building unit, split by meter type through a tab strip, and lets
 * the user reset, delete, edit, add and search devices or open their data list. Intent extras fix
 * the channel, unit id and house label before any view is built. onInitView then wires the list,
 * the listeners, the presenter and the tabs in that order, and building the tabs fires the first
 * load. The presenter reports back through the MeterDeviceView callbacks, which fill the list or
 * show an empty or error page. A reset or delete success posts EmptyMarker on EventBus, which this
 * activity also receives and answers with a new load, so isLoading and reloadPending keep requests
 * from overlapping.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.base.EmptyFragment;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityDeviceListBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.MeterDeviceListAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils;

import app.meter.view.MeterChannelOperateView;
import app.meter.view.MeterDeviceView;

import com.meltevel.community.common.dialog.DialogHelper;

import app.model.EmptyMarker;

import com.meltevel.community.common.dialog.listener.InputConfirmListener;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.meter.presenter.MeterOperationPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 展示水电表设备列表
 */
@Route(path = "/Meter/ActivityDeviceList")
public class MeterDeviceListActivity extends BaseActivity2<MeterActivityDeviceListBinding>
        implements MeterDeviceView {

    /**
     * Created in initViewStyle with the channel read in onBeforeInitView; initViewListener
     * attaches item clicks to it, so it must exist before that.
     */
    private MeterDeviceListAdapter deviceListAdapter;
    /**
     * Set only by selectMeterType from the tab position, and sent with every load and every screen
     * opened from here.
     */
    private MeterTypeEm meterType;
    /**
     * Kept as a string: it comes from a string extra, or from a long extra when that is empty, so
     * an intent with neither ends up as "0".
     */
    private String burId;
    private String houseInfo;
    /**
     * Created in createPresenter, which onInitView runs before setupTabs because the first tab
     * selection already calls it.
     */
    private MeterChannelOperateView presenter;
    private MeterChannelEm meterChannel;
    private FragmentPagerItemAdapter pagerAdapter;

    private boolean isLoading = false;
    /**
     * Collapses any number of calls made during a request into one forced reload afterwards; e.g.
     * two EmptyMarker events during one load still cause just one extra request.
     */
    private boolean reloadPending = false;

    /**
     * Switches srlMain between the list and the loading, empty and error callbacks; registered in
     * initViewStyle, before any result can arrive.
     */
    private LoadService loadService;

    /**
     * Adds one placeholder page per MeterTypeEm value in enum order, so a tab index equals the
     * position selectMeterType reads back; the pages are EmptyFragment and the list itself lives
     * in this activity.
     */
    private void setupTabs() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        for (MeterTypeEm meter : MeterTypeEm.values()) {
            creator.add(meter.getStr(), EmptyFragment.class, new Bundle());
        }
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabState.setViewPager(viewBinding.viewPager);
        // Only a tab click changes the meter type here; no page change listener is attached to the
        // pager.
        viewBinding.tabState.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int i) {
                selectMeterType(i);
            }
        });
        // Selecting the first type triggers the first forced load.
        selectMeterType(0);
    }

    /**
     * Only one request runs at a time. Calls made while isLoading is set, including a tab switch,
     * queue one reload that runs when the pending request finishes. The flag is cleared only in
     * showDeviceList or showUpdateFailure.
     */
    private void loadDevices(boolean forceRefresh) {
        if (isLoading) {
            reloadPending = true;
            return;
        }
        isLoading = true;
        // forceRefresh is false only for pull-to-refresh; tab switches, reload taps and
        // EmptyMarker events pass true.
        presenter.loadMeterDevices(meterChannel, burId, meterType.getVal(), "", forceRefresh);
    }

    private void selectMeterType(int position) {
        // Depends on tabs and enum sharing one order; e.g. position 1 picks
        // MeterTypeEm.values()[1].
        meterType = MeterTypeEm.values()[position];
        // Restyles every tab: the chosen one bold in colorPrimary, the others plain in item_title.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView itemView = (TextView) viewBinding.tabState.getTabAt(i);
            itemView.getPaint().setFakeBoldText(i == position);
            itemView.setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.colorPrimary : R.color.item_title));
        }
        // meterType is already updated, so if a load is running the queued reload fetches the
        // newly chosen type.
        loadDevices(true);
    }

    private void initViewListener() {
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Unlike the other callers, a pull made during a running request is dropped rather
                // than queued.
                if (isLoading) {
                    return;
                }
                loadDevices(false);
            }
        });
        viewBinding.ivTitleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add and search send houseInfo under the key burName, while the data list screen
                // below receives it as houseInfo.
                ARouter.getInstance().build("/Meter/ActivityAddDevice")
                        .withInt("meterChannel", meterChannel.getVal())
                        .withInt("meterType", meterType.getVal())
                        .withString("burId", burId)
                        .withString("burName", houseInfo)
                        .navigation();
            }
        });
        viewBinding.ivTitleRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Meter/ActivityDataList")
                        .withInt("meterChannel", meterChannel.getVal())
                        .withInt("meterType", meterType.getVal())
                        .withString("burId", burId)
                        .withString("houseInfo", houseInfo)
                        .navigation();
            }
        });
        viewBinding.ivTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/Meter/ActivityDeviceSearch")
                        .withInt("meterChannel", meterChannel.getVal())
                        .withInt("meterType", meterType.getVal())
                        .withString("burId", burId)
                        .withString("burName", houseInfo)
                        .navigation();
            }
        });
        deviceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's view id picks the action; any other child id does nothing.
                final MeterDevice device = (MeterDevice) adapter.getItem(position);
                if (view.getId() == R.id.ll_reset) {
                    showResetDialog(device);
                } else if (view.getId() == R.id.ll_delete) {
                    showDeleteDialog(device);
                } else if (view.getId() == R.id.ll_edit) {
                    openModifyDevice(device);
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
        // The reload callback goes through loadDevices with a forced refresh, so it respects the
        // same isLoading guard.
        loadService = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadDevices(true);
            }
        });
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, swapping data through setNewData redraws rows without change
        // animations.
        viewBinding.rvMain.setItemAnimator(null);
        // Starts empty; the channel must already be set by onBeforeInitView because the adapter
        // receives it here.
        deviceListAdapter = new MeterDeviceListAdapter(new ArrayList<MeterDevice>(), meterChannel);
        deviceListAdapter.bindToRecyclerView(viewBinding.rvMain);
    }

    private void showDeleteDialog(final MeterDevice device) {
        DialogHelper.showMessageDialog(getAppCompat(), device.getName(), "您确定要删除该仪表吗？", getString(R.string.ok), getString(R.string.cancel))
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        // Only the device id is sent; the list is not changed here and reloads
                        // only through the EmptyMarker that showDeleteSuccess posts.
                        presenter.deleteMeterDevice(meterChannel, device.getId());
                        return false;
                    }
                });
    }

    private void openModifyDevice(MeterDevice device) {
        // Sends the device id and state plus the current channel and type; burId and houseInfo are
        // not passed to this screen.
        ARouter.getInstance().build("/Meter/ActivityModifyDevice").withLong("id", device.getId())
                .withInt("state", device.getState())
                .withInt("meterChannel", meterChannel.getVal())
                .withInt("meterType", meterType.getVal())
                .navigation();
    }

    private void showResetDialog(final MeterDevice device) {
        DialogHelper.showInputDialog(getAppCompat(), "确认翻表", true, "请填写备注", new InputConfirmListener() {
            @Override
            public void onConfirm(String s) {
                // The text entered in the dialog goes to the presenter as the remark, together
                // with the device id and channel.
                presenter.resetMeterDevice(meterChannel, device.getId(), s);
            }
        });
    }

    private void createPresenter() {
        this.presenter = new MeterOperationPresenter(this);
    }

    @Override
    public void showDeviceList(List<MeterDevice> list) {
        // A null list is treated as empty, so it ends on the empty page.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Stops a pull-to-refresh spinner no matter which caller started the load.
        viewBinding.srlMain.finishRefresh();
        deviceListAdapter.setNewData(list);
        if (CollectionUtils.isNotEmpty(list)) {
            loadService.showSuccess();
        } else {
            loadService.showCallback(EmptyCallback.class);
        }
        // Cleared only after the page state is set; a queued reload, if any, then starts at once
        // with the current meterType.
        isLoading = false;
        if (reloadPending) {
            reloadPending = false;
            loadDevices(true);
        }
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showUpdateFailure(String s, final String s1) {
        viewBinding.srlMain.finishRefresh();
        loadService.showCallback(ErrorCallback.class);
        // The error page's message_text view is filled with the second argument through the
        // Transport.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = (TextView) view.findViewById(R.id.message_text);
                textView.setText(s1);
            }
        });
        isLoading = false;
        if (reloadPending) {
            reloadPending = false;
            loadDevices(true);
        }
    }

    @Override
    public void showSaveFailure(String s, String s1) {
        // Shows the second argument as a toast; the list, the page state and isLoading stay as
        // they were.
        showToast(s1);
    }

    @Override
    public void showDeleteFailure(String s, String s1) {
        showToast(s1);
    }

    /**
     * This activity subscribes to EmptyMarker itself, so a successful reset or delete reloads this
     * list as well as any other subscribers.
     */
    @Override
    public void showResetSuccess() {
        EventBus.getDefault().post(new EmptyMarker());
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        if (getIntent().hasExtra("forwardBundle")) {
            // A forwardBundle extra takes precedence over a plain meterChannel extra; either way a
            // missing channel falls back to MeterChannelEm.Public.
            meterChannel = MeterChannelEm.valueOf(getIntent().getBundleExtra("forwardBundle").getInt("meterChannel", MeterChannelEm.Public.getVal()));
        } else {
            meterChannel = MeterChannelEm.valueOf(getIntent().getIntExtra("meterChannel", MeterChannelEm.Public.getVal()));
        }
        this.burId = getIntent().getStringExtra("burId");
        if (StringUtils.isEmpty(burId)) {
            // Example: no string burId and a long extra of 42 gives "42"; neither extra gives "0".
            burId = String.valueOf(getIntent().getLongExtra("burId", 0));
        }
        this.houseInfo = getIntent().getStringExtra("houseInfo");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onInitView; the presenter is released after that.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Registered before anything loads, so EmptyMarker posts from this screen's own reset and
        // delete results come back here.
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        // Must come before setupTabs, whose first tab selection calls the presenter.
        createPresenter();
        setupTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMeterDeviceListEvent(EmptyMarker marker) {
        // Goes through loadDevices, so an event that arrives during a request queues one reload
        // instead of starting a second request.
        loadDevices(true);
    }

    @Override
    public void showDeleteSuccess() {
        // The same broadcast as a reset success, which reloads this list through
        // onRefreshMeterDeviceListEvent.
        EventBus.getDefault().post(new EmptyMarker());
    }
}
