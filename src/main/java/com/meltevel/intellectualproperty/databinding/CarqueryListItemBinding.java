/*
 * Gives typed access to the views of the carquery_list_item layout, whose root must be a CardView.
 * Callers either use one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated view straight to bind. bind looks up twelve child views by id in a fixed order
 * and passes them, with the root, to the private constructor. Every public field is therefore
 * non-null once an instance exists. A missing view stops the lookup and raises an exception that
 * names its id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class CarqueryListItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose CardView return type narrows the View declared by
   * ViewBinding.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final TextView entranceTimeText;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPark;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView parkText;

  @NonNull
  public final TextView parkTimeText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vStateLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private CarqueryListItemBinding(@NonNull CardView root, @NonNull TextView addressText,
      @NonNull ImageView callImage, @NonNull TextView entranceTimeText,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llPark, @NonNull TextView nameText,
      @NonNull TextView parkText, @NonNull TextView parkTimeText, @NonNull TextView plateText,
      @NonNull TextView timeText, @NonNull TextView tvState, @NonNull View vStateLabel) {
    this.root = root;
    this.addressText = addressText;
    this.callImage = callImage;
    this.entranceTimeText = entranceTimeText;
    this.llContainer = llContainer;
    this.llPark = llPark;
    this.nameText = nameText;
    this.parkText = parkText;
    this.parkTimeText = parkTimeText;
    this.plateText = plateText;
    this.timeText = timeText;
    this.tvState = tvState;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, so whoever
   * later adds the root to a container must supply them.
   */
  @NonNull
  public static CarqueryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarqueryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the parent only supplies layout params.
    // Attaching happens below, so that bind receives the layout's own root; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.carquery_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarqueryListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.address_text;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth under the card.
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.call_image;
      ImageView callImage = rootView.findViewById(id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.entrance_time_text;
      TextView entranceTimeText = rootView.findViewById(id);
      if (entranceTimeText == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_park;
      LinearLayout llPark = rootView.findViewById(id);
      if (llPark == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.park_text;
      TextView parkText = rootView.findViewById(id);
      if (parkText == null) {
        break missingId;
      }

      id = R.id.park_time_text;
      TextView parkTimeText = rootView.findViewById(id);
      if (parkTimeText == null) {
        break missingId;
      }

      id = R.id.plate_text;
      TextView plateText = rootView.findViewById(id);
      if (plateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException here.
      return new CarqueryListItemBinding((CardView) rootView, addressText, callImage,
          entranceTimeText, llContainer, llPark, nameText, parkText, parkTimeText, plateText,
          timeText, tvState, vStateLabel);
    }
    // Suppose address_text and call_image are found but entrance_time_text is not. id is then
    // R.id.entrance_time_text, and the message carries that resource's full name. Only the first
    // missing view in lookup order is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
