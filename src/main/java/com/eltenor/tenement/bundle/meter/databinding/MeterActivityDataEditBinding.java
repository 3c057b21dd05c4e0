/*
 * Binds the data edit screen's layout to typed view fields. inflate loads meter_activity_data_edit
 * and passes its root to bind. bind looks up each required child by id in turn and builds the
 * binding only if every one is found. The first missing view stops the lookup and raises a
 * NullPointerException naming its resource id. The layout root must be a LinearLayout, because
 * bind casts it.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.meter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeterActivityDataEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot so it can be set as content or added to a
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once bind succeeds, so callers can use them
   * without null checks.
   */
  @NonNull
  public final EditText etCurrentMeterNumber;

  @NonNull
  public final EditText etPreMeterNumber;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llCalcBeginDate;

  @NonNull
  public final LinearLayout llCalcEndDate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCalcBeginDate;

  @NonNull
  public final TextView tvCalcBeginDateLabel;

  @NonNull
  public final TextView tvCalcEndDate;

  @NonNull
  public final TextView tvCalcEndDateLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  private MeterActivityDataEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCurrentMeterNumber, @NonNull EditText etPreMeterNumber,
      @NonNull EditText etRemark, @NonNull LinearLayout llCalcBeginDate,
      @NonNull LinearLayout llCalcEndDate, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRemark, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvCalcBeginDate,
      @NonNull TextView tvCalcBeginDateLabel, @NonNull TextView tvCalcEndDate,
      @NonNull TextView tvCalcEndDateLabel, @NonNull TextView tvName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCurrentMeterNumber = etCurrentMeterNumber;
    this.etPreMeterNumber = etPreMeterNumber;
    this.etRemark = etRemark;
    this.llCalcBeginDate = llCalcBeginDate;
    this.llCalcEndDate = llCalcEndDate;
    this.llName = llName;
    this.llRemark = llRemark;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvCalcBeginDate = tvCalcBeginDate;
    this.tvCalcBeginDateLabel = tvCalcBeginDateLabel;
    this.tvCalcEndDate = tvCalcEndDate;
    this.tvCalcEndDateLabel = tvCalcEndDateLabel;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static MeterActivityDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivityDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root, while parent
    // still supplies layout params. Attaching is done by hand afterwards; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.meter_activity_data_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterActivityDataEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // The labelled block is a single failure exit. Any missing view breaks out to the exception
    // below, and reaching the end of the block returns the binding.
    missingId: {
      id = R.id.et_current_meter_number;
      EditText etCurrentMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentMeterNumber == null) {
        break missingId;
      }

      id = R.id.et_pre_meter_number;
      EditText etPreMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPreMeterNumber == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_calc_begin_date;
      LinearLayout llCalcBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (llCalcBeginDate == null) {
        break missingId;
      }

      id = R.id.ll_calc_end_date;
      LinearLayout llCalcEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llCalcEndDate == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = ViewBindings.findChildViewById(rootView, id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_calc_begin_date;
      TextView tvCalcBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_calc_begin_date_label;
      TextView tvCalcBeginDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcBeginDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_calc_end_date;
      TextView tvCalcEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcEndDate == null) {
        break missingId;
      }

      id = R.id.tv_calc_end_date_label;
      TextView tvCalcEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MeterActivityDataEditBinding((LinearLayout) rootView, etCurrentMeterNumber,
          etPreMeterNumber, etRemark, llCalcBeginDate, llCalcEndDate, llName, llRemark, srlMain,
          titleBar, tvCalcBeginDate, tvCalcBeginDateLabel, tvCalcEndDate, tvCalcEndDateLabel, tvName,
          tvSubmit);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, to make the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
