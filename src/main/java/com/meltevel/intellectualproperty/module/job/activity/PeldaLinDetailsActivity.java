/*
 * Shows the fee breakdown of one job: header fields for job number, submission time and total, and
 * a list of fee lines. initView creates the list and layout manager, and initData wraps that same
 * list in PeldaLinDetailAdapter. initData2 asks PayStatePresenter for the data using the current
 * user's pmuid and punitId with the jobId extra. The presenter answers through showFeeDetails,
 * which refills the shared list in place and notifies the adapter.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.job.PeldaLinDetailBean;
import com.meltevel.intellectualproperty.bean.job.PeldaLinListBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.mvp.job.presenter.PayStatePresenter;
import com.meltevel.intellectualproperty.mvp.job.view.PayStateView;
import com.meltevel.intellectualproperty.module.job.adapter.PeldaLinDetailAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/Job/FeeDetail")
public class PeldaLinDetailsActivity extends BaseMvpActivity<PayStateView,PayStatePresenter, BaseEvent> implements PayStateView {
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
    private String jobId;

    /**
     * Shared with the adapter and assigned only in initView. After that its contents change but
     * the list object stays the same.
     */
    private List<PeldaLinDetailBean> feeDetails;
    private PeldaLinDetailAdapter feeAdapter;
    @Override
    protected PayStatePresenter createPresenter() {
        return new PayStatePresenter(this,this);
    }

    @Override
    public void initData() {
        jobId=getIntent().getStringExtra("jobId");
        // The adapter takes whatever feeDetails holds now, so the list must already exist from
        // initView.
        feeAdapter=new PeldaLinDetailAdapter(this,feeDetails);
        recyclerView.setAdapter(feeAdapter);
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void showFeeDetails(final PeldaLinListBean feeList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                jobid_tv.setText(feeList.getJobNo());
                // submitDate is parsed as a long before formatting. A value that is not a number
                // makes Long.parseLong throw NumberFormatException.
                apply_time.setText(StringUtils2.formatTime(Long.parseLong(feeList.getSubmitDate())));
                total_cost.setText("¥"+feeList.getTotalMoney());
                // Clearing and refilling, rather than assigning a new list, keeps the adapter's
                // reference pointing at the data shown.
                feeDetails.clear();
                feeDetails.addAll(feeList.getDetail());
                feeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        setTitleCenterText("工单费用详情");
        setTitleLeftVisibility(View.VISIBLE);
        feeDetails=new ArrayList<>();
        LinearLayoutManager layoutManager2=new LinearLayoutManager(PeldaLinDetailsActivity.this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager2);
    }

    @Override
    protected void initData2() {
        HashMap<String,String> map=new HashMap<>();
        UserBean user=App.get().getCurrentUser();
        // With no current user no request is sent, and the list stays empty.
        if(user!=null){
            map.put("pmuid",user.getPmuid());
            map.put("punitId",user.getPunitId());
            map.put("jobId",jobId);
            presenter.getPeldaLin(map);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_jobfeedetail;
    }


}
