/*
 * Binds one device list row, a LinearLayout root holding an image and the name_text and sn_text
 * text views. inflate builds the row from its layout and calls bind. bind looks the three children
 * up by id and either returns a binding with all of them set or throws naming the first one
 * missing.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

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

import com.eltenor.tenement.bundle.patrol.R;

public final class Patrol2DownloadDeviceItemBinding implements ViewBinding {
  /**
   * The row's root view, exposed only through getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView snText;

  private Patrol2DownloadDeviceItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView image, @NonNull TextView nameText, @NonNull TextView snText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.nameText = nameText;
    this.snText = snText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Patrol2DownloadDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2DownloadDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the row root rather than the parent. This matters
    // for list rows, which are usually created with a parent but attached later by the list.
    View root = inflater.inflate(R.layout.patrol2_download_device_item, parent, false);
    if (attachToParent) {
      // Only runs with attachToParent true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2DownloadDeviceItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // If image is absent, the break leaves id at R.id.image, and the exception names that entry
      // even if name_text and sn_text are also missing.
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

      // Every lookup succeeded at this point. Only the root cast can still fail, with
      // ClassCastException.
      return new Patrol2DownloadDeviceItemBinding((LinearLayout) rootView, image, nameText,
          snText);
    }
    // The exception message names the first id that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
