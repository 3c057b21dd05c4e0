/*
 * Gives typed access to the three text views of the item_device_auth layout, with container
 * standing for the root LinearLayout itself. inflate creates the view tree and delegates to bind,
 * and bind can also wrap a root inflated elsewhere. Lookups run in the order sn, time, type. The
 * first one that returns null aborts binding with a NullPointerException naming that ID.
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

public final class ItemDeviceAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private ItemDeviceAuthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView snText, @NonNull TextView timeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.container = container;
    this.snText = snText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout parameters until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. The parent only shapes the layout parameters,
    // and addView attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAuthBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.sn;
      // findViewById searches only this root and its descendants, so IDs such as sn and time that
      // also appear in other item layouts resolve to this item's own views.
      TextView snText = rootView.findViewById(id);
      if (snText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemDeviceAuthBinding((LinearLayout) rootView, container, snText, timeText,
          typeText);
    }
    // For example, if both time and type are missing, binding stops at time and the message
    // carries the resource name of time alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
