/*
 * Wraps the item_detail_progress layout and exposes its three text views and one image view as
 * final fields. inflate produces the view tree from the layout and hands its root to bind. bind
 * looks up each child by ID beneath that root and builds the holder only when all four exist. No
 * container field is kept, so getRoot is the only handle to the root LinearLayout.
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

public final class ItemDetailProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView roundImage;

  private ItemDetailProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView line1Text,
      @NonNull TextView line2Text, @NonNull TextView progressText,
      @NonNull ImageView roundImage) {
    this.rootView = rootView;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.progressText = progressText;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root element produce no layout
    // parameters, so the caller sets them when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of this layout has to be a LinearLayout, because bind casts it when building the
    // holder.
    View root = inflater.inflate(R.layout.item_detail_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order decides which ID is reported. If item_line1 is missing, nothing else is
    // looked up and the message names item_line1 even when other views are also absent.
    missingId: {
      id = R.id.item_line1;
      TextView line1Text = rootView.findViewById(id);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.item_line2;
      TextView line2Text = rootView.findViewById(id);
      if (line2Text == null) {
        break missingId;
      }

      id = R.id.item_progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.itme_round;
      ImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all four lookups pass, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ItemDetailProgressBinding((LinearLayout) rootView, line1Text, line2Text,
          progressText, roundImage);
    }
    // Resolves the integer in id, the ID of the failed lookup, to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
