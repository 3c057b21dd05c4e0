/*
 * Runs the workbench tab of the main screen. It shows a three-column grid of menu entries, sends
 * taps to screens through ARouter paths, and keeps the community title, the notice marquee and the
 * offline-record reminder current. loadData sets things up in a fixed order: EventBus
 * registration, the presenter, the refresh layout, the grid with its adapter, the marquee, the
 * first load when a user is stored, and the listeners. Loading goes through toggleLoading to the
 * presenter's auth-config request. The presenter answers through the WorkBenchView callbacks,
 * which rebuild the menus and then ask for custom menus. Community switches arrive as EventBus
 * events, and onDestroyView releases the presenter and unregisters.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.kit.action.Action;
import com.meltevel.community.kit.dialog.DialogHelper;
import com.meltevel.community.kit.permission.PermissionRequester;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthConstant;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.bean.main.CustomMenu;
import com.meltevel.intellectualproperty.bean.main.MainMenu;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.FragmentWorkbenchBinding;
import com.meltevel.intellectualproperty.em.main.MenuEm;
import com.meltevel.intellectualproperty.greendao.entity.GuardBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.greendao.gen.PatrolSignRecordDBDao;
import com.meltevel.intellectualproperty.module.main.activity.MainActivity;
import com.meltevel.intellectualproperty.module.main.adapter.WorkBenchAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.WorkBenchPresenterImpl;
import com.meltevel.intellectualproperty.mvp.passcode.helper.PassCodeHelper;
import com.meltevel.intellectualproperty.mvp.workbench.contract.WorkBenchPresenter;
import com.meltevel.intellectualproperty.mvp.workbench.contract.WorkBenchView;
import com.meltevel.intellectualproperty.permission.task.PermissionCallbackTask;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.widget.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

/**
 * 模块名：主界面-工作台
 * 文件描述：工作台
 */
public class WorkBenchMainFragment extends BaseFragment2<FragmentWorkbenchBinding> implements WorkBenchView {

    /**
     * Created empty in loadData; setListeners depends on it, which is why listeners are attached
     * only after the adapter exists.
     */
    private WorkBenchAdapter adapter;
    /**
     * Built in loadData before any refresh or loading call needs it; it stays null if loadData
     * never runs, hence the null check in onDestroyView.
     */
    private WorkBenchPresenter presenter;

    /**
     * Writes the chosen community's name, id and address onto the cached user and saves that row
     * through greenDAO, so a later loadData can restore the title from getPunitName.
     */
    private void savePunitInfo(String punitName, String punitId, String punitAddr) {
        UserBean user = App.get().getUserBean();
        user.setPunitName(punitName);
        user.setPunitId(punitId);
        user.setPunitAddr(punitAddr);
        AuthManager.getInstance().getDaoSession().getUserBeanDao().update(user);
    }

