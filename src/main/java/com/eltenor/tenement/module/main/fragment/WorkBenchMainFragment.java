/*
 * Runs a workbench screen that shows grids of menu entries (a backlog section plus manager,
 * project, car and office sections), a scrolling notice strip and the current unit title, and
 * opens other screens by route when an entry is tapped. initViews registers with EventBus, looks
 * up the permission service, builds the grids and listeners, and, when a user is signed in, starts
 * a batch of presenter requests. HomePresenter answers through the HomeView callbacks, which
 * replace adapter data and show or hide each section. The last MainCount is kept so that any menu
 * rebuild reuses the latest badge numbers. EventBus events start further presenter calls, and the
 * registration in initViews is undone in onDestroyView.
 */
package com.eltenor.tenement.module.main.fragment;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.base.event.BaseEvent;
import com.eltenor.tenement.base.architecture.base.event.Event;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;
import com.eltenor.tenement.base.bean.entity.main.CustomMenu;
import com.eltenor.tenement.base.bean.entity.main.MainCount;
import com.eltenor.tenement.base.bean.entity.notice.Notice;
import com.eltenor.tenement.base.db.entity.Guard;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.GuardRepository;
import com.eltenor.tenement.base.db.repository.PatrolSignOfflineRecordRepository;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.eltenor.tenement.base.widget.marqueeview.MarqueeView;
import com.eltenor.tenement.bean.main.MainMenu;
import com.eltenor.tenement.databinding.WorkbenchFragmentMainBinding;
import com.eltenor.tenement.em.main.MainMenuEm;
import com.eltenor.tenement.module.main.activity.MainActivity;
import com.eltenor.tenement.module.main.adapter.WorkBenchAdapter;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.DensityUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eltenor.tenement.platform.permission.service.PermissionService;

import event.AccountAuthChangeEvent;
import app.model.EmptyHolder;
import app.model.LongHolder;
import event.MessageCountRequestEvent;
import event.RefreshUserInfoEvent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.meltevel.community.common.loading.core.LoadService;

import app.patrol.HomeView;
import app.patrol.UnitView;

import app.presenter4.HomePresenter;

import app.account.AccountConfigHolder;

import app.user.UserManager;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.dialog.DialogHelper;


/**
 * Binds the fragment to WorkbenchFragmentMainBinding and holds a UnitView presenter, which
 * createPresenter builds as a HomePresenter that reports back through the HomeView methods below.
 */
public class WorkBenchMainFragment extends BaseMvpFragment2<WorkbenchFragmentMainBinding, UnitView> implements HomeView {

    /**
     * Each of the five adapters is created and bound to its own 4-column grid in initViewStyle, so
     * all of them are null until that runs and every method that touches them must run later.
     */
    private WorkBenchAdapter backlogAdapter;
    private WorkBenchAdapter managerAdapter;
    private WorkBenchAdapter projectAdapter;
    private WorkBenchAdapter carAdapter;
    private WorkBenchAdapter officeAdapter;
    /**
     * Holds the notices in the same order as the titles given to the marquee, so a marquee click
     * position can index straight into this list.
     */
    private List<Notice> noticeList;
    /**
     * Registered on the refresh layout in initViewStyle; it switches that area between the loading
     * callback and the loaded content.
     */
    private LoadService loadingHelper;
    /**
     * Fetched through ARouter in initViews before the scan button listener can use it.
     */
    private PermissionService permissionService;
    /**
     * Latest counts from showCounts; it stays null until the first answer arrives, and
     * refreshBacklogBadges then shows 0 on every badge.
     */
    private MainCount mainCount;

