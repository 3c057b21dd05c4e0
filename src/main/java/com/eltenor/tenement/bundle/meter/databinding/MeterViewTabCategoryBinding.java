/*
 * Binds meter_view_tab_category, a layout whose root is itself a single TextView. The binding
 * therefore holds that one view twice, once as root and once as tabCategory. As in the other
 * bindings, inflate ends in bind.
 */
package com.eltenor.tenement.bundle.meter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.tenement.bundle.meter.R;

public final class MeterViewTabCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabCategory;

  private MeterViewTabCategoryBinding(@NonNull TextView rootView, @NonNull TextView tabCategory) {
    this.rootView = rootView;
    this.tabCategory = tabCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterViewTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterViewTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meter_view_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here, so rootView is checked for null explicitly. A root that is not a
   * TextView throws ClassCastException at the cast below.
   */
  @NonNull
  public static MeterViewTabCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabCategory = (TextView) rootView;

    return new MeterViewTabCategoryBinding((TextView) rootView, tabCategory);
  }
}
