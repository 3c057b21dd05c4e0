/*
 * Binds the activity_pm_list layout: a RecyclerView, a TitleBar and an included block that is
 * wrapped in its own PublicSearchFilterViewBinding. bind finds each child by ID in turn. For the
 * included block it hands the found view to the nested binding's bind. The outer object keeps that
 * nested binding, not the raw view, so the block's inner views are reached through it. As in the
 * other bindings, a missing ID stops construction with an exception naming it.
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

public final class ActivityPmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView joblistRcv;

  /**
   * Callers reach the included block's views through this object's own fields, and reach the
   * block's root view through its getRoot.
   */
  @NonNull
  public final PublicSearchFilterViewBinding searchFilter;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPmListBinding(@NonNull LinearLayout root, @NonNull RecyclerView joblistRcv,
      @NonNull PublicSearchFilterViewBinding searchFilter, @NonNull TitleBar titleBar) {
    this.root = root;
    this.joblistRcv = joblistRcv;
    this.searchFilter = searchFilter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPmListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the layout root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs. Attaching to a non-null
    // parent happens just below.
    View root = inflater.inflate(R.layout.activity_pm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPmListBinding bind(@NonNull View rootView) {
    // Order is joblist_rcv, search_filter, then title_bar, and the first one missing is the one
    // reported.
    int id;
    missingId: {
      id = R.id.joblist_rcv;
      RecyclerView joblistRcv = ViewBindings.findChildViewById(rootView, R.id.joblist_rcv);
      if (joblistRcv == null) {
        break missingId;
      }

      id = R.id.search_filter;
      // Fetched as a plain View because this ID marks the root of an included layout, which is
      // then passed to the nested bind.
      View searchFilter = ViewBindings.findChildViewById(rootView, R.id.search_filter);
      if (searchFilter == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. Any
      // failure inside it comes from that binding's own checks.
      PublicSearchFilterViewBinding binding_searchFilter = PublicSearchFilterViewBinding.bind(searchFilter);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The nested binding object takes the place of a view in the constructor.
      return new ActivityPmListBinding((LinearLayout) rootView, joblistRcv, binding_searchFilter,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
