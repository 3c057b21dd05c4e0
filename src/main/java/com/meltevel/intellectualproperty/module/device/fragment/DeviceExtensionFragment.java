/*
 * Shows a paged list of extension devices with pull-to-refresh, load-more, and edit and delete
 * actions on each row. initData sets up the refresh layout and adapter, then makes the first
 * request. The pull handlers and the EXTENSION_LIST_REFRESH event set pageNum and refreshState
 * before loadData asks the presenter for that page. showList and onError read refreshState to
 * replace or extend the adapter data. Here loading is set only by the two pull handlers, not by
 * loadData, and showList and onError clear it.
 */
package com.meltevel.intellectualproperty.module.device.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.e_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.meltevel.community.core.dialog.DialogHelper;
import com.meltevel.community.core.dialog.LoadingDialogUtil;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.fragment.BaseMvpTabFragment;
import com.meltevel.intellectualproperty.bean.device.DeviceExtension;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.em.device.DeviceTypeEm;
import com.meltevel.intellectualproperty.mvp.device.presenter.DeviceExtensionPresenter;
import com.meltevel.intellectualproperty.mvp.device.view.DeviceExtensionView;
import com.meltevel.intellectualproperty.module.device.activity.DeviceActivity;
import com.meltevel.intellectualproperty.module.device.adapter.DeviceExtensionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :   分机设备列表
 */
public class DeviceExtensionFragment extends BaseMvpTabFragment<DeviceExtensionView, DeviceExtensionPresenter> implements DeviceExtensionView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private DeviceExtensionAdapter adapter;
    /**
     * Records the kind of load pending; showList and onError read it, so it is set before every
     * loadData call.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * One-based page index: set to 1 for INIT and REFRESH loads and incremented for MORE loads.
     */
    private int pageNum = 1;
    /**
     * Set only in the two pull handlers and cleared by showList and onError, so it is true only
     * for a pull-started request.
     */
    private boolean loading = false;

    public static Bundle newArguments(){
        Bundle args = new Bundle();
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_extension;
    }

    @Override
    protected DeviceExtensionPresenter createPresenter() {
        return new DeviceExtensionPresenter(getActivity(), this);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().o(this);
        // The host must be a DeviceActivity or the cast throws ClassCastException; editable is
        // read once and given to the adapter.
        boolean editable = ((DeviceActivity)getActivity()).isEditable();
        RefreshConfig.setup(getActivity(), mRefreshLayout, true);
        mRefreshLayout.H(new com.scwang.smartrefresh.layout.b.d_2() {
            @Override
            public void c(@NonNull j refreshLayout) {
                // Pull-down handler: with no pull pending it restarts at page 1 as a REFRESH and
                // sets loading itself, since loadData does not; otherwise it calls t(false).
                if(!loading){
                    pageNum = 1;
                    refreshState = RefreshStateEm.REFRESH;
                    loading = true;
                    loadData(false);
                } else{
                    mRefreshLayout.t(false);
                }
            }
        });
        mRefreshLayout.G(new com.scwang.smartrefresh.layout.b.b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Load-more handler: with no pull pending it asks for the next page as MORE, for
                // example 2 becomes 3, and sets loading; otherwise it calls o(false).
                if(!loading){
                    // pageNum is only decreased when a MORE request fails, so an empty MORE page
                    // still leaves it advanced.
                    pageNum ++;
                    refreshState = RefreshStateEm.MORE;
                    loading = true;
                    loadData(false);
                } else{
                    mRefreshLayout.o(false);
                }
            }
        });

        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(),
                LinearLayoutManager.VERTICAL, R.drawable.divider_transparent));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(null);
        adapter = new DeviceExtensionAdapter(new ArrayList<>(), editable);
        adapter.o(mRecyclerView);
        // B and a both get false before any data arrives; showList later passes true or false to
        // them depending on the result.
        mRefreshLayout.B(false);
        mRefreshLayout.a(false);
        setItemClickListener();
        // The first INIT load leaves loading false, so a pull made before it answers is still
        // accepted.
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    private void setItemClickListener(){
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The DeviceExtension of the tapped row, used for the edit route and the delete
                // dialog.
                final DeviceExtension extension = (DeviceExtension) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.edit:
                        // The whole DeviceExtension goes as a Serializable under data, together
                        // with the Extension type value.
                        ARouter.getInstance().build("/Device/Modify")
                                .withSerializable("data" , extension)
                                .withInt("type", DeviceTypeEm.Extension.getValue())
                                .navigation();
                        break;
                    case R.id.delete:
                        // Dialog titled with the extension name; the s1 callback deletes by
                        // indoorId, and the m1 callback only returns false.
                        DialogHelper.showMessageDialog((AppCompatActivity) getActivity(), extension.getName(), getString(R.string.del_note),
                                getString(R.string.ok), getString(R.string.cancel))
                                .s1(new e_2<d_2>() {
                                    @Override
                                    public boolean a(d_2 dialog, View v) {
                                        presenter.deleteDevice(extension.getIndoorId());
                                        return false;
                                    }
                                })
                                .m1(new e_2<d_2>() {
                                    @Override
                                    public boolean a(d_2 dialog, View v) {
                                        return false;
                                    }
                                });
                        break;
                }
            }
        });
    }

    /**
     * Leaves loading untouched; callers set pageNum and refreshState first.
     */
    public void loadData(boolean initLoad) {
        presenter.getDeviceList(pageNum, "", initLoad);
    }

    @Override
    public void reloadData() {
        pageNum = 1;
        refreshState = RefreshStateEm.INIT;
        loadData(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void showLoading(String message) {
        LoadingDialogUtil.show(message);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
        if(loading){
            if(refreshState == RefreshStateEm.REFRESH){
                mRefreshLayout.t(false);
            } else if(refreshState == RefreshStateEm.MORE){
                pageNum --;
                mRefreshLayout.o(false);
            }
            loading = false;
        }
    }

    @Override
    public void onDeleteFail(String msg) {
        showToast(msg);
    }

    @Override
    public void showList(List<DeviceExtension> list) {
        List<DeviceExtension> data = list == null ? new ArrayList<DeviceExtension>() : list;
        switch (refreshState){
            case INIT:
                adapter.setNewData(data);
                adapter.b0(R.layout.data_empty_view);
                break;
            case REFRESH:
                adapter.setNewData(data);
                mRefreshLayout.q();
                break;
            case MORE:
                boolean hasVal = data.size() > 0;
                if(hasVal){
                    adapter.h(data);
                    mRefreshLayout.l();
                } else{
                    mRefreshLayout.p();
                }
                break;
        }

        // A MORE load, or any load with rows, passes true to B and a; an INIT or REFRESH with zero
        // rows passes false.
        if(refreshState == RefreshStateEm.MORE || data.size() != 0){
            mRefreshLayout.B(true);
            mRefreshLayout.a(true);
        } else{
            mRefreshLayout.B(false);
            mRefreshLayout.a(false);
        }
        // loading is cleared here once the response is shown.
        loading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()){
            case EXTENSION_LIST_REFRESH:
                pageNum = 1;
                refreshState = RefreshStateEm.INIT;
                loadData(true);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passes this fragment to q on the default EventBus, matching the o call in initData.
        EventBus.getDefault().q(this);
    }
}
