/*
 * Exposes the content frame, the list and the add-remark control of an arrears remark screen as
 * final typed fields. inflate creates the tree and calls bind. bind checks content_layout,
 * recycler_view and add_remark_button in turn, and on the first one not found throws a
 * NullPointerException naming it. A binding is built only after all three are found.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eltenor.tenement.R;

/** View binding of layout/garsarex_activity_arrears_remark.xml. */
public final class GarsarexActivityArrearsRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a TextView, so any TextView subclass under add_remark_button satisfies the lookup.
   */
  @NonNull
  public final TextView addRemarkButton;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private GarsarexActivityArrearsRemarkBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView addRemarkButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.addRemarkButton = addRemarkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexActivityArrearsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexActivityArrearsRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root that bind works on.
    View root = inflater.inflate(R.layout.garsarex_activity_arrears_remark, parent, false);
    // parent has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexActivityArrearsRemarkBinding bind(@NonNull View rootView) {
    int id;
    // For instance, a layout lacking add_remark_button passes the first two checks and breaks with
    // id set to R.id.add_remark_button, which the message then names.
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

      id = R.id.add_remark_button;
      TextView addRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (addRemarkButton == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new GarsarexActivityArrearsRemarkBinding((LinearLayout) rootView, contentLayout, recyclerView, addRemarkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
