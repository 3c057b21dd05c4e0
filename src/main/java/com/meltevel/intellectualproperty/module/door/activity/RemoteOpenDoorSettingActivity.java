/*
 * Lets the user add doors to or remove them from the frequently used list. It reads the two door
 * lists sent by the remote open door screen, builds two swipe-row lists after a 200 ms delay, and
 * forwards add and remove taps to the presenter. The presenter's success callbacks set the door's
 * flag, update the lists here and post an event so the previous screen re-runs its frequently used
 * query.
 */
package com.meltevel.intellectualproperty.module.door.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.base.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.door.AuthDoor;
import com.meltevel.intellectualproperty.bean.door.AuthDoorData;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.RemoteOpenDoorSettingActivityBinding;
import com.meltevel.intellectualproperty.event.door.RefreshCommonUseAuthDoorEvent;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.load.EmptyCallback;
import com.meltevel.intellectualproperty.module.door.adapter.RemoteOpenDoorMenuListAdapter;
import com.meltevel.intellectualproperty.mvp.door.contract.RemoteOpenDoorSettingPresenter;
import com.meltevel.intellectualproperty.mvp.door.contract.RemoteOpenDoorSettingView;
import com.meltevel.intellectualproperty.mvp.door.presenter.RemoteOpenDoorSettingPresenterImpl;
import com.meltevel.widget.swipe.SwipeLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * RemoteOpenDoorSettingActivity 远程开门设置
 */
@Route(path = "/RemoteDoor/RemoteOpenDoorSetting")
public class RemoteOpenDoorSettingActivity extends BaseActivity2<RemoteOpenDoorSettingActivityBinding>
        implements RemoteOpenDoorSettingView {

    private RemoteOpenDoorSettingPresenter presenter;

    /**
     * Only checked on start; without a user the screen closes.
     */
    private UserBean user;

    /**
     * Both are created inside the delayed runnable, so they are null for its first 200 ms.
     */
    private RemoteOpenDoorMenuListAdapter commonUseAdapter;
    private RemoteOpenDoorMenuListAdapter allDoorsAdapter;

    private LoadService loadService;

    /**
     * Read from the "data" extra; commonUseDoors and allDoors are the lists inside it that are
     * passed to the adapters.
     */
    private AuthDoorData authDoorData;
    private List<AuthDoor> commonUseDoors;
    private List<AuthDoor> allDoors;

    private void initLoadService() {
        // The overlay stays in its first state until the delayed setup shows SuccessCallback.
        loadService = LoadingManager.getInstance().registerWithReload(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
    }

    private void initRecyclerViews() {
        // Requires the "data" extra; without it authDoorData is null and the next line throws.
        authDoorData = getIntent().getParcelableExtra("data");
        commonUseDoors = authDoorData.getCommonUseAuthDoorList();
        allDoors = authDoorData.getAllAuthDoorList();

        // 延迟初始化列表
        new Handler().postDelayed(new Runnable() {
            // Runs on the looper of the thread that called initRecyclerViews once 200 ms have
            // passed.
            @Override
            public void run() {
                // 常用门列表
                binding.commonUseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.commonUseRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
                binding.commonUseRecyclerView.setItemAnimator(null);
                binding.commonUseRecyclerView.getLayoutManager().setAutoMeasureEnabled(false);
                commonUseAdapter = new RemoteOpenDoorMenuListAdapter(commonUseDoors, 2);
                commonUseAdapter.o(binding.commonUseRecyclerView);

                // 全部门列表
                binding.allRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.allRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
                binding.allRecyclerView.setItemAnimator(null);
                binding.allRecyclerView.getLayoutManager().setAutoMeasureEnabled(false);
                allDoorsAdapter = new RemoteOpenDoorMenuListAdapter(allDoors, 1);
                allDoorsAdapter.o(binding.allRecyclerView);

                allDoorsAdapter.b0(EmptyCallback.layoutId);

                BaseQuickAdapter.OnItemChildLongClickListener longClickListener = new BaseQuickAdapter.OnItemChildLongClickListener() {

                    @Override
                    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only a long press on the row container opens the swipe menu and consumes
                        // the event; any other child returns false.
                        switch (view.getId()) {
                            case R.id.container_layout:
                                SwipeLayout swipeLayout = (SwipeLayout) adapter.getViewByPosition(position, R.id.swipeLayout);
                                // A row already open is left as it is.
                                if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Open) {
                                    swipeLayout.open();
                                }
                                return true;
                        }
                        return false;
                    }
                };

                BaseQuickAdapter.OnItemChildClickListener clickListener = new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any child tap first closes the row's swipe menu, then takes the door
                        // from the adapter that raised the click.
                        SwipeLayout swipeLayout = (SwipeLayout) adapter.getViewByPosition(position, R.id.swipeLayout);
                        swipeLayout.close();

                        AuthDoor door = (AuthDoor) adapter.getItem(position);
                        // The view id picks add or remove; the position is passed so the presenter
                        // can hand it back to the success callback.
                        switch (view.getId()) {
                            case R.id.add_common_use_layout:
                                presenter.addCommonUse(position, door);
                                break;
                            case R.id.remove_common_use_layout:
                                presenter.removeCommonUse(position, door);
                                break;
                        }
                    }
                };

                commonUseAdapter.setOnItemChildLongClickListener(longClickListener);
                allDoorsAdapter.setOnItemChildLongClickListener(longClickListener);
                commonUseAdapter.setOnItemChildClickListener(clickListener);
                allDoorsAdapter.setOnItemChildClickListener(clickListener);

                // Content is shown only once both lists and listeners exist.
                loadService.showCallback(SuccessCallback.class);
            }
        }, 200);
    }

    @Override
    public void onAddCommonUseSuccess(int position, AuthDoor door) {
        // The flag is set before the full list is redrawn, so that row shows the new state.
        door.setCommonUse(true);
        // Makes the previous screen recompute its frequently used doors.
        EventBus.getDefault().post(new RefreshCommonUseAuthDoorEvent());
        commonUseAdapter.g(door);
        allDoorsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRemoveCommonUseSuccess(int position, AuthDoor door) {
        door.setCommonUse(false);
        EventBus.getDefault().post(new RefreshCommonUseAuthDoorEvent());
        // Removes the row that currently holds this door.
        int index = commonUseDoors.indexOf(door);
        if (index >= 0) {
            commonUseAdapter.Z(index);
        }
    }

    @Override
    public void onShowMessage(String message) {
        showMessage(message);
    }

    @Override
    public void onShowToast(String message) {
        showToastMessage(message);
    }

    @Override
    public void onHideLoading() {
        dismissLoading();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        this.user = App.get().getUserBean();
        if (this.user == null) {
            showMessage("加载错误");
            finish();
            return;
        }

        // Runs before initLoadService, which registers on the same contentLayout.
        RefreshConfig.setupDefault(this, binding.contentLayout);

        // Registered before the delayed runnable, which calls loadService.
        initLoadService();

        initRecyclerViews();

        // Created after the runnable is posted but before it runs, so the click listeners find it
        // set.
        presenter = new RemoteOpenDoorSettingPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the screen closed early for lack of a user.
        if (presenter != null) presenter.onDestroy();
    }
}
