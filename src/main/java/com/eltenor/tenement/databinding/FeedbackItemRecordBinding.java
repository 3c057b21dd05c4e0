/*
 * Gives typed access to a card layout with a CardView root. The card holds a container, a title
 * text, a state text with its label view, and a create time text. inflate builds
 * R.layout.feedback_item_record and hands the root to bind, which finds the five children by id
 * before the private constructor stores them. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class FeedbackItemRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Field names here drop the prefixes of their ids: createTimeText is R.id.tvCreateTime,
   * stateText is R.id.tvState, titleText is R.id.tvTitle and stateLabel is R.id.vStateLabel.
   * llContainer keeps its id as is.
   */
  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  /**
   * Kept as a plain View, so only View methods such as setBackground or setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View stateLabel;

  private FeedbackItemRecordBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView createTimeText,
      @NonNull TextView stateText, @NonNull TextView titleText, @NonNull View stateLabel) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.createTimeText = createTimeText;
    this.stateText = stateText;
    this.titleText = titleText;
    this.stateLabel = stateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card itself rather than parent, while parent still supplies layout
    // params. Attaching, if asked for, is done afterwards through addView.
    View root = inflater.inflate(R.layout.feedback_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemRecordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and each sets id first. For example, a card lacking both
    // tvState and tvTitle reports tvState, the first of the two checked.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new FeedbackItemRecordBinding((CardView) rootView, llContainer, createTimeText,
          stateText, titleText, stateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
