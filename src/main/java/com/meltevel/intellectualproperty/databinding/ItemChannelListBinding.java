/*
 * Wraps the item_channel_list layout: a LinearLayout root with an image view under the id check
 * and a text view under the id title. bind finds check, takes the root as layout, then finds
 * title, and throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemChannelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelCheck;

  /**
   * The same object as the root, so layout and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView channelTitle;

  private ItemChannelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView channelCheck,
      @NonNull LinearLayout layout, @NonNull TextView channelTitle) {
    this.rootView = rootView;
    this.channelCheck = channelCheck;
    this.layout = layout;
    this.channelTitle = channelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check;
      ImageView channelCheck = (ImageView) rootView.findViewById(id);
      if (channelCheck == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after check was found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title;
      TextView channelTitle = (TextView) rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }

      // layout is passed for both the root and the layout field.
      return new ItemChannelListBinding(layout, channelCheck, layout, channelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
