/*
 * Binds R.layout.activity_my_user, whose root must be a RelativeLayout, and exposes its
 * XRecyclerView as menuRv. The inflate overloads delegate to bind, the only caller of the private
 * constructor. bind finds menu_rv by ID and throws with its resource name when it is absent.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public final class ActivityMyUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView menuRv;

  private ActivityMyUserBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView menuRv) {
    this.rootView = rootView;
    this.menuRv = menuRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the tree comes back unattached. When attachToParent is set,
    // the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.menu_rv;
      XRecyclerView menuRv = rootView.findViewById(id);
      if (menuRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityMyUserBinding((RelativeLayout) rootView, menuRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
