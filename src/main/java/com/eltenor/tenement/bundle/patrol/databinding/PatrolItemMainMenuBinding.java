/*
 * Binds the patrol_item_main_menu layout, whose ShadowFrameLayout root is also exposed as
 * menuLayout and contains an ImageView under iv_icon and a TextView under tv_name. bind verifies
 * the two children in that order and fills final fields, so a returned holder lets callers set the
 * icon and name without further lookups.
 */
package com.eltenor.tenement.bundle.patrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.widget.shadow.ShadowFrameLayout;
import com.eltenor.tenement.bundle.patrol.R;

public final class PatrolItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final ShadowFrameLayout rootView;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final ShadowFrameLayout menuLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  private PatrolItemMainMenuBinding(@NonNull ShadowFrameLayout rootView,
      @NonNull ShadowFrameLayout menuLayout, @NonNull ImageView iconView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ShadowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.patrol_item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException at once, while a
      // missing child is reported by its id name below.
      ShadowFrameLayout menuLayout = (ShadowFrameLayout) rootView;

      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Checked only after iv_icon succeeds, so with both absent the message names iv_icon.
      id = R.id.tv_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new PatrolItemMainMenuBinding((ShadowFrameLayout) rootView, menuLayout, iconView,
          nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
