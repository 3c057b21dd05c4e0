/*
 * Shows summary counts of finished, ongoing and closed services for one day, month or year, along
 * with a per-service list for that period. The period comes from a tab strip, and the date comes
 * from previous/next buttons or a picker. Every change to the period or the date refreshes the
 * date labels through refreshDateUi and then calls loadStat. loadStat turns the period and date
 * into begin and end strings for the presenter, which answers through showStat or showStatError.
 * The requesting flag blocks every control while a load is in flight.
 */
package com.eltenor.tenement.module.dtd.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.load.ErrorCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.TimePickerHelper;
import com.eltenor.tenement.base.bean.em.dtd.DtdStatPeriod;
import com.eltenor.tenement.base.bean.entity.dtd.DtdStat;
import com.eltenor.tenement.databinding.DtdFragmentStatBinding;
import com.eltenor.tenement.module.dtd.adapter.DtdStatServiceAdapter;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

import com.meltevel.community.common.dialog.DialogHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.meltevel.community.common.dialog.listener.DateSelectListener;

import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import com.meltevel.community.common.loading.core.LoadSir;

import app.dtd.view.DtdRemarkView;
import app.dtd.view.DtdStatView;

import app.presenter5.DtdStatPresenter;
import com.eltenor.tenement.base.widget.tablayout.TabEntity;
import com.eltenor.tenement.base.widget.tablayout.OnTabSelectListener;
import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

