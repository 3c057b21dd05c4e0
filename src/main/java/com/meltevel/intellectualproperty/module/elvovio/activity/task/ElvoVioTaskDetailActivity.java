/*
 * Shows the details of one task, whose id and type arrive as intent extras, and refreshes them
 * from the presenter each time the screen resumes. The presenter calls back into showTask, which
 * stores the task and fills or clears the header tip, the title and the optional detail rows. The
 * "select more" button asks the presenter for the task's path records, which come back through
 * showPaths and appear in a centered list dialog. The info button in the title bar opens the task
 * record screen with the same id and type. The id and type fields are shared by all of these
 * paths.
 */
package com.meltevel.intellectualproperty.module.elvoVio.activity.task;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.presenter.BasePresenter;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioRecordPath;
import com.meltevel.intellectualproperty.bean.elvoVio.ElvoVioTask;
import com.meltevel.intellectualproperty.em.elvoVio.data.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.module.elvoVio.adapter.task.ElvoVioTaskPathAdapter;
import com.meltevel.intellectualproperty.module.elvoVio.presenter.task.ElvoVioTaskDetailPresenter;
import com.meltevel.intellectualproperty.module.elvoVio.view.task.ElvoVioTaskDetailView;
import com.meltevel.intellectualproperty.utils.DensityUtils;
import com.meltevel.intellectualproperty.utils.ScreenUtils2;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.LoadingDialog;
import com.meltevel.intellectualproperty.weiget.dialog.ChoiceDialog;
import com.meltevel.intellectualproperty.weiget.dialog.callback.DialogCallback;
import com.meltevel.intellectualproperty.weiget.dialog.holder.DialogContent;
import com.meltevel.intellectualproperty.weiget.dialog.holder.DialogHolder;
import com.meltevel.property.router.Router;
import com.meltevel.property.router.request.RouterRequest;

import java.util.List;

public class ElvoVioTaskDetailActivity extends BaseMvpActivity implements ElvoVioTaskDetailView {


