/*
 * Binds the public meter picker screen: a keyword input and search view, group and type filter
 * rows with their labels, a parent meter name and back view, and a list with a SmartRefreshLayout.
 * inflate builds meter_activity_select_public and passes it to bind, which resolves the eleven
 * child views in alphabetical order of their ids. The first id not found stops the bind with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.eltenor.tenement.bundle.meter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the meter_activity_select_public layout (pick a public meter).
 */
public final class MeterActivitySelectPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llType;

  /**
   * rvMain and srlMain are found independently; the binding does not check that the list sits
   * inside the refresh layout, so that nesting is whatever the layout declares.
   */
  @NonNull
  public final RecyclerView rvMain;

  /**
   * A view of any class other than SmartRefreshLayout under srl_main makes the lookup in bind
   * throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGroup;

  /**
   * tvParentMeterBack and tvParentMeterName are separate required ids, so both must stay in the
   * layout.
   */
  @NonNull
  public final TextView tvParentMeterBack;

  @NonNull
  public final TextView tvParentMeterName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances, after every view has passed its null check.
   */
  private MeterActivitySelectPublicBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword, @NonNull LinearLayout llGroup, @NonNull LinearLayout llType, @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar, @NonNull TextView tvGroup, @NonNull TextView tvParentMeterBack, @NonNull TextView tvParentMeterName, @NonNull TextView tvSearch, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.llGroup = llGroup;
    this.llType = llType;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvGroup = tvGroup;
    this.tvParentMeterBack = tvParentMeterBack;
    this.tvParentMeterName = tvParentMeterName;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterActivitySelectPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays detached until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterActivitySelectPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent is handled by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.meter_activity_select_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterActivitySelectPublicBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so a break leaves it naming the first absent view; with
    // et_keyword present and ll_group absent, ll_group is reported and nothing after it is
    // searched.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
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

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_parent_meter_back;
      TextView tvParentMeterBack = ViewBindings.findChildViewById(rootView, id);
      if (tvParentMeterBack == null) {
        break missingId;
      }

      id = R.id.tv_parent_meter_name;
      TextView tvParentMeterName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentMeterName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new MeterActivitySelectPublicBinding((LinearLayout) rootView, etKeyword, llGroup, llType, rvMain, srlMain, titleBar, tvGroup, tvParentMeterBack, tvParentMeterName, tvSearch, tvType);
    }
    // Reached only through a break; getResourceName supplies the package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
