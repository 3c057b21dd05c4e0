/*
 * Shows fee-collection totals and a pie chart of how payments split by pay type, for a day, month
 * or year period picked with three tabs. initViews builds the chart style, wires the tab clicks
 * and registers two load-state wrappers, then selects the Day tab, which triggers the first query.
 * Each tab change restyles the tabs and asks the presenter for statistics with the current
 * dateType and queryDate. The presenter answers through the view callbacks: showLoading,
 * hideLoading and showEmptyMessage drive the whole-content wrapper, while showStatistics fills the
 * money fields and drives the separate pie wrapper.
 */
package com.eltenor.tenement.module.garsarex.fragment;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.presenter2.GarsaRexStatPresenter;

import com.github.mikephil.charting.formatter.PercentFormatter;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.base.BaseMvpFragment2;
import com.eltenor.tenement.base.architecture.load.EmptyCallback;
import com.eltenor.tenement.base.architecture.load.LoadingCallback;
import com.eltenor.tenement.base.architecture.utils.AppUtil;
import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;
import com.eltenor.tenement.base.bean.entity.garsarex.GarsaRexStatistics;
import com.eltenor.tenement.databinding.GarsarexFragmentCollectBinding;
import com.github.mikephil.charting.data.PieDataSet;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.util.ViewUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.eltenor.tenement.base.architecture.utils.StatusBarUtils;

import com.meltevel.community.common.loading.core.LoadSir;

import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;

import contract.PropertyFeeCollectPresenter;
import contract.PropertyFeeCollectView;

public class GarsaRexCollectFragment extends BaseMvpFragment2<GarsarexFragmentCollectBinding, PropertyFeeCollectPresenter> implements PropertyFeeCollectView {
    /**
     * Load-state wrapper around layoutContent; its reload listener repeats the last query.
     */
    private LoadService loadingView;
    /**
     * Load-state wrapper around layoutPie only, so the chart can show empty while the money totals
     * stay visible.
     */
    private LoadService pieLoader;

    /**
     * Currently selected period; null until initViews sets it, and refreshDateType must not run
     * before then, because a switch on a null enum throws.
     */
    private QueryDateTypeEm dateType;
    /**
     * Reference date sent with every query; it is set once in initViews and not changed anywhere
     * in this class.
     */
    private Date queryDate;

    /**
     * Turns chartColors into int colors and applies fixed styling; it must run before
     * showPieChart, which reads colorList.
     */
    private void setupChart() {
        // 颜色数据
        colorList = new ArrayList<>();
        for (String color : chartColors) {
            colorList.add(Color.parseColor(color));
        }

        viewBinding.pieChart.setTouchEnabled(false);
        viewBinding.pieChart.setDrawHoleEnabled(false);
        viewBinding.pieChart.setHoleRadius(40f);
        viewBinding.pieChart.setTransparentCircleRadius(30f);
        viewBinding.pieChart.setTransparentCircleColor(Color.WHITE);
        viewBinding.pieChart.setTransparentCircleAlpha(125);


        viewBinding.pieChart.setUsePercentValues(true);
        viewBinding.pieChart.getDescription().setEnabled(false);
        viewBinding.pieChart.setDrawEntryLabels(false);
        viewBinding.pieChart.setEntryLabelColor(getColorOfRes(R.color.item_title));
        viewBinding.pieChart.setEntryLabelTextSize(14f);
        viewBinding.pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        viewBinding.pieChart.setBackgroundColor(Color.TRANSPARENT);

        viewBinding.pieChart.getLegend().setEnabled(false);
    }