    @BindView(R.id.count)
    TextView mCountText;
    @BindView(R.id.headName)
    TextView mHeadNameText;
    @BindView(R.id.labelName)
    TextView mLabelNameText;
    @BindView(R.id.pmuName)
    TextView mPmuNameText;
    @BindView(R.id.planPeriod)
    TextView mPlanPeriodText;
    @BindView(R.id.planName)
    TextView mPlanNameText;
    @BindView(R.id.planTime)
    TextView mPlanTimeText;
    @BindView(R.id.actualTime)
    TextView mActualTimeText;
    @BindView(R.id.actualTimeLayout)
    LinearLayout mActualTimeLayout;
    @BindView(R.id.sortType)
    TextView mSortTypeText;
    @BindView(R.id.sortTypeLayout)
    LinearLayout mSortTypeLayout;
    @BindView(R.id.signFlag)
    TextView mSignFlagText;
    @BindView(R.id.signFlagLayout)
    LinearLayout mSignFlagLayout;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.typeLayout)
    LinearLayout mTypeLayout;
    @BindView(R.id.countLayout)
    LinearLayout mCountLayout;
    @BindView(R.id.remarkLayout)
    LinearLayout mRemarkLayout;
    @BindView(R.id.remark)
    TextView mRemarkText;
    @BindView(R.id.tipMessage)
    TextView mTipMessageText;
    @BindView(R.id.headTipLayout)
    LinearLayout mHeadTipLayout;

    /**
     * Task id from the "id" extra, or 0 when absent; sent unchanged to every presenter load and to
     * the record screen.
     */
    private int taskId;
    /**
     * Starts as the "type" extra (0 when absent) and is replaced by the loaded task's type, so
     * both the title and the info button follow the server's value.
     */
    private int taskType;
    /**
     * Last task delivered by the presenter; null until showTask runs, and may be null afterwards
     * if the presenter passes null.
     */
    private ElvoVioTask task;
    /**
     * Created in initViews; showLoading and hideLoading dereference it, so they must not run
     * before initViews.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patrol_mg_task_detail;
    }







    /**
     * The casts of mPresenter in onResume and onViewClicked expect the ElvoVioTaskDetailPresenter
     * that createPresenter returns.
     */
    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initViews() {
        loadingDialog = new LoadingDialog(this);
        // Empties the tip text until a task with at least one point supplies the summary.
        mTipMessageText.setText("");
    }

    @Override
    public void initData() {
        taskId = getIntent().getIntExtra("id", 0);
        taskType = getIntent().getIntExtra("type", 0);
        // The right header layout is set before updateTitle, which looks up the info view inside
        // mTitleRightLayout.
        setHeaderRightLayout(R.layout.layout_header_blue_btn_right);
        updateTitle();

    }

    /**
     * Sets the header title and the info button label from taskType; any type other than Patrol or
     * Facility leaves both unchanged.
     */
    private void updateTitle() {
        TextView info = (TextView) mTitleRightLayout.findViewById(R.id.info);
        if (taskType == ElvoVioTypeEm.Patrol.value) {
            setHeaderTitle("巡更" + getString(R.string.task_detail));
            info.setText("巡更记录");
        } else if (taskType == ElvoVioTypeEm.Facility.value) {
            setHeaderTitle("巡检" + getString(R.string.task_detail));
            info.setText("巡检记录");
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume, not only on first start, refreshes the counts after returning
        // from the record screen.
        super.onResume();
        ((ElvoVioTaskDetailPresenter) mPresenter).loadTask(taskId);
    }

    /**
     * Left empty because the task is loaded in onResume.
     */
    @Override
    protected void loadData() {

    }

    /**
     * Renders the task field into the views; a null task clears every text and hides the optional
     * rows, while the header tip is left as it was.
     */
    private void showTaskDetail() {
        if (task == null) {
            mPlanNameText.setText("");
            mTypeLayout.setVisibility(View.GONE);
            mCountLayout.setVisibility(View.GONE);
            mCountText.setText("");
            mHeadNameText.setText("");
            mLabelNameText.setText("");
            mPmuNameText.setText("");
            mPlanPeriodText.setText("");
            mPlanTimeText.setText("");
            mActualTimeText.setText("");
            mActualTimeLayout.setVisibility(View.GONE);
            mSortTypeLayout.setVisibility(View.GONE);
            mSortTypeText.setText("");
            mSignFlagLayout.setVisibility(View.GONE);
            mSignFlagText.setText("");
            mRemarkLayout.setVisibility(View.GONE);
            mRemarkText.setText("");
        } else {
            // Adopting the task's own type here corrects a missing or different "type" extra
            // before the title and info button use it.
            taskType = task.getType();
            updateTitle();
            if (task.getTotalCount() > 0) {
                // For example, 10 total, 3 unchecked, 6 checked and 1 error gives
                // "总计：10个点位，待检查：3个，正常：6个，异常1个"; the check count is shown as the normal figure.
                mTipMessageText.setText(String.format("总计：%d个点位，待检查：%d个，正常：%d个，异常%d个", task.getTotalCount(), task.getUncheckCount(), task.getCheckCount(), task.getErrorCount()));
            } else {
                // With zero points there is no summary to show, so the whole tip bar is hidden.
                mHeadTipLayout.setVisibility(View.GONE);
            }
            mPlanNameText.setText(task.getPlanName());
            if (task.isCustomTask()) {
                mTypeLayout.setVisibility(View.VISIBLE);
                mTypeText.setText(R.string.custom_task);
            } else {
                mTypeLayout.setVisibility(View.GONE);
            }
            // The point count row appears only for a positive total, for example 10 becomes "10个".
            if (task.getTotalCount() > 0) {
                mCountLayout.setVisibility(View.VISIBLE);
                mCountText.setText(String.format("%d个", task.getTotalCount()));
            } else {
                mCountLayout.setVisibility(View.GONE);
            }
            mHeadNameText.setText(task.getHeadName());
            mLabelNameText.setText(task.getLabelName());
            mPmuNameText.setText(task.getPmuNames());
            mPlanPeriodText.setText(task.getPeriod());
            mPlanTimeText.setText(task.getPlanTimeStr());
            // Real time is shown only when it is non-empty and the task is not pending.
            if (StringUtils2.isNotEmpty(task.getRealTimeStr()) && !task.isPending()) {
                mActualTimeLayout.setVisibility(View.VISIBLE);
                mActualTimeText.setText(task.getRealTimeStr());
            } else {
                mActualTimeLayout.setVisibility(View.GONE);
            }
            // Each optional row below is shown with its text when the value is non-empty, and is
            // otherwise hidden with its text cleared so no value from an earlier task remains.
            if (StringUtils2.isNotEmpty(task.getSortType())) {
                mSortTypeLayout.setVisibility(View.VISIBLE);
                mSortTypeText.setText(task.getSortType());
            } else {
                mSortTypeLayout.setVisibility(View.GONE);
                mSortTypeText.setText("");
            }
            if (StringUtils2.isNotEmpty(task.getSignFlag())) {
                mSignFlagLayout.setVisibility(View.VISIBLE);
                mSignFlagText.setText(task.getSignFlag());
            } else {
                mSignFlagLayout.setVisibility(View.GONE);
                mSignFlagText.setText("");
            }
            if (StringUtils2.isNotEmpty(task.getRemark())) {
                mRemarkLayout.setVisibility(View.VISIBLE);
                mRemarkText.setText(task.getRemark());
            } else {
                mRemarkLayout.setVisibility(View.GONE);
                mRemarkText.setText("");
            }
        }

    }

    @OnClick({R.id.selectMore, R.id.tipClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The paths are not shown here; the presenter delivers them later through showPaths.
            case R.id.selectMore:
                ((ElvoVioTaskDetailPresenter) mPresenter).loadPaths(taskId);
                break;
            // Hides the tip bar until the activity is recreated, since showTaskDetail only ever
            // hides it.
            case R.id.tipClose:
                mHeadTipLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Presenter callback; the stored task is reused by every later render.
     */
    @Override
    public void showTask(ElvoVioTask elvoVioTask) {
        this.task = elvoVioTask;
        showTaskDetail();
    }

    /**
     * Builds a dialog that is 90 percent of the screen width (for example 972 px on a 1080 px
     * screen) and 550 dp high, with a transparent background so only the inflated layout shows.
     */
    @Override
    public void showPaths(final List<ElvoVioRecordPath> paths) {
        DialogContent content = new DialogContent(R.layout.layout_patrol_mg_plan_path);
        // Declared final so the close button listener inside the callback can dismiss it.
        final ChoiceDialog dialog = ChoiceDialog
                .newBuilder(this)
                .setContentHolder(content)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setExpanded(false)
                .setWidth((int) (ScreenUtils2.getScreenWidth(this) * 0.9))
                .setHeight(DensityUtils.dp2px(this, 550f))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                .create();
        // The callback is invoked directly on the content holder, binding the list and close
        // button before the dialog is shown.
        new DialogCallback() {
            @Override
            public void bind(DialogHolder holder) {
                // Each call makes a new vertical list and adapter over the given paths, so no list
                // state carries over between dialogs.
                RecyclerView mRecyclerView = (RecyclerView) holder.getView().findViewById(R.id.recyclerView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ElvoVioTaskDetailActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(linearLayoutManager);
                ElvoVioTaskPathAdapter mAdapter = new ElvoVioTaskPathAdapter(ElvoVioTaskDetailActivity.this, paths, R.layout.item_patrol_mg_task_path);
                mRecyclerView.setAdapter(mAdapter);
                ((ImageView) holder.getView().findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismissDialog();
                    }
                });
            }
        }.bind(content);
        // Shown only after binding, so the list is filled when the dialog first appears.
        dialog.showDialog();
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void showLoading(String msg) {
        loadingDialog.setMessage(msg);
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismissDialog();
    }

    /**
     * Errors use the same plain toast as ordinary messages.
     */
    @Override
    public void showErrorToast(String msg) {
        toast(msg);
    }

    /**
     * Attaches to the same info view that updateTitle relabels.
     */
    @Override
    public void setListeners() {
        mTitleRightLayout.findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A taskType of 0 means neither the extra nor a loaded task supplied a type, so
                // the click does nothing.
                if (taskType != 0) {
                    ((RouterRequest) Router.build("activity://ElvoVioTaskRecordActivity"))
                            .with("id", taskId)
                            .with("type", taskType)
                            .navigate();
                }
            }
        });
    }


    /**
     * 创建presenter
     */
    protected ElvoVioTaskDetailPresenter createPresenter() {
        // Returns a new presenter on each call, with the activity passed for both constructor
        // parameters.
        return new ElvoVioTaskDetailPresenter(this, this);
    }
}
