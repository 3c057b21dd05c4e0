/*
 * Keeps the shared statistics filter for a set of child screens and hosts those screens in a
 * navigation container. Period tabs, a custom date picker chosen by granularity, and a service
 * menu each change the period, date range or service fields. updateFilter then rebuilds one
 * ErrandStatFilter and, when asked, calls onRefresh on every registered RefreshListener. Children
 * read the current filter through getRequestParams and register or remove themselves as listeners.
 * initViews loads permissions first, because tab visibility and the navigation start destination
 * both depend on them.
 */
package com.eltenor.tenement.bundle.dtdm.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.utils.TimePickerHelper;
import com.eltenor.tenement.base.bean.entity.dtdm.ErrandService;
import com.eltenor.tenement.base.db.entity.User;
import com.eltenor.tenement.bundle.dtdm.R;
import com.eltenor.tenement.bundle.dtdm.databinding.DtdmFragmentStatBinding;
import com.eltenor.tenement.bundle.dtdm.domain.filter.DtdmCustomDateGranularity;
import com.eltenor.tenement.bundle.dtdm.domain.filter.DtdmStatPeriod;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;

import errand.view.ToggleView;
import errand.view.ErrandServiceView;

import app.fragment.ErrandStatFilter;
import app.fragment.FragmentCallback;
import app.fragment.RefreshListener;

import ui.presenter.PunitListPresenter;

import app.account.AccountConfigHolder;
import app.user.UserManager;

import com.eltenor.tenement.base.widget.tablayout.TabEntity;
import com.eltenor.tenement.base.widget.tablayout.OnTabSelectListener;

import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.dialog.listener.DateSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Statistics hub fragment hosting business, user and work statistics.
 */
