/*
 * Inflates layout punit_switch_activity or binds an existing view of it, holding a FrameLayout, a
 * RecyclerView and a TitleBar under the LinearLayout root. bind is the end point of both inflate
 * overloads and the only caller of the private constructor. It checks content_layout,
 * recycler_view and title_bar in that order, throwing NullPointerException at the first id not
 * found.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.widget.titlebar.TitleBar;

/**
 * Holds the views of punit_switch_activity: the title bar and the project list in its content area.
 */
public final class PunitSwitchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Searched for from the root, not from contentLayout, so it is found wherever it sits below the
   * root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private PunitSwitchActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunitSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunitSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root; with attachToRoot true
    // it would return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.punit_switch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunitSwitchActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress; if content_layout is present but recycler_view is not,
    // title_bar is never looked up and the message names recycler_view.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      return new PunitSwitchActivityBinding((LinearLayout) rootView, contentLayout, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
