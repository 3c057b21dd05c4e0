/*
 * Binds the door_channel_activity_list layout to its two title icons, a RecyclerView, a
 * SmartRefreshLayout and a TitleBar. inflate builds the tree and passes its root to bind, which
 * looks each id up in that order, throws a NullPointerException naming the first one not found,
 * and otherwise wraps them with the LinearLayout root.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FentaToActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleAdd;

  @NonNull
  public final ImageView ivTitleSearch;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind constructs; each argument has already passed a null check there.
   */
  private FentaToActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleAdd, @NonNull ImageView ivTitleSearch,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivTitleAdd = ivTitleAdd;
    this.ivTitleSearch = ivTitleSearch;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FentaToActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attach false: the root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FentaToActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent, so bind receives the layout root;
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.door_channel_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FentaToActivityListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_title_add;
      ImageView ivTitleAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAdd == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      ImageView ivTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // The assignment casts to RecyclerView, so a view with rv_main that is not a RecyclerView
      // throws ClassCastException.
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

      return new FentaToActivityListBinding((LinearLayout) rootView, ivTitleAdd, ivTitleSearch,
          rvMain, srlMain, titleBar);
    }
    // Example: if only title_bar is missing, the four earlier lookups succeed, id still holds
    // R.id.title_bar, and the message ends in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
