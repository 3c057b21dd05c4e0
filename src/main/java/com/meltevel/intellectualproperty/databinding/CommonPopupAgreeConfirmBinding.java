/*
 * Wraps a layout whose only member is its LinearLayout root, so no child lookups take place.
 * inflate loads the layout and bind casts the root.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class CommonPopupAgreeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonPopupAgreeConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupAgreeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupAgreeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params. It is attached below only when the flag is
    // set, and then it must be non-null.
    View root = inflater.inflate(R.layout.common_popup_agree_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupAgreeConfirmBinding bind(@NonNull View rootView) {
    // This is an explicit check despite the annotation, so a null argument fails here with the
    // message "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a LinearLayout.
    return new CommonPopupAgreeConfirmBinding((LinearLayout) rootView);
  }
}