    /**
     * Rebuilds all five sections: the backlog from the cached counts, the others from the system
     * menu lists in MainMenuEm. The office section is reset to system entries only, so custom
     * menus added by showMenus are gone until showMenus runs again.
     */
    private void refreshMenuLists() {
        refreshBacklogBadges(mainCount);
        List<MainMenu> managerItems = MainMenu.obtainListOfSystemMenu(MainMenuEm.getMenuOfManagerList());
        List<MainMenu> projectItems = MainMenu.obtainListOfSystemMenu(MainMenuEm.getMenuOfProjectList());
        List<MainMenu> carItems = MainMenu.obtainListOfSystemMenu(MainMenuEm.getMenuOfCarList());
        List<MainMenu> officeItems = MainMenu.obtainListOfSystemMenu(MainMenuEm.getMenuOfOfficeList());
        managerAdapter.setNewData(managerItems);
        projectAdapter.setNewData(projectItems);
        carAdapter.setNewData(carItems);
        officeAdapter.setNewData(officeItems);
        // An empty list hides the whole section, header included, instead of leaving an empty grid
        // on screen.
        viewBinding.llMenuManager.setVisibility(ListUtils.isNotEmpty(managerItems) ? View.VISIBLE : View.GONE);
        viewBinding.llMenuProject.setVisibility(ListUtils.isNotEmpty(projectItems) ? View.VISIBLE : View.GONE);
        viewBinding.llMenuCar.setVisibility(ListUtils.isNotEmpty(carItems) ? View.VISIBLE : View.GONE);
        viewBinding.llMenuOffice.setVisibility(ListUtils.isNotEmpty(officeItems) ? View.VISIBLE : View.GONE);
        // Replaces any loading callback over the refresh layout with the loaded content.
        loadingHelper.showSuccess();
    }

    /**
     * Opens the web container with the custom menu's link as its url and its name as the page
     * title.
     */
    private void openCustomMenu(CustomMenu customMenu) {
        ARouter.getInstance().build("/App/ActivityWebEx")
                .withString("url", customMenu.getLink())
                .withString("title", customMenu.getName())
                .navigation();
    }

