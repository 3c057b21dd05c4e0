/*
 * Binds the dialog_confirm_header layout, a LinearLayout root with a RelativeLayout container and
 * cancel and ok texts, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up the three children in order and returns a holder only if all exist; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;

public final class DialogConfirmHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView okText;

  private DialogConfirmHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull RelativeLayout headerContainer,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.headerContainer = headerContainer;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind sees the layout's root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_confirm_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmHeaderBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing view can be named in the exception.
    int id;
    // Order is cancel, header_container, ok; with several views missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The camera layout binds R.id.ok as an ImageView, but here it must be a TextView; each
      // lookup searches only under its own root, so the two do not clash.
      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // All three children exist; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new DialogConfirmHeaderBinding((LinearLayout) rootView, cancelText, headerContainer,
          okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
