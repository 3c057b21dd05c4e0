/*
 * Binds the item_device_ftm layout, a CardView root with nine text views and the operationLayout
 * LinearLayout, to final typed fields. Callers inflate through inflate, which hands the new root
 * to bind, or call bind on a root they inflated themselves. bind resolves the ten IDs beneath the
 * root in a fixed order and returns a holder only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemDeviceFtmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deviceStatusText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView lastOnlineTimeText;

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
   * Only bind calls this constructor, after all ten lookups have succeeded, so each field is set
   * once and is never null.
   */
  private ItemDeviceFtmBinding(@NonNull CardView rootView, @NonNull TextView deleteText,
      @NonNull TextView deviceStatusText, @NonNull TextView editText,
      @NonNull TextView labelText, @NonNull TextView lastOnlineTimeText,
      @NonNull TextView modelText, @NonNull LinearLayout operationLayout,
      @NonNull TextView snText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.deviceStatusText = deviceStatusText;
    this.editText = editText;
    this.labelText = labelText;
    this.lastOnlineTimeText = lastOnlineTimeText;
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
  public static ItemDeviceFtmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the card receives no layout parameters from its XML, so the caller has
    // to provide them when adding it to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only determines the type of layout
    // parameters built. The separate addView call attaches the card when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_ftm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFtmBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.device_status_text;
      TextView deviceStatusText = rootView.findViewById(id);
      if (deviceStatusText == null) {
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

      // last_online_time_text is required here as well, so a layout variant without it cannot be
      // bound by this class.
      id = R.id.last_online_time_text;
      TextView lastOnlineTimeText = rootView.findViewById(id);
      if (lastOnlineTimeText == null) {
        break missingId;
      }

      id = R.id.model;
      TextView modelText = rootView.findViewById(id);
      if (modelText == null) {
        break missingId;
      }

      // operationLayout is checked like the text views, and its absence stops binding even when
      // all nine text views are present.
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

      // The CardView cast comes only after every lookup succeeds, so a root of another type gets
      // through all ten lookups and then throws ClassCastException.
      return new ItemDeviceFtmBinding((CardView) rootView, deleteText, deviceStatusText, editText,
          labelText, lastOnlineTimeText, modelText, operationLayout, snText, timeText, titleText);
    }
    // For example, if both delete and title are missing, the block breaks at delete, the first
    // lookup, and the message names only delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
