/*
 * Wraps the item_punit_login layout, holding its RelativeLayout root and the single text view
 * found under punit_name_tv. inflate creates the tree and passes it to bind, which either returns
 * the binding or throws an exception naming the missing id.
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

public final class ItemPunitLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind throws before reaching the constructor when this lookup
   * fails.
   */
  @NonNull
  public final TextView punitNameTv;

  private ItemPunitLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView punitNameTv) {
    this.rootView = rootView;
    this.punitNameTv = punitNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunitLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemPunitLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // The parent is used only for layout params here; whether the view joins the parent is decided
    // by attachToRoot on the next line.
    View root = layoutInflater.inflate(R.layout.item_punit_login, viewGroup, false);
    if (attachToRoot) {
      viewGroup.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunitLoginBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block either returns the binding or falls through to the
    // throw with id set to punit_name_tv.
    missingId: {
      TextView punitName = rootView.findViewById(R.id.punit_name_tv);
      if (punitName == null) {
        id = R.id.punit_name_tv;
        break missingId;
      }

      // The root is cast only after the child lookup, so a missing punit_name_tv is reported
      // before a root of the wrong type is detected.
      return new ItemPunitLoginBinding((RelativeLayout) rootView, punitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
