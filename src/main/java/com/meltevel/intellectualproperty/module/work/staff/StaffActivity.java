/*
 * Shows a staff list and returns a choice to other screens through EventBus. The intent type
 * selects the behaviour. For types other than 2, a row tap posts a WORK_STAFF event with that
 * worker and closes the page. Non-zero types show follower checkboxes, whose taps selectHandler
 * collects into selectedWorkers. Type 2 also shows a confirm button that posts them as an
 * ATTENTION event. The search button reloads the list from the presenter with the trimmed filter
 * text.
 */
package com.meltevel.intellectualproperty.module.work.staff;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.RecyclerAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.base.event.Event;
import com.meltevel.intellectualproperty.bean.JobLog;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class StaffActivity extends BaseMvpActivity implements
        RecyclerAdapter.OnItemClickListener, StaffView {

    @BindView(R.id.staff_rv)
    XRecyclerViewPld xRecyclerView;
    @BindView(R.id.filter_edit)
    EditText filterEdit;
    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.attention_submit_tv)
    TextView attentionBut;//关注按钮

    private StaffAdapter adapter;
    /**
     * Shared with StaffAdapter, so it is cleared and refilled in place.
     */
    private List<JobLog> workers = new ArrayList<>();

    //已选的关注者
    private List<JobLog> selectedWorkers = new ArrayList<>();
    /**
     * 0 when the intent lacks it; it is also the adapter's mode, so 0 shows arrows and any other
     * value shows checkboxes.
     */
    private int type;

    @Override
    protected BasePresenter createPresenter() {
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
        return R.layout.layout_dialog_staff;
    }

    @Override
    public void initView() {
        if (null != getIntent() && getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type",0);
        }

        // Types other than 0 and 2 get a different title and leave the confirm button in its
        // layout state.
        if (type == 0) {
            setTitleText(getString(R.string.work_add25));
            attentionBut.setVisibility(View.GONE);
        } else if(type == 2){
            setTitleText(getString(R.string.work_add25));
            attentionBut.setVisibility(View.VISIBLE);
        } else {
            setTitleText(getString(R.string.work_add47));
        }
        filterEdit.setHint(getString(R.string.work_add26));
        rightTv.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RecycleViewDivider divider = new RecycleViewDivider(this, 0, R.drawable.divider_1dp);
        xRecyclerView.addItemDecoration(divider);
        adapter = new StaffAdapter(StaffActivity.this, workers, R.layout.item_staff_text,type,selectHandler);
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    @OnClick({R.id.right_tv, R.id.title_left_iv, R.id.attention_submit_tv})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.right_tv:
                ((StaffPresenter) presenter).getStaffList(filterEdit.getText().toString().trim());
                break;
            case R.id.attention_submit_tv://关注确定按钮
                // The list object itself is posted, so receivers get selectedWorkers as it stands
                // at that moment; the page then closes.
                EventBus.getDefault().post(new BaseEvent(Event.ATTENTION, selectedWorkers));
                for (int i = 0; i<selectedWorkers.size(); i++) {
                    Log.e("TAG", "关注者 手机号码 ------->" + selectedWorkers.get(i).getRealName() + " id ----- > "+ selectedWorkers.get(i).getPmuid());
                }
                onBackPressed();
                break;
            case R.id.title_left_iv:
                onBackPressed();
                break;
        }
    }
    @Override
    public void bindListeners() {
    }

    @Override
    public void showWorkers(List<JobLog> workers) {
        // A null or empty result keeps the old rows and shows a toast.
        if (null != workers && workers.size() > 0) {
            this.workers.clear();
            this.workers.addAll(workers);
            adapter.notifyDataSetChanged();
        }else {
            showToast("未找到职员信息");
        }

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onItemClick(View parent, int position) {
        // Positions are one above list indexes, so position 1 posts workers.get(0). In type 2 row
        // taps do nothing, and only checkbox taps count.
        if (type != 2) {//非关注人
            EventBus.getDefault().post(new BaseEvent(Event.WORK_STAFF, workers.get(position - 1)));
            onBackPressed();
        }
    }

    @Override
    public void onLoadComplete() {

    }

    /**
     * Scratch flag for selectHandler: set when the tapped pmuid is already in selectedWorkers, and
     * reset after every message.
     */
    boolean selectChanged = false;
    /**
     * Keeps selectedWorkers in step with checkbox taps and does not check msg.what. A worker whose
     * pmuid is already listed is removed when its selected flag is now false, and is otherwise
     * kept once; a worker not yet listed is added. Example: the first tap on pmuid 7 adds it, and
     * the second tap clears its flag and removes it.
     */
    Handler selectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JobLog user= (JobLog) msg.obj;

            if (selectedWorkers.size() > 0) {
                for (int i = 0; i<selectedWorkers.size(); i++) {
                    if (selectedWorkers.get(i).getPmuid() == user.getPmuid()) {
                        if (!user.isSelected()) {
                            selectedWorkers.remove(i);
                        }
                        selectChanged = true;
                        break;
                    }
                }
            }
            if (!selectChanged) {
                selectedWorkers.add(user);
            }
            selectChanged = false;

            for (int i = 0; i<selectedWorkers.size(); i++) {
                Log.e("TAG", "关注者 手机号码 11111111111111------->" + selectedWorkers.get(i).getRealName());
            }
        }
    };
}
