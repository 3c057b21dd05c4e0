/*
 * Paged list of rooms in arrears, filtered by a month range and an optional room, with
 * pull-to-refresh, load-more and actions on each row. Three fields drive paging: pageIndex,
 * refreshState and requesting. Every trigger (first load, reload, filter choice, refresh,
 * load-more) sets the first two and then calls loadArrears, which reads queryFilter and calls the
 * presenter. showArrearsRooms and showRoomError use refreshState to decide whether to replace the
 * list, append to it or undo the page step, and both set requesting to false. The row's QR and
 * share buttons call loadShareInfo, whose answer comes back in onShareInfoLoaded with the same
 * room and a flag that picks QR display or the share sheet.
 */
package com.meltevel.intellectualproperty.module.garsarex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.meltevel.community.ui.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.share.Platform;
import com.meltevel.community.common.share.ShareMessage;
import com.meltevel.community.common.share.ShareUtil;
import com.meltevel.community.common.util.BitmapUtil;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.ScreenUtil;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.BaseActivity2;
import com.meltevel.intellectualproperty.bean.common.QueryFilterResult;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexArrearsRoom;
import com.meltevel.intellectualproperty.config.AppConfig2;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexActivityArrearsRoomBinding;
import com.meltevel.intellectualproperty.em.common.QueryFilterItem;
import com.meltevel.intellectualproperty.em.common.RefreshStateEm;
import com.meltevel.intellectualproperty.load.ErrorCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsRoomPresenter2;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.ArrearsRoomView2;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.ArrearsRoomPresenterImpl2;
import com.meltevel.intellectualproperty.mvp.garsarex.share.ArrearsShare;
import com.meltevel.intellectualproperty.module.common.popup.QueryFilterPopupWindow;
import com.meltevel.intellectualproperty.module.garsarex.adapter.GarsaRexArrearsRoomAdapter;
import com.meltevel.intellectualproperty.utils.MoneyUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/GarsaRex/ArrearsRoom")
public class GarsaRexArrearsRoomActivity extends BaseActivity2<GarsarexActivityArrearsRoomBinding>
        implements ArrearsRoomView2 {
    private ArrearsRoomPresenter2 presenter;
    private GarsaRexArrearsRoomAdapter adapter;
    private QueryFilterResult queryFilter;

    private LoadService loadService;

    /**
     * INIT and REFRESH replace the list, MORE appends. INIT is also the only state whose error
     * shows the full error page.
     */
    private RefreshStateEm refreshState = RefreshStateEm.INIT;
    /**
     * Page numbers start at 1. Each new query resets the page to 1, load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Refresh, load-more and a filter choice act only while this is false; both result handlers
     * set it to false.
     */
    private boolean requesting = false;

    /**
     * Builds a range from one year ago to now, both taken from the same instant. This must run
     * before loadArrears, which reads queryFilter without a null check.
     */
    private void initDefaultFilter() {
        queryFilter = new QueryFilterResult();

        Date now = new Date();
        Calendar start = Calendar.getInstance();
        start.setTime(now);
        Calendar end = Calendar.getInstance();
        end.setTime(now);
        start.add(Calendar.YEAR, -1);

        queryFilter.setStartMonth(start.getTime());
        queryFilter.setEndMonth(end.getTime());
    }

    /**
     * 加载状态服务初始化
     */
    private void initLoadService() {
        // A reload is treated as a brand-new query: page 1, INIT state, and isInit true.
        loadService = LoadingManager.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;
                loadArrears(true);
            }
        });
    }

    private void loadArrears(boolean isInit) {
        // With no room chosen in the filter, the building, unit and room ids are all sent as -1.
        Integer buildId = queryFilter.getRoom() != null ? queryFilter.getRoom().getBuId() : -1;
        Integer unitId = queryFilter.getRoom() != null ? queryFilter.getRoom().getBueId() : -1;
        Integer roomId = queryFilter.getRoom() != null ? queryFilter.getRoom().getBurId() : -1;

        presenter.loadArrearsRooms(pageIndex, isInit, queryFilter.getStartMonth(), queryFilter.getEndMonth(),
                buildId, unitId, roomId);
    }

    private void showFilterPopup() {
        Set<QueryFilterItem> filters = new LinkedHashSet<>();
        filters.add(QueryFilterItem.StartMonth);
        filters.add(QueryFilterItem.EndMonth);
        // Unlike the month screen, this filter also lets the user pick a room.
        filters.add(QueryFilterItem.Room);

        QueryFilterPopupWindow popupWindow = new QueryFilterPopupWindow(
                getAppCompatActivity(), filters, queryFilter);
        popupWindow.setWidth((int) (ScreenUtil.getScreenWidth() * 0.8f));
        popupWindow.setPopupGravity(Gravity.TOP | Gravity.RIGHT);
        popupWindow.setOnSelectListener(new QueryFilterPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(QueryFilterResult res) {
                // While this is true the popup's result is thrown away and the old filter stays.
                if (requesting) return;

                queryFilter = res;

                // A new filter restarts at page 1 in INIT state, so its rows replace the list and
                // an error shows the full error page.
                pageIndex = 1;
                refreshState = RefreshStateEm.INIT;

                loadArrears(true);
            }
        });
        popupWindow.showPopupWindow();
    }


    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        //初始化刷新控件
        RefreshConfig.setup(this, binding.refreshLayout, true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads page 1 in REFRESH state with isInit false; it runs only when
                // requesting is false.
                if (!requesting) {
                    pageIndex = 1;
                    refreshState = RefreshStateEm.REFRESH;

                    loadArrears(false);
                } else binding.refreshLayout.t(false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!requesting) {
                    // The page is raised before the request; showRoomError lowers it if the
                    // request fails.
                    pageIndex++;
                    refreshState = RefreshStateEm.MORE;

                    loadArrears(false);
                } else binding.refreshLayout.o(false);
            }
        });

        //列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
                getActivity(), 0, R.drawable.divider_transparent));
        binding.recyclerView.setItemAnimator(null);

        adapter = new GarsaRexArrearsRoomAdapter(new ArrayList<>());
        adapter.o(binding.recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row item is read from the adapter passed to the callback, at the clicked
                // position.
                GarsaRexArrearsRoom room = (GarsaRexArrearsRoom) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.tv_detail:
                        // The detail screen gets the house, the person's name, the room id, the
                        // money and isPay set to false.
                        ARouter.getInstance().build("/GarsaRex/Detail")
                                .withString("houseName", room.getHouseInfo())
                                .withString("peopleName", room.getPname())
                                .withInt("", room.getBurId())
                                .withDouble("money", room.getMoney())
                                .withBoolean("isPay", false)
                                .navigation();
                        break;
                    case R.id.tv_house_info:
                        // The household info screen gets the house name, the building and room
                        // ids, and isShowMember set to true.
                        ARouter.getInstance().build("/HouseHold/Info")
                                .withString("name", room.getHouseInfo())
                                .withInt("", room.getBuId())
                                .withInt("", room.getBurId())
                                .withBoolean("isShowMember", true)
                                .navigation();
                        break;
                    case R.id.btnCall:
                        // Opens the dialer with the row's mobile number.
                        startActivity(IntentUtils.getDialIntent(room.getMobile()));
                        break;
                    case R.id.tv_qrcode:
                        // true means the loaded share info is shown as a QR code; the tv_ask case
                        // below passes false, which opens the share sheet instead.
                        presenter.loadShareInfo(room, room.getBurId(), true);
                        break;
                    case R.id.tv_ask:
                        presenter.loadShareInfo(room, room.getBurId(), false);
                        break;
                }
            }
        });

        //默认禁用刷新操作
        binding.refreshLayout.B(false);
        binding.refreshLayout.a(false);

        // The loading service is registered before the presenter exists, so showRoomLoading has a
        // target from the first request on.
        initLoadService();

        //初始化过滤条件
        initDefaultFilter();

        // 加载欠费列表
        presenter = new ArrearsRoomPresenterImpl2(this);

        pageIndex = 1;
        refreshState = RefreshStateEm.INIT;
        // First load: page 1, INIT state and isInit true, the same as a reload from the error
        // page.
        loadArrears(true);
    }

    @Override
    public void showArrearsRooms(List<GarsaRexArrearsRoom> data) {
        // A null result counts as an empty page, so the size checks below cannot throw.
        if (null == data) data = new ArrayList<>();

        switch (refreshState) {
            case INIT:
                adapter.setNewData(data);
                adapter.b0(R.layout.data_empty_view);
                break;
            case MORE:
                // An empty load-more page is not appended; the layout gets its other call instead.
                if (data.size() > 0) {
                    adapter.h(data);
                    binding.refreshLayout.l();
                } else binding.refreshLayout.p();
                break;
            case REFRESH:
                adapter.setNewData(data);
                binding.refreshLayout.q();
                break;
        }

        //设置刷新控件状态
        if (refreshState == RefreshStateEm.MORE || data.size() > 0) {
            binding.refreshLayout.B(true);
            binding.refreshLayout.a(true);
        } else {
            binding.refreshLayout.B(false);
            binding.refreshLayout.a(false);
        }

        // Every successful result clears the loading overlay and requesting, whatever the state
        // was.
        this.loadService.showSuccess();
        this.requesting = false;
    }

    @Override
    public void onShareInfoLoaded(GarsaRexArrearsRoom room, String money, boolean isSave) {
        // Without a money string nothing is built or shared; a message is shown and the method
        // stops.
        if (StringUtils2.isEmpty(money)) {
            showMessage("");
            return;
        }

        String yidai = room.getUnitName();
        String yirai = room.getHouseInfo();
        // The date is today's date on the device, formatted as yyyy-MM-dd, not a date taken from
        // the arrears record.
        String dwqc = DateUtils.format(new Date(), "yyyy-MM-dd");
        String amount = MoneyUtils.format(room.getMoney(), true);

        // The unit name, house info, date, formatted amount and loaded money string are passed to
        // the format in this order.
        String content = String.format("", yidai, yirai, dwqc, amount, money);

        // true shows the QR code with the house info; false opens a share sheet with a WeChat web
        // page and an SMS text, both built from the same content.
        if (isSave) {
            ArrearsShare.showQrCode(getAppCompatActivity(), room.getHouseInfo(), money, content);
        } else {
            new ShareUtil.ShareBuilder(getAppCompatActivity())
                    .title("")
                    .appId(AppConfig2.SHARE_APP_ID)
                    .add(Platform.WeChat,
                            ShareMessage.webPage(money, content,
                                    BitmapUtil.toBitmap(AppConfig2.getShareIcon())))
                    .add(Platform.ShortMessage,
                            ShareMessage.text(content))
                    .build().show();
        }
    }

    @Override
    public void showRoomError(String title, String message) {
        // requesting is cleared first so that every branch below can be retried.
        this.requesting = false;

        switch (refreshState) {
            case INIT:
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallback(ErrorCallback.class, new ConvertCallback() {
                    @Override
                    public void convert(Context context, View view) {
                        TextView tv = view.findViewById(R.id.message_text);
                        tv.setText(message);
                    }
                });
                break;
            case REFRESH:
                showMessage(message);
                binding.refreshLayout.t(false);
                break;
            case MORE:
                // Undoes the page step made before the request; a failed request for page 3 puts
                // the index back to 2, so the next load-more asks for page 3 again.
                pageIndex--;
                showMessage(message);
                binding.refreshLayout.o(false);
                break;
        }
    }

    @Override
    public void showRoomLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onShareInfoFailed(String title, String message) {
        // A failed share only shows the message; the list and its paging state stay the same.
        showMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before onViewReady created the presenter.
        if (null != presenter) presenter.onDestroy();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        // The right action opens the month and room filter.
        showFilterPopup();
    }

}
