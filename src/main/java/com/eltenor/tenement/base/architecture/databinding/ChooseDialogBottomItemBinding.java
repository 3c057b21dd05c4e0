/*
 * Gives typed access to the views of the choose_dialog_bottom_item layout: a LinearLayout root
 * holding a close image, a RecyclerView, a SmartRefreshLayout and a title TextView. Both inflate
 * overloads pass the inflated tree to bind, and bind is the only caller of the private
 * constructor. As a result, every instance holds four non-null children found under the root.
 * Callers that already have an inflated tree can call bind directly.
 */
package com.eltenor.tenement.base.architecture.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.base.architecture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChooseDialogBottomItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final SmartRefreshLayout mainRefresh;

  @NonNull
  public final TextView titleText;

  private ChooseDialogBottomItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView closeImage, @NonNull RecyclerView mainList,
      @NonNull SmartRefreshLayout mainRefresh, @NonNull TextView titleText) {
    this.root = root;
    this.closeImage = closeImage;
    this.mainList = mainList;
    this.mainRefresh = mainRefresh;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChooseDialogBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, and the
    // caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDialogBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent without adding the view. The add happens below only on request, so attachToParent
    // true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.choose_dialog_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDialogBottomItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out so its resource name can be reported.
    int id;
    // Lookups run in this fixed order, so only the earliest missing child is named; with both
    // rv_main and tv_title absent, the message names rv_main.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout mainRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ChooseDialogBottomItemBinding((LinearLayout) rootView, closeImage, mainList,
          mainRefresh, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
