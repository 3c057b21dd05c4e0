/*
 * Binds one contact_item_list row, a LinearLayout root with a circular face image, a face-name
 * frame and text, and name and tel texts, to final fields. The itemLayout field is the root
 * itself, so bind looks up five children and takes the sixth view straight from the root. inflate
 * creates the row detached, adds it to the parent only on request, then hands it to bind, which
 * either returns a complete binding or throws for the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircleImageView faceImage;

  @NonNull
  public final FrameLayout faceNameLayout;

  @NonNull
  public final TextView faceNameText;

  /**
   * Same view as root, not a separate child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView telText;

  private ContactItemListBinding(@NonNull LinearLayout root, @NonNull CircleImageView faceImage,
      @NonNull FrameLayout faceNameLayout, @NonNull TextView faceNameText,
      @NonNull LinearLayout itemLayout, @NonNull TextView nameText, @NonNull TextView telText) {
    this.root = root;
    this.faceImage = faceImage;
    this.faceNameLayout = faceNameLayout;
    this.faceNameText = faceNameText;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.telText = telText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root, which bind needs; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.face_image;
      CircleImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.face_name_layout;
      FrameLayout faceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceNameLayout == null) {
        break missingId;
      }

      id = R.id.face_name_text;
      TextView faceNameText = ViewBindings.findChildViewById(rootView, id);
      if (faceNameText == null) {
        break missingId;
      }

      // Assigned by cast, not lookup, between face_name_text and name_text; a root of another type
      // throws ClassCastException here, after the first three views were already found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tel_text;
      TextView telText = ViewBindings.findChildViewById(rootView, id);
      if (telText == null) {
        break missingId;
      }

      return new ContactItemListBinding((LinearLayout) rootView, faceImage, faceNameLayout,
          faceNameText, itemLayout, nameText, telText);
    }
    // Built from the id of the first failed lookup, so a missing tel_text gives a message ending
    // in id/tel_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
