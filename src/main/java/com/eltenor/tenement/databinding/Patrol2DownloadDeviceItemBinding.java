/*
 * Exposes the children of the patrol2_download_device_item layout, whose root is a LinearLayout,
 * as typed final fields: one ImageView and two TextViews. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds each child by ID and either builds an instance
 * through the private constructor or throws, naming the first ID it could not find. The fields
 * never change after construction, and getRoot hands back the view that bind received.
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

public final class Patrol2DownloadDeviceItemBinding implements ViewBinding {
  /**
   * The same view object given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView snText;

  private Patrol2DownloadDeviceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView nameText, @NonNull TextView snText) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.snText = snText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Patrol2DownloadDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2DownloadDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the result the layout's own root rather than
    // parent; parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.patrol2_download_device_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2DownloadDeviceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the last ID tried, so breaking out reports exactly that one. For example,
    // with image and name_text present but sn_text absent, the message is the prefix followed by
    // the name in package:id/sn_text form.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sn_text;
      TextView snText = ViewBindings.findChildViewById(rootView, id);
      if (snText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new Patrol2DownloadDeviceItemBinding((LinearLayout) rootView, image, nameText,
          snText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
