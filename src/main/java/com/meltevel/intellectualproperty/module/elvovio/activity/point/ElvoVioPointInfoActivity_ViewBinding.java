/*
 * Binds the activity's views using the ButterKnife pattern. The constructor first lets the
 * superclass bind its own views. It then looks up each required view by id in `source`, casts it
 * to the field's declared type and assigns it to the activity field. `unbind` reverses this: it
 * nulls every field this class set, then delegates to the superclass. The field names here must
 * match those declared in `ElvoVioPointInfoActivity`, and each id must exist in the inflated
 * layout.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioPointInfoActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Non-null while bound; `unbind` sets it to null to mark the bindings as cleared.
     */
    private ElvoVioPointInfoActivity target;

    @UiThread
    public ElvoVioPointInfoActivity_ViewBinding(ElvoVioPointInfoActivity target, View source) {
        // The superclass binds its views before this class assigns the activity's own fields.
        super(target, source);
        this.target = target;
        // `findRequiredViewAsType` throws if the id is absent or the view has a different type.
        // The quoted field description names the offending field in that error.
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
        target.mSnText = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSnText'", TextView.class);
        target.mRegionText = Utils.findRequiredViewAsType(source, R.id.region, "field 'mRegionText'", TextView.class);
        target.mAddrText = Utils.findRequiredViewAsType(source, R.id.addr, "field 'mAddrText'", TextView.class);
        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
        target.mPhotoNeedText = Utils.findRequiredViewAsType(source, R.id.photoNeed, "field 'mPhotoNeedText'", TextView.class);
        target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'mNameLayout'", LinearLayout.class);
        target.mSnLayout = Utils.findRequiredViewAsType(source, R.id.snLayout, "field 'mSnLayout'", LinearLayout.class);
        target.mRegionLayout = Utils.findRequiredViewAsType(source, R.id.regionLayout, "field 'mRegionLayout'", LinearLayout.class);
        target.mAddrLayout = Utils.findRequiredViewAsType(source, R.id.addrLayout, "field 'mAddrLayout'", LinearLayout.class);
        target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'mTypeLayout'", LinearLayout.class);
        target.mPhotoNeedLayout = Utils.findRequiredViewAsType(source, R.id.photoNeedLayout, "field 'mPhotoNeedLayout'", LinearLayout.class);
        target.mRemarkText = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemarkText'", TextView.class);
        target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'mRemarkLayout'", LinearLayout.class);
        target.mElectricityText = Utils.findRequiredViewAsType(source, R.id.electricity, "field 'mElectricityText'", TextView.class);
        target.mElectricityLayout = Utils.findRequiredViewAsType(source, R.id.electricityLayout, "field 'mElectricityLayout'", LinearLayout.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ElvoVioPointInfoActivity target = this.target;
        if(target == null) {
            // Calling `unbind` a second time fails loudly instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later `unbind` call reaches the exception above.
            this.target = null;
            target.mNameText = null;
            target.mSnText = null;
            target.mRegionText = null;
            target.mAddrText = null;
            target.mTypeText = null;
            target.mPhotoNeedText = null;
            target.mNameLayout = null;
            target.mSnLayout = null;
            target.mRegionLayout = null;
            target.mAddrLayout = null;
            target.mTypeLayout = null;
            target.mPhotoNeedLayout = null;
            target.mRemarkText = null;
            target.mRemarkLayout = null;
            target.mElectricityText = null;
            target.mElectricityLayout = null;
            target.mNoDataLayout = null;
            // The superclass is unbound only after this class has released the fields it bound,
            // the reverse of the constructor's order.
            super.unbind();
        }
    }
}
