/*
 * Wraps an already inflated keypad view and exposes eight Buttons as digit0 to digit7. There is no
 * inflate method, so callers must inflate the layout themselves and pass its root to bind, which
 * resolves every button or fails.
 */
package com.meltevel.community.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;

public final class PwkInputViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Each digitN field holds the button with id number_N; for example, digit3 comes from
   * R.id.number_3.
   */
  @NonNull
  public final Button digit0;

  @NonNull
  public final Button digit1;

  @NonNull
  public final Button digit2;

  @NonNull
  public final Button digit3;

  @NonNull
  public final Button digit4;

  @NonNull
  public final Button digit5;

  @NonNull
  public final Button digit6;

  @NonNull
  public final Button digit7;

  private PwkInputViewBinding(@NonNull View root, @NonNull Button digit0, @NonNull Button digit1,
      @NonNull Button digit2, @NonNull Button digit3, @NonNull Button digit4, @NonNull Button digit5,
      @NonNull Button digit6, @NonNull Button digit7) {
    this.root = root;
    this.digit0 = digit0;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PwkInputViewBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in order from number_0 to number_7 and stop at the first null. id
    // keeps that missing id, so if number_2 and number_5 are both absent, the exception names only
    // number_2.
    missingId: {
      id = R.id.number_0;
      Button digit0 = ViewBindings.findChildViewById(rootView, id);
      if (digit0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      Button digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      Button digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      Button digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      Button digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      Button digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      Button digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      Button digit7 = ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      // The root is stored uncast as a View, so the layout's root may be of any view type; only
      // the eight buttons are checked.
      return new PwkInputViewBinding(rootView, digit0, digit1, digit2, digit3, digit4, digit5, digit6,
          digit7);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
