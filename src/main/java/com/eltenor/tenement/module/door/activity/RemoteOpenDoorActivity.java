/*
 * Lists the doors the current user may open remotely in two lists, all authorised doors and
 * common-use doors, and each row opens its door through the presenter. initContent needs a
 * logged-in user and finishes otherwise; it then sets up pull refresh, the load-state services and
 * both recycler views before the first door request. The presenter answers with showAuthDoors or
 * showAuthDoorsError, which act on refreshState and clear requesting. Each new door list goes
 * through setAllAuthDoors, which reloads stored common-use doors on a background thread, keeps
 * those still authorised and deletes the rest. The same reload runs when a
 * RefreshCommonUseAuthDoorEvent arrives.
 */
package com.eltenor.tenement.module.door.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoorData;
import com.eltenor.tenement.base.db.entity.CommonUseAuthDoor;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.CommonUseAuthDoorRepository;
import com.eltenor.tenement.databinding.RemoteOpenDoorActivityBinding;
import com.eltenor.tenement.module.door.adapter.RemoteOpenDoorListAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import app.door.view.DoorSettingView;
import app.door.view.DoorAuthListView;

import app.door.ChannelDoorPresenter;

import events.RefreshCommonUseAuthDoorEvent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import app.opendoor.DoorDialogManager;

import app.user.UserManager;

@Route(path = "/App/ActivityRemoteDoorRemoteOpenDoor")
public class RemoteOpenDoorActivity extends BaseMvpActivity2<RemoteOpenDoorActivityBinding, DoorSettingView> implements DoorAuthListView {

    /**
     * Covers the refresh layout, so its loading, error and success states apply to the whole door
     * screen.
     */
    private LoadService loadService;
    /**
     * Covers only the common-use container, for its empty and error states; it has no reload
     * listener.
     */
    private LoadService emptyService;
    /**
     * INIT for first load and error reload, REFRESH for pull refresh. showAuthDoors and showAuthDoorsError
     * branch on it.
     */
    private RefreshState refreshState = RefreshState.INIT;
    /**
     * Blocks overlapping pull refreshes; showAuthDoors and showAuthDoorsError clear it.
     */
    private boolean requesting = false;
    /**
     * Bound to commonUseRecycler and fed the filtered common-use doors.
     */
    private RemoteOpenDoorListAdapter doorAdapter;
    /**
     * Bound to allRecycler and given the full authorised door list.
     */
    private RemoteOpenDoorListAdapter commonDoorAdapter;
    /**
     * Result of the last common-use filtering; passed to the settings screen and null until a
     * first filtering or empty case sets it.
     */
    private List<AuthDoor> commonUseDoors;
    /**
     * Last list from the presenter; showAuthDoors replaces null with an empty list, so after the
     * first answer it is not null.
     */
    private List<AuthDoor> allAuthDoors;
    /**
     * Set by both the success and the error callback, so onRightClick only waits for any first
     * answer, not for data.
     */
    private boolean hasData;
    /**
     * Its ids are read on the background thread to pick the stored doors of this user.
     */
    private User currentUser;

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    protected DoorSettingView createPresenter() {
        return new ChannelDoorPresenter(this);
    }

    private void initRefreshLayout() {
        StatusBarUtils.initRefreshLayout(this,viewBinding.refreshLayout,false);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull while a request is still running is closed at once as failed, without a
                // second request.
                if (!requesting) {
                    requesting = true;
                    refreshState = RefreshState.REFRESH;
                    // Pull refresh requests without the loading page, since the refresh header
                    // already shows progress.
                    requestAuthDoors(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });
    }

    private void setAllAuthDoors(List<AuthDoor> authDoors){
        // allAuthDoors must be stored first because loadCommonUseDoors filters against it.
        allAuthDoors = authDoors;
        loadCommonUseDoors();
        commonDoorAdapter.setNewData(authDoors);
    }

