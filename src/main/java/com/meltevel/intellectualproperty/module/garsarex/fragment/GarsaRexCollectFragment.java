/*
 * Shows fee collection statistics for a chosen period. The day, month and year buttons pick the
 * period type, and each change calls the presenter with that type and a query date fixed when data
 * first loads. The presenter answers through the view methods: showLoading and showContent switch
 * the page-level loading state, showError puts up an empty page carrying the message, and
 * showStatistics fills the money totals and rebuilds the pie chart. Two load services are kept,
 * one over the whole content and one over only the chart, so the chart can show an empty state
 * while the totals stay visible.
 */
package com.meltevel.intellectualproperty.module.garsarex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.meltevel.community.base.loading.LoadingManager;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.ConvertCallback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ViewUtils;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment2;
import com.meltevel.intellectualproperty.bean.garsarex.GarsaRexStatistics;
import com.meltevel.intellectualproperty.config.RefreshConfig;
import com.meltevel.intellectualproperty.databinding.GarsarexFragmentCollectBinding;
import com.meltevel.intellectualproperty.em.common.QueryDateTypeEm;
import com.meltevel.intellectualproperty.load.EmptyCallback;
import com.meltevel.intellectualproperty.load.LoadingCallback;
import com.meltevel.intellectualproperty.load.empty.AttendanceClockEmptyCallback;
import com.meltevel.intellectualproperty.mvp.garsarex.chart.PieValueFormatter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexCollectPresenter;
import com.meltevel.intellectualproperty.mvp.garsarex.contract.GarsaRexCollectView;
import com.meltevel.intellectualproperty.mvp.garsarex.presenter.GarsaRexCollectPresenterImpl;
import com.meltevel.intellectualproperty.utils.MoneyUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Tag:物业收费统计 Fragment 类
 **/
