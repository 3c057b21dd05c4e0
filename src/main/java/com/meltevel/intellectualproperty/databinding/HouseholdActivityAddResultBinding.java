/*
 * Binds the household_activity_add_result layout. Its root LinearLayout holds an ImageView and
 * three TextViews, stored as confirmText, messageText and statusText from the ids confirm, message
 * and status. Both inflate overloads end in bind, which looks up the four children in order and
 * throws on the first one missing.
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

public final class HouseholdActivityAddResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView statusText;

  private HouseholdActivityAddResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmText, @NonNull ImageView image, @NonNull TextView messageText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.image = image;
    this.messageText = messageText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdActivityAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdActivityAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens separately so the
    // layout root is what gets bound.
    View root = inflater.inflate(R.layout.household_activity_add_result, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdActivityAddResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with confirm and image found but message absent, id is R.id.message at the break,
    // so status is not looked up.
    missingId: {
      id = R.id.confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other type throws ClassCastException after the
      // four lookups have passed.
      return new HouseholdActivityAddResultBinding((LinearLayout) rootView, confirmText, image,
          messageText, statusText);
    }
    // Builds the message from the resource name of the stored id, for instance status, instead of
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
