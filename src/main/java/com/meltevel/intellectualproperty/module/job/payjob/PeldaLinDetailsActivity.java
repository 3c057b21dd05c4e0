/*
 * Loads the fee list for one job through PeldaLinPresenter and shows it. initView creates the
 * empty list and a vertical layout manager, initData hands that list to a new adapter, and
 * loadData sends the request with the user's ids. onFeeListLoaded fills the header views and
 * refills the shared list on the UI thread, then tells the adapter to redraw.
 */
package com.meltevel.intellectualproperty.module.job.payjob;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.bean.job.PeldaLinDetailBean;
import com.meltevel.intellectualproperty.bean.job.PeldaLinListBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the fee breakdown for the job passed in the "jobId" extra. The header fields and the list
 * are all filled from one PeldaLinListBean.
 */
public class PeldaLinDetailsActivity extends BaseMvpActivity implements PeldaLinDetailView{

    @BindView(R.id.rec_v)
    RecyclerView recyclerView;
    @BindView(R.id.jobid_tv)
    TextView jobid_tv;
    @BindView(R.id.apply_time)
    TextView apply_time;
    @BindView(R.id.total_cost)
    TextView total_cost;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    private PeldaLinDetailAdapter adapter;
    private List<PeldaLinDetailBean> feeDetails;
    private String jobId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jobfeedetail;
    }

    @Override
    public void initView() {
        setTitleText("工单费用详情");

        setRightVisibility(0);

        // This single list instance is handed to the adapter in initData and refilled in place
        // later, so it must exist before initData runs.
        feeDetails = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        jobId = getIntent().getStringExtra("jobId");

        adapter = new PeldaLinDetailAdapter(this,feeDetails);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected BasePresenter initPresenter() {
        // The returned presenter becomes mPresenter, which loadData casts back to
        // PeldaLinPresenter.
        return createPresenter();
    }

    protected PeldaLinPresenter createPresenter(){
        return new PeldaLinPresenter(this, this);
    }

    @Override
    protected void loadData() {
        Map<String, String> params = new HashMap<>();
        UserBean userBean = App.getInstance().getUserBean();
        // Without a logged-in user no request is sent and the list stays empty.
        if (userBean != null) {
            params.put("pmuid", userBean.getPmuid());
            params.put("punitId", userBean.getPunitId());
            params.put("jobId", jobId);
            ((PeldaLinPresenter) mPresenter).loadPeldaLin(params);
        }
    }

    @Override
    public void onFeeListLoaded(final PeldaLinListBean bean) {
        // Posting to the UI thread lets this callback arrive on any thread while views are touched
        // only on the main one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                jobid_tv.setText(bean.getJobNo());
                // submitDate must be a numeric string, since Long.parseLong throws
                // NumberFormatException otherwise.
                apply_time.setText(StringUtils2.formatTime(Long.parseLong(bean.getSubmitDate())));
                total_cost.setText("¥"+bean.getTotalMoney());

                // Clearing and refilling the same list keeps the adapter's reference current;
                // notifyDataSetChanged then redraws every row.
                feeDetails.clear();
                feeDetails.addAll(bean.getDetail());

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A failed load changes nothing on screen, and the list keeps its current contents.
     */
    @Override
    public void onFailure(String msg) {

    }
}