    /**
     * Maps each menu enum value to a route. The user and their unit are looked up before the
     * switch, because the web-based entries build their URLs from the user's pmuid and the unit's
     * key and id. An enum value with no case here does nothing when tapped.
     */
    private void openMenuEm(MainMenuEm menuEm) {
        PunitRepository punitRepository = new PunitRepository(getContext());
        User user = UserManager.getInstance().getUser();
        Punit punit = punitRepository.findByPunitId(UserManager.getInstance().getUser().getPunitId());
        switch (menuEm) {
            case BacklogOa:
                // The user's pmuid is appended as a query parameter, so the approval page receives
                // it with no further lookup.
                String pmuid = String.valueOf(user.getPmuid());
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("url", "https://web.workbench.example/property/approval?active=0&&pmuid=" + pmuid)
                        .navigation();
                break;
            case BacklogMemberReg:
                ARouter.getInstance().build("/App/ActivityHouseHoldMemberRegList").navigation();
                break;
            case BacklogPatrol:
                ARouter.getInstance().build("/Patrol/ActivityTaskList").navigation();
                break;
            case BacklogWorkOrder:
                ARouter.getInstance().build("/App/ActivityWorkOrderBacklogList").navigation();
                break;
            case DoorAuth:
                ARouter.getInstance().build("/App/ActivityDoorAuthIndex").navigation();
                break;
            case Article:
                ARouter.getInstance().build("/App/ActivityArticleList").navigation();
                break;
            case CarQuery:
                ARouter.getInstance().build("/App/ActivityCarQueryList").navigation();
                break;
            case GarsaRexQuery:
                ARouter.getInstance().build("/App/ActivityGarsaRexMain").navigation();
                break;
            case FentaToManage:
                ARouter.getInstance().build("/App/ActivityFentaToList").navigation();
                break;
            case AddressBook:
                ARouter.getInstance().build("/App/ActivityContactList").navigation();
                break;
            case Notice:
                ARouter.getInstance().build("/App/ActivityNoticeIndex").navigation();
                break;
            case AllWorkOrder:
                ARouter.getInstance().build("/App/ActivityWorkOrderAllList").navigation();
                break;
            case RalmeDex:
                ARouter.getInstance().build("/Meter/ActivityMain").navigation();
                break;
            case PatrolManage:
                ARouter.getInstance().build("/Patrol/ActivityMain").navigation();
                break;
            case DtdWork:
                ARouter.getInstance().build("/App/ActivityDtdMain").navigation();
                break;
            case DeviceManage:
                ARouter.getInstance().build("/DeviceManage/ActivityIndex").navigation();
                break;
            case DtdManage:
                ARouter.getInstance().build("/DtdManage/ActivityMain").navigation();
                break;
            case Warehouse: //仓库管理
                // The URL carries three query values; for example, unit key k1, unit id 5 and
                // pmuid 9 give unitkey=k1&punitId=5&pmuid=9.
                String unitKey = punit.getUnitKey();
                String punitId = String.valueOf(punit.getPunitId());
                String pmuid2 = String.valueOf(user.getPmuid());
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("title", "仓库管理")
                        .withString("url", "https://web.workbench.example/property/warehouse/workbench?unitkey=" + unitKey + "&punitId=" + punitId + "&pmuid=" + pmuid2)
                        .navigation();
                break;
            case HouseMember:
                // Opens the room selection screen first, passing the household list route as
                // forwardRoute and checkAuth as true.
                ARouter.getInstance().build("/Room/ActivitySelect")
                        .withString("forwardRoute", "/App/ActivityHouseHoldList")
                        .withBoolean("checkAuth", true)
                        .navigation();
                break;
            case Monitoring:
                ARouter.getInstance().build("/App/ActivityMonitoringList").navigation();
                break;
            case OA://办公审批
                // Built the same way as the warehouse URL, with active=0 placed before the unit
                // key, unit id and pmuid.
                String unitKey1 = punit.getUnitKey();
                String punitId1 = String.valueOf(punit.getPunitId());
                String pmuid3 = String.valueOf(user.getPmuid());
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("title", "办公审批")
                        .withString("url", "https://web.workbench.example/property/oa/workbench?active=0&" + "unitkey=" + unitKey1 + "&punitId=" + punitId1 + "&pmuid=" + pmuid3)
                        .navigation();
                break;

            case Ds:
                ARouter.getInstance().build("/App/ActivityDsMain").navigation();
                break;
            case Visitor:
                ARouter.getInstance().build("/App/ActivityVisitorRecordList")
                        .withBoolean("showRecord", true)
                        .navigation();
                break;
            case PeFeedback:
                ARouter.getInstance().build("/App/ActivityPeFeedbackRecordList").navigation();
                break;

            case VisitorReservation:
                ARouter.getInstance().build("/App/ActivityVisitorReservationList").navigation();
                break;

            case OpenDoorRecord:
                ARouter.getInstance().build("/App/ActivityDoorRecordList").navigation();
                break;

            case AddVisitor:
                // Passes showRecord as true, the same extra the Visitor entry sends.
                ARouter.getInstance().build("/App/ActivityVisitorAdd").withBoolean("showRecord", true).navigation();
                break;
        }
    }

    // Fades the title bar background in over the first 70dp of scrolling.
    private void updateTitleBackground(int scrollY, int oldScrollY) {

        // The fade distance is converted from dp to pixels, so it covers the same physical
        // distance on every screen density.
        int minHeight = DensityUtils.dp2px(70.0F);

        // At the top, or during an overscroll that reports a negative value, the header is fully
        // transparent.
        if (scrollY <= 0) {

            viewBinding.clHeader.setBackgroundColor(Color.argb(0, 76, 110, 246));

        } else if (scrollY <= minHeight) {

            // The alpha grows linearly with the scroll; for example, with 70dp equal to 210px, a
            // scrollY of 105 gives 0.5, so the alpha is 127.
            float newAlpha = ((float) scrollY / minHeight);
            viewBinding.clHeader.setBackgroundColor(Color.argb((int) (newAlpha * 255), 76, 110, 246));

        } else {

            // Past the threshold the header stays fully opaque, however far the page scrolls.
            viewBinding.clHeader.setBackgroundColor(Color.argb(255, 76, 110, 246));

        }
    }

