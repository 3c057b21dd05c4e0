/*
 * Binds the item_jobfeedetail layout to public fields: a RelativeLayout root holding seven
 * LinearLayouts, seven TextViews and a plain View. bind checks all fifteen children in one fixed
 * order and builds the binding through the private constructor only when none is missing.
 * Otherwise it throws a NullPointerException that names the first absent id. The inflate overloads
 * create the tree from item_jobfeedetail and then call bind, so every path to an instance passes
 * the same checks.
 */
package com.eltenor.tenement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.tenement.R;

public final class ItemJobfeedetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    /**
     * Typed as TextView, so any subclass with id et_desc passes bind, but callers see only
     * TextView methods without a cast.
     */
    @NonNull
    public final TextView etDesc;

    @NonNull
    public final TextView laborCost;

    /**
     * The seven ll fields are LinearLayouts looked up separately from the text views; bind does
     * not relate any container to a text view.
     */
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

    /**
     * Plain View, so bind accepts any view type carrying view_line.
     */
    @NonNull
    public final View viewLine;

    private ItemJobfeedetailBinding(@NonNull RelativeLayout root, @NonNull TextView etDesc,
                                    @NonNull TextView laborCost, @NonNull LinearLayout llEtDesc,
                                    @NonNull LinearLayout llLaborCost, @NonNull LinearLayout llMaterialCost,
                                    @NonNull LinearLayout llOtherCost, @NonNull LinearLayout llPayState,
                                    @NonNull LinearLayout llPayWay, @NonNull LinearLayout llSubtotalCost,
                                    @NonNull TextView materialCost, @NonNull TextView otherCost,
                                    @NonNull TextView payState, @NonNull TextView payWay,
                                    @NonNull TextView subtotalCost, @NonNull View viewLine) {
        // The private constructor only stores references; every argument arrives from bind already
        // checked for null.
        this.root = root;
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
        return root;
    }

    @NonNull
    public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds getRoot() to a container itself and the root
        // gets no parent-based layout parameters from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Parent supplies layout parameters only. Adding happens below if attachToParent is true,
        // and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_jobfeedetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobfeedetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // Lookups go et_desc, labor_cost, then the seven ll_ containers, then material_cost,
            // other_cost, pay_state, pay_way, subtotal_cost and view_line. The first null breaks
            // out with id still set to that entry.
            id = R.id.et_desc;
            TextView etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.labor_cost;
            TextView laborCost = ViewBindings.findChildViewById(rootView, id);
            if (laborCost == null) {
                break missingId;
            }

            id = R.id.ll_et_desc;
            LinearLayout llEtDesc = ViewBindings.findChildViewById(rootView, id);
            if (llEtDesc == null) {
                break missingId;
            }

            id = R.id.ll_labor_cost;
            LinearLayout llLaborCost = ViewBindings.findChildViewById(rootView, id);
            if (llLaborCost == null) {
                break missingId;
            }

            // Example: if ll_material_cost is absent, id stays R.id.ll_material_cost and the ten
            // lookups after it never run.
            id = R.id.ll_material_cost;
            LinearLayout llMaterialCost = ViewBindings.findChildViewById(rootView, id);
            if (llMaterialCost == null) {
                break missingId;
            }

            id = R.id.ll_other_cost;
            LinearLayout llOtherCost = ViewBindings.findChildViewById(rootView, id);
            if (llOtherCost == null) {
                break missingId;
            }

            id = R.id.ll_pay_state;
            LinearLayout llPayState = ViewBindings.findChildViewById(rootView, id);
            if (llPayState == null) {
                break missingId;
            }

            id = R.id.ll_pay_way;
            LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
            if (llPayWay == null) {
                break missingId;
            }

            id = R.id.ll_subtotal_cost;
            LinearLayout llSubtotalCost = ViewBindings.findChildViewById(rootView, id);
            if (llSubtotalCost == null) {
                break missingId;
            }

            id = R.id.material_cost;
            TextView materialCost = ViewBindings.findChildViewById(rootView, id);
            if (materialCost == null) {
                break missingId;
            }

            id = R.id.other_cost;
            TextView otherCost = ViewBindings.findChildViewById(rootView, id);
            if (otherCost == null) {
                break missingId;
            }

            // pay_state is also an id in item_job; each binding searches only below its own root,
            // so the two lookups never see each other's views.
            id = R.id.pay_state;
            TextView payState = ViewBindings.findChildViewById(rootView, id);
            if (payState == null) {
                break missingId;
            }

            id = R.id.pay_way;
            TextView payWay = ViewBindings.findChildViewById(rootView, id);
            if (payWay == null) {
                break missingId;
            }

            id = R.id.subtotal_cost;
            TextView subtotalCost = ViewBindings.findChildViewById(rootView, id);
            if (subtotalCost == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after all fifteen lookups, so a root of another type
            // fails here with ClassCastException.
            return new ItemJobfeedetailBinding((RelativeLayout) rootView, etDesc, laborCost, llEtDesc,
                    llLaborCost, llMaterialCost, llOtherCost, llPayState, llPayWay,
                    llSubtotalCost, materialCost, otherCost, payState, payWay, subtotalCost,
                    viewLine);
        }
        // Example: a missing subtotal_cost gives "Missing required view with ID:
        // com.eltenor.tenement:id/subtotal_cost".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
