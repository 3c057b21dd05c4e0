/*
 * Shows a paged list of meter readings for one channel, burId and optional meter type, and drives
 * a presenter through the MeterDataListView callbacks. Every request first sets pageIndex and
 * refreshState and then calls loadData, which raises the loading flag. The presenter answers
 * through showMeterDataList or showMeterDataError, and both branch on refreshState to replace
 * rows, append rows, or roll pageIndex back. The first load, the error-page reload, the type
 * filter and MeterDataChangedEvent all restart at page 1 in INIT mode, while pull-to-refresh and
 * load-more use REFRESH and MORE. EventBus registration in onInitView is undone in onDestroy.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadSir;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.em.common.RefreshState;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivityDataListBinding;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.MeterDataListAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.model.MeterDataChangedEvent;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.meter.view.MeterChannelSwitchView;
import app.meter.view.MeterDataListView;

import com.meltevel.community.common.loading.core.LoadService;

import app.meter.presenter.RalmeDexPresenterImpl;

/**
 * 仪表数据列表
 */
@Route(path = "/Meter/ActivityDataList")
public class MeterDataListActivity extends BaseActivity2<MeterActivityDataListBinding> implements MeterDataListView {

    /**
     * Created by initPresenter, which onInitView runs before the first loadData; loadData
     * dereferences it, so that order must hold, and onDestroy tolerates it still being null.
     */
    private MeterChannelSwitchView presenter;
    /**
     * LoadSir wrapper around srlMain that switches between the loading page, the error page and
     * the list content.
     */
    private LoadService loadService;
    /**
     * Tells showMeterDataList and showMeterDataError what kind of request a reply belongs to. Every
     * loadData call is preceded by setting this together with pageIndex.
     */
    private RefreshState refreshState = RefreshState.INIT;
    private int pageIndex = 1;
    /**
     * The page reached before a refresh, put back when the refresh fails and the old rows stay.
     */
    private int pageIndexBeforeRefresh = 1;
    private MeterDataListAdapter adapter;
    /**
     * Set by loadData and cleared by both reply callbacks. Only the swipe listeners check it: a
     * refresh or load-more gesture made while it is true is finished as failed without sending a
     * request, so swipes never stack a second request.
     */
    private boolean loading = false;

    private MeterChannelEm meterChannel;
    private String burId;
    private String houseInfo;

