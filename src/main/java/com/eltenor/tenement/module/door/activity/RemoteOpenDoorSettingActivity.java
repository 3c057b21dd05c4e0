/*
 * Shows the user's door authorizations as two lists, common-use doors and all authorized doors,
 * and lets the user move doors into or out of the common-use list through a swipe menu on each
 * row. initContent checks for a logged-in user, registers the loading service and reads the
 * AuthDoorData extra. Both lists are built in a runnable posted 200 ms later, which also switches
 * the loading view to its success state. Menu button taps go to the CommonUseDoorPresenter. The
 * callbacks onAuthUpdated and onAuthDeleted flip the door's common-use flag, post a
 * RefreshCommonUseAuthDoorEvent on EventBus and patch the adapters.
 */
package com.eltenor.tenement.module.door.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoor;
import com.eltenor.tenement.base.bean.entity.doorauth.AuthDoorData;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.widget.swipe.SwipeLayout;
import com.eltenor.tenement.databinding.RemoteOpenDoorSettingActivityBinding;
import com.eltenor.tenement.module.door.adapter.RemoteOpenDoorMenuListAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import app.door.view.DoorAuthItemView;
import app.door.view.DoorAuthActionView;

import app.door.CommonUseDoorPresenter;

import java.util.List;

import com.meltevel.community.common.loading.core.LoadSir;

import org.greenrobot.eventbus.EventBus;

import events.RefreshCommonUseAuthDoorEvent;

import com.meltevel.community.common.loading.core.LoadService;

import app.user.UserManager;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

/**
 * 远程开门设置
 */
