/*
 * Binds an inflated layout_dialog_bottom_item_header layout: its LinearLayout root, also exposed
 * as headerLayout, plus cancel and title text views found by id. Every instance comes from bind
 * through the private constructor.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class LayoutDialogBottomItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Set by bind to the root itself, so it refers to the same view as getRoot().
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView title;

  private LayoutDialogBottomItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull LinearLayout headerLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.headerLayout = headerLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, leaving the parent to supply layout parameters; with attachToParent
   * true the parent must be non-null for addView.
   */
  @NonNull
  public static LayoutDialogBottomItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_bottom_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomItemHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // This cast runs after cancel is found but before title is looked up, so a wrong root type
      // surfaces as ClassCastException only when cancel exists.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDialogBottomItemHeaderBinding((LinearLayout) rootView, cancel, headerLayout,
          title);
    }
    // getResourceName gives the full package:type/entry name of cancel or title, whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
