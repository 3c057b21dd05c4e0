/*
 * Wraps the sign_paint_tips layout, whose root LinearLayout is the only view the binding holds, so
 * bind does no id lookups and cannot report a missing child.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

public final class SignPaintTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SignPaintTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignPaintTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignPaintTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_paint_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignPaintTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise reach the constructor unchecked; this
    // check fails at once with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout.
    return new SignPaintTipsBinding((LinearLayout) rootView);
  }
}
