/*
 * Binds the door_record_item_list layout, whose root is a CardView, to references for its eight
 * id'd child views. Either inflate overload inflates the layout and calls bind, which finds each
 * child in turn. It builds the instance only if all of them exist, and otherwise throws a
 * NullPointerException naming the missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class DoorRecordItemListBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root is a CardView, and getRoot returns that
   * type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Several fields here differ from their ids: this one is R.id.btn_call, container is
   * R.id.ll_container, the text views are tv_ ids and resultLabel is R.id.v_result_label.
   */
  @NonNull
  public final ImageView callButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  /**
   * Typed only as View, so callers get View members only. It is still required, and bind fails if
   * it is missing.
   */
  @NonNull
  public final View resultLabel;

  private DoorRecordItemListBinding(@NonNull CardView rootView, @NonNull ImageView callButton,
      @NonNull LinearLayout container, @NonNull TextView channelNameText,
      @NonNull TextView nameText, @NonNull TextView resultText, @NonNull TextView timeText,
      @NonNull TextView typeText, @NonNull View resultLabel) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.container = container;
    this.channelNameText = channelNameText;
    this.nameText = nameText;
    this.resultText = resultText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.resultLabel = resultLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorRecordItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied until the card is
    // added to some ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorRecordItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false, so it returns the card itself. Passing
    // parent gives it layout params suited to that parent. With attachToParent true, the parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.door_record_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorRecordItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_call;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView channelNameText = ViewBindings.findChildViewById(rootView, id);
      if (channelNameText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // R.id.tv_time is also looked up by the list activity binding. Each lookup searches only the
      // tree under its own rootView, so the shared id does not mix the two views up.
      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.v_result_label;
      View resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CardView. The argument order must follow the
      // constructor's parameter list.
      return new DoorRecordItemListBinding((CardView) rootView, callButton, container,
          channelNameText, nameText, resultText, timeText, typeText, resultLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
