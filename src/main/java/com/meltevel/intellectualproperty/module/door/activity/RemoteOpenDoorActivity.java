/*
 * Shows the doors the user may open remotely, as a frequently used list and a full list. On start
 * it checks for a logged-in user, sets up pull-to-refresh, two load-state overlays and both lists,
 * then asks the presenter for the authorised doors, which answers through the view callbacks. Each
 * answer replaces the full list and starts a background query that picks the frequently used doors
 * out of it. refreshState tells the callbacks whether they answer the first load or a pull, and
 * isLoading blocks a second request while one is pending. The settings screen's event re-runs the
 * frequently used query.
 */
package com.meltevel.intellectualproperty.module.door.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.base.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.door.AuthDoor;
import com.meltevel.intellectualproperty.bean.door.AuthDoorData;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.RemoteOpenDoorActivityBinding;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.event.door.RefreshCommonUseAuthDoorEvent;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.load.EmptyCallback;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.load.empty.RemoteOpenDoorCommonUseEmptyCallback;
import com.meltevel.intellectualproperty.module.door.adapter.RemoteOpenDoorListAdapter;
import com.meltevel.intellectualproperty.mvp.door.contract.RemoteOpenDoorPresenter;
import com.meltevel.intellectualproperty.mvp.door.contract.RemoteOpenDoorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * RemoteOpenDoorActivity 远程开门
 */
