/*
 * Binds the wait layout: it keeps final references to the root and four descendants, namely a
 * background box found by the id bkg, a custom-view box, a progress box and an info text view.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * child by id in a set order and returns an instance only if all are present. Otherwise it throws,
 * naming the first missing id.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxWaitBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  /**
   * This field is filled from the view with id bkg, so its field name and its id differ.
   */
  @NonNull
  public final MaxRelativeLayout background;

  @NonNull
  public final RelativeLayout boxCustomView;

  @NonNull
  public final RelativeLayout boxProgress;

  /**
   * This is the root cast to DialogXBaseRelativeLayout, not a separate child, so it equals
   * getRoot.
   */
  @NonNull
  public final DialogXBaseRelativeLayout dialogxLayout;

  @NonNull
  public final TextView txtInfo;

  private LayoutDialogxWaitBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout background, @NonNull RelativeLayout boxCustomView,
      @NonNull RelativeLayout boxProgress, @NonNull DialogXBaseRelativeLayout dialogxLayout,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.background = background;
    this.boxCustomView = boxCustomView;
    this.boxProgress = boxProgress;
    this.dialogxLayout = dialogxLayout;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind, not the parent. The
    // parent still gives layout params. Passing attachToParent true with a null parent throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_dialogx_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxWaitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bkg;
      MaxRelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.box_customView;
      RelativeLayout boxCustomView = ViewBindings.findChildViewById(rootView, id);
      if (boxCustomView == null) {
        break missingId;
      }

      id = R.id.box_progress;
      RelativeLayout boxProgress = ViewBindings.findChildViewById(rootView, id);
      if (boxProgress == null) {
        break missingId;
      }

      // The cast comes after three successful lookups, so a missing box is reported before a wrong
      // root type raises ClassCastException.
      DialogXBaseRelativeLayout dialogxLayout = (DialogXBaseRelativeLayout) rootView;

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new LayoutDialogxWaitBinding((DialogXBaseRelativeLayout) rootView, background,
          boxCustomView, boxProgress, dialogxLayout, txtInfo);
    }
    // id holds the lookup that failed. If box_progress is missing, for example, txt_info is never
    // searched, and the message names box_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
