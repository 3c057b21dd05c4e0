/*
 * Builds and holds the views of the activity_myjob layout under a RelativeLayout root: an
 * empty-state text, an image, an XRecyclerView and a no-data container. inflate creates the tree
 * and passes its root to bind. bind finds the four children by id in a fixed order, returns a
 * holder if all are present, and otherwise throws with the name of the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.widget.xrecycleview.XRecyclerView;

public final class ActivityMyjobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView;

  /**
   * This field is typed as the project's XRecyclerView, so the myjob_rv element in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * This field is filled from R.id.rl_nodata.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  private ActivityMyjobBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView imageView, @NonNull XRecyclerView recyclerView,
      @NonNull RelativeLayout noDataLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyjobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyjobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always receives the layout's own root. If attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_myjob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyjobBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty_view, imgv, myjob_rv, rl_nodata. Each assigns id first, so
    // the exception below names the first one that fails.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The field name imageView is filled from R.id.imgv, and renaming either one means editing
      // this line.
      id = R.id.imgv;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.myjob_rv;
      // The generic lookup is cast at this assignment, so a myjob_rv element of another class
      // throws ClassCastException here rather than returning null.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_nodata;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check.
      return new ActivityMyjobBinding((RelativeLayout) rootView, emptyView, imageView, recyclerView,
          noDataLayout);
    }
    // getResourceName gives the full resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
