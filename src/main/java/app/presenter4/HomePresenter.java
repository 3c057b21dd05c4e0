/*
 * Drives the home screen. Each UnitView callback starts one request, scoped by RxLife to the
 * view's lifecycle owner, and routes the result or error to a HomeView method through
 * ifViewAttached. Several paths also write shared state: the account config goes into LaunchUtil
 * and AccountConfigHolder, and face info into AccountConfigHolder. The user goes to the routed
 * user service, project lists to the PunitRepository, and the watermark module to WatermarkHolder.
 * Selecting a project chains further calls: it updates the stored user, tells the server, and
 * reloads face info and the guard list.
 */
package app.presenter4;

import userapi.UserService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.utils.LaunchUtil;
import com.eltenor.tenement.base.bean.entity.main.MainCount;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.eltenor.tenement.base.db.entity.Punit;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.base.db.repository.PunitRepository;
import com.eltenor.tenement.platform.watermark.bean.WatermarkModule;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.StringUtils;

import api.BaseInfoApi;
import api.FentaToApi;
import api.NoticeApi;

import app.account.AccountConfigHolder;
import app.patrol.HomeView;
import app.patrol.UnitView;
import app.user.UserManager;


import com.alibaba.android.arouter.launcher.ARouter;

import net.quavotia.NetErrorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import ld.WatermarkHolder;

