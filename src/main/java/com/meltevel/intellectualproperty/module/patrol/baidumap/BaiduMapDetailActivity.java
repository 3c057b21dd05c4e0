/*
 * Shows a searchable list of patrollers with their distance from the device, filled through
 * PatrolerGpsPresenter. initView builds the recycler view and its adapter around patrolerList, and
 * loadData sends a first request with an empty name and "30". The right-hand text button sends a
 * new request with the typed name. Results come back through refreshList, which may run off the
 * main thread and refills patrolerList in place so the adapter, which holds the same list object,
 * picks up the change.
 */
package com.meltevel.intellectualproperty.module.patrol.baidumap;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.PatrolerGpsBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapDetailActivity extends BaseMvpActivity implements PatrolerListView {

    @BindView(R.id.manager_rv)
    XRecyclerViewPld mManagerRv;
    @BindView(R.id.empty_view)
    TextView mEmptyView;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    private BaiduMapDetailAdapter adapter;
    /**
     * The adapter receives this same instance in initView, so refreshList must clear and refill it
     * rather than assign a new list, or the adapter would keep drawing the old rows.
     */
    private List<PatrolerGpsBean> patrolerList;


    @Override
    protected BasePresenter getPresenter() {
        return createPresenter ();
    }

    protected PatrolerGpsPresenter createPresenter() {
        return new PatrolerGpsPresenter (this, this);
    }

    @Override
    protected void loadData() {
        ((PatrolerGpsPresenter) mPresenter).getPatrolerGps("", "30");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_map_detail;
    }

    @Override
    public void initView() {
        setTitleText(getString(R.string.patrol_detail));
        mFilterEdit.setHint(getString(R.string.patrol_name_hint));
        mFilterEdit.setHintTextColor(getResources().getColor(R.color.gray));
        mRightTv.setVisibility(View.VISIBLE);

        // The list must exist before the adapter is built, because the adapter is constructed with
        // this reference.
        patrolerList = new ArrayList<PatrolerGpsBean>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mManagerRv.setLayoutManager(layoutManager);
        adapter = new BaiduMapDetailAdapter(this,patrolerList,R.layout.item_patrol_baidu_map_detail);
        mManagerRv.setAdapter(adapter);
        mManagerRv.setEmptyView(mEmptyView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void refreshList(final List<PatrolerGpsBean> list) {
        // The presenter can deliver results from a worker thread, and adapter changes have to be
        // made on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result leaves the previous rows on screen. An empty result clears them,
                // so the empty view is shown.
                if(list != null){
                    patrolerList.clear();
                    patrolerList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.right_tv, R.id.title_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.right_tv:
                String name = mFilterEdit.getText().toString();
                // A blank filter shows a toast and sends no request, so the rows already on screen
                // stay as they are.
                if(StringUtils2.isEmpty(name)){
                    showToast(R.string.patrol_name_null);
                    return;
                }
                ((PatrolerGpsPresenter) mPresenter).getPatrolerGps(name,"");
                break;
        }
    }
}
