/*
 * Binds the layout_head_tip tree, whose LinearLayout root doubles as contentLayout and contains a
 * close ImageView (tipClose) and a message TextView (tipMessage). bind casts the root first, then
 * looks up the two children in that order. inflate just builds the tree and hands it to bind.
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

public final class LayoutHeadTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView tipCloseImage;

  @NonNull
  public final TextView tipMessageText;

  private LayoutHeadTipBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView tipCloseImage,
      @NonNull TextView tipMessageText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.tipCloseImage = tipCloseImage;
    this.tipMessageText = tipMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutHeadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_tip, parent, false);
    // attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is assigned and before any lookup, so a wrong root type fails
      // with ClassCastException rather than with the missing-view message.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tipClose;
      ImageView tipCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (tipCloseImage == null) {
        break missingId;
      }

      id = R.id.tipMessage;
      TextView tipMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tipMessageText == null) {
        break missingId;
      }

      return new LayoutHeadTipBinding((LinearLayout) rootView, contentLayout, tipCloseImage,
          tipMessageText);
    }
    // Reached only through a break. For example, when tipClose exists but tipMessage does not, id
    // still holds R.id.tipMessage and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
