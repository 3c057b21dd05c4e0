/*
 * Binds the patrol_item_check_answer_photo layout, whose root is a SquareRelativeLayout from the
 * picture library. It exposes the fiv image as photo and the iv_del image as deleteIcon. Both
 * inflate overloads end in bind, which resolves fiv before iv_del and throws a
 * NullPointerException naming whichever is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.meltevel.intellectualproperty.R;

public final class PatrolItemCheckAnswerPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout root;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView deleteIcon;

  private PatrolItemCheckAnswerPhotoBinding(@NonNull SquareRelativeLayout root,
      @NonNull ImageView photo, @NonNull ImageView deleteIcon) {
    this.root = root;
    this.photo = photo;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    // Returns the SquareRelativeLayout type rather than plain View, so callers get the concrete
    // type without casting.
    return root;
  }

  @NonNull
  public static PatrolItemCheckAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemCheckAnswerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.patrol_item_check_answer_photo, parent, false);
    // Attachment is deferred until after inflation; a null parent with attachToParent true throws
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemCheckAnswerPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fiv;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a SquareRelativeLayout or the
      // cast throws.
      return new PatrolItemCheckAnswerPhotoBinding((SquareRelativeLayout) rootView, photo,
          deleteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
