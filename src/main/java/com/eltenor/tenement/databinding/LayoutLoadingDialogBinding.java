/*
 * Binds layout_loading_dialog: a LinearLayout root containing a spinner ImageView
 * (imageview_progress_spinner), a nested LinearLayout (press_bar_ll) and a message TextView
 * (textview_message). inflate builds the tree and delegates to bind, which checks the three ids in
 * that order and, at the first absent one, throws an exception naming the resource. A binding
 * exists only once every child reference is non-null.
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

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView progressSpinnerImage;

  @NonNull
  public final LinearLayout pressBarLayout;

  @NonNull
  public final TextView messageTextView;

  private LayoutLoadingDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView progressSpinnerImage, @NonNull LinearLayout pressBarLayout,
      @NonNull TextView messageTextView) {
    this.rootLayout = rootLayout;
    this.progressSpinnerImage = progressSpinnerImage;
    this.pressBarLayout = pressBarLayout;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root is created without parent layout
    // parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_progress_spinner;
      ImageView progressSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinnerImage == null) {
        break missingId;
      }

      id = R.id.press_bar_ll;
      // pressBarLayout is a nested LinearLayout, distinct from the root; the root is reached only
      // through getRoot.
      LinearLayout pressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressBarLayout == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new LayoutLoadingDialogBinding((LinearLayout) rootView, progressSpinnerImage,
          pressBarLayout, messageTextView);
    }
    // Each break leaves id at the lookup that failed. For example, a missing textview_message
    // after the first two lookups succeed yields that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
