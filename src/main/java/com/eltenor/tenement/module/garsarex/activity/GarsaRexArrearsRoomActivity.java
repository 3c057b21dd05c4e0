/*
 * Shows a paged list of rooms in arrears, filtered by month range and an optional room, with
 * pull-to-refresh, load-more and per-row actions (household info, arrears detail, pay code as QR
 * dialog or share sheet, and phone call). Every request goes through loadBills after a caller sets
 * pageIndex and refreshState; showArrearsRooms and showLoadError then switch on refreshState to
 * replace rows, append rows, or roll pageIndex back. The isRequesting flag is set in loadBills and
 * cleared in both result callbacks, and the refresh, load-more and filter handlers check it, so
 * each of them refuses to start a second request while one is running. Pay code actions go to the
 * presenter with the room, which is handed back to onPayCodeLoaded to build the reminder text.
 */
package com.eltenor.tenement.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter2.ArrearsRoomPresenter;
import app.account.AccountConfigHolder;
import app.garsarex.dialog.GarsaRexQrDialog;
import app.queryfilter.QueryFilterPopup;
import app.share.ShareParams;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.share.ShareDialogHelper;
import com.eltenor.tenement.base.architecture.share.SharePlatformType;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.common.QueryFilterResult;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexArrearsRoom;
import com.eltenor.tenement.base.bean.entity.punit.PunitConfig;
import com.eltenor.tenement.databinding.GarsarexActivityArrearsRoomBinding;
import com.eltenor.tenement.em.common.QueryFilterItem;
import com.eltenor.tenement.module.garsarex.adapter.GarsaRexArrearsRoomAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.BitmapFileUtils;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import config.AboutConfig;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.ArrearsRoomContract;
import contract.ArrearsRoomView;

/**
 * 物业费欠费房屋列表界面
 */
