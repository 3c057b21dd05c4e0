/*
 * Wraps the inflated workorder_fragment_detail_photo layout with typed references to a FrameLayout
 * container and a RecyclerView. inflate builds the tree, optionally attaches it, and calls bind.
 * bind finds fl_container and then rv_main, and returns a binding only when both exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

/**
 * Binding of layout workorder_fragment_detail_photo (written from its callers).
 */
public final class WorkorderFragmentDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout, so the view with id fl_container must be a FrameLayout or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvMain;

  private WorkorderFragmentDetailPhotoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderFragmentDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws. Attaching happens after inflation so that
   * bind gets the layout root.
   */
  @NonNull
  public static WorkorderFragmentDetailPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workorder_fragment_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderFragmentDetailPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the absent view for the message
    // below.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }
      // Requires the layout root to be a LinearLayout for this cast.
      return new WorkorderFragmentDetailPhotoBinding((LinearLayout) rootView, flContainer, rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
