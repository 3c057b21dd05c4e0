/*
 * Wraps the root of the layout_dialogx_empty layout, which has no child views to look up, so the
 * binding only keeps and returns that root. Both inflate overloads end in bind, which rejects a
 * null view.
 */
package com.kongzue.dialogx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.R;

import java.util.Objects;

public final class LayoutDialogxEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @SuppressWarnings("unchecked")
  private LayoutDialogxEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LayoutDialogxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LayoutDialogxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so inflate returns the layout root rather than the parent,
    // and parent only supplies layout params. Attaching is done afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialogx_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LayoutDialogxEmptyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new LayoutDialogxEmptyBinding((RelativeLayout) rootView);
  }
}
