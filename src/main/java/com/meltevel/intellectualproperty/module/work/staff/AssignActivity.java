/*
 * Lets the user pick one staff member for a work order and submit the assignment. The presenter's
 * staff list arrives in showWorkers. That method drops the worker the order already has, then
 * fills both the shown list and the full list that local text filtering reads. Row taps reach the
 * page through onItemClick or through the adapter's Handler message, and both paths mark the
 * tapped worker as the only shown choice and keep it in selectedWorker. The submit button checks
 * the network, then submitAssign sends the choice through AssignTask, whose success callback
 * closes the page.
 */
package com.meltevel.intellectualproperty.module.work.staff;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.bean.JobLog;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.greendao.entity.UserBean;
import com.meltevel.intellectualproperty.module.repair.AssignTask;
import com.meltevel.intellectualproperty.module.repair.InitializableView;
import com.meltevel.intellectualproperty.utils.NetworkUtils;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：为工单分配处理职员</p>
 */
public class AssignActivity extends BaseMvpActivity implements
        RecyclerAdapter.OnItemClickListener, InitializableView, StaffView {

    /**
     * Panel for the current assignee; it is made visible only when the incoming order carries a
     * non-empty name or mobile.
     */
    @BindView(R.id.assign_worker)
    LinearLayout assginWorker;
    @BindView(R.id.tv_assign_name)
    TextView assginName;
    @BindView(R.id.tv_assignr_mobile)
    TextView assginMobile;

    @BindView(R.id.assign_rv)
    XRecyclerViewPld xRecyclerView;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.cb_allow)
    CheckBox cb_allow;

    private AssignAdapter adapter;
    /**
     * The same list object handed to AssignAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<JobLog> workerList = new ArrayList<>();
    /**
     * Result of the last staff load, before any filtering; the filter text is matched against this
     * list.
     */
    private List<JobLog> allWorkers = new ArrayList<>();
    /**
     * Read from the intent extra "type", 0 when absent, and passed to the adapter as its mode.
     */
    private int type;
    private WorkBean workBean;
    /**
     * Pmuid of the worker the order is already dealt by; a value above 0 removes that worker from
     * a freshly loaded list.
     */
    private long dealPmuid;
    /**
     * The choice sent on submit; it counts only while its show flag is true and its pmuid is above
     * 0.
     */
    private JobLog selectedWorker = new JobLog();
    private boolean selectChanged = false;


    @Override
    protected BasePresenter createPresenter() {
        // The presenter is built with this activity as both its context and its StaffView, so
        // results come back through showWorkers and showMessage.
        return newPresenter();
    }
    protected StaffPresenter newPresenter() {
        return new StaffPresenter(this,this);
    }

    @Override
    protected void loadData() {
        ((StaffPresenter) presenter).getStaffList("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.repair_assign;
    }

    @Override
    public void initView() {
        // Both extras are optional; without "type" the field keeps 0.
        if (null != getIntent() && getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type",0);
        }
        if (null != getIntent() && getIntent().hasExtra("data")) {
            workBean = (WorkBean) getIntent().getSerializableExtra("data");
            String pmMobile = workBean.getPmMobile();
            String pmName = workBean.getPmName();
            dealPmuid = workBean.getDealPmuid();
            if (!TextUtils.isEmpty(pmName)) {
                assginWorker.setVisibility(View.VISIBLE);
                assginName.setText("该工作已分配给"+ pmName);
            }
            if (!TextUtils.isEmpty(pmMobile)) {
                assginWorker.setVisibility(View.VISIBLE);
                assginMobile.setText(pmMobile);
            }
        }
        setTitleText(getString(R.string.assign_worker));
        filterEdit.setHint(getString(R.string.work_add26));
        // The search button is hidden on this page, so filtering works through the text watcher
        // registered in bindListeners.
        rightTv.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecycleViewDivider divider = new RecycleViewDivider(this, 0, R.drawable.divider_1dp);
        xRecyclerView.addItemDecoration(divider);
        // The adapter shares workerList and receives the page's handler, which is already set
        // because field initializers run before initView.
        adapter = new AssignAdapter(AssignActivity.this, workerList, R.layout.item_assign_rv,type,handler);

        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Builds and sends the assignment request. With no logged-in user or an empty list, nothing is
     * sent and no message appears. With a list but no shown choice, the R.string.assgin_worker
     * toast appears instead.
     */
    private void submitAssign() {
        Map<String,String> params = new HashMap<>();
        UserBean user = App.getInstance().getUser();
        if (user != null && workerList.size() > 0) {
            params.put("pmuid", user.getPmuid());
            params.put("punitId",user.getPunitId());
            params.put("repairId", workBean.getId() + "");
            if (selectedWorker != null && selectedWorker.isShow() && selectedWorker.getPmuid()>0) {
                params.put("dealPmuid", selectedWorker.getPmuid() + "");
                // isShowPmInfo carries the checkbox state as "1" or "0".
                if (cb_allow.isChecked()) {
                    params.put("isShowPmInfo", "1");
                } else {
                    params.put("isShowPmInfo", "0");
                }
                new AssignTask(this,this).assign(params);
            } else {
                showToastRes(R.string.assgin_worker);
            }
        }
    }

    @Override
    @OnClick({R.id.right_tv,R.id.submit_tv,R.id.title_left_iv})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.right_tv:
                ((StaffPresenter) presenter).getStaffList(filterEdit.getText().toString().trim());
                break;

            case R.id.submit_tv:
                // Submitting is refused with a toast while no network is available.
                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    submitAssign();
                } else {
                    showToastRes(R.string.check_net);
                }

                break;
            case R.id.title_left_iv:
                onBackPressed();
                break;
        }
    }
    @Override
    public void bindListeners() {
        filterEdit.addTextChangedListener(filterWatcher);
    }

    /**
     * Filters on every keystroke through onTextChanged; the other two callbacks do nothing.
     */
    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            filterWorkers(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) { }

        // Rebuilds workerList from allWorkers. An empty filter restores every worker; otherwise
        // only workers whose real name contains the text as a case-sensitive substring remain,
        // e.g. "Li" keeps "Li Ming" but not "li ming".
        private void filterWorkers(String filter) {
            workerList.clear();
            if (TextUtils.isEmpty(filter)) {
                workerList.addAll(allWorkers);
            } else {
                for (int i = 0; i < allWorkers.size(); ++i) {
                    if (allWorkers.get(i).getRealName().contains(filter)) workerList.add(allWorkers.get(i));
                }
            }
            adapter.notifyDataSetChanged();
        }

    };

    @Override
    public void showWorkers(List<JobLog> workers) {
        // A null or empty result leaves the current rows untouched and shows a toast.
        if (null != workers && workers.size() > 0) {
            // 已分配的职员不再出现在列表中
            if (dealPmuid>0 && workers.size() > 0) {
                // Only the first worker with the assigned pmuid is removed, and it is removed from
                // the list the caller passed in.
                for (int i = 0;i<workers.size(); i++) {
                    if (dealPmuid == workers.get(i).getPmuid()) {
                        workers.remove(i);
                        break;
                    }
                }
            }

            workerList.clear();
            workerList.addAll(workers);
            // allWorkers now refers to the list object the presenter passed, not to a copy.
            allWorkers = workers;
            adapter.notifyDataSetChanged();
        }else {
            showToast("未找到职员信息");
        }

    }

    @Override
    public void showMessage(String message) {
        // Posts the toast to the UI thread, so this callback can be made from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(message);
            }
        });
    }

    @Override
    public void onItemClick(View parent, int position) {
        // The click position is one above the list index, so position 1 maps to workerList index
        // 0. The tapped row is toggled and every other row is cleared, leaving at most one row
        // marked. Tapping the marked row again unmarks it, but it stays in selectedWorker, and
        // submitAssign then rejects it because isShow is false.
        if (workerList.get(position-1).isShow()){
            workerList.get(position-1).setShow(false);
        }else {
            workerList.get(position-1).setShow(true);
        }
        selectedWorker = workerList.get(position -1);
        if (workerList.size()>0){
            for (int i = 0; i <workerList.size();i++){
                if (position - 1 !=i){
                    workerList.get(i).setShow(false);
                }
            }
        }
        adapter.notifyDataSetChanged();


    }
    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onAssignSuccess() {
        // The toast is posted to the UI thread and finish is called right after, without waiting
        // for it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("分配成功，等待员工接收...");
            }
        });
        finish();
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the thread that created
     * the activity. Message what 1 comes from AssignAdapter's row tap and carries the JobLog. It
     * toggles that worker and clears every row with a different pmuid, which matches onItemClick
     * but compares by pmuid rather than by position; other what values are ignored.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    JobLog worker = (JobLog) msg.obj;
                    selectedWorker = worker;
                    if (worker.isShow()){
                        worker.setShow(false);
                    }else {
                        worker.setShow(true);
                    }
                    if (workerList .size()>0){
                        for (int i = 0;i< workerList.size();i++){
                            if (workerList.get(i).getPmuid() != worker.getPmuid()){
                                workerList.get(i).setShow(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
