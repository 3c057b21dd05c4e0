/*
 * Binds the main_item_workbench layout: a LinearLayout root with a CircleImageView from the
 * hdodenhof circleimageview library and a TextView. The root doubles as the container field. The
 * inflate overloads lead into bind, which checks the root type first and then resolves the two
 * children by ID. The binding is built only when both children are found.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainItemWorkbenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * container and rootView are the same LinearLayout in every instance bind creates.
   */
  private MainItemWorkbenchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CircleImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating with false, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static MainItemWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_workbench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemWorkbenchBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root of another type throws ClassCastException even
    // when ivIcon or tvTitle is also missing, unlike the shortcut item binding, which casts after
    // its first lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // The lookup is typed as CircleImageView, so the view with this ID must be one.
      id = R.id.ivIcon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast again here, yielding the same
      // object as container.
      return new MainItemWorkbenchBinding((LinearLayout) rootView, container, ivIcon, tvTitle);
    }
    // The message names ivIcon or tvTitle, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
