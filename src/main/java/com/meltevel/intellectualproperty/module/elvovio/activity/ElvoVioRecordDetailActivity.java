/*
 * Shows the detail of one patrol record. initData reads the record type and id from the launching
 * intent, prepares the item list and calls refreshView while no record exists yet, so the optional
 * rows start hidden. initData2 asks the presenter for the record, and the presenter's
 * showRecordDetail callback stores it and redraws every section through refreshView. The record
 * field is the state shared by that callback, the redraw and the picture click handler, which
 * opens an image pager on the record's pictures.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.PatrolRecord;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.PatrolRecordPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.PatrolRecordView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.ElvoVioRecordItemAdapter;
import com.meltevel.intellectualproperty.utils.StringUtils2;
import com.meltevel.intellectualproperty.weiget.RecycleViewDivider;

import java.util.ArrayList;

/**
 * Reached through this route path; callers supply the int extras "type" and "id" that initData
 * reads.
 */
@Route(path = "/Patrol/RecordDetail")
public class ElvoVioRecordDetailActivity extends BaseMvpActivity<PatrolRecordView, PatrolRecordPresenter, BaseEvent>
        implements PatrolRecordView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.checkName)
    TextView mCheckNameText;
    @BindView(R.id.checkResult)
    TextView mCheckResultText;
    @BindView(R.id.checkTime)
    TextView mCheckTimeText;
    @BindView(R.id.remark)
    TextView mRemarkText;
    @BindView(R.id.remarkLayout)
    LinearLayout mRemarkLayout;
    @BindView(R.id.pic)
    ImageView mPicImage;
    @BindView(R.id.picCount)
    TextView mPicCountText;
    @BindView(R.id.picLayout)
    LinearLayout mPicLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.checkNameLayout)
    LinearLayout mCheckNameLayout;
    @BindView(R.id.checkTimeLayout)
    LinearLayout mCheckTimeLayout;
    @BindView(R.id.contentLabel)
    TextView mContentLabelText;

    /**
     * Read once from the intent extras in initData and passed unchanged to the presenter request.
     */
    private int recordType, recordId;
    /**
     * Stays null until the presenter delivers the detail; refreshView and onPicClicked both check
     * for null before using it.
     */
    private PatrolRecord record;

    @Override
    protected void initData2() {
        // Uses recordType and recordId, so it depends on initData having run first; before that
        // both are still 0.
        mPresenter.getRecordDetail(recordType, recordId);
    }

    @Override
    protected PatrolRecordPresenter createPresenter() {
        return new PatrolRecordPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_record_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        RefreshConfig.initRefreshLayout(this, mRefreshLayout);
        // A missing "type" extra falls back to 1 and a missing "id" to 0, so a launch without
        // extras would request id 0.
        recordType = getIntent().getIntExtra("type", 1);
        recordId = getIntent().getIntExtra("id", 0);

        setTitleCenterText(getString(R.string.detail));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
        mRecyclerView.setHasFixedSize(true);
        // record is still null here, so this call only blanks the texts and hides the name, time,
        // remark and picture rows until the detail arrives.
        refreshView();
    }

    /**
     * Redraws the sections from the current record; it runs once with null from initData and again
     * each time showRecordDetail delivers a record.
     */
    private void refreshView() {
        if (record == null) {
            mCheckNameText.setText("");
            mCheckResultText.setText("");
            mCheckTimeText.setText("");
            mRemarkText.setText("");
            mRemarkLayout.setVisibility(View.GONE);
            mPicLayout.setVisibility(View.GONE);
            mCheckNameLayout.setVisibility(View.GONE);
            mCheckTimeLayout.setVisibility(View.GONE);
        } else {
            mCheckNameText.setText(StringUtils2.nullToEmpty(record.getPmuName()));
            mCheckResultText.setText(record.getStateText());
            // For a record reported as not checked, the inspector name and time rows are hidden,
            // while the result text set above is still shown.
            if (record.isNoCheck()) {
                mCheckNameLayout.setVisibility(View.GONE);
                mCheckTimeLayout.setVisibility(View.GONE);
            } else {
                mCheckNameLayout.setVisibility(View.VISIBLE);
                mCheckTimeLayout.setVisibility(View.VISIBLE);
            }

            // Default label color; isNormal is tested before isAbNormal, so a record reporting
            // both would show green.
            int color = R.color.item_label;
            if (record.isNormal()) {
                color = R.color.state_green;
            } else if (record.isAbNormal()) {
                color = R.color.state_red;
            }
            mCheckResultText.setTextColor(ContextCompat.getColor(this, color));
            mCheckTimeText.setText(StringUtils2.nullToEmpty(record.getEndTimeStr()));
            // The remark row appears only for a non-empty remark, so a null or empty remark hides
            // the row instead of leaving it blank.
            if (StringUtils2.isNotEmpty(record.getRemark())) {
                mRemarkText.setText(record.getRemark());
                mRemarkLayout.setVisibility(View.VISIBLE);
            } else {
                mRemarkLayout.setVisibility(View.GONE);
            }

            // Only the first picture is loaded into the thumbnail, while the count text reports
            // the full number; for example three URLs give the hint formatted with 3.
            if (record.getPics() != null && record.getPics().size() > 0) {
                mPicLayout.setVisibility(View.VISIBLE);
                mPicCountText.setText(getString(R.string.select_pic_hint, record.getPics().size()));
                Glide.with(this).j()
                        .load(record.getPics()
                                .get(0))
                        .U(R.mipmap.road_faile)
                        .into(mPicImage);
            } else {
                mPicLayout.setVisibility(View.GONE);
            }

            // The content label is shown only when there are items to list, but the adapter below
            // is still created for a null or empty list.
            if (record.getItemList() != null && record.getItemList().size() > 0) {
                mContentLabelText.setVisibility(View.VISIBLE);
            } else {
                mContentLabelText.setVisibility(View.GONE);
            }

            // A new adapter is built on each refresh and replaces the previous one, so the list
            // follows the latest record.
            ElvoVioRecordItemAdapter adapter = new ElvoVioRecordItemAdapter(this, record.getItemList(),
                    R.layout.item_patrol_mg_record_item);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading() {
        dismissMessage();
    }


    @Override
    public void showToastMessage(String msg) {
        showToast2(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void showRecordDetail(PatrolRecord record) {
        this.record = record;
        refreshView();
    }

    /**
     * Opens the image pager only when the record has at least one picture; the list is copied into
     * a new ArrayList because the route extra takes an ArrayList, and viewing starts at the first
     * image.
     */
    @OnClick(R.id.pic)
    public void onPicClicked() {
        if (record != null && record.getPics() != null && !record.getPics().isEmpty()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Common/ImagePager")
                    .withStringArrayList("image_urls", new ArrayList<>(record.getPics()))
                    .withInt("image_index", 0)
                    .navigation();
        }
    }
}
