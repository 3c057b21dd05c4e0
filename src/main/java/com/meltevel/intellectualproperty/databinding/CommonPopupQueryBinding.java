/*
 * Wraps a LinearLayout layout and exposes four children found by id: a plain view, an image view,
 * a RecyclerView and a text view. It also exposes the root a second time as container. Either
 * inflate overload loads the layout and passes its root to bind. bind casts the root first, then
 * checks each id in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class CommonPopupQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as the root, not a nested child.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed only as View, so any view class declared under this id will bind.
   */
  @NonNull
  public final View immersiveStatusBar;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReset;

  private CommonPopupQueryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View immersiveStatusBar, @NonNull ImageView ivConfirm,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.container = container;
    this.immersiveStatusBar = immersiveStatusBar;
    this.ivConfirm = ivConfirm;
    this.recyclerView = recyclerView;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_popup_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupQueryBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than a missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.immersive_status_bar;
      View immersiveStatusBar = rootView.findViewById(id);
      if (immersiveStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type must be RecyclerView or a subclass. Otherwise the generic findViewById
      // assignment throws a ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // Both rootView and container refer to the same object.
      return new CommonPopupQueryBinding((LinearLayout) rootView, container, immersiveStatusBar,
          ivConfirm, recyclerView, tvReset);
    }
    // id holds the failing lookup. For example, if only recycler_view is absent, the first two
    // checks pass and the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
