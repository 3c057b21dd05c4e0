/*
 * Shows a paged, searchable list of facilities or patrol points and opens the record screen for a
 * tapped item. A type picked from a bottom menu and a region picked from a server-loaded list act
 * as filters. Each trigger (keyword edit, type choice, region choice, pull-to-refresh, load-more)
 * first sets page and refreshStatus, then calls loadFacilities, which sends page, regionId, type
 * and the current keyword to the presenter. The loaded page arrives in showFacilities, which reads
 * refreshStatus to either replace or append the shared facilities list before updating visibility.
 * initListener uses views and the adapter created in initData, so it depends on initData running
 * first.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.facility;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.a;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.BaseMvpActivity;
import com.meltevel.intellectualproperty.base.adapter.BaseAdapter;
import com.meltevel.intellectualproperty.base.event.BaseEvent;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioFacility;
import com.meltevel.intellectualproperty.bean.elvovio.ElvoVioRegion;
import com.meltevel.intellectualproperty.em.base.PullRefreshStatusEm;
import com.meltevel.intellectualproperty.em.elvovio.ElvoVioTypeEm;
import com.meltevel.intellectualproperty.mvp.elvovio.presenter.facility.ElvoVioFacilityPresenter;
import com.meltevel.intellectualproperty.mvp.elvovio.view.facility.ElvoVioFacilityView;
import com.meltevel.intellectualproperty.module.elvovio.adapter.facility.ElvoVioFacilityAdapter;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements its presenter's view callbacks and the XRecyclerView pull-to-refresh and load-more
 * listener.
 */
@Route(path = "/Patrol/FacilityList")
public class ElvoVioFacilityActivity extends BaseMvpActivity<ElvoVioFacilityView, ElvoVioFacilityPresenter, BaseEvent> implements ElvoVioFacilityView, XRecyclerView.LoadingListener {
    @BindView(R.id.keyword)
    ClearEditText mKeywordEdit;
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    /**
     * The adapter receives this same instance in initData, so the list is cleared and appended in
     * place and never reassigned.
     */
    private List<ElvoVioFacility> facilities = new ArrayList<>();
    //页码
    private int page = 1;
    /**
     * Each loading trigger sets this before its request; showFacilities replaces the list for INIT
     * or REFRESH and appends otherwise, including while it is still null.
     */
    private PullRefreshStatusEm refreshStatus;
    private ElvoVioFacilityAdapter adapter;
    /**
     * Null until updateTypeTitle, called from initData, defaults it to Facility; afterwards only
     * the type menu changes it.
     */
    private ElvoVioTypeEm type;
    /**
     * True only while the type menu is showing; updateArrowIcon reads it to pick the up or down
     * arrow.
     */
    private boolean menuOpen;
    /**
     * Sent to the presenter as-is, so requests carry -1 until a region is chosen; nothing in this
     * class sets it back to -1.
     */
    private int regionId = -1;
    /**
     * These three views live in the header inflated by addTitleCenterView, not in the content
     * layout, so ButterKnife does not bind them.
     */
    private LinearLayout typeContainerLayout;
    private TextView typeTitleView;
    private ImageView typeArrowView;

    @Override
    protected ElvoVioFacilityPresenter createPresenter() {
        return new ElvoVioFacilityPresenter(this, this);
    }