@Route(path = "/App/ActivityGarsaRexArrearsRoom")
public class GarsaRexArrearsRoomActivity extends BaseMvpActivity2<GarsarexActivityArrearsRoomBinding, ArrearsRoomContract>
        implements ArrearsRoomView {

    /**
     * Records which kind of request is in flight: INIT means the first load, a reload or a filter
     * change, which use the full-screen loading and error views; REFRESH and MORE only use the
     * refresh layout's header and footer.
     */
    private RefreshState refreshState = RefreshState.INIT;

    private LoadService loadService;

    private GarsaRexArrearsRoomAdapter roomAdapter;

    private QueryFilterResult filterResult;

    /**
     * One-based page number sent with each request; it moves forward before a load-more and is
     * restored on failure.
     */
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;

    /**
     * True from loadBills until either showArrearsRooms or showLoadError runs.
     */
    private boolean isRequesting = false;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtils.initRefreshLayout(this, viewBinding.refreshLayout, true);

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When a request is already running the pull is ended at once as failed, so the
                // header does not keep spinning and pageIndex is not touched.
                if (!isRequesting) {
                    // Saved so a failed refresh can put it back: on page 3 a refresh asks for page
                    // 1, and if it fails pageIndex returns to 3, so the next load-more asks for
                    // page 4 after the rows still shown.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;

                    loadBills(false);
                } else {
                    viewBinding.refreshLayout.finishRefresh(false);
                }
            }
        });

        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!isRequesting) {
                    // Incremented before the request; a failure decrements it again, for example
                    // page 2 becomes 3 for the request and goes back to 2 on error.
                    pageIndex++;

                    refreshState = RefreshState.MORE;

                    loadBills(false);
                } else {
                    viewBinding.refreshLayout.finishLoadMore(false);
                }
            }
        });

        viewBinding.recyclerView
                .setLayoutManager(new LinearLayoutManager(GarsaRexArrearsRoomActivity.this));

        viewBinding.recyclerView
                .addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));

        viewBinding.recyclerView.setItemAnimator(null);

        roomAdapter = new GarsaRexArrearsRoomAdapter(new ArrayList<GarsaRexArrearsRoom>());
        roomAdapter.bindToRecyclerView(viewBinding.recyclerView);
        roomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's data comes from the adapter by position; each case below reads its
                // fields.
                GarsaRexArrearsRoom room = (GarsaRexArrearsRoom) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_house_info:
                        // The household screen gets burId as a long, while the detail screen below
                        // gets it as an int.
                        ARouter.getInstance().build("/App/ActivityHouseHoldInfo")
                                .withString("name", room.getHouseInfo())
                                .withInt("buId", room.getBuId())
                                .withLong("burId", room.getBurId().longValue())
                                .withBoolean("isShowMember", true)
                                .navigation();
                        break;
                    case R.id.tv_detail:
                        ARouter.getInstance().build("/App/ActivityGarsaRexDetail")
                                .withString("houseName", room.getHouseInfo())
                                .withString("peopleName", room.getPname())
                                .withInt("burId", room.getBurId())
                                .withDouble("money", room.getMoney())
                                .withBoolean("isPay", false)
                                .navigation();
                        break;
                    case R.id.tv_qrcode:
                        // The same request serves both buttons; the last argument decides in
                        // onPayCodeLoaded whether a QR dialog (true) or the share sheet (false) is
                        // shown.
                        presenter.loadPayCode(room, room.getBurId(), true);
                        break;
                    case R.id.tv_ask:
                        presenter.loadPayCode(room, room.getBurId(), false);
                        break;
                    case R.id.btnCall:
                        // Builds a call intent from the row's mobile number.
                        startActivity(IntentUtils.getCallIntent(room.getMobile()));
                        break;
                }
            }
        });

        // Both gestures stay off until a successful result with rows turns them on in
        // showArrearsRooms.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        // Must run before the first loadBills, because the loading and error views it registers
        // are used by the callbacks for that request.
        initLoadService();

        initDefaultFilter();

        pageIndex = 1;
        refreshState = RefreshState.INIT;

        // Asks the presenter to show the loading view for this first request.
        loadBills(true);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        showFilterDialog();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showLoadError(String title, final String message) {
        // Cleared first so the user can retry by refresh, load-more or a new filter.
        isRequesting = false;

        // INIT shows the full-screen error with the message; REFRESH keeps the old rows and
        // restores the saved page; MORE keeps the rows and steps pageIndex back; in the last two
        // the header or footer ends as failed and a toast shows the message.
        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView tv = view.findViewById(R.id.message_text);
                        tv.setText(message);
                    }
                });
                break;
            case REFRESH:
                pageIndex = pageIndexBeforeRefresh;
                showToast(message);
                viewBinding.refreshLayout.finishRefresh(false);
                break;
            case MORE:
                pageIndex--;
                showToast(message);
                viewBinding.refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void showArrearsRooms(List<GarsaRexArrearsRoom> list) {
        // A null list is treated as empty so the size checks below work.
        if (list == null) {
            list = new ArrayList<>();
        }

        switch (refreshState) {
            case INIT:
                roomAdapter.setNewData(list);
                roomAdapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                roomAdapter.setNewData(list);
                viewBinding.refreshLayout.finishRefresh();
                break;
            case MORE:
                // An empty page during load-more means there are no further pages, so the footer
                // switches to its no-more-data state and no rows are added.
                if (list.size() > 0) {
                    roomAdapter.addData(list);
                    viewBinding.refreshLayout.finishLoadMore();
                } else {
                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }

        // After a load-more both gestures stay on even when the page was empty; after INIT or
        // REFRESH they are turned on only when rows came back, so an empty result leaves the empty
        // view without pull or load-more.
        if (refreshState == RefreshState.MORE) {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        } else if (list.size() == 0) {
            viewBinding.refreshLayout.setEnableRefresh(false);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableRefresh(true);
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }

        // Leaves the loading or error view for every refresh state, including an empty INIT
        // result, which then shows the adapter's empty view.
        loadService.showSuccess();

        this.isRequesting = false;
    }

    @Override
    public void onPayCodeFailed(String title, String message) {
        showToast(message);
    }

    @Override
    public void onPayCodeLoaded(final GarsaRexArrearsRoom room, String payCode, boolean showQrCode) {
        // An empty pay code ends here with a toast; neither the dialog nor the share sheet opens.
        if (StringUtils.isEmpty(payCode)) {
            showToast("收款码无效");

            return;
        }

        // The reminder text combines the room's unit name, house info, today's date as yyyy-MM-dd,
        // the arrears amount formatted by AppUtil.formatMoneyDouble and the pay code.
        final String shareContent = String.format("【%s】尊敬的%s业主,截至%s您的物业管理费已欠费%s元。为了保证小区物业工作正常开展，请您尽快到物业管理处或使用线上进行缴费 %s 。如有疑问请咨询物业管理处。",
                room.getUnitName(), room.getHouseInfo(), DateUtils2.format(new Date(), "yyyy-MM-dd"), AppUtil.formatMoneyDouble(room.getMoney(), true), payCode);

        if (showQrCode) {
            // The QR dialog gets the house name, the pay code and the same reminder text.
            GarsaRexQrDialog.create(getAppCompat(), room.getHouseInfo(), payCode, shareContent);
        } else {
            // Insertion order is kept: an image entry, then a second image entry only when
            // allowed, then the text message entry.
            LinkedHashMap<SharePlatformType, ShareParams> shareParamsMap = new LinkedHashMap<>();
            // 分享微信内容
            shareParamsMap.put(SharePlatformType.WeChat, ShareParams.createImage(payCode, "物业费缴费", BitmapFileUtils.toBitmap(AboutConfig.getLogoRes())));
            // 分享企业微信内容
            PunitConfig punitConfig = AccountConfigHolder.getInstance().getPunitConfig();
            // The second image entry needs all three: the app-level share switch, the unit config
            // flag and the given package being installed.
            if (AboutConfig.isWeWorkShareEnabled() && punitConfig.isSupportShareWw() && AppUtils.isAppInstalled("com.tencent.wework")) {
                shareParamsMap.put(SharePlatformType.WeWork, ShareParams.createImage(payCode, "物业费缴费", BitmapFileUtils.toBitmap(AboutConfig.getLogoRes())));
            }
            // 短信分享内容
            shareParamsMap.put(SharePlatformType.ShortMessage, ShareParams.createTitleOnly(shareContent));

            ShareDialogHelper.showShareDialog(getAppCompat(), shareParamsMap);
        }
    }

    @Override
    protected ArrearsRoomContract createPresenter() {
        return new ArrearsRoomPresenter(this);
    }

    private void loadBills(boolean showLoading) {
        isRequesting = true;

        // Without a chosen room all three ids are sent as -1; with one, each id is read from that
        // room.
        Integer buId = filterResult.getRoom() != null ? filterResult.getRoom().getBuId() : -1;
        Integer bueId = filterResult.getRoom() != null ? filterResult.getRoom().getBueId().intValue() : -1;
        Integer burId = filterResult.getRoom() != null ? filterResult.getRoom().getBurId().intValue() : -1;

        // Sends the current page, whether to show the full loading view, the month range and the
        // three room ids.
        presenter.loadArrearsRooms(pageIndex, showLoading, filterResult.getStartMonth(), filterResult.getEndMonth(), buId, bueId, burId);
    }

    private void initLoadService() {
        // The reload handler restarts from page 1 in INIT state and shows the loading view again.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;

                loadBills(true);
            }
        });
    }

    /**
     * Same default as the month screen: the end is now and the start is the same moment one year
     * earlier.
     */
    private void initDefaultFilter() {
        filterResult = new QueryFilterResult();

        Date now = new Date();

        Calendar start = Calendar.getInstance();
        start.setTime(now);

        Calendar end = Calendar.getInstance();
        end.setTime(now);

        start.add(Calendar.YEAR, -1);

        filterResult.setStartMonth(start.getTime());
        filterResult.setEndMonth(end.getTime());
    }

    private void showFilterDialog() {
        Set<QueryFilterItem> queryFilterItems = new LinkedHashSet<>();

        queryFilterItems.add(QueryFilterItem.StartMonth);
        queryFilterItems.add(QueryFilterItem.EndMonth);
        // Unlike the month screen, this popup also offers a room choice, which loadBills turns
        // into the three ids.
        queryFilterItems.add(QueryFilterItem.Room);

        QueryFilterPopup popup = new QueryFilterPopup(getAppCompat(), queryFilterItems, filterResult);

        popup.setOnSelectListener(new QueryFilterPopup.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult result) {
                // A selection made while a request runs is dropped, and the old filter stays in
                // effect.
                if (isRequesting) {
                    return;
                }

                filterResult = result;

                // A new filter always restarts at page 1 in INIT state, so the result replaces the
                // list and a failure shows the full-screen error.
                pageIndex = 1;
                refreshState = RefreshState.INIT;

                loadBills(true);
            }
        });

        popup.show();
    }
}
