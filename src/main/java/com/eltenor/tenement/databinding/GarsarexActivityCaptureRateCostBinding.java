/*
 * Holds the title bar and list of a capture rate cost screen in final fields set once by the
 * private constructor. inflate turns the layout resource into a view tree and hands it to bind.
 * bind fetches title_bar, then recycler_view, and either returns a binding with both or throws a
 * NullPointerException whose message gives the resource name of the first one not found.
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

/** View binding of layout/garsarex_activity_capture_rate_cost.xml. */
public final class GarsarexActivityCaptureRateCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private GarsarexActivityCaptureRateCostBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexActivityCaptureRateCostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexActivityCaptureRateCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, the view bind casts and searches.
    View root = inflater.inflate(R.layout.garsarex_activity_capture_rate_cost, parent, false);
    // With this flag set, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexActivityCaptureRateCostBinding bind(@NonNull View rootView) {
    int id;
    // A missing title_bar breaks out before the list lookup, with id still R.id.title_bar, so the
    // message names the title bar.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new GarsarexActivityCaptureRateCostBinding((LinearLayout) rootView, titleBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
