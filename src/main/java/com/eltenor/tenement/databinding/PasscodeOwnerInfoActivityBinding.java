/*
 * Binds the passcode_owner_info_activity layout. inflate builds it from a LayoutInflater, and bind
 * collects a RecyclerView, a progress view, a SmartRefreshLayout and a TitleBar under a
 * LinearLayout root. bind either returns a fully populated object or throws a NullPointerException
 * naming the first id it could not find, so callers never see a partly filled binding.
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

public final class PasscodeOwnerInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainRecycler;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private PasscodeOwnerInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainRecycler, @NonNull View progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.mainRecycler = mainRecycler;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeOwnerInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeOwnerInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.passcode_owner_info_activity, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeOwnerInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is main_recycler, progressMain, refresh_layout, title_bar. id always holds the
    // one being tried, so a missing progressMain leaves id at R.id.progressMain when the block is
    // left.
    missingId: {
      id = R.id.main_recycler;
      RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycler == null) {
        break missingId;
      }

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PasscodeOwnerInfoActivityBinding((LinearLayout) rootView, mainRecycler,
          progressMain, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