    private void showOfflineRecordDialog() {
        UserBean user = App.get().getUserBean();
        if (user == null) return;

        // Counts only the stored patrol sign records whose Pmuid matches the current user, so
        // other accounts' offline data on the device is not reported.
        long count = AuthManager.getInstance().getDaoSession()
                .getPatrolSignRecordDBDao()
                .queryBuilder()
                .where(PatrolSignRecordDBDao.Properties.Pmuid.eq(user.getPmuid()))
                .orderDesc(PatrolSignRecordDBDao.Properties.Id)
                .count();
        // The dialog appears only for at least one record; with a count of 3 the message reads
        // "系统检测到您有3条离线数据需要上传，请留意".
        if (count > 0) {
            DialogHelper.showMessage(getAppCompatActivity(),
                    "巡航离线数据",
                    "系统检测到您有" + count + "条离线数据需要上传，请留意",
                    getString(R.string.go_in_upload),
                    getString(R.string.cancel))
                    .s1(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // The upload choice opens the offline list, where the pending records
                            // can be handled; the other listener only returns.
                            ARouter.getInstance().build("/Patrol/OfflineList").navigation();
                            return false;
                        }
                    }).m1(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog dialog, View v) {
                    return false;
                }
            });
        }
    }

    private void setListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the containerWorkBench child react; taps on other child views of an
                // item are ignored.
                switch (view.getId()) {
                    case R.id.containerWorkBench:
                        MainMenu item = (MainMenu) adapter.getItem(position);
                        // A MainMenu holds either a built-in MenuEm or a server CustomMenu; the
                        // MenuEm is checked first, and an item with neither does nothing.
                        if (item.getMenuEm() != null) {
                            openMenu(item.getMenuEm());
                        } else if (item.getCustomMenu() != null) {
                            openCustomMenu(item.getCustomMenu());
                        }
                        break;
                }
            }
        });

        binding.passCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 开门码
                PassCodeHelper.showPassCode(getAppCompatActivity());
            }
        });

        binding.scanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 扫一扫
                // The scan screen opens only from inside the Action, which runs when the
                // PermissionCallbackTask given to the requester executes it.
                new PermissionRequester(getAppCompatActivity())
                        .request(
                                new PermissionCallbackTask(new Action() {
                                    @Override
                                    public void execute() {
                                        ARouter.getInstance().build("/Scan/Main").navigation();
                                    }
                                })
                        );

            }
        });

        binding.noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { // 通知
                ARouter.getInstance().build("/Notice/Index").navigation();
            }
        });
    }

    private void initMarquee() {
        // Starts the marquee with an empty list so it is set up before any notice text arrives
        // through setMarqueeData.
        setMarqueeData(new ArrayList<>());
        binding.noticeMarquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Every marquee item leads to the same notice index, so the tapped position is not
                // used.
                ARouter.getInstance().build("/Notice/Index").navigation();
            }
        });
    }

    private void refreshMenus() {
        // The built-in grid comes only from MenuEm.getManageMenus(); setNewData replaces the whole
        // list, dropping any custom menus added before.
        List<MenuEm> menus = MenuEm.getManageMenus();
        List<MainMenu> datas = new ArrayList<>();
        for (MenuEm menu : menus) {
            datas.add(new MainMenu(menu));
        }
        adapter.setNewData(datas);

        // An empty menu list means the account has no workbench rights, so the no-permission view
        // replaces the list. INVISIBLE keeps the refresh layout's space in the layout.
        if (menus.size() > 0) {
            binding.notPermissionView.getRoot().setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.notPermissionView.getRoot().setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.INVISIBLE);
        }

        // The pass-code icon is shown only when the current auth config grants QRCodeOpenDoor.
        boolean hasPermission = AuthManager.getInstance().getAuthConfig().hasPermission(AuthConstant.QRCodeOpenDoor);
        binding.passCodeImage.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
    }

    private void openCustomMenu(CustomMenu menu) {
        // Custom menus all open in the web screen, with the menu's link as "url" and its name as
        // "title".
        ARouter.getInstance()
                .build("/Web/Ex")
                .withString("url", menu.getLink())
                .withString("title", menu.getName())
                .navigation();
    }

    /**
     * HouseMember and RalmeDex share the house picker and differ only in the "source" extra.
     * MenuEm values not listed here do nothing.
     */
    private void openMenu(MenuEm menu) {
        switch (menu) {
            case AddressBook:
                ARouter.getInstance().build("/Contact/List").navigation();
                break;
            case AllWorkOrder:
                ARouter.getInstance().build("/WorkOrder/AllList").navigation();
                break;
            case Article:
                ARouter.getInstance().build("/Article/List").navigation();
                break;
            case CarQuery:
                ARouter.getInstance().build("/CarQuery/List").navigation();
                break;
            case DeviceManage:
                ARouter.getInstance().build("/Device/Index").navigation();
                break;
            case DoorAuth:
                ARouter.getInstance().build("/DoorAuth/Index").navigation();
                break;
            case HouseMember:
                ARouter.getInstance().build("/Common/ChooseHouse").withString("source", "memberList").navigation();
                break;
            case RalmeDex:
                ARouter.getInstance().build("/Common/ChooseHouse").withString("source", "ralmeDex").navigation();
                break;
            case Monitoring:
                ARouter.getInstance().build("/Monitoring/List").navigation();
                break;
            case OpenDoorRecord:
                ARouter.getInstance().build("/DoorRecord/List").navigation();
                break;
            case PatrolManage:
                ARouter.getInstance().build("/Patrol/Main").navigation();
                break;
            case GarsaRexQuery:
                ARouter.getInstance().build("/GarsaRex/Main").navigation();
                break;
            case Visitor:
                // Visitor opens the record list with showRecord set to true.
                ARouter.getInstance().build("/Visitor/RecordList").withBoolean("showRecord", true).navigation();
                break;
        }
    }

    /**
     * With isReload true, a full reload hides both the list and the no-permission view behind the
     * progress bar. onAuthChanged or onMenuUpdated later restores the right one.
     */
    private void toggleLoading(boolean isReload) {
        // If the binding has no progress bar, the method returns before asking the presenter, so
        // nothing is loaded.
        if (binding.progressBar == null) return;

        if (isReload) {
            binding.progressBar.show();
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.INVISIBLE);
            binding.notPermissionView.getRoot().setVisibility(View.GONE);
        }
        // a pull-to-refresh reload loads the auth config silently
        presenter.loadAuthConfig(!isReload);
    }

    @Override
    public void saveGuardDevices(List<GuardBean> guards) {
        // A null or empty list leaves the stored devices as they are. Otherwise deleteAll runs
        // first, so each load replaces the table instead of adding duplicates of earlier rows.
        if (guards != null && guards.size() > 0) {
            AbstractDao dao = AuthManager.getInstance().getDaoSession().getGuardBeanDao();
            dao.deleteAll();
            for (GuardBean guard : guards) {
                LogUtils.log("门禁设备名称 ----- > " + guard.getDcName() + "  门禁SN -------> " + guard.getSn());
                dao.insert(guard);
            }
        }
    }

    @Override
    public void sendFaceUpdateEvent() {
        // The face-update event is posted only while a current user is set.
        if (AuthManager.getInstance().getCurrentUser() != null) {
            EventBus.getDefault().post(new BaseEvent(Event.PERSON_FACE_UPDATE));
        }
    }

    @Override
    public void setCustomMenus(List<CustomMenu> menus) {
        // A null or empty list changes nothing, so the built-in grid from refreshMenus stays as it
        // is. Otherwise each CustomMenu is wrapped in a MainMenu and handed to the adapter through
        // h.
        if (menus != null && !menus.isEmpty()) {
            List<MainMenu> mainMenus = new ArrayList<>();
            for (CustomMenu menu : menus) {
                mainMenus.add(new MainMenu(menu));
            }
            adapter.h(mainMenus);
        }
    }

    public void setMarqueeData(List<String> results) {
        // Public so notice text can be pushed in from outside; initMarquee uses it with an empty
        // list.
        binding.noticeMarquee.startWithList(results);
    }

    @Override
    protected void loadData() {
        // Registered first so events posted during the load reach onBaseEvent; onDestroyView holds
        // the matching unregister.
        EventBus.getDefault().register(this);

        presenter = new WorkBenchPresenterImpl(this);

        RefreshConfig.init(getActivity(), binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false, so the current grid stays visible while the auth
                // config reloads in the background.
                toggleLoading(false);

                presenter.refreshData();
                presenter.loadFaceData();
                showOfflineRecordDialog();

                ((MainActivity) getActivity()).loadMessageCount();
                ((MainActivity) getActivity()).reloadWorkbench();
                ((MainActivity) getActivity()).refreshWorkbench();
                ((MainActivity) getActivity()).loadWorkbenchData();
            }
        });

        // The grid has three columns. With no item animator, setNewData swaps the list without
        // animation.
        binding.mainRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.mainRecyclerView.setItemAnimator(null);
        adapter = new WorkBenchAdapter(new ArrayList<>());
        adapter.o(binding.mainRecyclerView);

        initMarquee();

        // Without a stored user, no first load runs; only the listeners are attached, and the
        // title keeps its layout text.
        UserBean user = App.get().getUserBean();
        if (user != null) {
            // The title is set only when a community name has been saved, for example by
            // savePunitInfo.
            if (!StringUtils2.isEmpty(user.getPunitName())) {
                binding.titleText.setText(user.getPunitName());
            }
            toggleLoading(true);

            presenter.refreshData();
            showOfflineRecordDialog();

            ((MainActivity) getActivity()).reloadWorkbench();
            ((MainActivity) getActivity()).refreshWorkbench();
            ((MainActivity) getActivity()).loadWorkbenchData();
        }

        // Attached last because setListeners uses the adapter created above.
        setListeners();
    }

    /**
     * Runs on the main thread because both cases update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case REQUEST_AUTH:
                // REQUEST_AUTH reports that the menus changed and then runs a full reload with the
                // progress bar.
                showToastIfNotEmpty("管理员已更新您的菜单栏");
                toggleLoading(true);
                break;
            case SWITCH_PUNIT: // 切换小区

                // SWITCH_PUNIT carries the name as the event data, with the id and address as the
                // first and second extras. Empty values become empty strings before they are saved
                // or shown.
                String punitName = (String) event.getData();
                String punitId = (String) event.getExtraFirst();
                String punitAddr = (String) event.getExtraSecond();

                if (StringUtils2.isEmpty(punitName)) {
                    punitName = "";
                }
                if (StringUtils2.isEmpty(punitId)) {
                    punitId = "";
                }
                if (StringUtils2.isEmpty(punitAddr)) {
                    punitAddr = "";
                }

                // The new community is stored locally before the presenter switches, so the user
                // row matches what the following loads use.
                savePunitInfo(punitName, punitId, punitAddr);

                binding.titleText.setText(punitName);

                presenter.switchPunit(punitId);
                // After switchPunit, a full reload fetches the auth config and menus for the new
                // community.
                toggleLoading(true);

                presenter.refreshData();
                presenter.loadFaceData();

                // 刷新首页
                ((MainActivity) getActivity()).reloadWorkbench();
                ((MainActivity) getActivity()).refreshWorkbench();
                ((MainActivity) getActivity()).loadWorkbenchData();
                break;
        }
    }

    @Override
    public void onAuthChanged(AuthConfig config) {
        // AUTH_CHANGE is posted before the guard, so other subscribers hear about the change even
        // when the views cannot be updated.
        EventBus.getDefault().post(new BaseEvent(Event.AUTH_CHANGE));

        if (binding.progressBar == null) return;

        binding.progressBar.hide();
        binding.progressBar.setVisibility(View.GONE);

        // The grid is rebuilt from the new config before custom menus are requested. If it were
        // rebuilt after they arrived, the setNewData inside refreshMenus would wipe them out.
        refreshMenus();
        binding.refreshLayout.q();
        presenter.loadCustomMenus();
    }

    @Override
    public void onMenuUpdated(String menuId, String menuItemId) {
        EventBus.getDefault().post(new BaseEvent(Event.AUTH_CHANGE));

        if (binding.progressBar == null) return;

        // The menuItemId value itself is shown as the toast text.
        showToastIfNotEmpty(menuItemId);

        binding.progressBar.hide();
        binding.progressBar.setVisibility(View.GONE);

        refreshMenus();

        binding.refreshLayout.t(false);
        // The list becomes visible only when refreshMenus did not show the no-permission view, so
        // an empty menu set keeps that view in front.
        if (binding.notPermissionView.getRoot().getVisibility() != View.VISIBLE) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }

        presenter.loadCustomMenus();
    }

    /**
     * These three callbacks are not used by the workbench and do nothing.
     */
    @Override
    public void onDataLoaded(String type, String plaque) {

    }

    @Override
    public void onStateChanged(String status, String errorCode) {

    }

    @Override
    public void onOperationResult(String code, String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter is null when loadData never ran, so the check avoids calling onDestroy on
        // nothing.
        if (presenter != null) presenter.onDestroy();

        // Pairs with the register call in loadData, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

}
