/*
 * Binds the activity_channel_auth layout, a RelativeLayout root with six required children, among
 * them a RecyclerView and a SmartRefreshLayout. Both inflate overloads build the tree and hand its
 * root to bind. bind looks the ids up in order and builds the holder only when all six exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;

public final class ActivityChannelAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout llOpt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCheckAll;

  private ActivityChannelAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull RelativeLayout llOpt,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAuth, @NonNull TextView tvCheckAll) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llOpt = llOpt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAuth = tvAuth;
    this.tvCheckAll = tvCheckAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; when attachToParent is true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_channel_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelAuthBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view not found and skips the rest. For example, with
    // btnConfirm and llOpt present but recyclerView absent, the message names R.id.recyclerView's
    // resource, and refreshLayout, tvAuth and tvCheckAll are never searched.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llOpt;
      RelativeLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById's result is cast at assignment, so a view of another class under this id
      // throws ClassCastException instead.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeded.
      return new ActivityChannelAuthBinding((RelativeLayout) rootView, btnConfirm, llOpt,
          recyclerView, refreshLayout, tvAuth, tvCheckAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
