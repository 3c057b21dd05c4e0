/*
 * Binds the head tip layout to a close ImageView, a content TextView and the LinearLayout root,
 * which is exposed twice, as root and as headTipContainer. inflate inflates the layout and hands
 * the result to bind. bind fails with a NullPointerException naming the first required child it
 * cannot find.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltevel.community.R;

public final class HeadTipContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView headTipClose;

  @NonNull
  public final LinearLayout headTipContainer;

  @NonNull
  public final TextView headTipContent;

  private HeadTipContainerViewBinding(@NonNull LinearLayout root, @NonNull ImageView headTipClose,
      @NonNull LinearLayout headTipContainer, @NonNull TextView headTipContent) {
    this.root = root;
    this.headTipClose = headTipClose;
    this.headTipContainer = headTipContainer;
    this.headTipContent = headTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadTipContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTipContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching, when asked, happens through addView below. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.head_tip_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTipContainerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_tip_close;
      ImageView headTipClose = ViewBindings.findChildViewById(rootView, id);
      if (headTipClose == null) {
        break missingId;
      }

      // The root layout itself is the tip container
      LinearLayout headTipContainer = (LinearLayout) rootView;

      id = R.id.head_tip_content;
      TextView headTipContent = ViewBindings.findChildViewById(rootView, id);
      if (headTipContent == null) {
        break missingId;
      }

      // headTipContainer and root are the same LinearLayout instance, so changes through either
      // field affect one view. The container is taken from the root by a cast rather than a lookup
      // because findChildViewById only searches below the root.
      return new HeadTipContainerViewBinding((LinearLayout) rootView, headTipClose, headTipContainer,
          headTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
