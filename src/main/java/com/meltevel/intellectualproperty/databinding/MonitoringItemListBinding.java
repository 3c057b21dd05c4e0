/*
 * Holds typed references to the monitoring_item_list layout: a RoundedImageView, an ImageView and
 * a TextView under a LinearLayout root. Either inflate overload builds the tree and hands it to
 * bind. bind looks up image, play and title in that order, then builds the holder or throws with
 * the first id that was not found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.meltevel.intellectualproperty.R;

public final class MonitoringItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind to RoundedImageView fails with ClassCastException if the view under
   * R.id.image is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  private MonitoringItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView play, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the item root; it is attached below only if
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.monitoring_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If image and play exist but title is missing, id is R.id.title when the block exits.
    missingId: {
      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MonitoringItemListBinding((LinearLayout) rootView, image, play, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
