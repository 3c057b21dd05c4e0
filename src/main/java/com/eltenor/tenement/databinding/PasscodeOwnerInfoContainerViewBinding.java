/*
 * Binds the passcode_owner_info_container_view layout, whose LinearLayout root holds a round face
 * image and six text views. inflate builds the tree and feeds it to bind. bind looks up the seven
 * children by id one after another and builds the binding only when all are present. The first
 * absent id ends the search and is reported in a NullPointerException.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PasscodeOwnerInfoContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView face;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView punitNameText;

  @NonNull
  public final TextView typeText;

  private PasscodeOwnerInfoContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView face, @NonNull TextView genderText, @NonNull TextView houseText,
      @NonNull TextView mobileText, @NonNull TextView nameText, @NonNull TextView punitNameText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.face = face;
    this.genderText = genderText;
    this.houseText = houseText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.punitNameText = punitNameText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeOwnerInfoContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent, as used when the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeOwnerInfoContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred: the inflater gets false, and addView runs below only when
    // asked.
    View root = inflater.inflate(R.layout.passcode_owner_info_container_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeOwnerInfoContainerViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if face, gender_text and house_text resolve but mobile_text does not, the break
    // leaves id at R.id.mobile_text. In that case name_text, punit_name_text and type_text are
    // never searched.
    missingId: {
      id = R.id.face;
      CircleImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.house_text;
      TextView houseText = ViewBindings.findChildViewById(rootView, id);
      if (houseText == null) {
        break missingId;
      }

      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.punit_name_text;
      TextView punitNameText = ViewBindings.findChildViewById(rootView, id);
      if (punitNameText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PasscodeOwnerInfoContainerViewBinding((LinearLayout) rootView, face, genderText,
          houseText, mobileText, nameText, punitNameText, typeText);
    }
    // The id is resolved to its resource name, so the message shows the layout's id name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
