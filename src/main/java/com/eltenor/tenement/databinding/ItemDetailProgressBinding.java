/*
 * Binds the item_detail_progress layout: three TextViews and an ImageView under a LinearLayout
 * root. inflate builds the tree, and bind resolves the four ids in order, returning a holder only
 * when all are found and otherwise throwing with the first missing id's name.
 */
package com.eltenor.tenement.databinding;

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

import com.eltenor.tenement.R;

public final class ItemDetailProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLine1;

  @NonNull
  public final TextView itemLine2;

  @NonNull
  public final TextView itemProgressText;

  /**
   * Bound from R.id.itme_round; the field keeps the id's spelling.
   */
  @NonNull
  public final ImageView itmeRound;

  private ItemDetailProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLine1,
      @NonNull TextView itemLine2, @NonNull TextView itemProgressText,
      @NonNull ImageView itmeRound) {
    this.rootView = rootView;
    this.itemLine1 = itemLine1;
    this.itemLine2 = itemLine2;
    this.itemProgressText = itemProgressText;
    this.itmeRound = itmeRound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached; addView below attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Unlike the bindings whose layout field points to the root, nothing is cast before the
    // lookups, so a wrong root type shows up only at the cast in the return, after all four views
    // were found.
    missingId: {
      id = R.id.item_line1;
      TextView itemLine1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine1 == null) {
        break missingId;
      }

      id = R.id.item_line2;
      TextView itemLine2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = R.id.item_progress_text;
      TextView itemProgressText = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressText == null) {
        break missingId;
      }

      id = R.id.itme_round;
      ImageView itmeRound = ViewBindings.findChildViewById(rootView, id);
      if (itmeRound == null) {
        break missingId;
      }

      return new ItemDetailProgressBinding((LinearLayout) rootView, itemLine1, itemLine2,
          itemProgressText, itmeRound);
    }
    // E.g. with only item_progress_text missing, id holds R.id.item_progress_text when the break
    // fires, and itme_round is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
