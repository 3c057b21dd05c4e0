/*
 * Search screen for meter data built on BaseSearchActivity: the overridden loadData receives a
 * page index and keyword and forwards them to the presenter together with the channel, burId and
 * meterType read from the intent. Replies arrive in showMeterDataList and showMeterDataError,
 * which hand the result to the base class's onDataLoaded or onLoadFailed and switch the LoadSir
 * page. The error page's reload and MeterDataChangedEvent both call the base class's reload().
 * EventBus registration in onInitView is undone in onDestroy.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meltevel.community.common.loading.core.Transport;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.eltenor.tenement.bundle.meter.em.MeterChannelEm;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.MeterDataListAdapter;
import com.meltevel.community.common.loading.callback.Callback;

import app.model.MeterDataChangedEvent;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.meter.view.MeterChannelSwitchView;
import app.meter.view.MeterDataListView;

import com.meltevel.community.common.loading.core.LoadService;

import app.meter.presenter.RalmeDexPresenterImpl;

/**
 * 仪表数据搜索
 */
@Route(path = "/Meter/ActivityDataSearch")
public class MeterDataSearchActivity extends BaseSearchActivity<SearchActivityBinding> implements MeterDataListView{

    /**
     * Created by initPresenter during onInitView; loadData dereferences it, so no page can be
     * requested before that point.
     */
    private MeterChannelSwitchView presenter;
    private LoadService loadService;
    private MeterChannelEm meterChannel;
    private String burId;
    private String burName;

    private MeterTypeEm meterType;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Unlike the list screen, only the top-level extra is read (no "forwardBundle"), and burId
        // is accepted only as a string.
        meterChannel = MeterChannelEm.valueOf(getIntent().getIntExtra("meterChannel", MeterChannelEm.Public.getVal()));
        burId = getIntent().getStringExtra("burId");
        burName = getIntent().getStringExtra("burName");

        // The list screen sends 0 here when no type filter is selected.
        meterType = MeterTypeEm.valueOf(getIntent().getIntExtra("meterType", 0));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The base class sets itself up first. This class then registers for
        // MeterDataChangedEvent, which onDestroy undoes, and wraps refreshLayout with LoadSir.
        super.onInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        initViewStyle();
        initPresenter();
    }

    /**
     * 初始化视图样式
     */
    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.refreshLayout);
        // Retrying from the error page goes through the base class's reload(), the same path a
        // data-change event takes.
        loadService = LoadSir.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                reload();
            }
        });
    }

    private void initPresenter() {
        presenter = new RalmeDexPresenterImpl(this);
    }

    /**
     * 仪表数据变更后重新搜索
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeterDataListRefreshEvent(MeterDataChangedEvent event) {
        reload();
    }
    @Override
    public void showMeterDataList(List<MeterData> list) {
        // The list goes to the base class's paging logic first, and then the content page replaces
        // any loading or error page.
        onDataLoaded(list);
        loadService.showSuccess();
    }

    @Override
    public void showMeterDataError(String code, String message) {
        // After the base class records the failure, the full error page is shown with the message,
        // whichever page failed.
        onLoadFailed(message);

        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });

    }


    @Override
    public void showLoadingPage() {
        loadService.showCallback(LoadingCallback.class);
    }


    /**
     * 搜索提示文字
     */
    @Override
    protected String getSearchHint() {
        return "请输入仪表名称";
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // Turns on paging for search results, so loadData is called with further page indexes.
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }


    /**
     * 创建Adapter
     */
    @Override
    public BaseQuickAdapter createAdapter() {
        // Child clicks behave as in the list screen: the picture area opens the photo list and the
        // edit area opens the edit screen with the channel and item id.
        BaseQuickAdapter<MeterData, BaseViewHolder> adapter = new MeterDataListAdapter(new ArrayList<MeterData>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int pos) {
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
        return adapter;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData(int pageIndex, String keyword) {
        // Never asks for the full loading page. It sends the type's int value, or null if
        // meterType is null, along with the keyword and page supplied by the caller.
        presenter.loadMeterData(meterChannel,burId,meterType !=null ? meterType.getVal() :null,keyword,pageIndex,false);
    }
}