public class DtdStatFragment extends BaseMvpFragment2<DtdFragmentStatBinding, DtdRemarkView>
        implements DtdStatView {

    private DtdStatServiceAdapter adapter;
    private LoadService loadingHelper;

    /**
     * Set by loadStat and cleared only by finishRequest; while it is true, tab, pull,
     * previous/next, picker and setSelectedDate inputs are ignored or undone.
     */
    private boolean requesting = false;

    /**
     * Together with selectedDate it defines the window that is queried; both start at the day view
     * for the current moment.
     */
    private DtdStatPeriod period = DtdStatPeriod.Day;
    private Date selectedDate = new Date();

    @Override
    protected DtdRemarkView createPresenter() {
        return new DtdStatPresenter(this);
    }

    @Override
    protected void initViews() {
        initViewStyle();
        initViewListener();
        // Runs after initViewStyle, which creates loadingHelper and the adapter that loadStat and
        // its callbacks use.
        loadInitial();
    }

    private void onDatePicked(Date date) {
        setSelectedDate(date);
    }

    private void refreshDateUi() {
        viewBinding.tvPrevDay.setText(period.getPrevLabel());
        viewBinding.tvNextDay.setText(period.getNextLabel());
        viewBinding.tvStatDate.setText(period.formatDisplay(selectedDate));
        // The next button is enabled only while the selected date lies before the current period.
        // For example, in Day view with today selected, it is dimmed to half opacity and can't be
        // clicked.
        setNextButtonEnabled(!period.isCurrent(selectedDate));
    }

    private void resetStatValues() {
        // Dashes stand in for the counts while a load runs or after it fails, so figures from an
        // earlier period never show.
        viewBinding.tvTotalFinished.setText("-");
        viewBinding.tvTotalOngoing.setText("-");
        viewBinding.tvTotalClosed.setText("-");
    }

    private void openDatePicker() {
        DateSelectListener listener = date -> onDatePicked(date);
        // Both pickers are capped at the present moment, with a fixed lower bound parsed from a
        // literal.
        Date maxDate = new Date();
        Date minDate = DateUtils2.parse("2025-01-01", "yyyy-MM-dd");
        if (period == DtdStatPeriod.Day) {
            // The Day and Month pickers use the same helper and differ only by the boolean
            // argument; Year uses TimePickerHelper instead.
            DialogHelper.showDatePicker(getAppCompat(), "选择时间", selectedDate, true,
                    minDate, maxDate, listener);
        } else if (period == DtdStatPeriod.Month) {
            DialogHelper.showDatePicker(getAppCompat(), "选择时间", selectedDate, false,
                    minDate, maxDate, listener);
        } else if (period == DtdStatPeriod.Year) {
            TimePickerHelper.showTimePicker(getAppCompat(), "选择时间", selectedDate, false, false,
                    minDate, maxDate, listener);
        }
    }

    private TabEntity createTabItem(final String title) {
        return new TabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }

    private void loadStat() {
        // Drops a second load while one is running; callers have already updated the date labels
        // by this point.
        if (requesting) {
            return;
        }
        requesting = true;
        resetStatValues();
        // The loading page covers only the service container, so the period tabs and date controls
        // stay visible.
        loadingHelper.showCallback(LoadingCallback.class);
        // The period works out the bounds of the window that contains selectedDate.
        presenter.loadStat(
                period.getBeginDateStr(selectedDate),
                period.getEndDateStr(selectedDate));
    }

    private void showError(final String message) {
        loadingHelper.showCallback(ErrorCallback.class);
        loadingHelper.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                // A null check, so a missing message view leaves the error page with its default
                // text.
                TextView textView = view.findViewById(R.id.message_text);
                if (textView != null) {
                    textView.setText(message);
                }
            }
        });
    }

    @Override
    public void showStat(DtdStat stat) {
        // Cleared first so that every path below, including the null case, leaves the controls
        // usable.
        finishRequest();
        if (stat == null) {
            resetStatValues();
            showError("未查询到汇总数据");
            return;
        }
        // Each count passes through DtdStat.formatCount before display.
        viewBinding.tvTotalFinished.setText(DtdStat.formatCount(stat.getEndCountValue()));
        viewBinding.tvTotalOngoing.setText(DtdStat.formatCount(stat.getServicingCountValue()));
        viewBinding.tvTotalClosed.setText(DtdStat.formatCount(stat.getCloseCountValue()));
        // An empty or missing list gives the adapter an empty list, which shows the empty view.
        if (ListUtils.isNotEmpty(stat.getList())) {
            adapter.setNewData(stat.getList());
        } else {
            adapter.setNewData(new ArrayList<>());
        }
        loadingHelper.showSuccess();
    }

    @Override
    public void showStatError(String title, String message) {
        // Clears the flag, puts back the dashes and shows the message on the error page, whose
        // retry calls loadStat.
        finishRequest();
        resetStatValues();
        showError(message);
    }

    private void initViewListener() {
        viewBinding.ctPeriod.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // While a load runs, the highlight goes back to the current period's tab, so the
                // tabs keep matching the data being fetched.
                if (requesting) {
                    viewBinding.ctPeriod.setCurrentTab(period.getPosition());
                    return;
                }
                period = DtdStatPeriod.fromPosition(position);
                // Switching the period resets the date to now, so the new view opens on its
                // current period with next disabled.
                selectedDate = new Date();
                refreshDateUi();
                loadStat();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewBinding.srlMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (requesting) {
                    // Ends the pull as failed, since the running load will call finishRequest
                    // itself.
                    viewBinding.srlMain.finishRefresh(false);
                    return;
                }
                loadStat();
            }
        });

        viewBinding.llPrevDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requesting) {
                    return;
                }
                // Steps back one whole period, for example one month in Month view, and reloads.
                selectedDate = period.shift(selectedDate, -1);
                refreshDateUi();
                loadStat();
            }
        });

        viewBinding.llNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requesting) {
                    return;
                }
                if (period.isCurrent(selectedDate)) {
                    // 当前已是最新周期，下一周期不可选
                    return;
                }
                // Steps one period forward, which is reachable only from a past period.
                selectedDate = period.shift(selectedDate, 1);
                refreshDateUi();
                loadStat();
            }
        });

        viewBinding.llStatDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requesting) {
                    return;
                }
                openDatePicker();
            }
        });
    }

    private void initViewStyle() {
        StatusBarUtils.initRefreshLayout(getContext(), viewBinding.srlMain);
        viewBinding.rvService.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvService.setNestedScrollingEnabled(false);
        viewBinding.rvService.setItemAnimator(null);

        adapter = new DtdStatServiceAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(viewBinding.rvService);
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvService);

        // The retry on the error page reloads the same period and date.
        loadingHelper = LoadSir.getDefault().register(viewBinding.flServiceContainer, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadStat();
            }
        });

        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        // Tabs follow the order of values(), while setCurrentTab and fromPosition use getPosition,
        // so each period's position must match its index there.
        for (DtdStatPeriod tabPeriod : DtdStatPeriod.values()) {
            tabEntities.add(createTabItem(tabPeriod.getTitle()));
        }
        viewBinding.ctPeriod.setTabData(tabEntities);
        viewBinding.ctPeriod.setCurrentTab(period.getPosition());
        ViewUtils.applyClickEffect(viewBinding.llPrevDay);
        ViewUtils.applyClickEffect(viewBinding.llNextDay);
        ViewUtils.applyClickEffect(viewBinding.llStatDate);
        // Fills the date labels and dashes before the first load runs.
        refreshDateUi();
        resetStatValues();
    }

    /**
     * Enabled and clickable are changed together, and the alpha gives the disabled look.
     */
    private void setNextButtonEnabled(boolean enabled) {
        viewBinding.llNextDay.setEnabled(enabled);
        viewBinding.llNextDay.setClickable(enabled);
        viewBinding.llNextDay.setAlpha(enabled ? 1.0f : 0.5f);
    }

    private void finishRequest() {
        requesting = false;
        // Ends the pull animation whether the load came from a pull or from another control.
        viewBinding.srlMain.finishRefresh();
    }

    private void loadInitial() {
        loadStat();
    }

    /**
     * The picker's callback arrives here; a null date, or any date picked while a load runs, is
     * dropped without changing the view.
     */
    public void setSelectedDate(Date date) {
        if (date == null) {
            return;
        }
        if (requesting) {
            return;
        }
        // The picked date goes through shift with a step of 0, the same method that previous and
        // next use.
        selectedDate = period.shift(date, 0);
        refreshDateUi();
        loadStat();
    }
}