    /**
     * Order matters: the header views must be found before updateTypeTitle uses typeTitleView, and
     * updateTypeTitle must default type before the adapter is built with it.
     */
    @Override
    public void initData() {
        // 顶部标题
        addTitleCenterView(R.layout.layout_patrol_mg_facility_header_center);
        setTitleRightText(getString(R.string.screen));

        typeContainerLayout = mTitleCenterLayout.findViewById(R.id.typeContainer);
        typeTitleView = mTitleCenterLayout.findViewById(R.id.typeTitle);
        typeArrowView = mTitleCenterLayout.findViewById(R.id.typeArrow);

        updateTypeTitle();

        mKeywordEdit.setHint(R.string.patrol_mg_facility_search_hint);
        mRecyclerView.setRefreshing(true);
        mRecyclerView.setLoadingListener(this);
        adapter = new ElvoVioFacilityAdapter(this, type, facilities, R.layout.item_patrol_mg_facility);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        typeContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
                // The flag is cleared in the dismiss callback below, so the arrow points up for
                // exactly as long as the menu is open.
                menuOpen = true;
                updateArrowIcon();
                BottomMenu.r1("选择类型", null, ElvoVioTypeEm.getPointLabels(), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        // Index 0 selects Facility and 1 selects Patrol; any other index keeps the
                        // current type but still reloads.
                        if (index == 0) {
                            type = ElvoVioTypeEm.Facility;
                        } else if (index == 1) {
                            type = ElvoVioTypeEm.Patrol;
                        }
                        // Reloads from page 1 as INIT, so showFacilities replaces the list and
                        // passes the new type to the adapter.
                        initData2();
                        return false;
                    }
                }).setDialogLifecycleCallback(new DialogLifecycleCallback<a>() {
                    @Override
                    public void onDismiss(a dialog) {
                        super.onDismiss(dialog);
                        menuOpen = false;
                        updateArrowIcon();
                        updateTypeTitle();
                    }
                }).k1(R.string.close);
            }
        });

        mKeywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                page = 1;
                refreshStatus = PullRefreshStatusEm.INIT;
                mRecyclerView.setNoMore(false);
                loadFacilities(false);
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.container: {
                        // The position indexes the shared facilities list, which matches the
                        // adapter's rows because both use the same list instance.
                        ElvoVioFacility facility = facilities.get(position);
                        hideSoftInput();
                        // The detail screen reads id, type code and title from its extras; if this
                        // stays empty, it falls back to a string resource for its heading.
                        String title = "";
                        if (type == ElvoVioTypeEm.Patrol) {
                            title = "签到记录";
                        } else if (type == ElvoVioTypeEm.Facility) {
                            title = "检查记录";
                        }
                        ARouter.getInstance().build("/Patrol/FacilityDetail")
                                .withInt("id", facility.getId())
                                .withInt("type", type.code)
                                .withString("title", title)
                                .navigation();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Falls back to Facility when no type is set yet, which is how the screen's starting type is
     * chosen.
     */
    private void updateTypeTitle() {
        if (type == null) {
            type = ElvoVioTypeEm.Facility;
        }
        if (type == ElvoVioTypeEm.Patrol) {
            typeTitleView.setText(R.string.guard_point);
        } else if (type == ElvoVioTypeEm.Facility) {
            typeTitleView.setText(R.string.polling_point);
        }
    }

    private void updateArrowIcon() {
        int resId = menuOpen ? R.mipmap.arrow_top_white : R.mipmap.arrow_down;
        typeArrowView.setImageResource(resId);
    }

    @Override
    public void dismissLoading() {
        dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The generated binding connects both title views to this method through debounced listeners.
     * The right button fetches regions, and the answer comes back in showRegions.
     */
    @Override
    @OnClick({R.id.title_left_iv, R.id.title_right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.title_right_tv:
                mPresenter.getRegionList();
                break;
        }
    }

    @Override
    public void onError(String errorCode) {
        showToast(errorCode);
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshStatus = PullRefreshStatusEm.REFRESH;
        mRecyclerView.refreshComplete();
        loadFacilities(true);
    }

    /**
     * 加载设施或点
     */
    public void loadFacilities(boolean showMessage) {
        String keyword = mKeywordEdit.getText().toString();
        mPresenter.getFacilityList(page, regionId, type, keyword, showMessage);
    }

    @Override
    public void showFacilities(List<ElvoVioFacility> facilities) {
        if (refreshStatus == PullRefreshStatusEm.INIT || refreshStatus == PullRefreshStatusEm.REFRESH) {
            adapter.setType(type);
            this.facilities.clear();
            if (facilities != null && facilities.size() > 0) {
                this.facilities.addAll(facilities);
            }
        } else {
            //更多数据
            if (facilities == null || facilities.isEmpty()) {
                mRecyclerView.setNoMore(true);
                showError(getString(R.string.patrol_mg_point_no_data));
            } else {
                this.facilities.addAll(facilities);
            }
        }
        refreshListVisibility();
    }

    /**
     * The adapter is notified only when rows exist; for an empty list the recycler view is hidden
     * and the no-data layout is shown instead.
     */
    private void refreshListVisibility() {
        if (this.facilities == null || this.facilities.size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            mNoDataLayout.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoDataLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request, so page 1 followed by two load-mores requests page
        // 3.
        page += 1;
        refreshStatus = PullRefreshStatusEm.LOADMORE;
        mRecyclerView.loadMoreComplete();
        loadFacilities(true);
    }

    @Override
    protected void initData2() {
        page = 1;
        refreshStatus = PullRefreshStatusEm.INIT;
        mRecyclerView.setNoMore(false);
        loadFacilities(true);
    }

    @Override
    public void showRegions(List<ElvoVioRegion> regions) {
        hideSoftInput();
        BottomMenu.r1(getString(R.string.please_choose_option), null, ElvoVioRegion.toList(regions), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                ElvoVioRegion region = regions.get(index);
                // The choice persists across keyword edits and type changes, since those reloads
                // all read this field.
                regionId = region.getId();
                initData2();
                return false;
            }
        }).k1(R.string.close);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_patrol_mg_facility;
    }
}
