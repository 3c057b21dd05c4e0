/*
 * Gives typed access to the monitoring_item_list layout, whose fields match
 * MonitoringItemGridBinding: a RoundedImageView, a play ImageView and a title TextView under a
 * LinearLayout root. inflate hands the new tree to bind, which resolves the children by id in
 * order and throws with the name of the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MonitoringItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Bound from R.id.play, and titleText from R.id.title, so field names don't match the ids.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView titleText;

  private MonitoringItemListBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull ImageView playButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.playButton = playButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root itself, which bind requires;
    // attaching happens only through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.monitoring_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // If R.id.title is missing after image and play were found, id stays at R.id.title and the
    // exception names it.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MonitoringItemListBinding((LinearLayout) rootView, image, playButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
