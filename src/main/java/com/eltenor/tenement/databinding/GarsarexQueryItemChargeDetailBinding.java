/*
 * Binds garsarex_query_item_charge_detail, a card holding ten text views for a title, type, state,
 * time, quantity and several money amounts. inflate builds the card, optionally adds it to a
 * parent, and passes it to bind. bind finds the ten views by id in a fixed order and builds the
 * instance only when all are present; otherwise it throws with the first missing id.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

/**
 * Typed references for garsarex_query_item_charge_detail. The root is a CardView, so getRoot
 * returns that type and bind needs a CardView root.
 */
public final class GarsarexQueryItemChargeDetailBinding implements ViewBinding {
  /**
   * The card passed to bind. getRoot returns it typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView breachOfMoneyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView offsetOfMoneyText;

  @NonNull
  public final TextView payOfMoneyText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView reliefOfMoneyText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Private; bind calls it only after all ten lookups have returned views, so no field is null.
   */
  private GarsarexQueryItemChargeDetailBinding(@NonNull CardView rootView,
      @NonNull TextView breachOfMoneyText, @NonNull TextView moneyText,
      @NonNull TextView offsetOfMoneyText, @NonNull TextView payOfMoneyText,
      @NonNull TextView quantityText, @NonNull TextView reliefOfMoneyText,
      @NonNull TextView stateText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.breachOfMoneyText = breachOfMoneyText;
    this.moneyText = moneyText;
    this.offsetOfMoneyText = offsetOfMoneyText;
    this.payOfMoneyText = payOfMoneyText;
    this.quantityText = quantityText;
    this.reliefOfMoneyText = reliefOfMoneyText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexQueryItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexQueryItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the card layout params for that parent
    // without adding it, leaving the add to whoever owns the parent.
    View root = inflater.inflate(R.layout.garsarex_query_item_charge_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexQueryItemChargeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten lookups run in alphabetical order of id, from breach_of_money_text to type_text.
    // With time_text missing, id stays at time_text when the block is left, and title_text and
    // type_text are not searched.
    missingId: {
      id = R.id.breach_of_money_text;
      TextView breachOfMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (breachOfMoneyText == null) {
        break missingId;
      }

      // money_text is also an id in the detail activity layout. Each binding searches only under
      // its own root, so the two lookups do not find each other's views.
      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.offset_of_money_text;
      TextView offsetOfMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (offsetOfMoneyText == null) {
        break missingId;
      }

      id = R.id.pay_of_money_text;
      TextView payOfMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (payOfMoneyText == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.relief_of_money_text;
      TextView reliefOfMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (reliefOfMoneyText == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Casts to CardView; any other root type throws ClassCastException after all lookups have
      // succeeded.
      return new GarsarexQueryItemChargeDetailBinding((CardView) rootView, breachOfMoneyText,
          moneyText, offsetOfMoneyText, payOfMoneyText, quantityText, reliefOfMoneyText, stateText,
          timeText, titleText, typeText);
    }
    // getResourceName gives the full package:type/entry name of the id for the message, and it
    // throws Resources.NotFoundException if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
