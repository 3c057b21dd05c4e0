/*
 * Keeps typed references to the views of the item_notice layout, so a notice row can be filled
 * without repeated ID lookups. Both inflate overloads end in bind, and bind can also be called on
 * a view inflated elsewhere. bind searches for six required children in a fixed order and builds
 * the instance only when all six are found. The root must be a LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNoticeBinding implements ViewBinding {
  /**
   * The top-level view, returned by getRoot. The six public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemNoticeBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull RoundedImageView image, @NonNull TextView important, @NonNull TextView readCount,
      @NonNull TextView time, @NonNull TextView title) {
    this.root = root;
    this.container = container;
    this.image = image;
    this.important = important;
    this.readCount = readCount;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a container, so the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the addView below, so the inflater returns the layout's own root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the view just
    // sought. If both time and title are absent, the message names only time, because time is
    // checked first.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.important;
      TextView important = ViewBindings.findChildViewById(rootView, id);
      if (important == null) {
        break missingId;
      }

      id = R.id.readCount;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all six lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemNoticeBinding((LinearLayout) rootView, container, image, important, readCount,
          time, title);
    }
    // getResourceName returns a name of the form package:id/entry, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
