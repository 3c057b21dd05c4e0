/*
 * Lists the patrol stations of the logged-in user's property unit and lets the user add, edit or
 * delete them. Loading goes through the presenter's query with code 4. Its callback showStations
 * filters the result by punitId into two static lists, one of them shared with the adapter, and
 * copies the full list into the local greenDao table on a background thread. Row buttons reach the
 * handler as message 5, which opens the action dialog; handler cases 1 and 2 start editing or ask
 * to confirm a delete, and the delete is sent as query code 2. Returning from the add/edit screen
 * with the isAddOrAlter extra triggers a reload.
 */
package com.meltevel.intellectualproperty.module.patrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.greendao.entity.PatrolStationBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.DialogUtils.Builder;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolDeviceManagerActivity extends BaseMvpActivity implements PatrolAddView, XRecyclerViewPld.LoadingListener {

    @BindView(R.id.add_patrol_rv)
    XRecyclerViewPld mAddPatrolRv;
    @BindView(R.id.empty_view)
    RelativeLayout mEmptyView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    private PatrolDeviceManagerAdapter adapter;
    private final int addRequestCode = 1;
    /**
     * Static, so every instance of this activity shares it; showStations clears and refills it in
     * place, so the object handed to the adapter in initView is the one whose contents change.
     */
    private static List<PatrolStationBean> displayedStations = new ArrayList<>();
    /**
     * Holds the stations whose punitId matches the user's until they are copied into
     * displayedStations.
     */
    private static List<PatrolStationBean> matchedStations = new ArrayList<>();
    private PatrolDialogs.StationActionDialog stationActionDialog;
    /**
     * Message 5 sets this before the action dialog appears. Case 1 carries no station and relies
     * on it already holding the tapped one.
     */
    private PatrolStationBean selectedStation;
    /**
     * Tells showError whether a failure came from a delete request, since only then is a toast
     * shown; loadStations clears it.
     */
    private boolean isDeleting  = false;
    private int selectedPosition = 0;
    /**
     * Filled once on the first load from the current user and then reused for every later load.
     */
    private Map<String, String> queryParams;
    /**
     * Created while the activity is being built on the main thread, so each case may touch views
     * directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 编辑
                    isDeleting = false;// 点击的编辑按钮
                    selectedPosition = msg.arg1;
                    // Opens the add/edit screen with the selected station; its result comes back
                    // to onActivityResult under addRequestCode.
                    RouterRequest request = (RouterRequest) Router.build("activity://PatrolAddOrEditActivity");
                    request.put("data", selectedStation);
                    request.startForResult(PatrolDeviceManagerActivity.this,addRequestCode).go();
                    break;
                case 2: //删除
                    isDeleting = true;// 点击的删除按钮
                    selectedPosition = msg.arg1;
                    selectedStation = (PatrolStationBean) msg.obj;
                    showDeleteDialog();
                    break;
                case 3: // 设备信息刷新成功
                    // Posted after displayedStations has been refilled, so the adapter redraws
                    // from the new contents.
                    adapter.notifyDataSetChanged();
                    showToast(R.string.refresh_ok);
                    break;
                case 4: // 删除成功，重新加载
                    showToast(R.string.del_ok);
                    // Posted when showStations receives null; it shows the delete-success text and
                    // queries again.
                    loadStations();
                    break;
                case 5: // 点击编辑或删除
                    selectedStation = (PatrolStationBean) msg.obj;
                    if (!stationActionDialog.create(selectedStation, handler).isShowing()) {
                        stationActionDialog.create(selectedStation, handler).show();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PatrolAddOrEditPresenter newPresenter() {
        return new PatrolAddOrEditPresenter(this, this);
    }

    @Override
    protected void loadData() {
        loadStations();
    }

    /**
     * On the first call, builds queryParams with pmuid and punitId from the current user and isAll
     * set to 1. It then asks the presenter with code 4, and the answer arrives in showStations or
     * showError. Clearing isDeleting first keeps a load failure from showing the delete-failed
     * toast.
     */
    private void loadStations() {
        if (queryParams == null) {
            queryParams = new HashMap<>();
            UserBean user = App.getInstance().getUser();
            queryParams.put("pmuid", user.getPmuid());
            queryParams.put("punitId", user.getPunitId());
            queryParams.put("isAll", "1");
        }
        isDeleting = false;
        ((PatrolAddOrEditPresenter) mPresenter).query(queryParams, 4);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patrol;
    }

    @Override
    public void initTitle() {
        setTitleText(getString(R.string.patrol_ble_manager));
        setLeftIconMode(0);
        setRightIcon(R.mipmap.ic_toolbar_add);
    }

    private boolean isRefreshing = true;
    private int pageIndex = 1;
    private final int pageSize = 10;
    @Override
    public void initView() {
        stationActionDialog = new PatrolDialogs.StationActionDialog(this);
        mEmptyTv.setText("\u6682\u65e0\u8bbe\u5907\u4fe1\u606f");
        // Gives the adapter the handler so the row buttons reach handleMessage as message 5.
        adapter = new PatrolDeviceManagerAdapter(this, displayedStations, R.layout.item_patrol_list, handler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddPatrolRv.setLayoutManager(linearLayoutManager);
        mAddPatrolRv.setEmptyView(mEmptyView);
        mAddPatrolRv.setAdapter(adapter);
        mAddPatrolRv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.log("..setOnClickListener");
            }
        });
        adapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LogUtils.log("..setOnItemClickListener");
            }
        });
    }

    @Override
    public void initListener() {
        mAddPatrolRv.setRefreshing(true);
        mAddPatrolRv.setLoadingListener(this);
    }

    @Override
    public void onRightIconClick() {
        ((RouterRequest) Router.build("activity://PatrolAddOrEditActivity")).startForResult(this,addRequestCode).go();
    }

    @Override
    public void showStations(final List<PatrolStationBean> stationBeanList) {
        // Example: with a user punitId of "7" and stations whose punitId is 7 and 9, only the
        // first is displayed, yet both are written to the database below. Prefixing an empty
        // string turns a numeric or null punitId into text before the comparison.
        if (stationBeanList != null) {
            displayedStations.clear();
            matchedStations.clear();
            // 只显示当前物业单位的设备
            for (PatrolStationBean station : stationBeanList) {
                if (("" + station.getPunitId()).equals(App.getInstance().getUser().getPunitId())) {
                    matchedStations.add(station);
                }
            }
            displayedStations.addAll(matchedStations);
            handler.obtainMessage(3).sendToTarget();
        } else {
            // A null list posts message 4, which toasts delete success and reloads.
            handler.obtainMessage(4).sendToTarget();
        }
        // The database work runs off the UI thread. deleteAll followed by the inserts replaces the
        // whole local table with the unfiltered list, and only then does PatrolCommander reload
        // from it. An exception stops the remaining inserts and is only printed.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    if (stationBeanList != null) {
                        LogUtils.log("stationBeanList----------------------------------" + stationBeanList.size());
                        App.getInstance().getDaoSession().getPatrolStationBeanDao().deleteAll();
                        for (PatrolStationBean station : stationBeanList) {
                            App.getInstance().getDaoSession().getPatrolStationBeanDao().insert(station);
                        }
                        PatrolCommander.getInstance().reloadStations();
                    }
                    LogUtils.log("stationBeanList to greenDao----------------" + App.getInstance().getDaoSession().getPatrolStationBeanDao().queryBuilder().build().list().size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void showError(String msg) {
        // Load errors show nothing; only a failed delete shows a toast.
        if (isDeleting)
            showToast(R.string.patrol_delete_fail);
    }

    /**
     * Expects selectedStation to be set already, as case 2 does before calling this.
     */
    public void showDeleteDialog() {
        Builder builder = new Builder(this);
        builder.setTitle(selectedStation.getDname());
        builder.setMessage(getString(R.string.del_note));
        builder
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the station id as dpId with the user's pmuid under query code 2,
                        // and closes the dialog without waiting for the answer.
                        Map<String, String> params = new HashMap<>();
                        params.put("dpId", selectedStation.getId());
                        params.put("pmuid", App.getInstance().getUser().getPmuid());
                        ((PatrolAddOrEditPresenter) mPresenter).query(params, 2);
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onRefresh() {
        // Stops the refresh indicator at once instead of when the data arrives, resets to page 1
        // and reloads.
        isRefreshing = true;
        mAddPatrolRv.refreshComplete();
        pageIndex = 1;
        loadStations();
    }

    @Override
    public void onLoadMore() {
        // Only ends the indicator and moves pageIndex forward; no request is made.
        mAddPatrolRv.loadMoreComplete();
        pageIndex++;
        isRefreshing = false;
    }



    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("good","onActivityResult-----------------------------------------------------------requestCode="+requestCode);
        // Reloads only when the returned intent carries the isAddOrAlter extra, so returning with
        // no data leaves the list as it is; resultCode is not checked. onActivityResult already
        // runs on the UI thread, so runOnUiThread runs the runnable immediately.
        if (addRequestCode == requestCode) {
            //获取到前端传过来的值
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("good","getData()-----------------------------------=");
                    if(null!=data&&data.hasExtra("isAddOrAlter")){
                        loadStations();
                    }
                }
            });
        }
    }
}
