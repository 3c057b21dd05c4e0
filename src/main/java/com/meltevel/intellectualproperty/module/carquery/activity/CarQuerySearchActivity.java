/*
 * Search screen for car records that reuses the list screen's presenter and adapter.
 * BaseSearch2Activity owns the keyword, the paging and the list; it calls loadData, and this class
 * passes the presenter's results back through onDataLoaded and onLoadFailed. The presenter is
 * created only after the base setup finishes. Loading is never requested or shown.
 */
package com.meltevel.intellectualproperty.module.carquery.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.bean.carquery.CarInfo;
import com.meltevel.intellectualproperty.databinding.SearchActivityBinding;
import com.meltevel.intellectualproperty.mvp.carquery.contract.CarQueryPresenter;
import com.meltevel.intellectualproperty.mvp.carquery.contract.CarQueryView;
import com.meltevel.intellectualproperty.mvp.carquery.presenter.CarQueryPresenterImpl;
import com.meltevel.intellectualproperty.module.carquery.adapter.CarQueryListAdapter;
import com.meltevel.intellectualproperty.module.common.activity.BaseSearch2Activity;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/CarQuery/Search")
public class CarQuerySearchActivity extends BaseSearch2Activity<SearchActivityBinding> implements CarQueryView {

    private CarQueryPresenter presenter;

    @Override
    public void showList(List<CarInfo> data) {

        // Hands the page to the base class unchanged, null included.
        onDataLoaded(data);
    }

    @Override
    public void showError(String tag, String errorMsg) {

        // Only the message is forwarded; the tag is ignored.
        onLoadFailed(errorMsg);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        // Created after super.onViewReady, once the base class has built its views.
        presenter = new CarQueryPresenterImpl(this);
    }


    @Override
    public void showLoading() {
        //不要显示Loading
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    protected String getSearchHint() {
        // Hint tells the user to search by plate number or parking space number.
        return "按车牌号或车位号搜索";
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        CarQueryListAdapter adapter = new CarQueryListAdapter(new ArrayList<CarInfo>());
        // Same call-button handling as the list screen: dials the tapped record's mobile number.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarInfo info = (CarInfo) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.call_image:
                        startActivity(IntentUtils.getCallIntent(info.getMobile()));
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
        // Lets the base class request further pages as the user scrolls.
        return true;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent);
    }

    @Override
    public void loadData(int page, String keyword) {
        // Passes the base class's page and keyword through, and always with showLoading false, in
        // line with the empty showLoading.
        presenter.loadData(page, keyword, false);
    }
}