import com.eltenor.tenement.base.architecture.presenter.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> implements UnitView {
    /**
     * Obtained through ARouter at construction and cast. It is a different type from the imported
     * userapi.UserService, which here only supplies getUserInfo.
     */
    private final com.eltenor.tenement.platform.user.service.UserService userService;
    private final PunitRepository punitRepository;

    public HomePresenter(HomeView view) {
        super(view);
        userService = (com.eltenor.tenement.platform.user.service.UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        // Built from the view's context, so the view must already provide a context when the
        // presenter is constructed.
        punitRepository = new PunitRepository(view.getViewContext());
    }

    @Override
    public void showUnitError() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        // When offline, loadAuthConfig is still invoked but its result is discarded. Only the
        // network warning reaches the view, and no request is made.
        if (!NetworkUtils.isConnected()) {
            AccountConfigHolder.getInstance().loadAuthConfig();
            ifViewAttached(HomePresenter::showNetworkError);
            return;
        }
        BaseInfoApi.getAccountConfig(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleAccountConfig, this::handleAccountConfigError);
    }

    private void handleAccountConfig(String accountConfig) throws Throwable {
        ifViewAttached(target -> applyAccountConfig(accountConfig, target));
    }

    private void handleAccountConfigError(Throwable error) throws Throwable {
        ifViewAttached(target -> showErrorMessage(error, target));
    }

    private static void showNetworkError(HomeView target) {
        target.showWarning("", target.getViewContext().getString(R.string.net_unconnect_check));
    }

    private static void applyAccountConfig(String accountConfig, HomeView target) {
        // The raw config string is stored under "accountConfig" before loadAuthConfig runs, and
        // its result is handed to showAuthConfig.
        LaunchUtil.put("accountConfig", accountConfig);
        target.showAuthConfig(AccountConfigHolder.getInstance().loadAuthConfig());
    }

    private static void showErrorMessage(Throwable error, HomeView target) {
        // Each request's errors go to a different HomeView method, but every one passes the
        // helper's description first and its message second.
        target.showWarning(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void showUnitRefreshed() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        BaseInfoApi.getHomePageWaitCount(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleMainCount, this::handleMainCountError);
    }

    private void handleMainCount(MainCount mainCount) throws Throwable {
        ifViewAttached(target -> showMainCount(mainCount, target));
    }

    private void handleMainCountError(Throwable error) throws Throwable {
        ifViewAttached(target -> showMainCountError(error, target));
    }

    private static void showMainCount(MainCount mainCount, HomeView target) {
        target.showCounts(mainCount);
    }

    private static void showMainCountError(Throwable error, HomeView target) {
        target.showAlert(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void showMoreUnits() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        BaseInfoApi.getPmFaceInfo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleUserFace, this::handleUserFaceError);
    }

    private void handleUserFace(UserFace userFace) throws Throwable {
        ifViewAttached(target -> saveUserFace(userFace, target));
    }

    private void handleUserFaceError(Throwable error) throws Throwable {
        ifViewAttached(target -> showUserFaceError(error, target));
    }

    private static void saveUserFace(UserFace userFace, HomeView target) {
        // The face info is kept in AccountConfigHolder before the view is told to load its menu.
        AccountConfigHolder.getInstance().setUser(userFace);
        target.showMenuLoading();
    }

    private static void showUserFaceError(Throwable error, HomeView target) {
        target.showAnnouncement(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void showUnitPageDone() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        FentaToApi.getFentaTo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handlePunitList, this::handlePunitListError);
    }

    private void handlePunitList(List list) throws Throwable {
        ifViewAttached(target -> showPunitList(list, target));
    }

    private void handlePunitListError(Throwable error) throws Throwable {
        ifViewAttached(target -> showPunitListError(error, target));
    }

    private static void showPunitList(List list, HomeView target) {
        target.showGuards(list);
    }

    private static void showPunitListError(Throwable error, HomeView target) {
        target.showSwitchHint(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void showEmptyUnits() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        // Requests page 1 only; no later page is fetched from here.
        NoticeApi.getPunitNoticeList(view.getLifecycleOwner(), 1)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handlePunitItems, this::handlePunitItemsError);
    }

    private void handlePunitItems(List list) throws Throwable {
        ifViewAttached(target -> showPunitItems(list, target));
    }

    private void handlePunitItemsError(Throwable error) throws Throwable {
        ifViewAttached(target -> showPunitItemsError(error, target));
    }

    private static void showPunitItems(List list, HomeView target) {
        target.showNotices(list);
    }

    private static void showPunitItemsError(Throwable error, HomeView target) {
        target.showNoticeTitle(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void showUnitById(Long punitId) {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        // punitId must be non-null and is narrowed to int for the call. The result and any error
        // are both dropped by the two ignore handlers.
        NoticeApi.addNoticeReader(view.getLifecycleOwner(), punitId.intValue())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(HomePresenter::ignoreResult, HomePresenter::ignoreResultError);
    }

    private static void ignoreResult(String result) throws Throwable {
        // 忽略
    }

    private static void ignoreResultError(Throwable error) throws Throwable {
        // 忽略
    }

    @Override
    public void showUnitMessage() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        UserService.getUserInfo(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleUserInfo, this::handleUserInfoError);
    }

    private void handleUserInfo(String userInfo) throws Throwable {
        ifViewAttached(target -> saveUserInfo(userInfo, target));
    }

    private void handleUserInfoError(Throwable error) throws Throwable {
        ifViewAttached(target -> showUserInfoError(error, target));
    }

    private void saveUserInfo(String userInfo, HomeView target) {
        // The response is parsed twice: once as a JSONObject to pull out punitList, then whole
        // into User.
        JSONObject userObject = JSON.parseObject(userInfo);
        if (userObject.containsKey("punitList")) {
            List<Punit> punits = JSON.parseArray(userObject.getString("punitList"), Punit.class);
            // Clearing before adding replaces the stored project list. When punitList is absent,
            // the repository keeps its previous contents.
            punitRepository.clear();
            punitRepository.addPunits(punits);
        }
        User user = JSON.parseObject(userInfo, User.class);
        // Keep the currently selected project from the cached user
        User userCache = userService.getUser();
        if (userCache != null) {
            user.setPunitId(userCache.getPunitId());
            user.setPunitName(userCache.getPunitName());
            user.setPunitAddr(userCache.getPunitAddr());
        }
        userService.saveUser(user);
        target.showUserInfo(user);
    }

    private static void showUserInfoError(Throwable error, HomeView target) {
        target.showDialogText(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void showUnitDetail(Long punitId) {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        // Passes null as the pmuid argument. showHomeEmpty runs on subscribe, before any result,
        // and the wanted punitId travels through the lambda into selectPunit.
        FentaToApi.getPunitsByPmuid(view.getLifecycleOwner(), null)
                .doOnSubscribe(this::handleRequestStart)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(list -> handleSelectPunit(punitId, list), this::handleSelectPunitError);
    }

    private void handleRequestStart(Disposable disposable) throws Throwable {
        ifViewAttached(HomeView::showHomeEmpty);
    }

    private void handleSelectPunit(Long punitId, List list) throws Throwable {
        ifViewAttached(target -> selectPunit(list, punitId, target));
    }

    private void handleSelectPunitError(Throwable error) throws Throwable {
        ifViewAttached(target -> showSelectPunitError(error, target));
    }

    private void selectPunit(List list, Long punitId, HomeView target) {
        // A null or empty list and a list with no usable match both end with the same fixed
        // greeting, leaving the user unchanged.
        if (CollectionUtils.isEmpty(list)) {
            target.showGreeting("", "未找到项目信息");
            return;
        }
        Punit selectedPunit = null;
        // Takes the first entry whose id matches and whose name is non-empty, skipping a match
        // with an empty name. Example: [{5, ""}, {5, "A"}] with punitId 5 picks the second entry.
        for (Punit punit : (List<Punit>) list) {
            if (CollectionUtils.isEqual(punit.getPunitId(), punitId)) {
                if (!StringUtils.isEmpty(punit.getName())) {
                    selectedPunit = punit;
                    break;
                }
            }
        }
        if (selectedPunit == null) {
            target.showGreeting("", "未找到项目信息");
            return;
        }
        // The UserManager user is modified in place, then persisted through userService.
        User currentUser = UserManager.getInstance().getUser();
        currentUser.setPunitId(punitId);
        currentUser.setPunitName(selectedPunit.getName());
        currentUser.setPunitAddr(selectedPunit.getAddress());

        userService.saveUser(currentUser);
        // Each of these three calls starts its own request without waiting for the others.
        // showCurrentPunit is called right after they are started, not after they finish.
        notifyPunitChanged(punitId);
        showMoreUnits();
        showUnitPageDone();
        target.showCurrentPunit(selectedPunit);
    }

    private static void showSelectPunitError(Throwable error, HomeView target) {
        target.showGreeting(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    /**
     * Reports the new current project to the server. Success and failure are both ignored, so a
     * failed update leaves nothing in the view.
     */
    public void notifyPunitChanged(Long punitId) {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        FentaToApi.updateCurPunit(view.getLifecycleOwner(), punitId)
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(HomePresenter::ignoreSwitchResult, HomePresenter::ignoreSwitchError);
    }

    private static void ignoreSwitchResult(String result) throws Throwable {
        // 忽略
    }

    private static void ignoreSwitchError(Throwable error) throws Throwable {
        // 忽略
    }

    @Override
    public void showUnitLoading() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        // Menu results go to showMenus and failures to showBanner.
        FentaToApi.getMenuCustomList(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(this::handleDeviceList, this::handleDeviceListError);
    }

    private void handleDeviceList(List list) throws Throwable {
        ifViewAttached(target -> showDeviceList(list, target));
    }

    private void handleDeviceListError(Throwable error) throws Throwable {
        ifViewAttached(target -> showDeviceListError(error, target));
    }

    private static void showDeviceList(List list, HomeView target) {
        target.showMenus(list);
    }

    private static void showDeviceListError(Throwable error, HomeView target) {
        target.showBanner(NetErrorHelper.getErrorDescription(error), NetErrorHelper.getErrorMessage(error));
    }

    @Override
    public void showNoMoreUnits() {
        if (!isViewAttached()) return;
        final HomeView view = getView();
        BaseInfoApi.getCameraWatermark(view.getLifecycleOwner())
                .to(RxLife.to(view.getLifecycleOwner()))
                .subscribe(HomePresenter::parseWatermarkModule, HomePresenter::ignoreError);
    }

    private static void parseWatermarkModule(String moduleJson) throws Throwable {
        // Empty or unparsable JSON leaves the module null, and null is still stored, replacing any
        // previous module. A failed request goes to ignoreError instead and leaves the holder
        // untouched.
        WatermarkModule module = null;
        try {
            if (!StringUtils.isEmpty(moduleJson)) {
                module = JSON.parseObject(moduleJson, WatermarkModule.class);
            }
        } catch (Exception ignored) {
        }
        WatermarkHolder.getInstance().setModule(module);
    }

    private static void ignoreError(Throwable error) throws Throwable {
        // 忽略
    }
}