@Route(path = "/App/ActivityRemoteDoorRemoteOpenDoorSetting")
public class RemoteOpenDoorSettingActivity extends BaseMvpActivity2<RemoteOpenDoorSettingActivityBinding, DoorAuthItemView>
        implements DoorAuthActionView {
    /**
     * Logged-in user from UserManager; it is used only for the null check that decides whether the
     * screen can open.
     */
    private User user;
    /**
     * Read from the "data" intent extra; the adapters are built directly on the two list
     * references taken from it.
     */
    private AuthDoorData authDoorData;
    private List<AuthDoor> commonUseDoors;
    private List<AuthDoor> allAuthDoors;
    /**
     * Both adapters stay null until the delayed setup runnable runs; commonUseAdapter uses
     * menuType 2 and allDoorsAdapter uses menuType 1.
     */
    private RemoteOpenDoorMenuListAdapter commonUseAdapter;
    private RemoteOpenDoorMenuListAdapter allDoorsAdapter;
    /**
     * Kept so that the delayed list setup can switch the registered layout to SuccessCallback once
     * both lists exist.
     */
    private LoadService loadService;
    /**
     * Bound to the looper of the thread that constructs the activity; used only for the delayed
     * list setup, so onDestroy can cancel it.
     */
    private final Handler handler = new Handler();

    /**
     * The presenter's onAuthAdded and onAuthRemoved are what the row menu buttons call.
     */
    @Override
    protected DoorAuthItemView createPresenter() {
        return new CommonUseDoorPresenter(this);
    }

    /**
     * The door is marked common use before notifyItemChanged so that the all-doors row rebinds
     * with the common-use key icon, and the same AuthDoor object is appended to the common-use
     * list. Position indexes allDoorsAdapter because only that list (menuType 1) shows the add
     * button.
     */
    @Override
    public void onAuthUpdated(int position, AuthDoor item) {
        // 添加到常用
        item.setCommonUse(true);
        EventBus.getDefault().post(new RefreshCommonUseAuthDoorEvent());
        commonUseAdapter.addData(item);
        allDoorsAdapter.notifyItemChanged(position);
    }

    /**
     * Position indexes commonUseAdapter because only that list (menuType 2) shows the remove
     * button, so remove(position) drops the row that was tapped.
     */
    @Override
    public void onAuthDeleted(int position, AuthDoor item) {
        // 从常用中移除
        item.setCommonUse(false);
        EventBus.getDefault().post(new RefreshCommonUseAuthDoorEvent());
        commonUseAdapter.remove(position);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        user = UserManager.getInstance().getUser();
        // Without a logged-in user the screen shows a toast and finishes before any view setup, so
        // initLoadService and initListViews never run.
        if (user == null) {
            showToast("加载错误");
            finish();
            return;
        }
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);
        initLoadService();
        initListViews();
    }

    /**
     * Registers refreshLayout with LoadSir so that its content can be swapped for state callbacks
     * until the lists are ready.
     */
    private void initLoadService() {
        loadService = LoadSir.getDefault()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                    }
                });
    }

    /**
     * The extra is read at once, but all RecyclerView and adapter setup is deferred by 200 ms
     * through handler.
     */
    private void initListViews() {
        authDoorData = getIntent().getParcelableExtra("data");
        commonUseDoors = authDoorData.getCommonUseAuthDoorList();
        allAuthDoors = authDoorData.getAllAuthDoorList();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewBinding.commonUseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                viewBinding.commonUseRecycler.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider));
                // With no item animator, addData, remove and notifyItemChanged update rows without
                // animation.
                viewBinding.commonUseRecycler.setItemAnimator(null);
                viewBinding.commonUseRecycler.getLayoutManager().setAutoMeasureEnabled(false);
                // menuType 2 keeps only the remove-from-common-use button visible in each row's
                // swipe menu.
                commonUseAdapter = new RemoteOpenDoorMenuListAdapter(commonUseDoors, 2);
                commonUseAdapter.bindToRecyclerView(viewBinding.commonUseRecycler);

                viewBinding.allRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                viewBinding.allRecycler.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider));
                viewBinding.allRecycler.setItemAnimator(null);
                viewBinding.allRecycler.getLayoutManager().setAutoMeasureEnabled(false);
                // menuType 1 keeps only the add button visible; the empty view is set on this list
                // only.
                allDoorsAdapter = new RemoteOpenDoorMenuListAdapter(allAuthDoors, 1);
                allDoorsAdapter.bindToRecyclerView(viewBinding.allRecycler);
                allDoorsAdapter.setEmptyView(EmptyCallback.emptyViewLayout);
                // Long-pressing a row's container opens its swipe menu if it is not already open
                // and consumes the event; long presses on other child views return false.
                BaseQuickAdapter.OnItemChildLongClickListener longClickListener = new BaseQuickAdapter.OnItemChildLongClickListener() {
                    @Override
                    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.container_layout) {
                            SwipeLayout swipeLayout = (SwipeLayout) adapter.getViewByPosition(position, R.id.swipeLayout);
                            if (swipeLayout.getOpenStatus() != SwipeLayout.Status.Open) {
                                swipeLayout.open();
                            }
                            return true;
                        }
                        return false;
                    }
                };
                // Shared by both lists: the row's swipe menu is closed first, then the button id
                // picks the presenter call. Each list shows only one of the two buttons, so the
                // list that was tapped decides which branch can run.
                BaseQuickAdapter.OnItemChildClickListener clickListener = new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        SwipeLayout swipeLayout = (SwipeLayout) adapter.getViewByPosition(position, R.id.swipeLayout);
                        swipeLayout.close();
                        AuthDoor item = (AuthDoor) adapter.getItem(position);
                        int id = view.getId();
                        if (id == R.id.add_common_use_layout) {
                            presenter.onAuthAdded(position, item);
                        } else if (id == R.id.remove_common_use_layout) {
                            presenter.onAuthRemoved(position, item);
                        }
                    }
                };
                commonUseAdapter.setOnItemChildLongClickListener(longClickListener);
                allDoorsAdapter.setOnItemChildLongClickListener(longClickListener);

                commonUseAdapter.setOnItemChildClickListener(clickListener);
                allDoorsAdapter.setOnItemChildClickListener(clickListener);
                // Runs only after both adapters exist, so the loading layer is replaced by fully
                // bound lists.
                loadService.showCallback(SuccessCallback.class);
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops the 200 ms setup runnable from touching viewBinding
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * These overrides route the presenter's view interface to the base activity's progress and
     * toast helpers.
     */
    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onShowToast(String message) {
        showToast(message);
    }

    /**
     * The activity itself serves as both lifecycle owner and context for the presenter.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }


}
