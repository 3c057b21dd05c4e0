/*
 * Wraps the item_sheet_label layout, whose LinearLayout root is exposed both as rootView and as
 * labelLayout. bind then finds label and title in that order and throws for the first one absent.
 * inflate only builds the view tree and delegates to bind.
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

public final class ItemSheetLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view getRoot returns; it is set from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * Private, so label and title are always views that bind has already found.
   */
  private ItemSheetLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout labelLayout,
      @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemSheetLabelBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // The inflater uses the parent only for layout params; attaching happens below, only when
    // attachToRoot is true.
    View root = layoutInflater.inflate(R.layout.item_sheet_label, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs inside the block but before either lookup, so a root of the wrong type
      // fails with ClassCastException before any missing-id check.
      LinearLayout dotLayout = (LinearLayout) rootView;
      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }
      // Checked after label, so if both are absent the message names label.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new ItemSheetLabelBinding((LinearLayout) rootView, dotLayout, label, title);
    }
    // Reached only through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