@Route(path = "/RemoteDoor/RemoteOpenDoor")
public class RemoteOpenDoorActivity extends BaseActivity2<RemoteOpenDoorActivityBinding>
        implements RemoteOpenDoorView {

    /**
     * Created in onViewReady only after a user is found, so it stays null when the screen closes
     * early; onDestroy checks for that.
     */
    private RemoteOpenDoorPresenter presenter;

    /**
     * Supplies the two ids for the frequently used query, so it must be set before any door list
     * is loaded.
     */
    private UserBean user;

    private RemoteOpenDoorListAdapter commonUseAdapter;
    private RemoteOpenDoorListAdapter allDoorsAdapter;

    /**
     * refreshLoadService covers the whole refresh layout and shows loading, error or content for
     * the door request, while listLoadService covers only the frequently used section and shows
     * its own error or empty state.
     */
    private LoadService listLoadService;
    private LoadService refreshLoadService;

    // 标识数据是否已加载成功, 刷新状态
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Set by the first answer, success or failure; until then the right button does nothing.
     */
    private boolean dataLoaded;
    /**
     * True from requestAuthDoors until either answer callback runs.
     */
    private boolean isLoading = false;

    /**
     * commonUseDoors holds the last result of the background query and allDoors the last list from
     * the presenter; both go to the settings screen and are null before the first answer.
     */
    private List<AuthDoor> commonUseDoors;
    private List<AuthDoor> allDoors;

    private void initLoadServices() {
        refreshLoadService = LoadingManager.getInstance().registerWithReload(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A retry from the error page counts as a first load, so the answer takes the INIT
                // branch.
                RemoteOpenDoorActivity.this.refreshState = RefreshStateEm.INIT;
                // 获取授权门列表
                RemoteOpenDoorActivity.this.requestAuthDoors(true);
            }
        });

        listLoadService = LoadingManager.getInstance().register(binding.commonUseLayout);
    }

    private void setupRecyclerViews() {
        // 常用门列表
        binding.commonUseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.commonUseRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        binding.commonUseRecyclerView.setItemAnimator(null);
        commonUseAdapter = new RemoteOpenDoorListAdapter(new ArrayList<>());
        commonUseAdapter.o(binding.commonUseRecyclerView);

        // 全部门列表
        binding.allRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.allRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        binding.allRecyclerView.setItemAnimator(null);
        allDoorsAdapter = new RemoteOpenDoorListAdapter(new ArrayList<>());
        allDoorsAdapter.o(binding.allRecyclerView);

        // One listener serves both lists; the door is taken from whichever adapter raised the
        // click, so the position indexes that adapter's own data.
        BaseQuickAdapter.OnItemChildClickListener clickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AuthDoor door = (AuthDoor) adapter.getItem(position);
                presenter.openDoor(door.getDname(), door.getDcName(), door.getSn());
            }
        };
        commonUseAdapter.setOnItemChildClickListener(clickListener);
        allDoorsAdapter.setOnItemChildClickListener(clickListener);
    }

    private void initRefreshLayout() {
        RefreshConfig.setup(this, binding.refreshLayout, false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull while a request is pending sends no second request and is answered
                // through the refresh layout at once.
                if (!isLoading) {
                    RemoteOpenDoorActivity.this.refreshState = RefreshStateEm.REFRESH;
                    RemoteOpenDoorActivity.this.requestAuthDoors(false);
                } else {
                    binding.refreshLayout.t(false);
                }
            }
        });
    }

    /**
     * 加载常用门
     */
    private void loadCommonUseDoors() {
        // With no doors there is nothing to pick from, so the empty state is shown without a
        // query.
        if (allDoors != null && allDoors.size() > 0) {
            ThreadUtils.execute(new ThreadUtils.Task<List<AuthDoor>>() {

                @Override
                public void onFail(Throwable throwable) {
                    listLoadService.showCallback(ErrorCallback.class);
                }

                @Override
                public List<AuthDoor> doInBackground() {
                    // Runs off the main thread and reads allDoors and the user's two ids at that
                    // moment.
                    return com.meltevel.intellectualproperty.greendao.manager.AuthDoorManager.getInstance().queryCommonUse(allDoors, user.getPunitId(), user.getPmuid());
                }

                @Override
                public void onSuccess(final List<AuthDoor> doors) {
                    // The result touches the adapter and the overlay, so it is applied on the main
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            commonUseDoors = doors;
                            commonUseAdapter.setNewData(doors);
                            // A null or empty result shows the frequently used empty state;
                            // commonUseDoors still takes that value.
                            if (doors != null && doors.size() > 0) {
                                listLoadService.showSuccess();
                            } else {
                                listLoadService.showCallback(RemoteOpenDoorCommonUseEmptyCallback.class);
                            }
                        }
                    });
                }
            });
        } else {
            listLoadService.showCallback(RemoteOpenDoorCommonUseEmptyCallback.class);
        }
    }

    /**
     * 将授权门定义给全部门
     */
    private void setAllDoors(List<AuthDoor> doors) {
        // Assigned before the query starts because doInBackground reads this field.
        this.allDoors = doors;
        loadCommonUseDoors();
        allDoorsAdapter.setNewData(doors);
    }


    /**
     * Every door request passes here so isLoading is set before the presenter is called; init is
     * true for the first load and a retry, false for a pull.
     */
    private void requestAuthDoors(boolean init) {
        isLoading = true;
        presenter.getAuthDoorList(init);
    }

    @Override
    public void onOpenDoorFailed(String authDoorJson, String deviceSn, String sn) {
        com.meltevel.door.DoorOpenHelper.getInstance()
                .showOpenResult(authDoorJson, false, R.mipmap.m_stairs_open_loading, R.mipmap.m_open_failure, deviceSn,
                        sn, false, "", 0, false, null, null);
    }

    @Override
    public void showPageLoading() {
        refreshLoadService.showCallback(LoadingCallback.class);
    }

    /**
     * Shows the in-progress state with the text "opening the door..." before the result arrives.
     */
    @Override
    public void onOpenDoorStart(String authDoorJson, String deviceSn) {
        com.meltevel.door.DoorOpenHelper.getInstance()
                .showOpening(getContext(), true, R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, authDoorJson,
                        deviceSn, "开门中...", false, "", 0, false, null, null);
    }

    @Override
    public void hidePageLoading() {
        refreshLoadService.showSuccess();
    }

    @Override
    public void onOpenDoorSuccess(String authDoorJson, String deviceSn, String sn) {
        com.meltevel.door.DoorOpenHelper.getInstance()
                .showOpenResult(authDoorJson, false, R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, deviceSn,
                        "开门成功", false, "", 0, false, null, null);
    }

    /**
     * For example, a pull sets REFRESH, requestAuthDoors(false) sets isLoading, and this callback
     * then replaces both lists and clears isLoading. A null list is treated as empty, and a state
     * other than INIT or REFRESH changes no list.
     */
    @Override
    public void onAuthDoorListLoaded(List<AuthDoor> authDoors) {
        dataLoaded = true;
        if (authDoors == null) authDoors = new ArrayList<>();
        switch (refreshState) {
            case INIT:
                setAllDoors(authDoors);
                allDoorsAdapter.b0(EmptyCallback.layoutId);
                break;
            case REFRESH:
                setAllDoors(authDoors);
                binding.refreshLayout.q();
                break;
        }
        // Cleared last, so a pull cannot start while the lists are being replaced.
        isLoading = false;
    }

    @Override
    public void onAuthDoorListFailed(String msg) {
        dataLoaded = true;
        showMessage(msg);
        isLoading = false;
        // A failed first load shows the error page, whose reload retries; a failed pull keeps the
        // lists already shown.
        switch (refreshState) {
            case INIT:
                refreshLoadService.showCallback(ErrorCallback.class);
                break;
            case REFRESH:
                binding.refreshLayout.t(false);
                break;
        }
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Registered before the user check, and onDestroy unregisters even when this method
        // returns early.
        EventBus.getDefault().register(this);

        this.user = App.get().getUserBean();
        // Without a user the screen closes before any view or presenter setup.
        if (this.user == null) {
            showMessage("加载错误");
            finish();
            return;
        }

        initRefreshLayout();

        // Both overlays and adapters must exist before the request, since its callbacks use them.
        initLoadServices();
        setupRecyclerViews();

        // Created before requestAuthDoors, which calls it.
        presenter = new com.meltevel.intellectualproperty.mvp.door.presenter.RemoteOpenDoorPresenterImpl(this);

        refreshState = RefreshStateEm.INIT;
        requestAuthDoors(true);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Before any answer both lists may be null, so the settings screen is not opened.
        if (!dataLoaded) return;
        AuthDoorData data = new AuthDoorData();
        data.setCommonUseAuthDoorList(commonUseDoors);
        data.setAllAuthDoorList(allDoors);
        ARouter.getInstance()
                .build("/RemoteDoor/RemoteOpenDoorSetting")
                .withParcelable("data", data)
                .navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (presenter != null) presenter.onDestroy();
    }

    /**
     * Delivered on the main thread; recomputes the frequently used doors from the current allDoors
     * after the settings screen changes them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommonUseAuthDoorEvent(RefreshCommonUseAuthDoorEvent event) {
        loadCommonUseDoors();
    }
}
