/*
 * Binds the channel_activity_park layout, whose LinearLayout root holds a title bar, a
 * pull-to-refresh container with a list, and a bottom bar with a confirm text. Inflating goes
 * through bind, which resolves five views by id in order and fails fast, naming the first missing
 * one. Callers then reach the views through final fields instead of repeated lookups.
 */
package com.meltevel.intellectualproperty.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.titlebar.TitleBar;

public final class ChannelActivityParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout llOpt;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * A SmartRefreshLayout from the scwang refresh library; it is stored directly, so its refresh
   * callbacks are configured by the caller.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  private ChannelActivityParkBinding(@NonNull LinearLayout root, @NonNull RelativeLayout llOpt,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm) {
    this.root = root;
    this.llOpt = llOpt;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChannelActivityParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching, if requested, happens separately
    // so that bind always receives the inflated LinearLayout root.
    View root = inflater.inflate(R.layout.channel_activity_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityParkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from any check skips the return below and falls through to the exception, with id
    // set to the last attempted lookup.
    missingId: {
      id = R.id.llOpt;
      RelativeLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast still throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ChannelActivityParkBinding((LinearLayout) rootView, llOpt, rvMain, srlMain,
          titleBar, tvConfirm);
    }
    // For example, if title_bar is absent, id is R.id.title_bar when control reaches here, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
