/*
 * Binds the mainrecycle_item layout: a LinearLayout root with an ImageView and a TextView, where
 * the root is also exposed as container. The inflate overloads create the view and pass it to
 * bind. bind resolves both children by ID and builds the binding only if both exist. Otherwise it
 * throws an exception naming the missing ID.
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

public final class MainrecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout container;

  /**
   * bind passes the same LinearLayout as both rootView and container.
   */
  private MainrecycleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView itemText, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.itemText = itemText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainrecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating with false, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static MainrecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mainrecycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainrecycleItemBinding bind(@NonNull View rootView) {
    // image is looked up before item, so with both missing the message names image.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The TextView is found under R.id.item but stored in the field itemText, so search for both
      // names when renaming.
      id = R.id.item;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. With a wrong root type
      // and a missing child, the missing-view exception wins over ClassCastException.
      LinearLayout container = (LinearLayout) rootView;
      return new MainrecycleItemBinding((LinearLayout) rootView, image, itemText, container);
    }
    // id holds R.id.image or R.id.item, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
