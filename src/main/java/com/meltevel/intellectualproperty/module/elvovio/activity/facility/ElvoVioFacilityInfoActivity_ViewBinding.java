/*
 * Connects ElvoVioFacilityInfoActivity's annotated fields to views in its content layout, and
 * clears them again. The constructor runs the parent binding, keeps the activity as target, and
 * looks up each view by id with a type check. unbind undoes this once: it nulls every field, then
 * hands over to the parent's unbind. The constructor and unbind must cover the same fields, or a
 * field left out of unbind keeps its view reachable after teardown.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.facility;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioFacilityInfoActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * The activity whose fields were filled; it is null after unbind, which makes a second unbind
     * throw.
     */
    private ElvoVioFacilityInfoActivity target;

    /**
     * Must run on the UI thread, because it touches views.
     */
    @UiThread
    public ElvoVioFacilityInfoActivity_ViewBinding(ElvoVioFacilityInfoActivity activity, View view) {
        // The parent binding runs first, so inherited view fields are set before this class's own.
        super(activity, view);
        target = activity;

        // findRequiredViewAsType fails when no view with that id exists or the view is not of the
        // given class; the quoted field name goes into the error text.
        activity.mNameText = Utils.findRequiredViewAsType(view, R.id.name, "field 'mNameText'", TextView.class);
        activity.mSnText = Utils.findRequiredViewAsType(view, R.id.sn, "field 'mSnText'", TextView.class);
        activity.mTypeText = Utils.findRequiredViewAsType(view, R.id.type, "field 'mTypeText'", TextView.class);
        activity.mCodeText = Utils.findRequiredViewAsType(view, R.id.code, "field 'mCodeText'", TextView.class);
        activity.mRegionText = Utils.findRequiredViewAsType(view, R.id.region, "field 'mRegionText'", TextView.class);
        activity.mAddrText = Utils.findRequiredViewAsType(view, R.id.addr, "field 'mAddrText'", TextView.class);
        activity.mSupplierText = Utils.findRequiredViewAsType(view, R.id.supplier, "field 'mSupplierText'", TextView.class);
        activity.mTelText = Utils.findRequiredViewAsType(view, R.id.tel, "field 'mTelText'", TextView.class);
        activity.mBrandText = Utils.findRequiredViewAsType(view, R.id.brand, "field 'mBrandText'", TextView.class);
        activity.mModelText = Utils.findRequiredViewAsType(view, R.id.model, "field 'mModelText'", TextView.class);
        activity.mBatchText = Utils.findRequiredViewAsType(view, R.id.batch, "field 'mBatchText'", TextView.class);
        activity.mScrapDateText = Utils.findRequiredViewAsType(view, R.id.scrapDate, "field 'mScrapDateText'", TextView.class);
        activity.mScrapDateLayout = Utils.findRequiredViewAsType(view, R.id.scrapDateLayout, "field 'mScrapDateLayout'", LinearLayout.class);
        activity.mWarrantyText = Utils.findRequiredViewAsType(view, R.id.warranty, "field 'mWarrantyText'", TextView.class);
        activity.mWarrantyLayout = Utils.findRequiredViewAsType(view, R.id.warrantyLayout, "field 'mWarrantyLayout'", LinearLayout.class);
        activity.mNameLayout = Utils.findRequiredViewAsType(view, R.id.nameLayout, "field 'mNameLayout'", LinearLayout.class);
        activity.mSnLayout = Utils.findRequiredViewAsType(view, R.id.snLayout, "field 'mSnLayout'", LinearLayout.class);
        activity.mTypeLayout = Utils.findRequiredViewAsType(view, R.id.typeLayout, "field 'mTypeLayout'", LinearLayout.class);
        activity.mCodeLayout = Utils.findRequiredViewAsType(view, R.id.codeLayout, "field 'mCodeLayout'", LinearLayout.class);
        activity.mRegionLayout = Utils.findRequiredViewAsType(view, R.id.regionLayout, "field 'mRegionLayout'", LinearLayout.class);
        activity.mAddrLayout = Utils.findRequiredViewAsType(view, R.id.addrLayout, "field 'mAddrLayout'", LinearLayout.class);
        activity.mSupplierLayout = Utils.findRequiredViewAsType(view, R.id.supplierLayout, "field 'mSupplierLayout'", LinearLayout.class);
        activity.mTelLayout = Utils.findRequiredViewAsType(view, R.id.telLayout, "field 'mTelLayout'", LinearLayout.class);
        activity.mBrandLayout = Utils.findRequiredViewAsType(view, R.id.brandLayout, "field 'mBrandLayout'", LinearLayout.class);
        activity.mModelLayout = Utils.findRequiredViewAsType(view, R.id.modelLayout, "field 'mModelLayout'", LinearLayout.class);
        activity.mBatchLayout = Utils.findRequiredViewAsType(view, R.id.batchLayout, "field 'mBatchLayout'", LinearLayout.class);
        activity.mPhotoNeedLayout = Utils.findRequiredViewAsType(view, R.id.photoNeedLayout, "field 'mPhotoNeedLayout'", LinearLayout.class);
        activity.mPhotoNeedText = Utils.findRequiredViewAsType(view, R.id.photoNeed, "field 'mPhotoNeedText'", TextView.class);
        activity.mRemarkText = Utils.findRequiredViewAsType(view, R.id.remark, "field 'mRemarkText'", TextView.class);
        activity.mRemarkLayout = Utils.findRequiredViewAsType(view, R.id.remarkLayout, "field 'mRemarkLayout'", LinearLayout.class);
        // mNoDataLayout is looked up like the rest, so the layout has to contain it even when a
        // valid id means it is never shown.
        activity.mNoDataLayout = Utils.findRequiredViewAsType(view, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before target is cleared, so the fields can still be nulled through
        // it.
        ElvoVioFacilityInfoActivity activity = target;
        // A second unbind finds target null and throws instead of doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulling each field drops the activity's references to its views.
        activity.mNameText = null;
        activity.mSnText = null;
        activity.mTypeText = null;
        activity.mCodeText = null;
        activity.mRegionText = null;
        activity.mAddrText = null;
        activity.mSupplierText = null;
        activity.mTelText = null;
        activity.mBrandText = null;
        activity.mModelText = null;
        activity.mBatchText = null;
        activity.mScrapDateText = null;
        activity.mScrapDateLayout = null;
        activity.mWarrantyText = null;
        activity.mWarrantyLayout = null;
        activity.mNameLayout = null;
        activity.mSnLayout = null;
        activity.mTypeLayout = null;
        activity.mCodeLayout = null;
        activity.mRegionLayout = null;
        activity.mAddrLayout = null;
        activity.mSupplierLayout = null;
        activity.mTelLayout = null;
        activity.mBrandLayout = null;
        activity.mModelLayout = null;
        activity.mBatchLayout = null;
        activity.mPhotoNeedLayout = null;
        activity.mPhotoNeedText = null;
        activity.mRemarkText = null;
        activity.mRemarkLayout = null;
        activity.mNoDataLayout = null;
        // The parent unbind runs last, after this class's fields are cleared, in reverse of the
        // constructor's order.
        super.unbind();
    }
}
