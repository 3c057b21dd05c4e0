/*
 * Binds the views of the visitor reservation list item layout to typed fields, so callers reach
 * them without repeated lookups. The inflate methods build the view tree from the layout and pass
 * its root to bind. bind looks up eighteen child views by id in a fixed order and wraps them, with
 * the CardView root, in one immutable binding. If any lookup comes back null, bind stops and
 * throws a NullPointerException that names the first id it could not find.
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

/**
 * Instances come only from bind, so every field is set once to a view that was found, and it keeps
 * pointing at that same view for the binding's lifetime.
 */
public final class VisitorItemReservationListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type is CardView because bind casts the inflated root
   * to it.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView selectImageButton;

  @NonNull
  public final LinearLayout carPlateLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView carPlateText;

  @NonNull
  public final TextView personCountText;

  @NonNull
  public final TextView punitNameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView subscribeTimeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View stateLabel;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been checked;
   * that is what lets every field carry NonNull.
   */
  private VisitorItemReservationListBinding(@NonNull CardView root, @NonNull TextView acceptButton,
      @NonNull ImageView callButton, @NonNull TextView refuseButton,
      @NonNull TextView selectImageButton, @NonNull LinearLayout carPlateLayout,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout operationLayout,
      @NonNull LinearLayout remarkLayout, @NonNull TextView carPlateText,
      @NonNull TextView personCountText, @NonNull TextView punitNameText,
      @NonNull TextView remarkText, @NonNull TextView stateText,
      @NonNull TextView subscribeTimeText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeText, @NonNull View stateLabel) {
    this.root = root;
    this.acceptButton = acceptButton;
    this.callButton = callButton;
    this.refuseButton = refuseButton;
    this.selectImageButton = selectImageButton;
    this.carPlateLayout = carPlateLayout;
    this.containerLayout = containerLayout;
    this.operationLayout = operationLayout;
    this.remarkLayout = remarkLayout;
    this.carPlateText = carPlateText;
    this.personCountText = personCountText;
    this.punitNameText = punitNameText;
    this.remarkText = remarkText;
    this.stateText = stateText;
    this.subscribeTimeText = subscribeTimeText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.stateLabel = stateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static VisitorItemReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand applies the parent's layout params
    // while still giving bind the item root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.visitor_item_reservation_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView, which is cast only at construction, and requires every id
   * below to exist beneath it.
   */
  @NonNull
  public static VisitorItemReservationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the return, so control reaches the throw below only when a
    // lookup returned null; id then still holds that lookup's id.
    missingId: {
      id = R.id.btnAccept;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // Example: if btnAccept is found but btnCall is not, id is R.id.btnCall at the break, and
      // the message names btnCall even when later views are also missing.
      id = R.id.btnCall;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.llCarPlate;
      LinearLayout carPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (carPlateLayout == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView carPlateText = ViewBindings.findChildViewById(rootView, id);
      if (carPlateText == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView personCountText = ViewBindings.findChildViewById(rootView, id);
      if (personCountText == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView punitNameText = ViewBindings.findChildViewById(rootView, id);
      if (punitNameText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTime;
      TextView subscribeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTimeText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a CardView.
      return new VisitorItemReservationListBinding((CardView) rootView, acceptButton, callButton,
          refuseButton, selectImageButton, carPlateLayout, containerLayout, operationLayout,
          remarkLayout, carPlateText, personCountText, punitNameText, remarkText, stateText,
          subscribeTimeText, timeText, titleText, typeText, stateLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
