/*
 * Binds the item_punit_login layout, a RelativeLayout whose one required child is the TextView
 * with ID punit_name_tv, exposed as punitName. Both inflate overloads end in bind, which throws
 * when that child is absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemPunitLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView punitName;

  private ItemPunitLoginBinding(@NonNull RelativeLayout root, @NonNull TextView punitName) {
    this.root = root;
    this.punitName = punitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPunitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView, so bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_punit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunitLoginBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // On a miss, id still holds punit_name_tv, so the exception names that resource.
      id = R.id.punit_name_tv;
      TextView punitName = ViewBindings.findChildViewById(rootView, id);
      if (punitName == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException.
      return new ItemPunitLoginBinding((RelativeLayout) rootView, punitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