public class GarsaRexCollectFragment extends BaseFragment2<GarsarexFragmentCollectBinding>
        implements GarsaRexCollectView {

    /**
     * The selected period. It is null until loadData sets it, and refreshDateTypeButtons switches
     * on it, so it must be set before that method runs.
     */
    private QueryDateTypeEm dateType;
    /**
     * Set once to the moment loadData runs. Nothing here changes it afterwards, so every request,
     * retries included, uses that same date.
     */
    private Date queryDate;
    private LoadService loadService;
    private GarsaRexCollectPresenter presenter;
    /**
     * Covers only the chart area, so the chart can show an empty state separately from the totals.
     */
    private LoadService chartLoadService;
    /**
     * Parsed color ints handed to the pie data set. initChart fills the list, so initChart must
     * run before setPieData.
     */
    private List<Integer> sliceColors;
    /**
     * Eighteen entries made of the same six colors repeated three times. initChart parses them in
     * this order into sliceColors.
     */
    public static final String[] sliceColorHexes = {"#308ff7", "#fbca58", "#f5447d", "#a020f0", "#00ffff", "#00ff00", "#308ff7", "#fbca58", "#f5447d", "#a020f0", "#00ffff", "#00ff00","#308ff7", "#fbca58", "#f5447d", "#a020f0", "#00ffff", "#00ff00"};

    /**
     * Parses the hex list and configures the chart once. Touch is off, no hole is drawn, values
     * are shown in percent mode, and entry labels are turned off.
     */
    private void initChart() {
        sliceColors = new ArrayList<>();
        for (String c : sliceColorHexes)
            sliceColors.add(Color.parseColor(c));
        binding.pieChart.setTouchEnabled(false);
        binding.pieChart.setDrawHoleEnabled(false);
        binding.pieChart.setHoleRadius(40f);
        binding.pieChart.setTransparentCircleRadius(30f);
        binding.pieChart.setTransparentCircleColor(Color.WHITE);
        binding.pieChart.setTransparentCircleAlpha(125);
        binding.pieChart.setUsePercentValues(true);
        binding.pieChart.getDescription().g(false);
        binding.pieChart.setDrawEntryLabels(false);
        binding.pieChart.setEntryLabelColor(getColorCompat(R.color.item_title));
        binding.pieChart.setEntryLabelTextSize(14f);
        binding.pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        binding.pieChart.setBackgroundColor(Color.TRANSPARENT);
        binding.pieChart.getLegend().g(false);
    }

    private void initLoadService() {
        // A retry from the page-level error view sends the request again with whatever period and
        // date are current at that moment.
        loadService = LoadingManager.getInstance().registerWithReload(binding.contentLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.getStatistics(dateType, queryDate);
            }
        });

        // Registered without a reload listener, so the chart's empty state offers no retry.
        chartLoadService = LoadingManager.getInstance().register(binding.chartLayout);
    }

    /**
     * Each button ignores a tap on the period that is already selected. Only a real change reaches
     * refreshDateTypeButtons and sends a new request.
     */
    private void bindDateTypeClicks() {
        binding.dayText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onClicked(View v) {
                if (dateType == QueryDateTypeEm.Day)
                    return;
                dateType = QueryDateTypeEm.Day;
                refreshDateTypeButtons();
            }
        });

        binding.monthText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onClicked(View v) {
                if (dateType == QueryDateTypeEm.Month)
                    return;
                dateType = QueryDateTypeEm.Month;
                refreshDateTypeButtons();
            }
        });

        binding.yearText.setOnClickListener(new ViewUtils.ClickListener() {
            @Override
            public void onClicked(View v) {
                if (dateType == QueryDateTypeEm.Year)
                    return;
                dateType = QueryDateTypeEm.Year;
                refreshDateTypeButtons();
            }
        });
    }

    /**
     * Wraps the entries in a single data set colored from sliceColors, attaches a value formatter
     * bound to this chart, and sets the result on the chart. showStatistics calls it only when at
     * least one entry exists.
     */
    private void setPieData(List<PieEntry> vals) {

        PieDataSet dataSet = new PieDataSet(vals, "");
        dataSet.R0(sliceColors);

        dataSet.S0(true);
        dataSet.U0(11.5f);
        dataSet.T0(getColorCompat(R.color.item_title));
        dataSet.e1(0.4f);
        dataSet.g1(0.4f);
        dataSet.f1(80f);

        dataSet.d1(Color.parseColor("#a1a1a1"));
        dataSet.h1(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.c1(false);
        dataSet.b1(0f);

        ChartData<IPieDataSet> data = new PieData(dataSet);

        data.setValueFormatter(new PieValueFormatter(binding.pieChart));
        binding.pieChart.setData(data);
    }

    /**
     * Gives the selected button white text on the light-blue background and outlines the other
     * two. It then requests statistics for the period. This is where a period change becomes a
     * request, both on first load and on every tap.
     */
    private void refreshDateTypeButtons() {

        switch (dateType) {
            case Day:
                binding.dayText.setTextColor(getColorCompat(R.color.white));
                binding.monthText.setTextColor(getColorCompat(R.color.list_opt_blue));
                binding.yearText.setTextColor(getColorCompat(R.color.list_opt_blue));
                binding.dayText.setBackgroundResource(R.drawable.btn_list_opt_light_blue);
                binding.monthText.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                binding.yearText.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                break;
            case Month:
                binding.dayText.setTextColor(getColorCompat(R.color.list_opt_blue));
                binding.monthText.setTextColor(getColorCompat(R.color.white));
                binding.yearText.setTextColor(getColorCompat(R.color.list_opt_blue));
                binding.dayText.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                binding.monthText.setBackgroundResource(R.drawable.btn_list_opt_light_blue);
                binding.yearText.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                break;
            case Year:
                binding.dayText.setTextColor(getColorCompat(R.color.list_opt_blue));
                binding.monthText.setTextColor(getColorCompat(R.color.list_opt_blue));
                binding.yearText.setTextColor(getColorCompat(R.color.white));
                binding.dayText.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                binding.monthText.setBackgroundResource(R.drawable.btn_list_opt_border_blue);
                binding.yearText.setBackgroundResource(R.drawable.btn_list_opt_light_blue);
                break;
        }

        presenter.getStatistics(dateType, queryDate);
    }

    @Override
    public void showContent() {
        loadService.showSuccess();
    }

    @Override
    protected void loadData() {
        RefreshConfig.init(getContext(), binding.refreshLayout);
        bindDateTypeClicks();
        initChart();
        initLoadService();
        queryDate = new Date();
        presenter = new GarsaRexCollectPresenterImpl(this);

        dateType = QueryDateTypeEm.Day;
        refreshDateTypeButtons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers a view destroyed before loadData created the presenter.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showStatistics(GarsaRexStatistics statistics) {
        // The three totals are shown as formatted money strings whether or not the chart gets any
        // slices.
        binding.totalMoneyText.setText(MoneyUtils.format(statistics.getTotalMoney(), false));
        binding.moneyText.setText(MoneyUtils.format(statistics.getMoney(), false));
        binding.refundMoneyText.setText(MoneyUtils.format(statistics.getRefundMoney(), false));

        List<PieEntry> vals = new ArrayList<>();
        // prepare chart value
        float t0 = GarsaRexStatistics.getFloatValue(statistics.getPayType0()); //t0现金
        float t1 = GarsaRexStatistics.getFloatValue(statistics.getPayType1()); //微信
        float t2 = GarsaRexStatistics.getFloatValue(statistics.getPayType2()); //支付宝
        float t5 = GarsaRexStatistics.getFloatValue(statistics.getPayType5());//刷卡
        float t6 = GarsaRexStatistics.getFloatValue(statistics.getPayType6());//银行托收
        float t20 = GarsaRexStatistics.getFloatValue(statistics.getPayType20());//银行转账
        float t99 = GarsaRexStatistics.getFloatValue(statistics.getPayType99());//其他

        // Locale.US symbols keep the decimal separator a period, so Float.valueOf can parse the
        // formatted text back.
        DecimalFormat df = new DecimalFormat("###,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float total = statistics.getTotalPayType();
        // Each share becomes a percent of getTotalPayType, rounded to two decimals by formatting
        // and parsing again. For example, 30 out of 120 gives 25.0, which formats as "25.00" and
        // parses back to 25.0. A share small enough to round to "0.00" comes back as 0 and is
        // dropped by the checks below.
        float _t0 = Float.valueOf(df.format((t0 / total) * 100));
        float _t1 = Float.valueOf(df.format((t1 / total) * 100));
        float _t2 = Float.valueOf(df.format((t2 / total) * 100));
        float _t5 = Float.valueOf(df.format((t5 / total) * 100));
        float _t6 = Float.valueOf(df.format((t6 / total) * 100));
        float _t20 = Float.valueOf(df.format((t20 / total) * 100));
        float _t99 = Float.valueOf(df.format((t99 / total) * 100));


        // Only positive shares become slices, added in the fixed order of the pay types read
        // above. The chart gets between zero and seven entries.
        if (_t0 > 0)
            vals.add(new PieEntry(_t0, "现金"));

        if (_t1 > 0)
            vals.add(new PieEntry(_t1,
                    "微信"));

        if (_t2 > 0)
            vals.add(new PieEntry(_t2,
                    "支付宝"));
        if (_t5 > 0)
            vals.add(new PieEntry(_t5,
                    "刷卡"));
        if (_t6 > 0)
            vals.add(new PieEntry(_t6,
                    "银行托收"));
        if (_t20 > 0)
            vals.add(new PieEntry(_t20,
                    "银行转账"));
        if (_t99 > 0)
            vals.add(new PieEntry(_t99,
                    "其它"));
        // When no pay type has a positive share, the chart area shows the empty callback instead
        // of an empty pie. The totals set above stay visible either way.
        if (vals.size() > 0) {
            setPieData(vals);
            chartLoadService.showSuccess();
        } else {
            chartLoadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showError(String error, final String message) {
        // An error replaces the whole content with the empty page. The convert callback writes the
        // message into that page's message_text view.
        loadService.showCallback(AttendanceClockEmptyCallback.class);
        loadService.setCallback(AttendanceClockEmptyCallback.class, new ConvertCallback() {
            @Override
            public void convert(Context c, View view) {
                TextView msg = view.findViewById(R.id.message_text);
                msg.setText(message);
            }
        });
    }
}
