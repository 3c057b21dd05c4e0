/*
 * Wraps the item_lc layout in two typed TextView fields under a LinearLayout root. Both inflate
 * methods funnel into bind, which checks both ids before the private constructor stores them. If
 * either view is missing, no instance is built.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemLcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvLc;

  private ItemLcBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView tvLc) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.tvLc = tvLc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only, and attachment happens manually afterwards so
    // bind sees the inflated root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_lc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLcBinding bind(@NonNull View rootView) {
    int id;
    // name_tv is checked first. If both views are absent, only name_tv appears in the thrown
    // message.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_lc;
      TextView tvLc = rootView.findViewById(id);
      if (tvLc == null) {
        break missingId;
      }

      return new ItemLcBinding((LinearLayout) rootView, nameTv, tvLc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
