/*
 * Binds the sign-confirm dialog layout, whose root is a CardView, to typed fields for its close
 * icon and three text views. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and builds the instance only when
 * all four are present; otherwise it throws, naming the first id not found.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolDialogSignConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView taskText;

  @NonNull
  public final TextView commitText;

  private PatrolDialogSignConfirmBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon,
      @NonNull TextView pointText, @NonNull TextView taskText, @NonNull TextView commitText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.pointText = pointText;
    this.taskText = taskText;
    this.commitText = commitText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolDialogSignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolDialogSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind receives
    // the CardView; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_dialog_sign_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolDialogSignConfirmBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.task_text;
      TextView taskText = ViewBindings.findChildViewById(rootView, id);
      if (taskText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, or a ClassCastException is thrown.
      return new PatrolDialogSignConfirmBinding((CardView) rootView, closeIcon, pointText, taskText,
          commitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if close is found but point_text is not, id still holds R.id.point_text, and its
    // full resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
