/*
 * Holds typed references to the views of one inflated list screen: a RecyclerView, a
 * SmartRefreshLayout, a TitleBar, a LinearLayout and seven TextViews under a LinearLayout root.
 * Either inflate overload builds the tree from the layout resource and passes its root to bind.
 * bind finds every view by id, throws naming the first absent one, and only then builds the
 * binding, so every field is non-null and fixed for the binding's life.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HouseholdActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout houseInfoLayout;

  /**
   * Only exposed here. This class sets no adapter or layout manager, so the list shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView houseFloorSpaceText;

  @NonNull
  public final TextView houseOptDetailText;

  @NonNull
  public final TextView houseOptSetValidDateText;

  @NonNull
  public final TextView houseOptTempPassText;

  @NonNull
  public final TextView houseTitleText;

  @NonNull
  public final TextView houseValidDateText;

  /**
   * Private and called only from bind, which passes the views in the same order as these
   * parameters.
   */
  private HouseholdActivityMemberListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout houseInfoLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView addText, @NonNull TextView houseFloorSpaceText,
      @NonNull TextView houseOptDetailText, @NonNull TextView houseOptSetValidDateText,
      @NonNull TextView houseOptTempPassText, @NonNull TextView houseTitleText,
      @NonNull TextView houseValidDateText) {
    this.rootLayout = rootLayout;
    this.houseInfoLayout = houseInfoLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.addText = addText;
    this.houseFloorSpaceText = houseFloorSpaceText;
    this.houseOptDetailText = houseOptDetailText;
    this.houseOptSetValidDateText = houseOptSetValidDateText;
    this.houseOptTempPassText = houseOptTempPassText;
    this.houseTitleText = houseTitleText;
    this.houseValidDateText = houseValidDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent layout params, and
   * nothing is attached.
   */
  @NonNull
  public static HouseholdActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is then added with
   * parent.addView.
   */
  @NonNull
  public static HouseholdActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs. The
    // parent is passed only so layout params can be generated for it.
    View root = inflater.inflate(R.layout.household_activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdActivityMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order and the first null ends them: with both rv_main and tv_add absent,
    // the message names rv_main.
    missingId: {
      id = R.id.ll_house_info;
      LinearLayout houseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoLayout == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // The result is cast to RecyclerView on assignment, so a view of another class under rv_main
      // throws ClassCastException rather than reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.tv_house_floor_space;
      TextView houseFloorSpaceText = ViewBindings.findChildViewById(rootView, id);
      if (houseFloorSpaceText == null) {
        break missingId;
      }

      id = R.id.tv_house_opt_detail;
      TextView houseOptDetailText = ViewBindings.findChildViewById(rootView, id);
      if (houseOptDetailText == null) {
        break missingId;
      }

      id = R.id.tv_house_opt_set_valid_date;
      TextView houseOptSetValidDateText = ViewBindings.findChildViewById(rootView, id);
      if (houseOptSetValidDateText == null) {
        break missingId;
      }

      id = R.id.tv_house_opt_temp_pass;
      TextView houseOptTempPassText = ViewBindings.findChildViewById(rootView, id);
      if (houseOptTempPassText == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      TextView houseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (houseTitleText == null) {
        break missingId;
      }

      id = R.id.tv_house_valid_date;
      TextView houseValidDateText = ViewBindings.findChildViewById(rootView, id);
      if (houseValidDateText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the inflated root to be a
      // LinearLayout.
      return new HouseholdActivityMemberListBinding((LinearLayout) rootView, houseInfoLayout,
          recyclerView, refreshLayout, titleBar, addText, houseFloorSpaceText, houseOptDetailText,
          houseOptSetValidDateText, houseOptTempPassText, houseTitleText, houseValidDateText);
    }
    // Converts the id of the failed lookup into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