    /**
     * Called with false from the pull-to-refresh listener and with true from initViews,
     * showCurrentPunit and the REQUEST_AUTH event. In every case it then sends the same two
     * presenter requests.
     */
    private void refreshData(boolean showLoading) {
        if (showLoading) {
            loadingHelper.showCallback(LoadingCallback.class);
        }
        presenter.showUnitError();
        presenter.showNoMoreUnits();
    }

    /**
     * Counts the offline patrol sign records stored for the current user's pmuid and, if there are
     * any, shows a dialog whose confirm button opens the offline list. With no signed-in user it
     * returns before touching the database.
     */
    private void checkOfflineRecords() {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        long count = new PatrolSignOfflineRecordRepository(getContext()).countRecords(user.getPmuid());
        if (count > 0) {
            // The count goes into the message text, so a user with 3 stored records is told that 3
            // records need uploading.
            DialogHelper.showMessageDialog(getAppCompat(), "巡航离线数据", "系统检测到您有" + count + "条离线数据需要上传，请留意",
                    getString(R.string.go_in_upload), getString(R.string.cancel)).setOkButton((dialog, view) -> {
                ARouter.getInstance().build("/Patrol/ActivityOfflineList").navigation();
                return false;
            }).setCancelButton((dialog, view) -> false);
        }
    }

