/*
 * Inflates layout garsarex_activity_capture_rate_unit or binds an existing view of it, holding the
 * root LinearLayout, the title_layout LinearLayout and the recycler_view RecyclerView. The
 * one-argument inflate delegates with no parent, and the three-argument one inflates and
 * optionally attaches. Both hand the new root to bind, the sole caller of the private constructor,
 * which fails with a NullPointerException naming the first id not found.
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

/** View binding of layout/garsarex_activity_capture_rate_unit.xml. */
public final class GarsarexActivityCaptureRateUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private GarsarexActivityCaptureRateUnitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexActivityCaptureRateUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes have no parent to build params from,
    // and the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexActivityCaptureRateUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.garsarex_activity_capture_rate_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexActivityCaptureRateUnitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title_layout then recycler_view. Because id is assigned before each one, a break
    // leaves id on the view that was not found, and getResourceName turns it into the readable
    // name in the message.
    missingId: {
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new GarsarexActivityCaptureRateUnitBinding((LinearLayout) rootView, titleLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
