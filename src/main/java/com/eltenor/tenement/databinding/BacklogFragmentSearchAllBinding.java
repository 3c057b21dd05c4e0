/*
 * Builds a typed holder for a relative-layout screen with a result list and an overlay frame, so
 * code can show or hide the overlay and fill the list through plain fields. inflate creates the
 * view tree and delegates to bind. bind resolves the progress frame first and the list second, and
 * fails with a NullPointerException naming whichever ID is absent. Every field is final and set
 * once in the private constructor.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

/**
 * Binding for R.layout.backlog_fragment_search_all: the combined search result list and the
 * loading overlay that holds the dot progress bar.
 */
public final class BacklogFragmentSearchAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private BacklogFragmentSearchAllBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BacklogFragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root get no container to apply to,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BacklogFragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself; attaching, when
    // asked, happens by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.backlog_fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BacklogFragmentSearchAllBinding bind(@NonNull View rootView) {
    int id;
    // If the progress frame is missing, id still holds R.id.progressLayout when the break runs, so
    // the recycler view is never looked up and the error names the frame.
    missingId: {
      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Construction happens only after both lookups succeed; the root must be a RelativeLayout or
      // the cast throws.
      return new BacklogFragmentSearchAllBinding((RelativeLayout) rootView, progressLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
