/*
 * Lets the user pick a Punit from a list and returns the choice to the calling activity. initData
 * builds the adapter over an empty list, marking the current user's punit id as selected. When the
 * network is up, it asks SwitchCMUPresenter for the list, keyed by the user's pmuid. showPunits,
 * part of the SwitchCMUView contract, replaces the list contents on the UI thread. Tapping a row
 * marks it, returns its name, id and address in the result Intent, and closes the screen.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.meltevel.community.common.util.Utils;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.greendao.entity.Punit;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.main.adapter.SwitchCMUAdapter;
import com.meltevel.intellectualproperty.module.main.presenter.SwitchCMUPresenter;
import com.meltevel.intellectualproperty.module.main.view.SwitchCMUView;
import com.meltevel.intellectualproperty.utils.NetworkUtils;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchCMUActivity extends AppActivity implements BaseAdapter.OnItemClickListener,SwitchCMUView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SwitchCMUAdapter adapter;
    /**
     * Passed to the adapter at construction; showPunits changes its contents in place instead of
     * assigning a new list.
     */
    private List<Punit> punits;
    private SwitchCMUPresenter presenter;

    /**
     * The position indexes punits. Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK
     * (-1), so callers must check for 1.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.setSelectedPunitId(punits.get(position).getPunitId());
        adapter.notifyDataSetChanged();
        Intent intent=new Intent();
        intent.putExtra("punitName",punits.get(position).getUnitName());
        intent.putExtra("punitId",punits.get(position).getPunitId());
        intent.putExtra("punitAddr",punits.get(position).getAddr());
        setResult(1,intent);
        finish();
    }

    @Override
    public void initData() {
        UserBean user = App.getInstance().getUser();
        setPageTitle(getString(R.string.choice_punit));

        //数据初始化
        presenter = new SwitchCMUPresenter(this, this);
        punits = new ArrayList<Punit>();

        // With no logged-in user, an empty string is used as the selected punit id.
        adapter = new SwitchCMUAdapter(this, punits, R.layout.item_switch_cmu,user!=null?user.getPunitId():"");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.a(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp));

        adapter.setOnItemClickListener(this);

        // Without network the list stays empty and only a toast is shown; this method does not
        // retry.
        if (NetworkUtils.isConnected(Utils.getApp())) {
            HashMap<String,String> params = new HashMap<String, String>();
            // The same empty-string fallback is used for pmuid when no user is logged in.
            params.put("pmuid",user!=null?user.getPmuid():"");
            presenter.getPunitList(params);
        }else {
            showToast(R.string.net_unavailable);
        }

    }

    @Override
    public void showPunits(final List<Punit> punitList) {
        // Clearing, refilling and notifying all run together on the main thread, so showPunits can
        // be called from any thread and the RecyclerView never sees a half-updated list. A null
        // punitList would make addAll throw on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                punits.clear();
                punits.addAll(punitList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_cmu;
    }
}
