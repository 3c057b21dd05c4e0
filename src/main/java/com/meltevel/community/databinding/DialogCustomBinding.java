/*
 * Wraps the dialog_custom layout, whose RelativeLayout root is itself the custom content
 * container, so bind makes no child lookups and cannot fail on a missing id.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view; bind assigns both from one cast.
   */
  @NonNull
  public final RelativeLayout boxCustom;

  private DialogCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxCustom) {
    this.rootView = rootView;
    this.boxCustom = boxCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters; attachment happens below, and attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding could hold a null
    // root; a null argument fails with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RelativeLayout.
    RelativeLayout boxCustom = (RelativeLayout) rootView;

    return new DialogCustomBinding((RelativeLayout) rootView, boxCustom);
  }
}
