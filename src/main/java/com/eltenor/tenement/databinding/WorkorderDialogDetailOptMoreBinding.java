/*
 * Wraps the inflated workorder_dialog_detail_opt_more layout with typed references to its close
 * icon and its RecyclerView. The inflate methods build the tree and pass its root to bind. bind
 * looks up iv_close first and then recycler_view, and returns a binding only if both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * Binding of layout workorder_dialog_detail_opt_more (written from its callers).
 */
public final class WorkorderDialogDetailOptMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only finds this view and sets neither an adapter nor a layout manager, so a caller must
   * set both before the list shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private WorkorderDialogDetailOptMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderDialogDetailOptMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by hand after inflation so that bind gets the layout root. attachToParent
   * true with a null parent throws.
   */
  @NonNull
  public static WorkorderDialogDetailOptMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workorder_dialog_detail_opt_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderDialogDetailOptMoreBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the throw below names exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new WorkorderDialogDetailOptMoreBinding((LinearLayout) rootView, ivClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
