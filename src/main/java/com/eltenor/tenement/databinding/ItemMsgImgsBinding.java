/*
 * Inflates or wraps the item_msg_imgs layout and keeps a typed reference to its single PhotoView
 * child under a LinearLayout root. Both inflate paths go through bind, which throws if that child
 * is absent.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;
import com.eltenor.tenement.weiget.photoview.PhotoView;

public final class ItemMsgImgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as the app's PhotoView widget, so its own API is reachable without a cast.
   */
  @NonNull
  public final PhotoView ivRepairPic;

  private ItemMsgImgsBinding(@NonNull LinearLayout root, @NonNull PhotoView ivRepairPic) {
    this.root = root;
    this.ivRepairPic = ivRepairPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMsgImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to the explicit addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgImgsBinding bind(@NonNull View rootView) {
    int id;
    // The block holds only one lookup, so a break always leaves id on iv_repair_pic and the
    // exception names that view.
    missingId: {
      id = R.id.iv_repair_pic;
      PhotoView ivRepairPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairPic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMsgImgsBinding((LinearLayout) rootView, ivRepairPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
