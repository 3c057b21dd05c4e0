/*
 * Wraps the item_article_mx layout: a RelativeLayout root holding two text views and a plain View
 * named line. bind looks up tv_count, tv_name and view_line in that order and throws on the first
 * one not found.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemArticleMxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so whatever widget the layout uses under view_line fits without a cast.
   */
  @NonNull
  public final View line;

  private ItemArticleMxBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView name, @NonNull View line) {
    this.rootView = rootView;
    this.count = count;
    this.name = name;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_mx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_line;
      // There is no cast here, unlike the two text views above, so this lookup can fail only by
      // returning null.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ItemArticleMxBinding((RelativeLayout) rootView, count, name, line);
    }
    // With the getResourceName text, the message shows the entry name; for example, it ends in
    // id/tv_name when only tv_count was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
