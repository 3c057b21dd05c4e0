/*
 * Binds garsarex_query_item_list, a card with name, unit, area and money text views, a pay image,
 * a call button, a detail button and two inner LinearLayouts. inflate builds the card, optionally
 * attaches it to a parent and passes it to bind. bind looks up all ten views by id in a fixed
 * order and returns an instance only if every one is found; otherwise it throws, naming the first
 * missing id.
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
 * Typed references for garsarex_query_item_list under a CardView root. All ten views are
 * required, and bind throws on the first one absent.
 */
public final class GarsarexQueryItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.btn_call and typed as a TextView.
   */
  @NonNull
  public final TextView callButton;

  /**
   * Bound from R.id.btn_detail. Despite the name its type is LinearLayout, so only View and
   * LinearLayout methods are available on it.
   */
  @NonNull
  public final LinearLayout detailButton;

  @NonNull
  public final ImageView payImage;

  /**
   * Bound from R.id.llContainer, a camelCase id, unlike most ids in this layout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Bound from R.id.llOperation.
   */
  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView areaSizeText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView moneyLabelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitNameText;

  /**
   * Private; only bind creates instances, and only once all ten views are found.
   */
  private GarsarexQueryItemListBinding(@NonNull CardView rootView,
      @NonNull TextView callButton, @NonNull LinearLayout detailButton,
      @NonNull ImageView payImage, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout operationLayout, @NonNull TextView areaSizeText,
      @NonNull TextView moneyText, @NonNull TextView moneyLabelText, @NonNull TextView nameText,
      @NonNull TextView unitNameText) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.detailButton = detailButton;
    this.payImage = payImage;
    this.containerLayout = containerLayout;
    this.operationLayout = operationLayout;
    this.areaSizeText = areaSizeText;
    this.moneyText = moneyText;
    this.moneyLabelText = moneyLabelText;
    this.nameText = nameText;
    this.unitNameText = unitNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsarexQueryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsarexQueryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater, so any attaching is done by addView
    // below. The returned root is therefore the card itself in both cases, not the parent.
    View root = inflater.inflate(R.layout.garsarex_query_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsarexQueryItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup. For a card that has btn_call through llContainer but
    // lacks llOperation, the block is left with id set to llOperation, and tv_area_size onward is
    // not checked.
    missingId: {
      id = R.id.btn_call;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      LinearLayout detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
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

      id = R.id.tv_area_size;
      TextView areaSizeText = ViewBindings.findChildViewById(rootView, id);
      if (areaSizeText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView moneyLabelText = ViewBindings.findChildViewById(rootView, id);
      if (moneyLabelText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView unitNameText = ViewBindings.findChildViewById(rootView, id);
      if (unitNameText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new GarsarexQueryItemListBinding((CardView) rootView, callButton, detailButton,
          payImage, containerLayout, operationLayout, areaSizeText, moneyText, moneyLabelText,
          nameText, unitNameText);
    }
    // Runs only after a break, turning the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
