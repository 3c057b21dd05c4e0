/*
 * Gives typed access to the monitoring_item_grid layout: a LinearLayout root with a
 * RoundedImageView, a play ImageView and a title TextView. The inflate overloads inflate it and
 * call bind, which finds the three children by id in order and either returns a full binding or
 * throws naming the first id missing.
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

public final class MonitoringItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Bound from R.id.play; titleText is likewise bound from R.id.title.
   */
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView titleText;

  private MonitoringItemGridBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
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
  public static MonitoringItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is applied by addView below, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.monitoring_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message when it is missing.
    int id;
    // The order is image, play, title; the first null stops the search and leaves id set for the
    // message.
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
      return new MonitoringItemGridBinding((LinearLayout) rootView, image, playButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
