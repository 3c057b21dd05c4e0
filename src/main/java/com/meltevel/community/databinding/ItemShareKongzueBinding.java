/*
 * Gives typed access to the item_share_kongzue layout: a LinearLayout root with an
 * IOSItemImageView icon and a TextView label. The inflate overloads load it detached, attach it to
 * the parent only when asked, and pass the root to bind, which looks up both children by id.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.dialog.util.view.IOSItemImageView;

public final class ItemShareKongzueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOSItemImageView icon;

  @NonNull
  public final TextView label;

  private ItemShareKongzueBinding(@NonNull LinearLayout rootView, @NonNull IOSItemImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareKongzueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareKongzueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without receiving the view; the addView step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_kongzue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareKongzueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break jumps to the error path with id holding the lookup that failed; e.g. a missing
    // img_icon is reported before txt_label is ever searched.
    missingId: {
      id = R.id.img_icon;
      IOSItemImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // Only runs once both views were found; a root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new ItemShareKongzueBinding((LinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
