/*
 * Binds the household_activity_member_list layout: three ImageViews, a RecyclerView, a
 * SmartRefreshLayout, a TitleBar and a TextView, all under a LinearLayout root. Both inflate
 * overloads end in the three-parameter inflate, which calls bind on the new root. bind resolves
 * all seven ids in a fixed order and fails fast with a NullPointerException naming the first
 * absent one, so any holder it returns has every field set.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class HouseholdActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleInfo;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final ImageView ivTitleTempPass;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private and called only from bind with views it has already checked for null; the fields are
   * final, so a holder keeps the same views for its whole life.
   */
  private HouseholdActivityMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleInfo, @NonNull ImageView ivTitleSearch,
      @NonNull ImageView ivTitleTempPass, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.ivTitleInfo = ivTitleInfo;
    this.ivTitleSearch = ivTitleSearch;
    this.ivTitleTempPass = ivTitleTempPass;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the addView branch in the overload below never runs on
    // the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout root that bind casts; the manual
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.household_activity_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdActivityMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_title_info, iv_title_search, iv_title_temp_pass, recyclerView,
    // refreshLayout, title_bar, tv_add; a break leaves id on the first one that returned null.
    missingId: {
      id = R.id.iv_title_info;
      ImageView ivTitleInfo = (ImageView) rootView.findViewById(id);
      if (ivTitleInfo == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      ImageView ivTitleSearch = (ImageView) rootView.findViewById(id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_temp_pass;
      ImageView ivTitleTempPass = (ImageView) rootView.findViewById(id);
      if (ivTitleTempPass == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // R.id.title_bar is also looked up by the info binding, but each bind searches only within
      // its own rootView, so the shared id cannot pick up a view from the other layout.
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // All seven views were found; the root must be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new HouseholdActivityMemberListBinding((LinearLayout) rootView, ivTitleInfo,
          ivTitleSearch, ivTitleTempPass, recyclerView, refreshLayout, titleBar, tvAdd);
    }
    // Builds the message from the resource name of the id that failed, for example the entry for
    // tv_add if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
