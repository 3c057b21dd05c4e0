/*
 * Searches cars by keyword with the same row layout and click handling as the list screen. The
 * base search activity owns paging and the keyword and calls loadData. The presenter's replies are
 * passed back to it through onDataLoaded on success and onLoadFailed on failure. The presenter is
 * created in onInitView after the base setup, and onDestroy releases it. The progress, toast and
 * context methods of the view interface hand off to the activity itself or its base helpers.
 */
package com.eltenor.tenement.module.carquery.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseSearchActivity;
import com.eltenor.tenement.base.architecture.databinding.SearchActivityBinding;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.carquery.CarInfo;
import com.eltenor.tenement.base.bean.entity.carquery.CarPoolInfo;
import com.eltenor.tenement.module.carquery.adapter.CarQueryListAdapter;
import com.meltevel.community.common.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import app.carquery.view.CarQueryDetailView;
import app.carquery.view.CarQueryView;
import app.carquery.ui.CarQueryDialog;
import app.loading.LoadingPresenter;

@Route(path = "/App/ActivityCarQuerySearch")
public class CarQuerySearchActivity extends BaseSearchActivity<SearchActivityBinding> implements CarQueryView {

    /**
     * Null until onInitView runs, which is why onDestroy checks it before releasing it.
     */
    private CarQueryDetailView presenter;

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        presenter = new LoadingPresenter(this);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecycleViewDivider(getAppCompat(), 0, R.drawable.divider_transparent);
    }

    @Override
    protected String getSearchHint() {
        return "按车牌号、车位号或车位池名称搜索";
    }

    /**
     * Row clicks are handled as on the list screen: the call icon dials the row's mobile, and the
     * car info block sends its pool id to the presenter.
     */
    @Override
    public BaseQuickAdapter createAdapter() {
        BaseQuickAdapter<CarInfo, BaseViewHolder> adapter = new CarQueryListAdapter(new ArrayList<CarInfo>());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CarInfo item = (CarInfo) baseQuickAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.call_image:
                        startActivity(IntentUtils.getCallIntent(item.getMobile()));
                        break;
                    case R.id.ll_car_info:
                        presenter.showSelectedId(item.getCardPoolId());
                        break;
                    default:
                        break;
                }
            }
        });
        return adapter;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // With this on, the base activity asks for further pages through loadData.
        return true;
    }

    @Override
    public void loadData(int pageIndex, String keyword) {
        // Unlike the list screen, the typed keyword is sent, and the load is never forced.
        presenter.showRecordStatus(pageIndex, keyword, false);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showBindSuccess(String accessToken, String number) {
        showToast(number);
    }

    @Override
    public void showCarPools(List<CarPoolInfo> pools) {
        CarQueryDialog dialog = new CarQueryDialog(getAppCompat(), "车位列表", pools);
        dialog.showDialog();
    }


    @Override
    public void showCars(List<CarInfo> cars) {
        // The base activity decides whether the rows replace or extend the list and whether paging
        // ends.
        onDataLoaded(cars);
    }

    @Override
    public void showUnbindResult(String accessToken, String number) {
        // The failure message goes to the base activity, which handles the failed page.
        onLoadFailed(number);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base teardown.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
