/*
 * Binds the household_activity_info layout, whose root must be a LinearLayout, to typed references
 * for its two RecyclerViews, its SmartRefreshLayout and its TitleBar. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the four IDs in order and throws
 * NullPointerException naming the first one it cannot find, so a returned instance has no null
 * fields.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HouseholdActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView baseInfoList;

  @NonNull
  public final RecyclerView memberInfoList;

  @NonNull
  public final SmartRefreshLayout mainRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private HouseholdActivityInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView baseInfoList, @NonNull RecyclerView memberInfoList,
      @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.baseInfoList = baseInfoList;
    this.memberInfoList = memberInfoList;
    this.mainRefreshLayout = mainRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the caller must attach getRoot to a hierarchy itself.
   */
  @NonNull
  public static HouseholdActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.household_activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdActivityInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id set to the missing ID. The code after the
    // block then reports that ID by its resource name. Example: if rv_base_info is found but
    // rv_member_info is not, the message names rv_member_info, and srl_main and title_bar are
    // never searched.
    missingId: {
      id = R.id.rv_base_info;
      RecyclerView baseInfoList = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoList == null) {
        break missingId;
      }

      id = R.id.rv_member_info;
      RecyclerView memberInfoList = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new HouseholdActivityInfoBinding((LinearLayout) rootView, baseInfoList, memberInfoList,
          mainRefreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
