/*
 * Binds the park-channel screen, whose LinearLayout root holds an option area, a RecyclerView, a
 * SmartRefreshLayout, a title bar and a confirm text. Both inflate overloads end in bind, which
 * resolves the five views by id in order and throws naming the first one that is missing.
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

public final class ChannelActivityParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the camelCase id llOpt, while the other ids here are snake_case, such as rv_main
   * and tv_confirm; renaming either the layout id or this lookup breaks bind.
   */
  @NonNull
  public final RelativeLayout llOpt;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Held with its concrete library type, so its refresh API is usable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  private ChannelActivityParkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llOpt, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llOpt = llOpt;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelActivityParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelActivityParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; attaching is done explicitly below, and
    // the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.channel_activity_park, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelActivityParkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Checked in the order llOpt, rv_main, srl_main, title_bar, tv_confirm; only the first absent
    // id reaches the error.
    missingId: {
      id = R.id.llOpt;
      RelativeLayout llOpt = ViewBindings.findChildViewById(rootView, id);
      if (llOpt == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast happens after every lookup, so a wrong root type shows up as a
      // ClassCastException.
      return new ChannelActivityParkBinding((LinearLayout) rootView, llOpt, rvMain, srlMain,
          titleBar, tvConfirm);
    }
    // Builds the package:type/name string for the failing id, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
