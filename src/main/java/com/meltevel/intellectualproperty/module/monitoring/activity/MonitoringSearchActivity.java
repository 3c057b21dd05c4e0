/*
 * Searches monitoring videos by keyword and opens the player route that suits the chosen one.
 * BaseSearchActivity asks for pages through loadData. SearchPresenterImpl answers through
 * onSearchSuccess or onSearchFailed, which pass the result or message back to the base class.
 * Tapping an item's container hands its video to MonitoringNavigator. The navigator calls back
 * with the route to open, and every route gets the same video under the "data" extra.
 */
package com.meltevel.intellectualproperty.module.monitoring.activity;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.monitoring.MonitoringVideo;
import com.meltevel.intellectualproperty.bean.search.SearchItem;
import com.meltevel.intellectualproperty.manager.PlayerManager;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.SearchPresenter;
import com.meltevel.intellectualproperty.mvp.monitoring.contract.SearchView;
import com.meltevel.intellectualproperty.mvp.monitoring.presenter.SearchPresenterImpl;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearchActivity;
import com.meltevel.intellectualproperty.module.common.adapter.SearchAdapter;
import com.meltevel.monitoring.MonitoringNavigator;
import com.meltevel.monitoring.bean.MonitoringData;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/Monitoring/Search")
public class MonitoringSearchActivity extends BaseSearchActivity implements SearchView {
    private SearchPresenter presenter;

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        // loadData calls through this presenter, so it is only usable after initData has run.
        presenter = new SearchPresenterImpl(this);
    }

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> createAdapter() {
        // Starts empty; rows arrive through onDataLoaded.
        BaseQuickAdapter<SearchItem, BaseViewHolder> adapter = new SearchAdapter(new ArrayList<SearchItem>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only taps on the container child open a video; other child views are ignored.
                if (view.getId() == R.id.container) {
                    // Assumes every search item wraps a MonitoringVideo, as the items built in
                    // onSearchSuccess do.
                    final MonitoringVideo video = (MonitoringVideo) ((SearchItem) baseQuickAdapter.getItem(i)).getObj();

                    // Each callback opens a different player route, but all of them pass the
                    // tapped video rather than the MonitoringData they receive.
                    MonitoringNavigator.navigate(getActivity(), video, new MonitoringNavigator.NavigationCallback() {
                        @Override
                        public void onHolosensPlay(MonitoringData data) {
                            ARouter.getInstance().build("/Monitoring/HolosensPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void onLoadFinished() {
                            // Clears the loading indicator once the navigator has finished
                            // resolving the video.
                            dismissLoading();
                        }

                        @Override
                        public void onWebPlay(MonitoringData data) {
                            ARouter.getInstance().build("/Monitoring/WebPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void onError(String deviceName) {
                            showToast(deviceName);
                        }

                        @Override
                        public void onEzvizPlay(MonitoringData data) {
                            ARouter.getInstance().build("/Monitoring/EzvizPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void onMessage(String msg) {
                            showToast4(msg);
                        }

                        @Override
                        public void onHolosensWebPlay(MonitoringData data) {
                            ARouter.getInstance().build("/Monitoring/HolosensWebPlay")
                                    .withSerializable("data", video)
                                    .navigation();
                        }

                        @Override
                        public void onPlayerPlay(Context context, int errorCode, String code, long time) {
                            // Plays through PlayerManager using the video's ysId with the code and
                            // time the navigator supplies.
                            PlayerManager.getInstance().play(getActivity(), video.getYsId(), code, time, null);
                        }
                    });
                }
            }
        });
        return adapter;
    }

    @Override
    public void loadData(int pageIndex, String keyword) {
        presenter.search(pageIndex, keyword);
    }

    @Override
    public void onSearchSuccess(List<MonitoringVideo> monitoringVideoList) {
        // Converts the videos into SearchItem rows before handing them to the base class's paging
        // logic.
        onDataLoaded(MonitoringVideo.getSearchList(monitoringVideoList));
    }

    @Override
    public void onSearchFailed(String msg) {
        onLoadFailed(msg);
    }
}
