/*
 * Lets the user browse public meters as a tree, filtered by meter type, meter group and a keyword,
 * and opens the write screen for an enabled meter with no children. Clicks and menu choices update
 * the filter fields and call loadRecords, which passes them to the presenter; the presenter
 * answers through the MeterDeviceGroupView callbacks, which fill the adapter and its single
 * header. selectedRecords works as a stack of the levels entered so far, and its last element is
 * the current level used for every load. The EventBus subscription is registered in onInitView and
 * removed in onDestroy, and it reloads the current level with the same filters.
 */
package com.eltenor.tenement.bundle.meter.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.tenement.base.architecture.base.BaseActivity2;
import com.eltenor.tenement.bundle.meter.R;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceGroup;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.eltenor.tenement.bundle.meter.databinding.MeterActivitySelectPublicBinding;
import com.eltenor.tenement.bundle.meter.databinding.MeterItemSelectPublicParentBinding;
import com.eltenor.tenement.bundle.meter.em.MeterTypeEm;
import com.eltenor.tenement.bundle.meter.ui.adapter.SelectPublicMeterAdapter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import event.MeterDeviceRecordListRefreshEvent;

import java.util.ArrayList;
import java.util.List;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.meter.view.MeterDeviceGroupView;
import app.meter.presenter.MeterDeviceRecordPresenter;


/**
 * Registers the screen under this ARouter path so other modules can open it by path.
 */
