/*
 * Shows one work item with its stage progress and message log, and offers the actions the current
 * user may take at that stage. The item arrives as the "data" extra; initData binds it and asks
 * the presenter for logs, and results come back through the view callbacks below. bindWork looks
 * at the stage and at whether the user sent the item, then writes button labels that onClick reads
 * back to pick the presenter call, so the labels carry state. bindWork uses stageView, which
 * setupViews creates, so setupViews must run before initData.
 */
package com.meltevel.intellectualproperty.module.work.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.mvp.BasePresenter;
import com.meltevel.intellectualproperty.bean.JobLog;
import com.meltevel.intellectualproperty.bean.WorkBean;
import com.meltevel.intellectualproperty.module.work.OtherWorkInfoAdapter;
import com.meltevel.intellectualproperty.utils.DateUtils;
import com.meltevel.intellectualproperty.utils.LogUtils;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc   工作
 */

public class WorkDetailActivity extends BaseMvpActivity implements WorkDetailView, XRecyclerViewPld.LoadingListener {

    @BindView(R.id.detail_rank)
    TextView rankText;//重要程度
    @BindView(R.id.detail_title)
    TextView titleText;//标题
    @BindView(R.id.detail_state)
    TextView tateText;//状态
    @BindView(R.id.detail_inputTime)
    TextView inputTimeText;//录入时间
    @BindView(R.id.detail_deadlineTime)
    TextView deadlineTimeText;//完成期限
    @BindView(R.id.match_content)
    TextView contentText;//内容
    @BindView(R.id.detail_name)
    TextView nameText;//派遣人接受人
    @BindView(R.id.detail_rv)
    XRecyclerViewPld xRecyclerView;
    @BindView(R.id.detail_tv1)
    TextView rejectBut;//驳回 或 取消
    @BindView(R.id.detail_tv2)
    TextView detailBut;//右侧按钮
    @BindView(R.id.detail_lin)
    LinearLayout detailLin;
    @BindView(R.id.detail_send_edit)
    EditText sendEdit;
    /**
     * Built in setupViews from the three bound view lists; bindWork calls setStage on it for every
     * bind.
     */
    private StageProgressView stageView;


    @BindView(R.id.detail_lin1)
    LinearLayout linearLayout;

    /**
     * Starts as an empty bean when no "data" extra was passed, and is replaced by showWorkDetail;
     * onClick and all reloads read its id from here.
     */
    private WorkBean workBean = new WorkBean();
    private List<JobLog> logs = new ArrayList<>();
    private LogAdapter logAdapter;
    /**
     * Set by bindWork: false only when the user sent the item and openType is not 2. Passed to the
     * presenter's remind call.
     */
    private boolean isReceiver;
    /**
     * Stays 0 when the "type" extra is absent; the value 2 hides the action row and the input, and
     * it forces the receiver branch in bindWork.
     */
    private int openType;

    /**
     * Four stage markers with matching texts, plus three lines, all handed to StageProgressView.
     */
    @BindViews({R.id.round_img1, R.id.round_img2, R.id.round_img3, R.id.round_img4})
    List<ImageView> roundImgs;

    @BindViews({R.id.progress_text1, R.id.progress_text2, R.id.progress_text3, R.id.progress_text4})
    List<TextView> progressTexts;