    private void requestAuthDoors(boolean isShowLoading) {
        presenter.loadAuthDoors(isShowLoading);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showAuthDoors(List<AuthDoor> authDoors) {
        hasData = true;
        // An empty list is used in place of null so filtering and the adapters never see null.
        if (null == authDoors) {
            authDoors = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT: {
                setAllAuthDoors(authDoors);
                // First load: the all-doors list gets the empty view, so an empty answer shows the
                // empty layout there.
                commonDoorAdapter.setEmptyView(EmptyCallback.emptyViewLayout);
                break;
            }
            case REFRESH: {
                setAllAuthDoors(authDoors);
                // Closes the pull header as successful; in any other state the list is left
                // untouched, and requesting is still cleared.
                viewBinding.refreshLayout.finishRefresh();
                break;
            }
            default:
                break;
        }
        requesting = false;
    }

    @Override
    public void showOpenFailure(String deviceSN, String deviceName, String msg) {
        showToast(msg);
        // Shows a toast and updates the door dialog for that serial number with the failure icon
        // and message.
        DoorDialogManager.getInstance().showLoadingContent(deviceSN, false, R.mipmap.m_stairs_open_loading, R.mipmap.m_open_failure, deviceName, msg, false, "", 0, false, null, null);
    }

    @Override
    public void showOpening(String deviceSN, String deviceName) {
        DoorDialogManager.getInstance().showLoadingDialog(getContext(), true, R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, deviceSN, deviceName, "开门中...", false, "", 0, false, null, null);
    }

    @Override
    public void showOpenSuccess(String deviceSN,String deviceName, String message) {
        DoorDialogManager.getInstance().showLoadingContent(deviceSN, false, R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, deviceName, "开门成功", false, "", 0, false, null, null);
    }

    @Override
    public void showAuthDoorsError(String message) {
        // Set even on error, so the settings screen can open with lists that may still be null.
        hasData = true;
        showToast(message);
        requesting = false;
        switch (refreshState) {
            case INIT: {
                // On first load the whole screen switches to the error page, whose reload goes
                // through onReload.
                loadService.showCallback(ErrorCallback.class);
                break;
            }
            case REFRESH: {
                // On pull refresh the header closes as failed and the current lists stay.
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            }
            default:
                break;

        }
    }

    private void initLoadServices(){
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying from the error page counts as a first load and shows the loading page.
                refreshState = RefreshState.INIT;
                requestAuthDoors(true);
            }
        });
        emptyService = LoadSir.getDefault().register(viewBinding.commonUseContainerLayout);
    }

    private void initRecyclerViews(){
        viewBinding.commonUseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.commonUseRecycler.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider));
        // Item animations are turned off for both lists, so setNewData replaces rows without
        // change animations.
        viewBinding.commonUseRecycler.setItemAnimator(null);
        doorAdapter = new RemoteOpenDoorListAdapter(new ArrayList<AuthDoor>());
        doorAdapter.bindToRecyclerView(viewBinding.commonUseRecycler);

        viewBinding.allRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.allRecycler.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider));
        viewBinding.allRecycler.setItemAnimator(null);
        commonDoorAdapter = new RemoteOpenDoorListAdapter(new ArrayList<AuthDoor>());
        commonDoorAdapter.bindToRecyclerView(viewBinding.allRecycler);

        // One listener serves both lists and opens the door by name, channel name and
        // serial number.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter passed in, which lets one listener serve both
                // lists.
                final AuthDoor authDoor = (AuthDoor) adapter.getItem(position);
                presenter.openDoor(authDoor.getDname(), authDoor.getDcName(), authDoor.getSn());
            }
        };

        doorAdapter.setOnItemChildClickListener(onItemChildClickListener);
        commonDoorAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Registered before the user check; onDestroy unregisters it even when the activity
        // finishes early.
        EventBus.getDefault().register(this);
        currentUser = UserManager.getInstance().getUser();
        // Without a user nothing else is set up; later code reads currentUser without a null
        // check.
        if(currentUser==null){
            showToast("加载错误");
            finish();
            return;
        }

        initRefreshLayout();
        initLoadServices();
        initRecyclerViews();
        // INIT makes the first answer set the empty view, and a first error shows the error page.
        refreshState = RefreshState.INIT;
        requestAuthDoors(true);
    }

    @Override
    public void onRightClick(View tv) {
        super.onRightClick(tv);
        // Returns until the presenter has answered at least once.
        if (!hasData) {
            return;
        }

        // Sends both current lists as a parcelable to the settings screen; either may be null.
        AuthDoorData authDoorData = new AuthDoorData();
        authDoorData.setCommonUseAuthDoorList(commonUseDoors);
        authDoorData.setAllAuthDoorList(allAuthDoors);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ActivityRemoteDoorRemoteOpenDoorSetting")
                .withParcelable("data", authDoorData)
                .navigation();
    }

    @Override
    protected void onDestroy() {
        // The unregister call follows super.onDestroy here.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCommonUseAuthDoorEvent(RefreshCommonUseAuthDoorEvent event) {

        // Re-filters stored common-use doors against the held allAuthDoors without asking the
        // presenter again.
        loadCommonUseDoors();
    }

    private void loadCommonUseDoors(){
        // With no authorised doors, the common-use list is cleared and the empty message shown at
        // once, without reading storage.
        if(allAuthDoors==null || allAuthDoors.size()<=0){
            commonUseDoors = new ArrayList<>();
            doorAdapter.setNewData(commonUseDoors);
            emptyService.showCallback(EmptyCallback.class);
            emptyService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(final Context context, final View view) {
                    ((TextView)view.findViewById(R.id.message_text)).setText("暂未设置常用门禁");
                }
            });
            return;
        }
        // doInBackground runs off the main thread; onSuccess posts its work to the UI thread, and
        // onFail shows the error callback in the common-use area.
        ThreadUtils.execute(new ThreadUtils.SimpleTask<List<AuthDoor>>() {
            @Override
            public void onFail(Throwable e) {
                emptyService.showCallback(ErrorCallback.class);
            }

            @Override
            public List<AuthDoor> doInBackground() throws Throwable {
                // The user's two ids select which stored doors belong to them.
                final Long punitId = currentUser.getPunitId();
                final Long pmuid = currentUser.getPmuid();
                final CommonUseAuthDoorRepository commonUseAuthDoorRepository = new CommonUseAuthDoorRepository(getContext());
                final List<CommonUseAuthDoor> commonUseAuthDoors = commonUseAuthDoorRepository.listDoors(punitId, pmuid);
                // No stored doors gives an empty result and nothing is deleted.
                if(commonUseAuthDoors==null || commonUseAuthDoors.isEmpty()){
                    return new ArrayList<>();
                }

                // Every stored door is stale once no door is authorised any more
                if(allAuthDoors==null || allAuthDoors.isEmpty()){
                    commonUseAuthDoorRepository.removeDoorsAsync(commonUseAuthDoors);
                    return new ArrayList<>();
                }

                List<AuthDoor> finalAuthDoors = new ArrayList<>();
                List<CommonUseAuthDoor> removeCommonDoors = new ArrayList<>();
                AuthDoor authDoor;
                for (CommonUseAuthDoor commonUseAuthDoor: commonUseAuthDoors) {
                    // Each stored door becomes an AuthDoor from its serial number, device name and
                    // channel name, and contains decides by AuthDoor equality. Example: stored A
                    // and B, authorised A and C: A is kept, B is removed.
                    authDoor = new AuthDoor(commonUseAuthDoor.getSn(), commonUseAuthDoor.getDeviceName(), commonUseAuthDoor.getChannelName(), true);
                    if(allAuthDoors.contains(authDoor)){
                        finalAuthDoors.add(authDoor);
                    }else{
                        removeCommonDoors.add(commonUseAuthDoor);
                    }

                }

                // Called even when nothing is to be removed; the kept doors are returned in stored
                // order.
                commonUseAuthDoorRepository.removeDoorsAsync(removeCommonDoors);
                return finalAuthDoors;
            }

            @Override
            public void onSuccess(List<AuthDoor> authDoors) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The filtered result replaces commonUseDoors, and an empty result shows
                        // the empty message instead of the list.
                        commonUseDoors = authDoors;
                        doorAdapter.setNewData(authDoors);
                        if(authDoors!=null && authDoors.size()>0){
                            emptyService.showSuccess();
                        }else{
                            emptyService.showCallback(EmptyCallback.class);
                            emptyService.setCallBack(EmptyCallback.class, new Transport() {
                                @Override
                                public void order(final Context context, final View view) {
                                    ((TextView)view.findViewById(R.id.message_text)).setText("暂未设置常用门禁");
                                }
                            });
                        }
                    }
                });
            }
        });
    }

}
