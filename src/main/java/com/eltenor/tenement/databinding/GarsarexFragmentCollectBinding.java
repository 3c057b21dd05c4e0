/*
 * Inflates layout garsarex_fragment_collect or binds an existing view of it and exposes ten of its
 * views. These are a status_bar_view View, day, month and year TextViews, a layout_content
 * LinearLayout, three money TextViews, a layout_pie FrameLayout and a pie_chart PieChart. Each
 * inflate path ends in bind, which looks the ten ids up in declaration order and builds the
 * binding only when all are found; otherwise it throws NullPointerException naming the first
 * missing id. Callers therefore get every field non-null and can set text or configure the chart
 * without checks.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;
import com.github.mikephil.charting.charts.PieChart;

/** View binding of layout/garsarex_fragment_collect.xml. */
public final class GarsarexFragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type carrying the status_bar_view id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final FrameLayout layoutPie;

  /**
   * A chart class from an outside library. bind needs the element with id pie_chart to be a
   * PieChart, or the cast behind the generic lookup throws ClassCastException.
   */
  @NonNull
  public final PieChart pieChart;

  private GarsarexFragmentCollectBinding(@NonNull LinearLayout rootView, @NonNull View statusBarView, @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvYear, @NonNull LinearLayout layoutContent, @NonNull TextView tvTotalMoney, @NonNull TextView tvMoney, @NonNull TextView tvRefundMoney, @NonNull FrameLayout layoutPie, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.layoutContent = layoutContent;
    this.tvTotalMoney = tvTotalMoney;
    this.tvMoney = tvMoney;
    this.tvRefundMoney = tvRefundMoney;
    this.layoutPie = layoutPie;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexFragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the new root and not parent. Parent, when
    // given, only provides layout params, and attaching is done below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.garsarex_fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexFragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the offending id out of the block.
    // Example: with tv_money missing, six lookups succeed and the seventh breaks with id =
    // R.id.tv_money. The message is then the prefix followed by the full resource name, of the
    // form package:id/tv_money.
    missingId: {
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.layout_pie;
      FrameLayout layoutPie = ViewBindings.findChildViewById(rootView, id);
      if (layoutPie == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element is a LinearLayout; any other
      // root throws ClassCastException even when all ten children were found.
      return new GarsarexFragmentCollectBinding((LinearLayout) rootView, statusBarView, tvDay, tvMonth, tvYear, layoutContent, tvTotalMoney, tvMoney, tvRefundMoney, layoutPie, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
