/*
 * Binds a LinearLayout list row and exposes a CircleImageView, a FrameLayout and three text views
 * found by id, plus the root again as linearLayout. Each inflate overload loads the layout and
 * passes its root to bind. bind checks five ids in a fixed order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This comes from the CircleImageView library, so the view under face_image must be that class
   * or a subclass, or binding throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView faceImage;

  @NonNull
  public final FrameLayout faceNameLayout;

  @NonNull
  public final TextView faceNameText;

  /**
   * This is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView telText;

  private ContactItemListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView faceImage, @NonNull FrameLayout faceNameLayout,
      @NonNull TextView faceNameText, @NonNull LinearLayout linearLayout,
      @NonNull TextView nameText, @NonNull TextView telText) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.faceNameLayout = faceNameLayout;
    this.faceNameText = faceNameText;
    this.linearLayout = linearLayout;
    this.nameText = nameText;
    this.telText = telText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params. Attaching follows, and only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemListBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.face_image;
      CircleImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.face_name_layout;
      FrameLayout faceNameLayout = rootView.findViewById(id);
      if (faceNameLayout == null) {
        break missingId;
      }

      id = R.id.face_name_text;
      TextView faceNameText = rootView.findViewById(id);
      if (faceNameText == null) {
        break missingId;
      }

      // No id lookup is done here. The cast happens after the three face lookups, so a missing
      // face view is reported before a wrong root type.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tel_text;
      TextView telText = rootView.findViewById(id);
      if (telText == null) {
        break missingId;
      }

      // rootView and linearLayout are passed as the same object.
      return new ContactItemListBinding((LinearLayout) rootView, faceImage, faceNameLayout,
          faceNameText, linearLayout, nameText, telText);
    }
    // id holds the failing step. For example, with name_text present but tel_text missing, the
    // message names tel_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
