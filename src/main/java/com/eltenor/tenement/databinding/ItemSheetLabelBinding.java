/*
 * Binds the item_sheet_label layout, a LinearLayout root that carries two required TextViews with
 * IDs label and title. The root is exposed both through getRoot and as the layout field. Both
 * inflate overloads end in bind, which throws on the first missing child.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemSheetLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root, because bind takes it from rootView rather than from a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  private ItemSheetLabelBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull TextView label, @NonNull TextView title) {
    this.root = root;
    this.layout = layout;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSheetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches, so bind gets the layout root.
    View root = inflater.inflate(R.layout.item_sheet_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetLabelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // This cast precedes the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before label or title is checked.
      LinearLayout layout = (LinearLayout) rootView;

      // id is set before each search; if both label and title are absent, only label is reported.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSheetLabelBinding((LinearLayout) rootView, layout, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
