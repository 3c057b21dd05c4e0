/*
 * Binds the patrol2_sign_result_dialog layout: a LinearLayout root holding a BottomSubmitLayout,
 * an ImageView and two TextViews. The inflate overloads inflate the layout and delegate to bind.
 * bind finds each child by id in field order and either builds the binding, whose fields are all
 * final, or throws a NullPointerException naming the first missing id.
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

import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.intellectualproperty.R;

public final class Patrol2SignResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private Patrol2SignResultDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull ImageView imageView,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.imageView = imageView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Patrol2SignResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there is no container to turn the root's layout attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the addView below attaches the view only when
    // asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.patrol2_sign_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignResultDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order: bottom_submit_layout, image, message, title. When several views
      // are missing, this order decides which one is reported.
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = (BottomSubmitLayout) rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      // The field names differ from the ids: imageView uses image, messageText uses message, and
      // titleText uses title. Layout renames must be matched against these ids, not the field
      // names.
      id = R.id.image;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A wrong root type therefore surfaces
      // as ClassCastException, not as the missing-view error.
      return new Patrol2SignResultDialogBinding((LinearLayout) rootView, bottomSubmitLayout,
          imageView, messageText, titleText);
    }
    // Example: if only title is absent, the first three lookups pass and id holds R.id.title when
    // the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
