/*
 * Wraps the item_main_layout layout, a RelativeLayout root with one RelativeLayout child and two
 * TextView children, in typed fields. Every path through inflate ends in bind, which resolves the
 * three ids in order and stores them through the private constructor. If any id is missing, a
 * NullPointerException names the first one missing.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView itemTv;

  @NonNull
  public final TextView lebelTv;

  private ItemMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRl,
      @NonNull TextView itemTv, @NonNull TextView lebelTv) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.itemTv = itemTv;
    this.lebelTv = lebelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the parent lends layout parameters while bind still gets the layout
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also checks the view it is called on. If the root itself carried item_rl,
      // itemRl would be the same object as the root.
      id = R.id.item_rl;
      RelativeLayout itemRl = rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.lebel_tv;
      TextView lebelTv = rootView.findViewById(id);
      if (lebelTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class fails this cast with
      // ClassCastException.
      return new ItemMainLayoutBinding((RelativeLayout) rootView, itemRl, itemTv, lebelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