    /**
     * Each tab returns early when its period is already selected, so tapping the active tab sends
     * no second query.
     */
    private void initViewListener() {
        viewBinding.tvDay.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (dateType == QueryDateTypeEm.Day) {
                    return;
                }
                dateType = QueryDateTypeEm.Day;
                refreshDateType();
            }
        });
        viewBinding.tvMonth.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (dateType == QueryDateTypeEm.Month) {
                    return;
                }
                dateType = QueryDateTypeEm.Month;
                refreshDateType();
            }
        });
        viewBinding.tvYear.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (dateType == QueryDateTypeEm.Year) {
                    return;
                }
                dateType = QueryDateTypeEm.Year;
                refreshDateType();
            }
        });
    }

    private void initLoaders() {
        // The reload listener re-queries with whatever period is selected when the user taps
        // retry.
        loadingView = LoadSir.getDefault().register(viewBinding.layoutContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.queryStatistics(dateType, queryDate);
            }
        });

        pieLoader = LoadSir.getDefault().register(viewBinding.layoutPie);
    }

    /**
     * Parsed colors consumed in order by the data set; if there were more slices than colors the
     * chart library would cycle them.
     */
    private List<Integer> colorList;
    /**
     * The same six colors repeated three times, 18 entries, which is more than the seven slices
     * showStatistics can add.
     */
    public static final String[] chartColors = new String[]{
            "#308ff7",
            "#fbca58",
            "#f5447d",
            "#a020f0",
            "#00ffff",
            "#00ff00",

            "#308ff7",
            "#fbca58",
            "#f5447d",
            "#a020f0",
            "#00ffff",
            "#00ff00",

            "#308ff7",
            "#fbca58",
            "#f5447d",
            "#a020f0",
            "#00ffff",
            "#00ff00",
    };

    /**
     * Builds a data set from already-computed percentages and hands it to the chart. Because
     * setUsePercentValues is on, the chart divides each value by the sum of the entries, so
     * percentages that add up to about 100 display about as computed, with PercentFormatter
     * appending the percent sign.
     */
    private void showPieChart(List<PieEntry> entries) {

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setColors(colorList);

        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(11.5f);
        dataSet.setValueTextColor(getColorOfRes(R.color.item_title));
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.4f);

        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLineColor(Color.parseColor("#a1a1a1"));

        // Values sit outside their slices on leader lines, whose lengths and grey color are set
        // above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(false);
        dataSet.setSliceSpace(0);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(viewBinding.pieChart));
        viewBinding.pieChart.setData(data);
    }

    /**
     * Highlights the selected tab with white text on the light-blue background and gives the other
     * two the blue border style, then queries for that period.
     */
    private void refreshDateType() {
        switch (dateType) {
            case Day: {
                viewBinding.tvDay.setTextColor(getColorOfRes(R.color.white));
                viewBinding.tvMonth.setTextColor(getColorOfRes(R.color.list_opt_blue));
                viewBinding.tvYear.setTextColor(getColorOfRes(R.color.list_opt_blue));

                viewBinding.tvDay.setBackgroundResource(R.drawable.btn_list_opt_light_blue);
                viewBinding.tvMonth.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                viewBinding.tvYear.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                break;
            }
            case Month: {
                viewBinding.tvDay.setTextColor(getColorOfRes(R.color.list_opt_blue));
                viewBinding.tvMonth.setTextColor(getColorOfRes(R.color.white));
                viewBinding.tvYear.setTextColor(getColorOfRes(R.color.list_opt_blue));

                viewBinding.tvDay.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                viewBinding.tvMonth.setBackgroundResource(R.drawable.btn_list_opt_light_blue);
                viewBinding.tvYear.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                break;
            }
            case Year: {
                viewBinding.tvDay.setTextColor(getColorOfRes(R.color.list_opt_blue));
                viewBinding.tvMonth.setTextColor(getColorOfRes(R.color.list_opt_blue));
                viewBinding.tvYear.setTextColor(getColorOfRes(R.color.white));

                viewBinding.tvDay.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                viewBinding.tvMonth.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                viewBinding.tvYear.setBackgroundResource(R.drawable.btn_list_opt_light_blue);
                break;
            }
        }

        // The query runs after the restyling on every call, including the first call from
        // initViews.
        presenter.queryStatistics(dateType, queryDate);
    }

    @Override
    protected PropertyFeeCollectPresenter createPresenter() {
        return new GarsaRexStatPresenter(this);
    }

    /**
     * Money text views are filled first, so they update even when the pie later shows empty.
     */
    @Override
    public void showStatistics(GarsaRexStatistics statistics) {

        viewBinding.tvTotalMoney.setText(AppUtil.formatMoneyDouble(statistics.getTotalMoney(), false));
        viewBinding.tvMoney.setText(AppUtil.formatMoneyDouble(statistics.getMoney(), false));
        viewBinding.tvRefundMoney.setText(AppUtil.formatMoneyDouble(statistics.getRefundMoney(), false));

        List<PieEntry> entries = new ArrayList<>();

        float value0 = GarsaRexStatistics.getFloatValue(statistics.getPayType0());//支付类型：现金
        float value1 = GarsaRexStatistics.getFloatValue(statistics.getPayType1());//微信
        float value2 = GarsaRexStatistics.getFloatValue(statistics.getPayType2());//支付宝
        float value5 = GarsaRexStatistics.getFloatValue(statistics.getPayType5());//刷卡
        float value6 = GarsaRexStatistics.getFloatValue(statistics.getPayType6());//银行托收
        float value20 = GarsaRexStatistics.getFloatValue(statistics.getPayType20());//银行转账
        float value99 = GarsaRexStatistics.getFloatValue(statistics.getPayType99());//其他

        // Locale.US fixes '.' as the decimal separator, so the formatted string parses back with
        // Float.valueOf on any device locale.
        DecimalFormat format3 = new DecimalFormat("###,##0.00", new DecimalFormatSymbols(Locale.US));

        // The divisor comes from getTotalPayType, not from summing the seven values read above.
        float total = statistics.getTotalPayType();
        // A zero total would make every division below produce NaN, so the pie shows empty and
        // nothing else is computed.
        if (total == 0) {
            pieLoader.showCallback(EmptyCallback.class);
            return;
        }

        // Each share is rounded to two decimals by formatting and reparsing; for example a value
        // of 30 with a total of 120 gives 25.0, formatted as "25.00", parsed back to 25.0.
        float percentage0 = Float.valueOf(format3.format(value0 / total * 100));//支付类型：现金所占比率
        float percentage1 = Float.valueOf(format3.format(value1 / total * 100));//微信
        float percentage2 = Float.valueOf(format3.format(value2 / total * 100));//支付宝
        float percentage5 = Float.valueOf(format3.format(value5 / total * 100));//刷卡
        float percentage6 = Float.valueOf(format3.format(value6 / total * 100));//银行托收
        float percentage20 = Float.valueOf(format3.format(value20 / total * 100));//银行转账
        float percentage99 = Float.valueOf(format3.format(value99 / total * 100));//其他

        // Only positive shares become slices, so a pay type that rounds to 0.00 is left out as
        // well as one that is zero.
        if (percentage0 > 0) {
            entries.add(new PieEntry(percentage0, "现金"));
        }
        if (percentage1 > 0) {
            entries.add(new PieEntry(percentage1, "微信"));
        }
        if (percentage2 > 0) {
            entries.add(new PieEntry(percentage2, "支付宝"));
        }
        if (percentage5 > 0) {
            entries.add(new PieEntry(percentage5, "刷卡"));
        }
        if (percentage6 > 0) {
            entries.add(new PieEntry(percentage6, "银行托收"));
        }
        if (percentage20 > 0) {
            entries.add(new PieEntry(percentage20, "银行转账"));
        }
        if (percentage99 > 0) {
            entries.add(new PieEntry(percentage99, "其它"));
        }

        // Can still be empty when the total is nonzero but no share rounds above zero.
        if (entries.size() > 0) {
            showPieChart(entries);
            pieLoader.showSuccess();
        } else {
            pieLoader.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showLoading() {
        // Covers all of layoutContent, pie included, with the loading state.
        loadingView.showCallback(LoadingCallback.class);
    }

    @Override
    protected void initViews() {
        // Pads the status-bar placeholder view to fit the system status bar.
        StatusBarUtils.fitStatusBar(getContext(), viewBinding.statusBarView);

        initViewListener();
        setupChart();
        // Loaders are registered before the first query so the view callbacks have wrappers to act
        // on.
        initLoaders();

        // Defaults to today and the Day period; refreshDateType then styles the tabs and sends the
        // first query.
        queryDate = new Date();
        dateType = QueryDateTypeEm.Day;
        refreshDateType();
    }

    @Override
    public void showEmptyMessage(String title, String message) {
        // Shows the empty state, then uses a Transport to write the message into that layout's
        // message_text view; the title argument is not shown.
        loadingView.showCallback(EmptyCallback.class);
        loadingView.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(message);
            }
        });
    }

    @Override
    public void hideLoading() {
        // Reveals layoutContent; the pie area keeps whatever state showStatistics last set.
        loadingView.showSuccess();
    }

}
