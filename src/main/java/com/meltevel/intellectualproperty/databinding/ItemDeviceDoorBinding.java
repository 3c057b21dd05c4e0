/*
 * Binds the item_device_door layout, whose root is a CardView, to typed fields for twelve text
 * views and one LinearLayout named operationLayout. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves all thirteen IDs beneath that root in a fixed order and
 * builds the holder only if each one is present. The first missing ID stops binding and is
 * reported by its resource name, so a caller gets either a fully populated holder or an exception,
 * never a partly filled one.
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

public final class ItemDeviceDoorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView connectNetworkText;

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
  public final TextView restartText;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the CardView root first and then each child in the same order bind resolves them. Only
   * bind calls it, so every argument has already been checked for null.
   */
  private ItemDeviceDoorBinding(@NonNull CardView rootView, @NonNull TextView connectNetworkText,
      @NonNull TextView deleteText, @NonNull TextView deviceStatusText,
      @NonNull TextView editText, @NonNull TextView labelText,
      @NonNull TextView lastOnlineTimeText, @NonNull TextView modelText,
      @NonNull LinearLayout operationLayout, @NonNull TextView restartText,
      @NonNull TextView settingText, @NonNull TextView snText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.connectNetworkText = connectNetworkText;
    this.deleteText = deleteText;
    this.deviceStatusText = deviceStatusText;
    this.editText = editText;
    this.labelText = labelText;
    this.lastOnlineTimeText = lastOnlineTimeText;
    this.modelText = modelText;
    this.operationLayout = operationLayout;
    this.restartText = restartText;
    this.settingText = settingText;
    this.snText = snText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Returns the CardView root, which is the view to place in a parent; every child field lies
   * beneath it in the view tree.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built from the root element's layout_ attributes,
    // so the caller must provide them when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A given parent only supplies layout parameters, and
    // addView attaches the card afterward when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_device_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDoorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.connectNetwork;
      TextView connectNetworkText = rootView.findViewById(id);
      if (connectNetworkText == null) {
        break missingId;
      }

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

      // operationLayout is required like the text views, so a root without it fails binding even
      // if every text view is present.
      id = R.id.operationLayout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restartText = rootView.findViewById(id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView settingText = rootView.findViewById(id);
      if (settingText == null) {
        break missingId;
      }

      // IDs such as sn, time and label also appear in other item layouts. The lookup is confined
      // to this root and its descendants, so it finds only this card's views.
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

      // The CardView cast happens only here, after all thirteen lookups succeed. A root of another
      // type therefore passes every lookup and then throws ClassCastException.
      return new ItemDeviceDoorBinding((CardView) rootView, connectNetworkText, deleteText,
          deviceStatusText, editText, labelText, lastOnlineTimeText, modelText, operationLayout,
          restartText, settingText, snText, timeText, titleText);
    }
    // For example, if setting and sn are both absent, the block exits at setting, and the message
    // holds only the full resource name of setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
