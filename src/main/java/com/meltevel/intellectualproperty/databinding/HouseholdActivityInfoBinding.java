/*
 * Binds the household_activity_info layout, whose root is a LinearLayout, to a holder of four
 * views: two RecyclerViews, a SmartRefreshLayout and a TitleBar. inflate creates the tree from the
 * layout and passes its root to bind. bind finds each view by id and either builds the holder or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class HouseholdActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBaseInfo;

  @NonNull
  public final RecyclerView rvMemberInfo;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  private HouseholdActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBaseInfo, @NonNull RecyclerView rvMemberInfo,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvBaseInfo = rvBaseInfo;
    this.rvMemberInfo = rvMemberInfo;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand afterwards, so root is the layout's own root
    // and not the parent; bind depends on this for its LinearLayout cast.
    View root = inflater.inflate(R.layout.household_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order rv_base_info, rv_member_info, srl_main, title_bar. id is left on the
    // first missing one; for example, it is R.id.srl_main if both lists exist but the refresh
    // layout does not.
    missingId: {
      id = R.id.rv_base_info;
      RecyclerView rvBaseInfo = (RecyclerView) rootView.findViewById(id);
      if (rvBaseInfo == null) {
        break missingId;
      }

      id = R.id.rv_member_info;
      RecyclerView rvMemberInfo = (RecyclerView) rootView.findViewById(id);
      if (rvMemberInfo == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new HouseholdActivityInfoBinding((LinearLayout) rootView, rvBaseInfo, rvMemberInfo,
          srlMain, titleBar);
    }
    // This line is reached only through a break, so id holds the id of a view that was looked up
    // and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