@Route(path = "/Meter/ActivitySelectPublicMeter")
public class SelectPublicMeterActivity extends BaseActivity2<MeterActivitySelectPublicBinding>
        implements MeterDeviceGroupView {
    private MeterDeviceRecordPresenter presenter;
    private SelectPublicMeterAdapter adapter;

    /**
     * Null means no type filter, which the type label shows as "全部".
     */
    private MeterTypeEm meterType;
    /**
     * Null means no group filter; otherwise its id is sent with each load.
     */
    private MeterDeviceGroup group;
    /**
     * Path of entered levels, from top to current; an empty list means the top level is shown.
     */
    private ArrayList<MeterDeviceRecord> selectedRecords;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // loadRecords and the path helpers read this list without a null check, so it is created
        // before the view is set up.
        selectedRecords = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onInitView so the destroyed activity no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this);
        // The presenter is only created in onInitView, so it can still be null here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Must run before initViewListener, because that method sets a listener on the adapter
        // created in initViewStyle and would fail on a null adapter.
        initViewStyle();
        initViewListener();
        // Must come before loadRecords, which calls the presenter straight away.
        initPresenter();
        loadRecords(true, null);
    }

    /**
     * Runs on the main thread because it reads the keyword field and leads to view updates; it
     * reloads the current level instead of entering a new one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeterDeviceRecordListRefreshEvent(MeterDeviceRecordListRefreshEvent event) {
        String keyword = viewBinding.etKeyword.getText().toString();
        MeterDeviceRecord parentRecord = null;
        if (ListUtils.isNotEmpty(selectedRecords)) {
            parentRecord = selectedRecords.get(selectedRecords.size() - 1);
        }
        Long groupId = null;
        if (group != null) {
            groupId = group.getId();
        }
        presenter.reloadPublicDevices(meterType, keyword, parentRecord, groupId, true);
    }

    /**
     * pRecord is the current level, and parentRecord is the record being entered, or null to
     * reload the current level; for example, with path [A, B], tapping C passes pRecord B and
     * parentRecord C.
     */
    private void loadRecords(boolean showLoading, MeterDeviceRecord parentRecord) {
        String keyword = viewBinding.etKeyword.getText().toString();
        MeterDeviceRecord pRecord = null;
        if (ListUtils.isNotEmpty(selectedRecords)) {
            pRecord = selectedRecords.get(selectedRecords.size() - 1);
        }
        Long groupId = null;
        if (group != null) {
            groupId = group.getId();
        }
        presenter.loadPublicDevices(meterType, keyword, pRecord, parentRecord, groupId, showLoading);
    }

    private void initViewListener() {
        viewBinding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> menuList = new ArrayList<>();
                // "全部" takes index 0, so a menu index maps to values()[which - 1]; for example,
                // which 1 picks values()[0].
                menuList.add("全部");
                for (MeterTypeEm item : MeterTypeEm.values()) {
                    menuList.add(item.getStr());
                }
                BottomMenu.showStringList("选择仪表类型", null, menuList, new OnMenuItemClickListener<BottomMenu>() {

                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        if (which == 0) {
                            meterType = null;
                        } else {
                            meterType = MeterTypeEm.values()[which - 1];
                        }
                        updateMeterTypeText();
                        loadRecords(true, null);
                        return false;
                    }
                }).setCancelButton(R.string.close);
            }
        });
        viewBinding.llGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Groups are fetched on every tap, and the result opens a menu in showGroupList or
                // a toast in showGroupError.
                presenter.loadMeterGroups();
            }
        });
        viewBinding.tvParentMeterBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ListUtils.isEmpty(selectedRecords)) {
                    return;
                }
                // Pops the current level; the reload then loads the new last level, or the top
                // level once the path is empty.
                selectedRecords.remove(selectedRecords.size() - 1);
                updateSelectedPathText();
                loadRecords(true, null);
            }
        });
        viewBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecords(true, null);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the row container are handled, so other child views with click
                // listeners do nothing here.
                if (view.getId() != R.id.item_container) {
                    return;
                }
                MeterDeviceRecord item = (MeterDeviceRecord) adapter.getItem(position);
                if (item.hasChild()) {
                    // Cleared before loading because loadRecords reads the keyword field, so the
                    // child level is not filtered by the old search.
                    viewBinding.etKeyword.setText("");
                    loadRecords(true, item);
                } else {
                    // A leaf meter that is not enabled cannot be written, so the write screen is
                    // not opened.
                    if (!item.isEnabled()) {
                        showToast("该表未启用，请在平台开启");
                        return;
                    }
                    ARouter.getInstance().build("/Meter/ActivityPublicWrite")
                            .withParcelable("data", item)
                            .withInt("meterType", item.getMeterType())
                            .navigation();
                }
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getActivity(), viewBinding.srlMain);
        ViewUtils.applyClickEffect(new View[]{viewBinding.llType, viewBinding.llGroup});
        viewBinding.rvMain.addItemDecoration(new RecyclerViewDivider(this,
                0, com.eltenor.tenement.platform.room.R.drawable.divider));
        viewBinding.rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rvMain.setItemAnimator(null);
        // Created with an empty list; rows arrive later through setNewData in showGroupRecords.
        adapter = new SelectPublicMeterAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvMain);
        // Sets the starting labels: "全部" for type and group, "选择仪表" with the back button hidden
        // for the path.
        updateMeterTypeText();
        updateGroupText();
        updateSelectedPathText();
    }

    private View createHeaderView(MeterDeviceRecord record) {
        // Uses the parent-row layout and fills it through bindRecordView, so the header looks the
        // same as when showGroupRecord rebinds it.
        View view = View.inflate(getContext(), R.layout.meter_item_select_public_parent, null);
        bindRecordView(view, record);
        return view;
    }

    private void initPresenter() {
        presenter = new MeterDeviceRecordPresenter(this);
    }

    private void updateGroupText() {
        if (group != null) {
            viewBinding.tvGroup.setText(group.getGroupName());
        } else {
            viewBinding.tvGroup.setText("全部");
        }
    }

    private void updateSelectedPathText() {
        if (ListUtils.isNotEmpty(selectedRecords)) {
            viewBinding.tvParentMeterBack.setVisibility(View.VISIBLE);
            List<String> names = new ArrayList<>();
            for (MeterDeviceRecord record : selectedRecords) {
                names.add(record.getName());
            }
            // Joins the names in path order; for example, levels A and B give "A / B".
            String path = StringUtils.join(names, " / ");
            viewBinding.tvParentMeterName.setText(path);
        } else {
            viewBinding.tvParentMeterBack.setVisibility(View.GONE);
            viewBinding.tvParentMeterName.setText("选择仪表");
        }
    }

    private void updateMeterTypeText() {
        if (meterType != null) {
            viewBinding.tvType.setText(meterType.getStr());
        } else {
            viewBinding.tvType.setText("全部");
        }
    }

    /**
     * Fills a parent-row view from a record; it serves both a new header and a rebind of the
     * existing one, so every field is set in both branches to overwrite old values.
     */
    private void bindRecordView(View view, MeterDeviceRecord record) {
        MeterItemSelectPublicParentBinding binding = MeterItemSelectPublicParentBinding.bind(view);
        binding.tvTitle.setText(record.getName());
        binding.tvDeviceType.setText(record.getMeterTypeStr());
        if (record.isWaterType()) {
            binding.ivDeviceType.setImageResource(R.mipmap.meter_ic_type_water);
            binding.llDeviceType.setBackgroundResource(R.drawable.meter_bg_state_type_water);
        } else if (record.isElectricType()) {
            binding.ivDeviceType.setImageResource(R.mipmap.meter_ic_type_electric);
            binding.llDeviceType.setBackgroundResource(R.drawable.meter_bg_state_type_electric);
        } else {
            binding.ivDeviceType.setImageResource(R.mipmap.meter_ic_type_fuel_gas);
            binding.llDeviceType.setBackgroundResource(R.drawable.meter_bg_state_type_fuel_gas);
        }

        // Enabled records show a recorded or not-recorded icon; disabled ones show the disabled
        // overlay and hide the status icon.
        if (record.isEnabled()) {
            binding.flDisable.setVisibility(View.GONE);
            binding.ivMeterStatus.setVisibility(View.VISIBLE);
            if (record.isPreRecord()) {
                binding.ivMeterStatus.setImageResource(R.mipmap.meter_ic_record_yes);
            } else {
                binding.ivMeterStatus.setImageResource(R.mipmap.meter_ic_record_no);
            }
        } else {
            binding.flDisable.setVisibility(View.VISIBLE);
            binding.ivMeterStatus.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(record.getIden())) {
            binding.tvIden.setText("编号：" + record.getIden());
        } else {
            binding.tvIden.setText("无编号信息");
        }

        if (!StringUtils.isEmpty(record.getLocation())) {
            binding.tvLocation.setText("位置：" + record.getLocation());
        } else {
            binding.tvLocation.setText("无位置信息");
        }

        if (!StringUtils.isEmpty(record.getArea())) {
            binding.tvArea.setText("区域：" + record.getArea());
        } else {
            binding.tvArea.setText("无区域信息");
        }

        // Tapping the header opens the write screen for that level, with the same enabled check as
        // a leaf row.
        binding.clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!record.isEnabled()) {
                    showToast("该表未启用，请在平台开启");
                    return;
                }
                ARouter.getInstance().build("/Meter/ActivityPublicWrite")
                        .withParcelable("data", record)
                        .withInt("meterType", record.getMeterType())
                        .navigation();
            }
        });
    }

    @Override
    public void showParentRecordError(String errId, String msg) {
        showToast(msg);
    }

    /**
     * Three cases: a non-empty list shows the rows under a header; an empty list with a record
     * means that record has no children and opens it for writing; an empty list with no record
     * shows an empty list under the parent header.
     */
    @Override
    public void showGroupRecords(MeterDeviceRecord parentRecord,
            MeterDeviceRecord record, List<MeterDeviceRecord> records) {
        if (ListUtils.isNotEmpty(records)) {
            // Only one header is kept at a time, which showGroupRecord relies on when it rebinds
            // header child 0.
            adapter.removeAllHeaderView();
            // The id check keeps the same level from being pushed twice; for example, with path
            // [A], a returned record with A's id as parentRecord only shows A's header and leaves
            // the path as [A].
            if (record != null
                    && (parentRecord == null || !CollectionUtils.isEqual(parentRecord.getId(), record.getId()))) {
                // Entered a new level: push it onto the path and show it as header
                selectedRecords.add(record);
                updateSelectedPathText();
                adapter.addHeaderView(createHeaderView(record));
            } else if (parentRecord != null) {
                adapter.addHeaderView(createHeaderView(parentRecord));
            }
            // Replaces the rows with the new level's children.
            adapter.setNewData(records);
        } else if (record != null) {
            // No children: open the meter for writing directly
            if (!record.isEnabled()) {
                showToast("该表未启用，请在平台开启");
                return;
            }
            ARouter.getInstance().build("/Meter/ActivityPublicWrite")
                    .withParcelable("data", record)
                    .withInt("meterType", record.getMeterType())
                    .navigation();
        } else {
            // With nothing to show, the old rows are cleared while the current parent stays
            // visible as header.
            adapter.removeAllHeaderView();
            if (parentRecord != null) {
                adapter.addHeaderView(createHeaderView(parentRecord));
            }
            adapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void showGroupError(String errId, String msg) {
        // Shows a fixed message; the message passed in is not displayed.
        showToast("查询表分组失败");
    }

    @Override
    public void showGroupList(List<MeterDeviceGroup> groups) {
        // With no groups the menu is not shown at all, so the group filter stays unchanged.
        if (ListUtils.isEmpty(groups)) {
            showToast("未查询到表分组信息");
            return;
        }
        List<String> menuList = new ArrayList<>();
        // "全部" takes index 0, so a menu index maps to groups.get(which - 1); for example, which 2
        // picks the second group.
        menuList.add("全部");
        for (MeterDeviceGroup item : groups) {
            menuList.add(item.getGroupName());
        }
        BottomMenu.showStringList("选择仪表分组", null, menuList, new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                if (which == 0) {
                    group = null;
                } else {
                    // Reads the groups list captured from this call, so the index matches the menu
                    // that was shown.
                    group = groups.get(which - 1);
                }
                updateGroupText();
                loadRecords(true, null);
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    /**
     * Replaces the current level in the path with the fresh record and redraws the header in
     * place, without reloading the rows.
     */
    @Override
    public void showGroupRecord(MeterDeviceRecord record) {
        // With an empty path there is no current level to replace, so only the header is
        // refreshed.
        if (ListUtils.isNotEmpty(selectedRecords)) {
            selectedRecords.set(selectedRecords.size() - 1, record);
            updateSelectedPathText();
        }
        if (adapter.getHeaderLayoutCount() > 0) {
            // Child 0 of the header layout is the single header added in showGroupRecords, so it
            // is bound again with the new data.
            bindRecordView(adapter.getHeaderLayout().getChildAt(0), record);
        }
    }

    @Override
    public void showPublicDevicesError(String errId, String msg) {
        showToast(msg);
    }
}
