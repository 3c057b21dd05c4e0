/*
 * Wraps a layout whose single root view is a RadioButton and exposes it through getRoot. Each
 * inflate path passes the new view to bind, which null-checks and casts it, so the layout's top
 * view has to be a RadioButton or the cast throws ClassCastException.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.R;

import java.util.Objects;

public final class RadioButtonVouchBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootButton;

  private RadioButtonVouchBinding(@NonNull RadioButton rootButton) {
    this.rootButton = rootButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootButton;
  }

  @NonNull
  public static RadioButtonVouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonVouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.radio_button_vouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonVouchBinding bind(@NonNull View rootView) {
    // This check runs before the cast, so a null argument fails with the message rootView rather
    // than a cast error.
    Objects.requireNonNull(rootView, "rootView");

    return new RadioButtonVouchBinding((RadioButton) rootView);
  }
}
