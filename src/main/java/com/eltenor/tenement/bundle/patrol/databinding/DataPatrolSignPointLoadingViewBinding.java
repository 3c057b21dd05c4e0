/*
 * Binds the data_patrol_sign_point_loading_view layout, whose LinearLayout root must contain a
 * TextView with the id message_text. inflate builds the tree and passes it to bind. bind either
 * stores the root and the text view, or throws NullPointerException naming message_text when it is
 * missing.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class DataPatrolSignPointLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up under the id message_text.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Private, so an instance exists only after bind has found the text view.
   */
  private DataPatrolSignPointLoadingViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DataPatrolSignPointLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPatrolSignPointLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. parent only supplies layout params, and addView below attaches
    // the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.data_patrol_sign_point_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing message_text throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DataPatrolSignPointLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after the child is found. Any other root type throws
      // ClassCastException.
      return new DataPatrolSignPointLoadingViewBinding((LinearLayout) rootView, messageText);
    }
    // The numeric id is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
