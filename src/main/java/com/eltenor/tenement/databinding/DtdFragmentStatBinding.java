/*
 * Holds typed references to thirteen child views of the dtd_fragment_stat layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves the children one by one, in the order
 * the fields are declared, and builds the binding only if all thirteen are found. The first
 * failure ends the search and is reported as a NullPointerException carrying the resource name of
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.tablayout.CommonScrollTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private and all fields are final, so instances come only from bind and never
 * point at other views later.
 */
public final class DtdFragmentStatBinding implements ViewBinding {
  /**
   * The layout's root and the value getRoot returns; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonScrollTabLayout ctPeriod;

  @NonNull
  public final FrameLayout flServiceContainer;

  @NonNull
  public final LinearLayout llNextDay;

  @NonNull
  public final LinearLayout llPrevDay;

  @NonNull
  public final LinearLayout llStatDate;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvPrevDay;

  @NonNull
  public final TextView tvStatDate;

  @NonNull
  public final TextView tvTotalClosed;

  @NonNull
  public final TextView tvTotalFinished;

  @NonNull
  public final TextView tvTotalOngoing;

  /**
   * Stores the references as given; bind has already checked that each one is non-null.
   */
  private DtdFragmentStatBinding(@NonNull LinearLayout rootView,
      @NonNull CommonScrollTabLayout ctPeriod, @NonNull FrameLayout flServiceContainer,
      @NonNull LinearLayout llNextDay, @NonNull LinearLayout llPrevDay,
      @NonNull LinearLayout llStatDate, @NonNull RecyclerView rvService,
      @NonNull SmartRefreshLayout srlMain, @NonNull TextView tvNextDay,
      @NonNull TextView tvPrevDay, @NonNull TextView tvStatDate, @NonNull TextView tvTotalClosed,
      @NonNull TextView tvTotalFinished, @NonNull TextView tvTotalOngoing) {
    this.rootView = rootView;
    this.ctPeriod = ctPeriod;
    this.flServiceContainer = flServiceContainer;
    this.llNextDay = llNextDay;
    this.llPrevDay = llPrevDay;
    this.llStatDate = llStatDate;
    this.rvService = rvService;
    this.srlMain = srlMain;
    this.tvNextDay = tvNextDay;
    this.tvPrevDay = tvPrevDay;
    this.tvStatDate = tvStatDate;
    this.tvTotalClosed = tvTotalClosed;
    this.tvTotalFinished = tvTotalFinished;
    this.tvTotalOngoing = tvTotalOngoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static DtdFragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. When attachToParent is true, the root is added to parent
   * afterwards with addView, so parent must be non-null in that case.
   */
  @NonNull
  public static DtdFragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_fragment_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of dtd_fragment_stat. A root that is not a LinearLayout passes all lookups
   * but fails the cast at construction with a ClassCastException.
   */
  @NonNull
  public static DtdFragmentStatBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    // Worked case: if ct_period and fl_service_container are found but ll_next_day is missing, id
    // holds R.id.ll_next_day at the break. The ten later lookups are skipped, and only that name
    // appears in the exception.
    missingId: {
      id = R.id.ct_period;
      CommonScrollTabLayout ctPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ctPeriod == null) {
        break missingId;
      }

      id = R.id.fl_service_container;
      FrameLayout flServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flServiceContainer == null) {
        break missingId;
      }

      id = R.id.ll_next_day;
      LinearLayout llNextDay = ViewBindings.findChildViewById(rootView, id);
      if (llNextDay == null) {
        break missingId;
      }

      id = R.id.ll_prev_day;
      LinearLayout llPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (llPrevDay == null) {
        break missingId;
      }

      id = R.id.ll_stat_date;
      LinearLayout llStatDate = ViewBindings.findChildViewById(rootView, id);
      if (llStatDate == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_prev_day;
      TextView tvPrevDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevDay == null) {
        break missingId;
      }

      id = R.id.tv_stat_date;
      TextView tvStatDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatDate == null) {
        break missingId;
      }

      id = R.id.tv_total_closed;
      TextView tvTotalClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalClosed == null) {
        break missingId;
      }

      id = R.id.tv_total_finished;
      TextView tvTotalFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFinished == null) {
        break missingId;
      }

      id = R.id.tv_total_ongoing;
      TextView tvTotalOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOngoing == null) {
        break missingId;
      }

      // Constructed only after all thirteen references are non-null, which is what backs the
      // @NonNull fields.
      return new DtdFragmentStatBinding((LinearLayout) rootView, ctPeriod, flServiceContainer,
          llNextDay, llPrevDay, llStatDate, rvService, srlMain, tvNextDay, tvPrevDay, tvStatDate,
          tvTotalClosed, tvTotalFinished, tvTotalOngoing);
    }
    // getResourceName turns the integer id into its full resource name, such as
    // package:id/ll_next_day, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