    /**
     * Null means all types: loadData then sends null, and the search button sends 0.
     */
    private MeterTypeEm meterType;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // When the launch carries a nested "forwardBundle", meterChannel is read from inside it;
        // otherwise it comes from the top-level extra. Both fall back to Public's value.
        if (getIntent().hasExtra("forwardBundle")) {
            Bundle bundle = getIntent().getBundleExtra("forwardBundle");
            meterChannel = MeterChannelEm.valueOf(bundle.getInt("meterChannel", MeterChannelEm.Public.getVal()));
        } else {
            meterChannel = MeterChannelEm.valueOf(getIntent().getIntExtra("meterChannel", MeterChannelEm.Public.getVal()));
        }
        burId = getIntent().getStringExtra("burId");
        // If StringUtils.isEmpty rejects the string extra, burId is read as a long under the same
        // key and turned into text, so 42L becomes "42" and a missing long gives "0".
        if (StringUtils.isEmpty(burId)) {
            burId = String.valueOf(getIntent().getLongExtra("burId", 0));
        }
        houseInfo = getIntent().getStringExtra("houseInfo");
        meterType = MeterTypeEm.valueOf(getIntent().getIntExtra("meterType", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView so the destroyed screen no longer receives
        // MeterDataChangedEvent.
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initViewStyle();
        initViewListener();
        initPresenter();

        // The first load starts at page 1 in INIT mode with the loading page shown.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    /**
     * 初始化视图样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain, true);
        // Reload from the error page restarts exactly like the first load: page 1, INIT, with the
        // loading page.
        loadService = LoadSir.getDefault().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageIndex = 1;
                refreshState = RefreshState.INIT;
                loadData(true);
            }
        });

        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, setNewData and addData swap rows without change animations.
        viewBinding.rvMain.setItemAnimator(null);
        adapter = new MeterDataListAdapter(new ArrayList());
        adapter.bindToRecyclerView(viewBinding.rvMain);

        // The search and type-filter icons appear only for the Public channel, so other channels
        // cannot reach the search screen or the filter from here.
        if (meterChannel == MeterChannelEm.Public) {
            viewBinding.ivTitleSearch.setVisibility(View.VISIBLE);
            viewBinding.ivTitleFilter.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivTitleSearch.setVisibility(View.GONE);
            viewBinding.ivTitleFilter.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化事件监听
     */
    private void initViewListener() {
        viewBinding.ivTitleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the channel, the type (0 for all types), burId and houseInfo, which the
                // search screen reads as "burName".
                ARouter.getInstance().build("/Meter/ActivityDataSearch")
                        .withInt("meterChannel", meterChannel.getVal())
                        .withInt("meterType",meterType !=null ? meterType.getVal() :0)
                        .withString("burId", burId)
                        .withString("burName", houseInfo)
                        .navigation();
            }
        });
        viewBinding.ivTitleFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list is built so that inserting "全部" at index 0 changes only this menu.
                // Menu position p > 0 maps to MeterTypeEm.values()[p - 1]; for example, position 2
                // picks values()[1], and position 0 clears the filter. Any choice reloads from
                // page 1.
                List<String> stringList = new ArrayList<>(MeterTypeEm.getStringList());
                stringList.add(0,"全部");
                BottomMenu.showStringList("请选择仪表类型", null, stringList, new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu baseDialog, CharSequence text, int position) {
                        if(position >0) {
                            meterType = MeterTypeEm.values()[position- 1];
                        }else{
                            meterType = null;
                        }
                        pageIndex = 1;
                        refreshState = RefreshState.INIT;
                        loadData(true);
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });
        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A request is still in flight, so the spinner is closed as failed and no second
                // request is sent.
                if (loading) {
                    viewBinding.srlMain.finishRefresh(false);
                } else {
                    // The current page is saved so that a failed refresh can restore it. The
                    // refresh then asks for page 1 without the full loading page.
                    pageIndexBeforeRefresh = pageIndex;
                    pageIndex = 1;
                    refreshState = RefreshState.REFRESH;
                    loadData(false);
                }
            }
        });
        viewBinding.srlMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loading) {
                    viewBinding.srlMain.finishLoadMore(false);
                } else {
                    // The page is advanced before the request, and showMeterDataError steps it
                    // back if the request fails: a failed page 3 leaves pageIndex at 2.
                    pageIndex += 1;
                    refreshState = RefreshState.MORE;
                    loadData(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int pos) {
                // Tapping the picture area opens the photo list with a copy of the item's images.
                // Tapping the edit area opens the edit screen with the channel and the item id.
                MeterData item = (MeterData) baseAdapter.getItem(pos);
                if (view.getId() == R.id.ll_pic) {
                    ArrayList<String> list = new ArrayList<>(item.getImages());
                    ARouter.getInstance().build("/Architecture/ActivityPhotoList").withStringArrayList("images", list).navigation();
                } else if (view.getId() == R.id.ll_edit) {
                    ARouter.getInstance().build("/Meter/ActivityDataEdit")
                            .withInt("meterChannel", meterChannel.getVal())
                            .withLong("id", item.getId())
                            .navigation();
                }
            }
        });
    }

    private void initPresenter() {
        presenter = new RalmeDexPresenterImpl(this);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean showLoading) {
        loading = true;
        // Passes the type's int value or null for all types, no keyword, and the current
        // pageIndex; showLoading is passed through unchanged.
        presenter.loadMeterData(meterChannel,burId,meterType !=null ? meterType.getVal() :null,null,pageIndex,showLoading);
    }

    @Override
    public void showMeterDataList(List<MeterData> list) {
        loading = false;
        // A null reply is treated as an empty page, so the branches and size checks below work on
        // a real list.
        if (null == list) {
            list = new ArrayList<>();
        }
        switch (refreshState) {
            case INIT:
                // INIT replaces every row and installs the empty view, which shows when the first
                // page has no rows.
                adapter.setNewData(list);
                adapter.setEmptyView(R.layout.data_empty_view);
                break;
            case REFRESH:
                // REFRESH replaces the rows with page 1 and ends the pull spinner as a success.
                adapter.setNewData(list);
                viewBinding.srlMain.finishRefresh();
                break;
            case MORE:
                // An empty MORE reply keeps the rows already shown and only calls
                // finishLoadMoreWithNoMoreData().
                if (list.size() > 0) {
                    adapter.addData(list);
                    viewBinding.srlMain.finishLoadMore();
                } else {
                    viewBinding.srlMain.finishLoadMoreWithNoMoreData();
                }
                break;
            default:
                break;
        }

        // An empty INIT or REFRESH reply sets both setEnableLoadMore and setEnableAutoLoadMore to
        // false. Any other reply, including an empty MORE, sets them back to true.
        if (refreshState != RefreshState.MORE && list.size() == 0) {
            viewBinding.srlMain.setEnableLoadMore(false);
            viewBinding.srlMain.setEnableAutoLoadMore(false);
        } else {
            viewBinding.srlMain.setEnableLoadMore(true);
            viewBinding.srlMain.setEnableAutoLoadMore(true);
        }

        // Runs on every successful reply, which replaces the loading or error page left by an INIT
        // request with the list.
        loadService.showSuccess();
    }



    @Override
    public void showMeterDataError(String codeText, String msgText) {
        // The message is toasted in every mode; only INIT also swaps in the full error page.
        showToast(msgText);
        loading = false;
        switch (refreshState) {
            case INIT: {
                // INIT failure shows the error page and writes the message into its message_text
                // view; that page's reload listener restarts the INIT load.
                loadService.showCallback(ErrorCallback.class);
                loadService.setCallBack(ErrorCallback.class, new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        TextView textView = view.findViewById(R.id.message_text);
                        textView.setText(msgText);
                    }
                });
                break;
            }
            case REFRESH: {
                // The adapter still holds the old rows, so the saved page comes back. After pages
                // 1 to 3 and a failed refresh, pageIndex returns to 3 and the next load-more asks
                // for 4.
                pageIndex = pageIndexBeforeRefresh;
                viewBinding.srlMain.finishRefresh(false);
                break;
            }
            case MORE: {
                // Undoes the increment made in onLoadMore so that the same page is requested
                // again.
                pageIndex -= 1;
                viewBinding.srlMain.finishLoadMore(false);
                break;
            }
        }

    }


    /**
     * 仪表数据变更后重新加载列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeterDataListRefreshEvent(MeterDataChangedEvent event) {
        // Any change to meter data reloads from page 1 in INIT mode, replacing every appended
        // page.
        pageIndex = 1;
        refreshState = RefreshState.INIT;
        loadData(true);
    }

    @Override
    public void showLoadingPage() {
        // Called by the presenter to show the LoadSir loading page over the list.
        loadService.showCallback(LoadingCallback.class);
    }
}