    @BindViews({R.id.line1, R.id.line2, R.id.line3})
    List<TextView> lines;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through buildPresenter so that a subclass can override it and supply a different
        // presenter.
        return buildPresenter();
    }

    protected WorkDetailPresenter buildPresenter() {
        return new WorkDetailPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Without a "data" extra the default empty bean stays in place and is bound as is.
        if (getIntent() != null && getIntent().hasExtra("data")) {
            workBean = (WorkBean) getIntent().getSerializableExtra("data");
        }
        bindWork(workBean);

        ((WorkDetailPresenter) presenter).loadLogs(workBean.getId());

    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initView() {
        setRightIconVisibility(0);
        setRightIcon(R.mipmap.edit);
        if (getIntent() != null && getIntent().hasExtra("type")) {
            openType = getIntent().getIntExtra("type", 0);
        }
        // INVISIBLE rather than GONE, so the hidden controls still take up their space in the
        // layout.
        if (openType == 2) {
            rejectBut.setVisibility(View.INVISIBLE);
            detailBut.setVisibility(View.INVISIBLE);
            linearLayout.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void setupViews() {
        setTitleText(getString(R.string.work_add19));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.b(LinearLayoutManager.VERTICAL);
        xRecyclerView.setLayoutManager(manager);
        logAdapter = new LogAdapter(WorkDetailActivity.this, logs, R.layout.item_work_log);
        xRecyclerView.setAdapter(logAdapter);
        // Pull-to-refresh reloads the logs (onRefresh); load-more only ends the indicator.
        xRecyclerView.setLoadingListener(this);
        stageView = new StageProgressView(roundImgs, progressTexts, lines);
    }

    @Override
    protected void onRestart() {
        // When the activity comes back after being stopped, for example from the edit screen
        // opened in onClick, the item is fetched again by id so the bound fields and buttons are
        // current.
        super.onRestart();
        ((WorkDetailPresenter) presenter).loadWorkDetail(workBean.getId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_detail;
    }

    /**
     * The reject button is hidden first, and only branches that want it show it again, so each
     * rebind starts from hidden. A null bean gets only that step.
     */
    private void bindWork(WorkBean bean) {
        rejectBut.setVisibility(View.GONE);
        if (bean != null) {
            stageView.setStage(bean.getStage());

            // Grade 0 shows the "一般" label on green; any other grade shows "重要" on red.
            if (bean.getGrade() == 0) {
                rankText.setText("一般");
                rankText.setBackgroundResource(R.drawable.shape_green_on);
            } else {
                rankText.setBackgroundResource(R.drawable.shape_red_on);
                rankText.setText("重要");
            }
            titleText.setText(bean.getTitle());
            tateText.setText(OtherWorkInfoAdapter.getStageName(bean.getStage()));
            tateText.setTextColor(OtherWorkInfoAdapter.getStageColor(bean.getStage()));
            inputTimeText.setText("录入时间：" + DateUtils.formatDate(Long.valueOf(bean.getCreateDate())));
            deadlineTimeText.setText("完成期限：" + DateUtils.formatDate(Long.valueOf(bean.getPlanDate())));
            nameText.setText("派遣人：" + bean.getSendPmName() + "\t\t\t\t\t\t接收人：" + bean.getRecPmName());
            contentText.setText("内容：" + bean.getContent().trim());
            // The sender branch needs the user's pmuid to equal the text form of sendPmid (pmuid
            // "7" with sendPmid 7 matches) and openType not to be 2; otherwise the receiver branch
            // runs, even for the sender.
            if (App.getInstance().getUser().getPmuid().equals("" + bean.getSendPmid()) && openType != 2) {
                isReceiver = false;
                // Sender actions by stage: -1 gives "修改" plus "取消", 0 and 1 give "提醒" plus "取消", 2
                // gives "合格" plus "取消", 3 gives only "取消", and 4 gives only "恢复". Any other stage
                // keeps the previous labels.
                switch (bean.getStage()) {
                    case -1:
                        detailBut.setText("修改");
                        rejectBut.setVisibility(View.VISIBLE);
                        rejectBut.setText("取消");
                        break;
                    case 0:
                    case 1:
                        rejectBut.setVisibility(View.VISIBLE);
                        rejectBut.setText("取消");
                        detailBut.setText("提醒");
                        break;
                    case 2:
                        rejectBut.setVisibility(View.VISIBLE);
                        rejectBut.setText("取消");
                        detailBut.setText("合格");
                        break;
                    case 3:
                        rejectBut.setVisibility(View.VISIBLE);
                        rejectBut.setText("取消");
                        detailBut.setVisibility(View.GONE);
                        break;
                    case 4:
                        detailBut.setVisibility(View.VISIBLE);
                        detailBut.setText("恢复");
                        break;
                }


            } else {
                isReceiver = true;
                setRightIconVisibility(4);
                // Receiver actions by stage: -1, 3 and 4 hide the whole action row; 0 gives "执行"
                // and shows the reject button unless openType is 2; 1 gives "验收"; 2 gives "提醒".
                switch (bean.getStage()) {
                    case -1:
                        detailLin.setVisibility(View.GONE);
                        break;
                    case 0:
                        detailBut.setText("执行");
                        if (openType != 2) {
                            rejectBut.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        detailBut.setText("验收");
                        break;
                    case 2:
                        detailBut.setText("提醒");
                        break;
                    case 3:
                    case 4:
                        detailLin.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    @OnClick({R.id.detail_send, R.id.detail_tv1, R.id.detail_tv2, R.id.title_left_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The text is sent as typed; addLog clears the field and appends the returned entry.
            case R.id.detail_send:
                ((WorkDetailPresenter) presenter).sendLog(workBean.getId(), sendEdit.getText().toString());
                break;
            case R.id.title_left_iv:
                onBackPressed();
                break;
            case R.id.title_right_iv:
                ((RouterRequest) Router.request("activity://RedactWorkInfoActivity"))
                        .putExtra("data", workBean)
                        .navigate();
                break;
            case R.id.detail_tv1:
                // The reject button's current label, such as "取消", is passed as the action for the
                // stage change.
                LogUtils.debug(workBean.toString());
                ((WorkDetailPresenter) presenter).changeStage(workBean.getId(), rejectBut.getText().toString().trim());
                break;
            case R.id.detail_tv2:
                LogUtils.debug(workBean.toString());
                // Dispatches on the label bindWork set: "修改" opens the editor with the current
                // bean, "提醒" sends a reminder tagged with isReceiver, and any other label ("执行",
                // "验收", "合格", "恢复") goes to changeStage as the action.
                if (detailBut.getText().toString().trim().equals("修改")) {
                    ((RouterRequest) Router.request("activity://RedactWorkInfoActivity"))
                            .putExtra("data", workBean)
                            .navigate();

                } else if (detailBut.getText().toString().trim().equals("提醒")) {
                    ((WorkDetailPresenter) presenter).remind(workBean, isReceiver);
                } else {
                    ((WorkDetailPresenter) presenter).changeStage(workBean.getId(), detailBut.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        ((WorkDetailPresenter) presenter).loadLogs(workBean.getId());
    }

    @Override
    public void onLoadMore() {
        // The log has no paging, so load-more only stops the loading indicator.
        xRecyclerView.refreshComplete();
    }

    @Override
    public void showLogs(List<JobLog> list) {
        // The indicator is stopped first so it ends even when nothing arrives; a null or empty
        // list keeps the logs already shown.
        xRecyclerView.refreshComplete();
        if (list != null && list.size() > 0) {
            // logs is the same list instance the adapter holds, so it is refilled in place rather
            // than replaced.
            logs.clear();
            logs.addAll(list);
            logAdapter.notifyDataSetChanged();
            xRecyclerView.c(list.size() - 1);
        }
    }

    @Override
    public void onActionSuccess(String msg) {
        ((WorkDetailPresenter) presenter).loadWorkDetail(workBean.getId());
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void addLog(JobLog log) {
        // Appends the single new entry locally instead of reloading the whole log.
        sendEdit.setText("");
        logs.add(log);
        logAdapter.notifyDataSetChanged();
        xRecyclerView.c(logs.size() - 1);
    }

    @Override
    public void onLoadError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showWorkDetail(WorkBean workBean) {
        // The refreshed bean replaces the workBean field, so clicks and reloads use it.
        if (workBean != null) {
            this.workBean = workBean;
        }
        // Runs even for a null bean; bindWork then only hides the reject button and keeps the old
        // values.
        bindWork(workBean);
    }

    @Override
    public void onStageError(String errorMsg) {
        // Every error callback only shows its message as a toast and leaves the screen as it is.
        showToast(errorMsg);
    }

    @Override
    public void onUpdateError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onDeleteError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onFetchError(String errorMsg) {
        showToast(errorMsg);
    }
}
