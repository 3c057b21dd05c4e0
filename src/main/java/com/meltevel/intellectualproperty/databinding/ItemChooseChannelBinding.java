/*
 * Binds the item_choose_channel layout to typed fields so callers can reach its two images and its
 * label without repeated lookups. Callers use one of the inflate overloads, which inflate the
 * layout and hand the new root to bind, or they pass a root inflated elsewhere straight to bind.
 * bind looks up each child by ID in a fixed order. It either builds the holder or throws, naming
 * the first ID it could not find. The container field and getRoot refer to the same LinearLayout
 * root.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemChooseChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView parkImage;

  @NonNull
  public final TextView labelText;

  private ItemChooseChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedImage, @NonNull LinearLayout container,
      @NonNull ImageView parkImage, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.container = container;
    this.parkImage = parkImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout parameters from the root element's
    // layout_ attributes, and the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent, when given, only supplies layout
    // parameters. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_choose_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseChannelBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checkedImage = rootView.findViewById(id);
      if (checkedImage == null) {
        break missingId;
      }

      // container is the root itself, not a child. This cast runs only after the checked lookup
      // succeeds, so a root that is not a LinearLayout fails here with ClassCastException rather
      // than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.ivPark;
      ImageView parkImage = rootView.findViewById(id);
      if (parkImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemChooseChannelBinding((LinearLayout) rootView, checkedImage, container, parkImage,
          labelText);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
