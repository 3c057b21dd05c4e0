/*
 * Inflates or wraps the item_menu layout and keeps typed references to its nine child views under
 * a LinearLayout root: a SwitchCompat, two nested LinearLayouts, two ImageViews, two TextViews and
 * two views typed only as View. The inflate overloads create the view tree and pass it to bind.
 * bind checks the children in a fixed order and throws on the first one it cannot find, so a
 * binding never holds a null field.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the view with ID checked; the field name does not follow that ID.
   */
  @NonNull
  public final SwitchCompat checkedSwitch;

  @NonNull
  public final LinearLayout container;

  /**
   * divider and space are typed as plain View, so callers get only View methods on them without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ImageView more;

  @NonNull
  public final View space;

  @NonNull
  public final TextView title;

  private ItemMenuBinding(@NonNull LinearLayout root, @NonNull SwitchCompat checkedSwitch,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull LinearLayout labelLayout, @NonNull ImageView more,
      @NonNull View space, @NonNull TextView title) {
    this.root = root;
    this.checkedSwitch = checkedSwitch;
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
    this.labelLayout = labelLayout;
    this.more = more;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached, and the inflater generates no layout
    // params for it from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; when it is true, parent must be non-null
    // for addView to succeed.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id on the first absent view; e.g.
    // if checked, container and divider resolve but icon does not, the exception names icon and
    // the remaining five IDs are never looked up.
    missingId: {
      id = R.id.checked;
      SwitchCompat checkedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (checkedSwitch == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A lookup typed as View accepts whatever widget carries this ID, so only its presence is
      // checked here.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemMenuBinding((LinearLayout) rootView, checkedSwitch, container, divider, icon,
          label, labelLayout, more, space, title);
    }
    // The numeric ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
