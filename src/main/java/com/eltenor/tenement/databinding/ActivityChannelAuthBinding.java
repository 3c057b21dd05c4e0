/*
 * Binds the activity_channel_auth layout, a LinearLayout root with a TitleBar, a
 * SmartRefreshLayout, a RecyclerView, a RelativeLayout and three TextViews. inflate builds the
 * tree and passes its root to bind. bind looks up seven children by ID in a fixed order and either
 * builds the binding from all of them or throws a NullPointerException naming the first absent ID.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChannelAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView authText;

  @NonNull
  public final TextView checkAllText;

  private ActivityChannelAuthBinding(@NonNull LinearLayout root,
      @NonNull TextView confirmButton, @NonNull RelativeLayout optionLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView authText, @NonNull TextView checkAllText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.optionLayout = optionLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.authText = authText;
    this.checkAllText = checkAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChannelAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of parent. The root is
    // attached by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelAuthBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so breaking out of missingId leaves the
    // failing ID behind. If btnConfirm and tvAuth are both missing, only btnConfirm is reported,
    // because its check runs first.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.llOpt;
      RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById is generic and takes its type from the assignment, so a view of another
      // class carrying this ID throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      TextView authText = ViewBindings.findChildViewById(rootView, id);
      if (authText == null) {
        break missingId;
      }

      id = R.id.tvCheckAll;
      TextView checkAllText = ViewBindings.findChildViewById(rootView, id);
      if (checkAllText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing ID is
      // reported before a wrong root type.
      return new ActivityChannelAuthBinding((LinearLayout) rootView, confirmButton, optionLayout,
          recyclerView, refreshLayout, titleBar, authText, checkAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
