/*
 * Binds the sign result dialog layout, whose LinearLayout root holds a bottom submit bar, an image
 * and title and message text views. inflate creates the view tree and passes its root to bind.
 * bind resolves the four children in a fixed order and either returns a binding with all of them
 * set or throws a NullPointerException naming the first missing id.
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
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;

public final class Patrol2SignResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * findChildViewById is generic, so its result is cast only at the assignment in bind. If the
   * view at bottom_submit_layout is not a BottomSubmitLayout, that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private Patrol2SignResultDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull ImageView image,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static Patrol2SignResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Patrol2SignResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the dialog root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.patrol2_sign_result_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Patrol2SignResultDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id".
    int id;
    missingId: {
      // Checked first, so a layout missing several views reports bottom_submit_layout ahead of
      // image, message and title.
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is the last step that can fail, throwing ClassCastException for a
      // non-LinearLayout root.
      return new Patrol2SignResultDialogBinding((LinearLayout) rootView, bottomSubmitLayout,
          image, message, title);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