    /**
     * One listener object serves all five grids. It needs the adapters, which initViewStyle
     * creates, so this method must run after initViewStyle.
     */
    private void initViewListener() {
        BaseQuickAdapter.OnItemChildClickListener itemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the item's containerWorkBench child open anything; clicks on any
                // other child view are ignored.
                if (id != R.id.containerWorkBench) return;
                MainMenu item = (MainMenu) adapter.getItem(position);
                // A system menu entry takes precedence over a custom one. An item with neither
                // does nothing.
                if (item.getMenuEm() != null) {
                    openMenuEm(item.getMenuEm());
                } else if (item.getCustomMenu() != null) {
                    openCustomMenu(item.getCustomMenu());
                }
            }
        };
        backlogAdapter.setOnItemChildClickListener(itemClickListener);
        managerAdapter.setOnItemChildClickListener(itemClickListener);
        projectAdapter.setOnItemChildClickListener(itemClickListener);
        carAdapter.setOnItemChildClickListener(itemClickListener);
        officeAdapter.setOnItemChildClickListener(itemClickListener);
        viewBinding.llCurrentPunit.setOnClickListener(v -> ARouter.getInstance().build("/App/ActivityMainSwitchPunit").navigation());
        // Every scroll change of the main scroll view goes to updateTitleBackground, which sets
        // the header's alpha.
        viewBinding.scrollMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleBackground(scrollY, oldScrollY);
            }
        });
        viewBinding.llScan.setOnClickListener(new View.OnClickListener() {
            private void navigateToScan() {
                ARouter.getInstance().build("/Scan/ActivityMain").navigation();
            }
            @Override
            public void onClick(View v) {
                // Asks the permission service for the camera permission with the scan-specific
                // texts. navigateToScan is passed as the action of the PermissionExtra, not called
                // directly here.
                permissionService.requestPermissions((AppCompatActivity) getActivity(),
                        new PermissionExtra(
                                getString(R.string.request_permission),
                                getString(R.string.permission_qrcode_scan_info),
                                getString(R.string.permission_qrcode_scan_confirm),
                                () -> navigateToScan()),
                        new PermissionItem(
                                getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}));
            }
        });
        viewBinding.marqueeNotice.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Guards against a click that arrives before any notices have loaded, or against a
                // position beyond the current list.
                if (ListUtils.isEmpty(noticeList) || position >= noticeList.size()) {
                    return;
                }
                Notice notice = noticeList.get(position);
                // Sends the notice id to the presenter, then opens the notice's detail URL in the
                // web container.
                presenter.showUnitById(notice.getId());
                ARouter.getInstance().build("/App/ActivityWebEx")
                        .withString("url", notice.getDetailUrl())
                        .navigation();
            }
        });
    }

    /**
     * Creates the loading helper, fits the header under the status bar, sets up pull-to-refresh
     * and builds the five grids. initViews calls it before initViewListener, which depends on the
     * adapters it creates.
     */
    private void initViewStyle() {
        loadingHelper = LoadSir.getDefault().register(viewBinding.srlMain);
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.clHeader);
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain);
        // A pull reloads everything initViews loads, without the loading callback, and also asks
        // the presenter for more data and runs the offline record check. The casts require the
        // fragment to be hosted by MainActivity; any other host throws ClassCastException.
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData(false);
                presenter.showMoreUnits();
                presenter.showUnitMessage();
                presenter.showUnitPageDone();
                presenter.showUnitRefreshed();
                presenter.showEmptyUnits();
                checkOfflineRecords();
                ((MainActivity) getActivity()).refreshMessageCount();
                ((MainActivity) getActivity()).refreshHomeData();
                ((MainActivity) getActivity()).refreshView();
            }
        });
        // Each grid shows 4 entries per row, and its item animations are turned off.
        viewBinding.rvMenuBacklog.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.rvMenuBacklog.setItemAnimator(null);
        backlogAdapter = new WorkBenchAdapter(new ArrayList<>());
        backlogAdapter.bindToRecyclerView(viewBinding.rvMenuBacklog);
        viewBinding.rvMenuManager.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.rvMenuManager.setItemAnimator(null);
        managerAdapter = new WorkBenchAdapter(new ArrayList<>());
        managerAdapter.bindToRecyclerView(viewBinding.rvMenuManager);
        viewBinding.rvMenuProject.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.rvMenuProject.setItemAnimator(null);
        projectAdapter = new WorkBenchAdapter(new ArrayList<>());
        projectAdapter.bindToRecyclerView(viewBinding.rvMenuProject);
        viewBinding.rvMenuCar.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.rvMenuCar.setItemAnimator(null);
        carAdapter = new WorkBenchAdapter(new ArrayList<>());
        carAdapter.bindToRecyclerView(viewBinding.rvMenuCar);
        viewBinding.rvMenuOffice.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        viewBinding.rvMenuOffice.setItemAnimator(null);
        officeAdapter = new WorkBenchAdapter(new ArrayList<>());
        officeAdapter.bindToRecyclerView(viewBinding.rvMenuOffice);
    }

    /**
     * Builds the backlog section from the permissions in the current AuthConfig, adding work
     * orders, member registration, patrol and OA approval in that order. Each badge comes from the
     * matching count, or 0 when the counts or that field are null. For example, workOrderCount 4
     * and roomCount null give badges of 4 and 0.
     */
    private void refreshBacklogBadges(MainCount mainCount) {
        List<MainMenu> backlogList = new ArrayList<>();
        // The AuthConfig is taken from AccountConfigHolder and used with no null check, so one
        // must already be loaded.
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();

        if (authConfig.hasPermission(AuthConstant.MyWorkOrder)) {
            MainMenu workOrderBacklog = MainMenu.obtainOfSystemMenu(MainMenuEm.BacklogWorkOrder);
            workOrderBacklog.setBadge(mainCount != null && mainCount.getWorkOrderCount() != null ? mainCount.getWorkOrderCount() : 0);
            backlogList.add(workOrderBacklog);
        }

        if (authConfig.hasPermission(AuthConstant.MemberReg)) {
            MainMenu memeberRegBacklog = MainMenu.obtainOfSystemMenu(MainMenuEm.BacklogMemberReg);
            memeberRegBacklog.setBadge(mainCount != null && mainCount.getRoomCount() != null ? mainCount.getRoomCount() : 0);
            backlogList.add(memeberRegBacklog);
        }

        if (authConfig.hasPermission(AuthConstant.Patrol)) {
            MainMenu patrolBacklog = MainMenu.obtainOfSystemMenu(MainMenuEm.BacklogPatrol);
            patrolBacklog.setBadge(mainCount != null && mainCount.getPatrolCount() != null ? mainCount.getPatrolCount() : 0);
            backlogList.add(patrolBacklog);
        }

        if (authConfig.hasPermission(AuthConstant.OaCheck)) {
            MainMenu oaBacklog = MainMenu.obtainOfSystemMenu(MainMenuEm.BacklogOa);
            oaBacklog.setBadge(mainCount != null && mainCount.getOaCount() != null ? mainCount.getOaCount() : 0);
            backlogList.add(oaBacklog);
        }

        backlogAdapter.setNewData(backlogList);
        // A user without any of the four permissions sees no backlog section at all.
        viewBinding.llMenuBacklog.setVisibility(ListUtils.isNotEmpty(backlogList) ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing with the error; neither the screen nor any field changes.
     */
    @Override
    public void showAnnouncement(String errCode, String errMsg) {
    }

    /**
     * Shows the error message and hides the notice bar, so no stale notices remain visible after
     * the failure.
     */
    @Override
    public void showNoticeTitle(String errCode, String errMsg) {
        showToast(errMsg);
        viewBinding.llNotice.setVisibility(View.GONE);
    }

    @Override
    public void showAlert(String errCode, String errMsg) {
        showToast(errMsg);
    }


    /**
     * Besides the toast, it removes the loading callback so the screen is not left covered by it.
     */
    @Override
    public void showGreeting(String errCode, String errMsg) {
        showToast(errMsg);
        loadingHelper.showSuccess();
    }

    @Override
    public void showDialogText(String errCode, String errMsg) {

    }

    @Override
    public void showBanner(String errCode, String errMsg) {
    }

    @Override
    public void showSwitchHint(String errCode, String errMsg) {
    }

    /**
     * Posts an AccountAuthChangeEvent, shows the message and rebuilds the menus from the cached
     * counts. It then ends any running pull-to-refresh as unsuccessful before the next presenter
     * request.
     */
    @Override
    public void showWarning(String errCode, String errMsg) {
        EventBus.getDefault().post(new AccountAuthChangeEvent());
        showToast(errMsg);
        refreshMenuLists();
        viewBinding.srlMain.finishRefresh(false);
        presenter.showUnitLoading();
    }

    /**
     * Covers the refresh layout with the loading callback again.
     */
    @Override
    public void showHomeEmpty() {
        loadingHelper.showCallback(LoadingCallback.class);
    }

    /**
     * Posts RefreshUserInfoEvent for other listeners. The mobile activation screen opens with
     * force set to true only when the user both needs activation and is forced to do it.
     */
    @Override
    public void showUserInfo(User user) {
        EventBus.getDefault().post(new RefreshUserInfoEvent());
        if (user.needActiveMobile() && user.isForceActiveMobile()) {
            ARouter.getInstance().build("/App/ActivityAccountActiveMobile").withBoolean("force", true).navigation();
        }
    }

    /**
     * Shows the new unit's name, reloads the data and asks MainActivity to refresh. It finally
     * calls showSuccess, which replaces the loading callback that refreshData(true) put up.
     */
    @Override
    public void showCurrentPunit(Punit punit) {
        viewBinding.tvCurrentPunitTitle.setText(punit.getName());
        refreshData(true);
        ((MainActivity) getActivity()).refreshHomeData();
        ((MainActivity) getActivity()).refreshView();
        presenter.showEmptyUnits();
        loadingHelper.showSuccess();
    }

    /**
     * Posts an AccountAuthChangeEvent and rebuilds the menus for the new permissions before the
     * refresh step below.
     */
    @Override
    public void showAuthConfig(AuthConfig authConfig) {
        EventBus.getDefault().post(new AccountAuthChangeEvent());
        refreshMenuLists();
        // This triggers the refresh listener, which reloads all home data with the new
        // permissions. When the reload's own answer comes back, it ends that refresh instead.
        if (viewBinding.srlMain.isRefreshing()) {
            viewBinding.srlMain.finishRefresh();
        } else {
            viewBinding.srlMain.autoRefresh();
        }
        presenter.showUnitLoading();
    }

    /**
     * Caches the counts so that later calls to refreshMenuLists keep these badge values, then
     * updates only the backlog badges.
     */
    @Override
    public void showCounts(MainCount mainCount) {
        this.mainCount = mainCount;
        refreshBacklogBadges(mainCount);
    }

    /**
     * A null list counts as empty. Titles are taken in list order to match the stored notices, and
     * the notice bar is shown only when at least one notice exists.
     */
    @Override
    public void showNotices(List<Notice> noticeList) {
        if (noticeList == null) {
            noticeList = new ArrayList<>();
        }
        this.noticeList = noticeList;
        List<String> contentList = new ArrayList<>();
        for (int index = 0; index < noticeList.size(); index++) {
            Notice notice = noticeList.get(index);
            contentList.add(notice.getTitle());
        }
        viewBinding.marqueeNotice.showList(contentList);
        if (ListUtils.isNotEmpty(contentList)) {
            viewBinding.llNotice.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the PERSON_FACE_UPDATE event only when AccountConfigHolder has a user; with no user it
     * does nothing.
     */
    @Override
    public void showMenuLoading() {
        if (AccountConfigHolder.getInstance().getUser() == null) {
            return;
        }
        EventBus.getDefault().post(new BaseEvent(Event.PERSON_FACE_UPDATE));
    }

    /**
     * The office section becomes the system office entries followed by each custom menu in the
     * order received; a null list adds none. Taps on the custom entries reach openCustomMenu
     * through the shared click listener.
     */
    @Override
    public void showMenus(List<CustomMenu> menus) {
        if (menus == null) {
            menus = new ArrayList<>();
        }
        List<MainMenu> menuList = MainMenu.obtainListOfSystemMenu(MainMenuEm.getMenuOfOfficeList());
        for (CustomMenu customMenu : menus) {
            menuList.add(new MainMenu(customMenu));
        }
        officeAdapter.setNewData(menuList);
        viewBinding.llMenuOffice.setVisibility(ListUtils.isNotEmpty(officeAdapter.getData()) ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty list leaves the stored guards untouched. Otherwise the stored set is cleared
     * and then replaced by the new list.
     */
    @Override
    public void showGuards(List<Guard> guardList) {
        if (guardList == null || guardList.size() <= 0) {
            return;
        }
        GuardRepository guardRepository = new GuardRepository(getContext());
        guardRepository.clear();
        guardRepository.addGuards(guardList);
    }

    /**
     * Only REQUEST_AUTH is handled: it shows a toast and reloads with the loading callback. Every
     * subscriber here runs on the main thread, so it can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case REQUEST_AUTH:
                showToast("管理员已更新您的菜单栏");
                refreshData(true);
                break;
        }
    }

    /**
     * Each message count request event leads to one presenter call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountRequestEvent(MessageCountRequestEvent event) {
        presenter.showUnitRefreshed();
    }
    /**
     * An EmptyHolder event leads to the same presenter call that onResume makes first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfoEvent(EmptyHolder event) {
        presenter.showUnitMessage();
    }

    /**
     * A LongHolder event with a null value is ignored; otherwise its value is passed to the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchPunitEvent(LongHolder event) {
        if (event.getValue() == null) return;
        presenter.showUnitDetail(event.getValue());
    }


    /**
     * The three presenter requests are sent only when viewResumed() returns true.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewResumed()) {
            presenter.showUnitMessage();
            presenter.showNoMoreUnits();
            presenter.showUnitRefreshed();
        }
    }

    /**
     * Unregisters before the view is destroyed, matching the register call in initViews, so no
     * event handler runs against a view that no longer exists.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected UnitView createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * The order matters: EventBus registration, the permission service lookup, then initViewStyle
     * before initViewListener. Without a signed-in user, no data is requested and the unit title
     * stays unset.
     */
    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        initViewStyle();
        initViewListener();
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            viewBinding.tvCurrentPunitTitle.setText(user.getPunitName());
            refreshData(true);
            presenter.showMoreUnits();
            presenter.showUnitRefreshed();
            presenter.showEmptyUnits();
            checkOfflineRecords();
            ((MainActivity) getActivity()).refreshHomeData();
            ((MainActivity) getActivity()).refreshView();
        }
    }
}