public class DtdmStatFragment extends BaseMvpFragment2<DtdmFragmentStatBinding, ToggleView>
        implements ErrandServiceView, FragmentCallback {

    /**
     * Index of the highlighted category tab: 0 is business, 1 user and 2 work, matching
     * categoryToNavId and navigateToCategory.
     */
    private int selectedCategory = 0;
    /**
     * Granularity of the last confirmed custom range. It stays null until a date is picked, and
     * formatDisplayText receives it for the date label.
     */
    private DtdmCustomDateGranularity granularity;
    /**
     * Bounds from the last confirmed custom pick. They stay set after switching back to a preset
     * period and are still passed to buildFilter; startDate also seeds the picker's default date.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Null means all services; otherwise it holds the id of the service picked from the menu.
     */
    private Long serviceId;
    private String serviceLabel = "全部服务";
    /**
     * Period the filter is built from. Tapping the Custom tab leaves it unchanged until a date is
     * confirmed.
     */
    private DtdmStatPeriod selectedPeriod = DtdmStatPeriod.Last7Days;
    /**
     * Last committed period. restoreTabSelection uses it to move the tab strip back when a custom
     * choice is cancelled.
     */
    private DtdmStatPeriod savedPeriod = selectedPeriod;
    /**
     * True while services are loading. showServicesLoading sets it, and either result callback
     * clears it.
     */
    private boolean loading;

    /**
     * Rebuilt from scratch on every change instead of being edited in place.
     */
    private ErrandStatFilter filter;
    /**
     * Copy-on-write, so a listener can remove itself, for example from onDestroyView, while
     * notifyListeners is iterating. The loop works on a snapshot of the list.
     */
    private final List<RefreshListener> listeners = new CopyOnWriteArrayList<>();
    private NavController navController;
    private boolean hasBizPermission;
    private boolean hasUserPermission;
    private boolean hasWorkPermission;

    @Override
    public void showServicesError(String code, String toast) {
        loading = false;
        hideProgress();
        showToast(toast);
    }

    @Override
    public void showServices(List<ErrandService> services) {
        loading = false;
        hideProgress();
        showServiceMenu(services);
    }

    @Override
    public void showServicesLoading() {
        // Marks a request in flight. onProjectSelectClick ignores taps until showServices or
        // showServicesError clears the flag.
        loading = true;
        showProgress("加载中...");
    }

    @Override
    public ErrandStatFilter getRequestParams() {
        // Builds the filter lazily without notifying, so a child asking for the filter never
        // triggers a refresh of all listeners.
        if (filter == null) updateFilter(false);
        return filter;
    }

    @Override
    public void removeRefreshListener(RefreshListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addRefreshListener(RefreshListener listener) {
        // Null and already registered listeners are ignored, so a child that registers twice is
        // still notified once.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
    }

    @Override
    protected ToggleView createPresenter() {
        return new PunitListPresenter(this);
    }

    @Override
    protected void initViews() {
        // Permissions must be loaded before initViewStyle and setupNavigation read them. The first
        // filter is built without notification during setup.
        loadPermissions();
        updateFilter(false);
        initViewStyle();
        initViewListener();
        setupNavigation();
    }

    private void initViewStyle() {
        ArrayList<TabEntity> periodTabs = new ArrayList<>();
        for (DtdmStatPeriod p : DtdmStatPeriod.values()) {
            periodTabs.add(createTabEntity(p.getTitle()));
        }
        viewBinding.ctPeriod.setTabData(periodTabs);
        // Tabs are added in DtdmStatPeriod.values() order, so a period's position doubles as its
        // tab index.
        viewBinding.ctPeriod.setCurrentTab(selectedPeriod.getPosition());
        viewBinding.tvServiceType.setText(serviceLabel);
        updateDateText();
        // 动态设置分类 tab 权限
        viewBinding.tvCategoryBiz.setVisibility(hasBizPermission ? View.VISIBLE : View.GONE);
        viewBinding.tvCategoryUser.setVisibility(hasUserPermission ? View.VISIBLE : View.GONE);
        viewBinding.tvCategoryWork.setVisibility(hasWorkPermission ? View.VISIBLE : View.GONE);
        com.meltevel.community.common.util.ViewUtils.applyClickEffect(new View[]{viewBinding.tvCategoryBiz, viewBinding.tvCategoryUser, viewBinding.tvCategoryWork, viewBinding.llServiceType});
    }

    private void initViewListener() {
        viewBinding.ctPeriod.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // Reselecting Custom reopens the granularity menu so another custom range can be
                // chosen; reselecting any other tab does nothing.
                if (DtdmStatPeriod.fromPosition(position) == DtdmStatPeriod.Custom) {
                    showGranularityMenu();
                }
            }

            @Override
            public void onTabSelect(int position) {
                DtdmStatPeriod next = DtdmStatPeriod.fromPosition(position);
                // Custom is not committed here. selectedPeriod and savedPeriod change only in
                // onDateSelected, and a cancel moves the tab back.
                if (next == DtdmStatPeriod.Custom) {
                    showGranularityMenu();
                    return;
                }
                selectedPeriod = next;
                savedPeriod = next;
                // Notifies the listeners so each child reloads with the new period.
                updateFilter(true);
            }
        });
        viewBinding.tvCategoryBiz.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Tabs without permission are already GONE; this check also blocks navigation if a
                // click still arrives.
                if (!hasBizPermission) return;
                navigateToCategory(0);
            }
        });
        viewBinding.tvCategoryUser.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (!hasUserPermission) return;
                navigateToCategory(1);
            }
        });
        viewBinding.tvCategoryWork.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (!hasWorkPermission) return;
                navigateToCategory(2);
            }
        });
        viewBinding.llServiceType.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onProjectSelectClick();
            }
        });
    }

    private void onProjectSelectClick() {
        // Ignores taps while a service request is in flight.
        if (loading) return;
        User user = UserManager.getInstance().getUser();
        // A positive punit id is required before services are requested. A null user, a null id or
        // a value of zero or below shows a toast instead.
        if (user != null && user.getPunitId() != null && user.getPunitId() > 0) {
            presenter.loadServices(true);
            return;
        }
        showToast("未获取到项目信息");
    }

    private void showGranularityMenu() {
        ArrayList<CharSequence> units = new ArrayList<>();
        for (DtdmCustomDateGranularity g : DtdmCustomDateGranularity.values()) units.add(g.getTitle());
        BottomMenu.show("选择统计方式", null, units, new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                // An index outside the granularity list is treated as a cancel and restores the
                // previous tab.
                if (index < 0 || index >= DtdmCustomDateGranularity.values().length) {
                    restoreTabSelection();
                    return false;
                }
                showDatePicker(DtdmCustomDateGranularity.values()[index]);
                return false;
            }
        });
    }

    private void showDatePicker(DtdmCustomDateGranularity unit) {
        Date now = new Date();
        // The picker range runs from a fixed lower bound up to the current moment, so future dates
        // cannot be chosen.
        Date min = DateUtils2.parse("2025-01-01", "yyyy-MM-dd");
        // Reopening the picker starts from the last custom start date when there is one.
        Date defaultDate = startDate != null ? startDate : now;
        DateSelectListener callback = new DateSelectListener() {
            @Override
            public void onDateSelected(Date picked) {
                DtdmStatFragment.this.onDateSelected(unit, picked);
            }
        };
        // Day and Month both use DialogHelper and differ only in the boolean argument; any other
        // granularity goes to TimePickerHelper.
        if (unit == DtdmCustomDateGranularity.Day) {
            DialogHelper.showDatePicker(getAppCompat(), "选择时间", defaultDate, true, min, now, callback);
        } else if (unit == DtdmCustomDateGranularity.Month) {
            DialogHelper.showDatePicker(getAppCompat(), "选择时间", defaultDate, false, min, now, callback);
        } else {
            TimePickerHelper.showTimePicker(getAppCompat(), "选择时间", defaultDate, false, false, min, now, callback);
        }
    }

    private void showServiceMenu(final List<ErrandService> services) {
        ArrayList<CharSequence> names = new ArrayList<>();
        // Entry 0 is the all-services choice, so menu index n maps to services[n - 1].
        names.add("全部服务");
        if (ListUtils.isNotEmpty(services)) {
            for (ErrandService s : services) {
                String name = s.getServiceName();
                // An unnamed service gets a label built from its id: id 12 becomes 服务12. The click
                // handler below applies the same rule to the chosen label.
                if (StringUtils.isEmpty(name)) name = "服务" + s.getId();
                names.add(name);
            }
        }
        BottomMenu.show("选择服务", null, names, new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                if (index == 0) {
                    serviceId = null;
                    serviceLabel = "全部服务";
                } else if (ListUtils.isNotEmpty(services)) {
                    // Example: with services A and B, index 2 gives i = 1 and selects B.
                    int i = index - 1;
                    // An out-of-range index keeps the previous service, but the filter is still
                    // rebuilt and listeners notified below.
                    if (i < services.size()) {
                        ErrandService selected = services.get(i);
                        serviceId = selected.getId();
                        serviceLabel = StringUtils.isEmpty(selected.getServiceName()) ? "服务" + selected.getId() : selected.getServiceName();
                    }
                }
                viewBinding.tvServiceType.setText(serviceLabel);
                // Listeners are notified even when the same service is picked again.
                updateFilter(true);
                return false;
            }
        });
    }

    private void setupNavigation() {
        // The cast requires nav_stat_container to hold a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) getChildFragmentManager()
                .findFragmentById(R.id.nav_stat_container);
        navController = navHostFragment.getNavController();
        int startDest = firstAllowedCategory();
        // With no category permission the graph is never set and no child screen is shown. All
        // category tabs are then hidden and their clicks ignored.
        if (startDest < 0) return;
        NavInflater inflater = navController.getNavInflater();
        NavGraph graph = inflater.inflate(R.xml.dtdm_nav_stat);
        // The start destination is set before setGraph so the first screen shown is the first
        // permitted category. For example, holding only the user permission starts at
        // fragment_stat_user.
        graph.setStartDestination(categoryToNavId(startDest));
        navController.setGraph(graph);
        selectedCategory = startDest;
        updateCategoryTabs();
    }

    private int firstAllowedCategory() {
        if (hasBizPermission) return 0;
        if (hasUserPermission) return 1;
        if (hasWorkPermission) return 2;
        return -1;
    }

    private int categoryToNavId(int category) {
        if (category == 1) return R.id.fragment_stat_user;
        if (category == 2) return R.id.fragment_stat_work;
        return R.id.fragment_stat_biz;
    }

    /**
     * Does not check permissions itself; the tab click handlers do that. Any value other than 0 or
     * 1 opens the work screen.
     */
    public void navigateToCategory(int category) {
        selectedCategory = category;
        if (category == 0) {
            navController.navigate(R.id.fragment_stat_biz);
        } else if (category == 1) {
            navController.navigate(R.id.fragment_stat_user);
        } else {
            navController.navigate(R.id.fragment_stat_work);
        }
        updateCategoryTabs();
    }

    private void loadPermissions() {
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        // Business statistics open with either the core or the order permission. A null auth
        // config denies all three categories.
        boolean coreBiz = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageBizCore);
        boolean orderBiz = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageBizOrder);
        hasBizPermission = coreBiz || orderBiz;
        hasUserPermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageUser);
        hasWorkPermission = authConfig != null && authConfig.hasPermission(AuthConstant.DtdManageWork);
    }

    private void updateCategoryTabs() {
        styleCategoryView(viewBinding.tvCategoryBiz, selectedCategory == 0);
        styleCategoryView(viewBinding.tvCategoryUser, selectedCategory == 1);
        styleCategoryView(viewBinding.tvCategoryWork, selectedCategory == 2);
    }

    private void updateFilter(boolean notify) {
        // Always passes the current dates and service, whatever the period; how they are used is
        // decided by buildFilter.
        filter = selectedPeriod.buildFilter(startDate, endDate, serviceId);
        // The date label is refreshed on every rebuild, including during setup.
        updateDateText();
        if (notify) notifyListeners();
    }

    private void restoreTabSelection() {
        // Moves only the tab strip; selectedPeriod is left as it was.
        viewBinding.ctPeriod.setCurrentTab(savedPeriod.getPosition());
    }

    private void styleCategoryView(TextView view, boolean selected) {
        // Resource 0 removes the background from unselected tabs.
        view.setBackgroundResource(selected ? R.drawable.dtdm_bg_category_selected : 0);
        view.setTextColor(getColorOfRes(selected ? R.color.item_title : R.color.item_label));
    }

    private void notifyListeners() {
        for (RefreshListener listener : listeners) listener.onRefresh();
    }

    private void updateDateText() {
        viewBinding.tvDate.setText(selectedPeriod.formatDisplayText(startDate, endDate, granularity));
    }

    private TabEntity createTabEntity(final String title) {
        return new TabEntity() {
            @Override
            public String getTabTitle() { return title; }
            @Override
            public int getTabSelectedIcon() { return 0; }
            @Override
            public int getTabUnselectedIcon() { return 0; }
        };
    }

    private void onDateSelected(DtdmCustomDateGranularity unit, Date date) {
        // A null date is treated as a cancelled picker and restores the previous tab.
        if (date == null) {
            restoreTabSelection();
            return;
        }
        startDate = unit.getBeginDate(date);
        endDate = unit.getEndDate(date);
        // Granularity is stored before updateFilter so the date label is formatted for the new
        // unit.
        granularity = unit;
        selectedPeriod = DtdmStatPeriod.Custom;
        savedPeriod = selectedPeriod;
        // Puts the tab strip on Custom to match the newly committed period.
        viewBinding.ctPeriod.setCurrentTab(selectedPeriod.getPosition());
        updateFilter(true);
    }
}
