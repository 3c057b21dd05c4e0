/*
 * Wraps the item_jobfeedetail layout in fifteen typed child-view fields under a RelativeLayout
 * root. Either inflate method inflates the layout and passes the result to bind; bind can also be
 * called directly on an existing view. bind resolves every id in a fixed order and hands the views
 * to the private constructor, which only stores them. Each LinearLayout field and each TextView
 * field is a separate lookup. The constructor does not relate them, so callers that change one of
 * them treat the other on its own.
 */
package com.meltevel.intellectualproperty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.intellectualproperty.R;

public final class ItemJobfeedetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its static type is RelativeLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etDesc;

  @NonNull
  public final TextView laborCost;

  @NonNull
  public final LinearLayout llEtDesc;

  @NonNull
  public final LinearLayout llLaborCost;

  @NonNull
  public final LinearLayout llMaterialCost;

  @NonNull
  public final LinearLayout llOtherCost;

  @NonNull
  public final LinearLayout llPayState;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llSubtotalCost;

  @NonNull
  public final TextView materialCost;

  @NonNull
  public final TextView otherCost;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView subtotalCost;

  @NonNull
  public final View viewLine;

  private ItemJobfeedetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etDesc,
      @NonNull TextView laborCost, @NonNull LinearLayout llEtDesc,
      @NonNull LinearLayout llLaborCost, @NonNull LinearLayout llMaterialCost,
      @NonNull LinearLayout llOtherCost, @NonNull LinearLayout llPayState,
      @NonNull LinearLayout llPayWay, @NonNull LinearLayout llSubtotalCost,
      @NonNull TextView materialCost, @NonNull TextView otherCost, @NonNull TextView payState,
      @NonNull TextView payWay, @NonNull TextView subtotalCost, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.laborCost = laborCost;
    this.llEtDesc = llEtDesc;
    this.llLaborCost = llLaborCost;
    this.llMaterialCost = llMaterialCost;
    this.llOtherCost = llOtherCost;
    this.llPayState = llPayState;
    this.llPayWay = llPayWay;
    this.llSubtotalCost = llSubtotalCost;
    this.materialCost = materialCost;
    this.otherCost = otherCost;
    this.payState = payState;
    this.payWay = payWay;
    this.subtotalCost = subtotalCost;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done manually so bind receives
    // the layout root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_jobfeedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobfeedetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null jumps past the return to the throw. Only that
    // first absent id is reported, even when several are missing. findViewById searches the root
    // and its descendants, so a match may come from any depth.
    missingId: {
      id = R.id.et_desc;
      // The generic findViewById casts at assignment. A view with this id but an unrelated class
      // raises ClassCastException here, not the missing-view error below.
      TextView etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.labor_cost;
      TextView laborCost = rootView.findViewById(id);
      if (laborCost == null) {
        break missingId;
      }

      id = R.id.ll_et_desc;
      LinearLayout llEtDesc = rootView.findViewById(id);
      if (llEtDesc == null) {
        break missingId;
      }

      id = R.id.ll_labor_cost;
      LinearLayout llLaborCost = rootView.findViewById(id);
      if (llLaborCost == null) {
        break missingId;
      }

      id = R.id.ll_material_cost;
      LinearLayout llMaterialCost = rootView.findViewById(id);
      if (llMaterialCost == null) {
        break missingId;
      }

      id = R.id.ll_other_cost;
      LinearLayout llOtherCost = rootView.findViewById(id);
      if (llOtherCost == null) {
        break missingId;
      }

      id = R.id.ll_pay_state;
      LinearLayout llPayState = rootView.findViewById(id);
      if (llPayState == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_subtotal_cost;
      LinearLayout llSubtotalCost = rootView.findViewById(id);
      if (llSubtotalCost == null) {
        break missingId;
      }

      id = R.id.material_cost;
      TextView materialCost = rootView.findViewById(id);
      if (materialCost == null) {
        break missingId;
      }

      id = R.id.other_cost;
      TextView otherCost = rootView.findViewById(id);
      if (otherCost == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.subtotal_cost;
      TextView subtotalCost = rootView.findViewById(id);
      if (subtotalCost == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast makes a root that is not a RelativeLayout fail here, after all fifteen lookups
      // have succeeded.
      return new ItemJobfeedetailBinding((RelativeLayout) rootView, etDesc, laborCost, llEtDesc,
          llLaborCost, llMaterialCost, llOtherCost, llPayState, llPayWay, llSubtotalCost,
          materialCost, otherCost, payState, payWay, subtotalCost, viewLine);
    }
    // For example, with pay_way absent but every earlier id present, id equals R.id.pay_way and
    // getResourceName yields a name ending in id/pay_way for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
