/*
 * Shows a single patrol point check record: address, responsible person, checker, result, check
 * time, remark, photos and checked items. The record is requested once, when the view is set up,
 * by PatrolRecordPresenter using the unit id, patrol type and record id from the intent. The
 * presenter answers through showRecord or onError, and both redraw through bindRecordViews from
 * the patrolRecord field. Tapping the thumbnail opens the full image pager for the record's
 * photos.
 */
package com.eltenor.tenement.bundle.patrol.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.base.architecture.utils.StringUtils;
import com.eltenor.tenement.base.architecture.widget.RecycleViewDivider;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolRecord;
import com.eltenor.tenement.bundle.patrol.R;
import com.eltenor.tenement.bundle.patrol.databinding.ActivityElvoVioRecordDetailBinding;
import com.eltenor.tenement.bundle.patrol.ui.adapter.ElvoVioRecordItemAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import patrol.impl.PatrolRecordPresenter;

import app.elvovio.view.PatrolRecordView;

import app.user.UserManager;

/**
 *          巡检点记录详情
 */
@Route(path = "/Patrol/ActivityPointRecordInfo")
public class ElvoVioPointRecordInfoActivity extends BaseActivity2<ActivityElvoVioRecordDetailBinding>
    implements PatrolRecordView {
    /**
     * Created in initData and released in onDestroy, which is why onDestroy checks it for null.
     */
    private PatrolRecordPresenter presenter;

    /**
     * Current record; null until showRecord delivers one, and every bind and click reads it.
     */
    private PatrolRecord patrolRecord;
    private int recordId;
    private Long punitId;
    private int patrolType;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // The unit id falls back to the logged-in user's unit id when the intent carries none.
        punitId = getIntent().getLongExtra("punitId", UserManager.getInstance().getUser().getPunitId());
        // The patrol type defaults to 1 and the record id to 0 when the extras are missing.
        patrolType = getIntent().getIntExtra("type", 1);
        recordId = getIntent().getIntExtra("id", 0);
    }

    /**
     * Runs style, listeners and data in that order, so the list has its layout manager before the
     * first bind sets an adapter.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewStyle();
        initViewListener();
        initData();
    }

    private void initViewStyle() {
        StatusBarUtils.fitStatusBar(this, viewBinding.refreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(manager);
        // Adds a 1dp divider between checked-item rows in a vertical list.
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_1dp));
        viewBinding.recyclerView.setHasFixedSize(true);
    }

    private void initViewListener() {
        viewBinding.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without at least one photo the tap does nothing, so the pager is never opened
                // empty.
                if (patrolRecord == null || patrolRecord.getPics() == null || patrolRecord.getPics().isEmpty()) {
                    return;
                }
                // Passes a copy of the photo URLs as an ArrayList, starting the pager on the first
                // image.
                ARouter.getInstance().build("/App/ActivityCommonImagePager")
                    .withStringArrayList("image_urls", new ArrayList<>(patrolRecord.getPics()))
                    .withInt("image_index", 0)
                    .navigation();
            }
        });
    }

    private void initData() {
        presenter = new PatrolRecordPresenter(this, this);
        // Binds once with no record so the screen starts empty with optional rows hidden, then
        // asks the presenter for the record.
        bindRecordViews();
        presenter.loadRecord(punitId, patrolType, recordId);
    }

    @Override
    public void showRecord(PatrolRecord record) {
        patrolRecord = record;
        bindRecordViews();
    }

    /**
     * Fills the views from patrolRecord, or clears the texts and hides the photo, checker and time
     * rows when it is null.
     */
    private void bindRecordViews() {
        if (patrolRecord == null) {
            viewBinding.position.setText("");
            viewBinding.headerName.setText("");
            viewBinding.checkName.setText("");
            viewBinding.checkResult.setText("");
            viewBinding.checkTime.setText("");
            viewBinding.remark.setText("");
            viewBinding.picLayout.setVisibility(View.GONE);
            viewBinding.checkNameLayout.setVisibility(View.GONE);
            viewBinding.checkTimeLayout.setVisibility(View.GONE);
            return;
        }
        viewBinding.position.setText(patrolRecord.getAddr());
        viewBinding.headerName.setText(patrolRecord.getHeadName());
        viewBinding.checkName.setText(StringUtils.nullToEmpty(patrolRecord.getPmuName()));
        viewBinding.checkResult.setText(patrolRecord.getStateText());
        // An unchecked point has no checker or check time, so both rows are hidden; any other
        // state shows them.
        if (patrolRecord.isNoCheck()) { // 未巡检
            viewBinding.checkNameLayout.setVisibility(View.GONE);
            viewBinding.checkTimeLayout.setVisibility(View.GONE);
        } else { // 非未巡检
            viewBinding.checkNameLayout.setVisibility(View.VISIBLE);
            viewBinding.checkTimeLayout.setVisibility(View.VISIBLE);
        }
        // The result colour starts as the neutral label colour, turns green for normal and red for
        // abnormal, and any other state stays neutral.
        int color = R.color.item_label;
        if (patrolRecord.isNormal()) { // 正常
            color = R.color.state_green;
        } else if (patrolRecord.isAbNormal()) { // 异常
            color = R.color.state_red;
        }
        viewBinding.checkResult.setTextColor(ContextCompat.getColor(this, color));
        viewBinding.checkTime.setText(StringUtils.nullToEmpty(patrolRecord.getEndTimeStr()));
        viewBinding.remark.setText(patrolRecord.getRemark());
        // Only the first photo is loaded as the thumbnail, and the hint text shows the total
        // count, so three photos put 3 into select_pic_hint.
        if (patrolRecord.getPics() != null && patrolRecord.getPics().size() > 0) {
            viewBinding.picLayout.setVisibility(View.VISIBLE);
            viewBinding.picCount.setText(getString(R.string.select_pic_hint, patrolRecord.getPics().size()));
            Glide.with(this).asBitmap()
                .load(patrolRecord.getPics().get(0))
                .placeholder(R.mipmap.ic_image_loading)
                .into(viewBinding.pic);
        } else {
            viewBinding.picLayout.setVisibility(View.GONE);
        }
        // The items heading appears only when the record has at least one checked item.
        if (patrolRecord.getItemList() != null && patrolRecord.getItemList().size() > 0) {
            viewBinding.contentLabel.setVisibility(View.VISIBLE);
        } else {
            viewBinding.contentLabel.setVisibility(View.GONE);
        }
        // A new adapter is set on every bind with the record's item list as it is, null or empty
        // included.
        ElvoVioRecordItemAdapter adapter = new ElvoVioRecordItemAdapter(this, patrolRecord
            .getItemList(), R.layout.item_patrol_mg_record_item);
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    /**
     * A failed load shows the message and redraws from whatever record is held, which leaves the
     * screen empty if none has arrived yet.
     */
    @Override
    public void onError(String error) {
        showToast(error);
        bindRecordViews();
    }

}
