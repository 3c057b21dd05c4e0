/*
 * Exposes the item_device_extension layout, a CardView root holding seven text views and the
 * operationLayout LinearLayout, as final typed fields. inflate builds the view tree from the
 * layout and passes the root to bind. bind looks up the eight IDs in order and creates the holder
 * only when all of them are found. The first ID not found ends binding with a NullPointerException
 * that carries its resource name.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemDeviceExtensionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind once all eight lookups have returned views, so none of the stored
   * references can be null.
   */
  private ItemDeviceExtensionBinding(@NonNull CardView rootView, @NonNull TextView deleteText,
      @NonNull TextView editText, @NonNull TextView labelText, @NonNull TextView modelText,
      @NonNull LinearLayout operationLayout, @NonNull TextView snText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.editText = editText;
    this.labelText = labelText;
    this.modelText = modelText;
    this.operationLayout = operationLayout;
    this.snText = snText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no layout parameters and the
    // caller supplies them when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only provides layout parameters, because the inflater is told not to attach.
    // Attachment is done by addView below when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_device_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceExtensionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.model;
      TextView modelText = rootView.findViewById(id);
      if (modelText == null) {
        break missingId;
      }

      // Missing operationLayout fails binding just as a missing text view does, even if all the
      // text views exist.
      id = R.id.operationLayout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.sn;
      TextView snText = rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup passes, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ItemDeviceExtensionBinding((CardView) rootView, deleteText, editText, labelText,
          modelText, operationLayout, snText, timeText, titleText);
    }
    // Because the checks run in a fixed order, if both model and title are absent, id still holds
    // model and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
