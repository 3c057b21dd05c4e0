/*
 * Binds the fault-picture ImageView into MalfuncPictureActivity on top of the base activity
 * binding and clears it on unbind. A repeated unbind throws, and the base binding is released
 * last.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class MalfuncPictureActivity_ViewBinding extends AppActivity_ViewBinding {
    private MalfuncPictureActivity target;

    public MalfuncPictureActivity_ViewBinding(MalfuncPictureActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws an exception naming ivMalfuncPic if the layout has no iv_malfunc_pic view.
        target.ivMalfuncPic = Utils.findRequiredViewAsType(source, R.id.iv_malfunc_pic, "field 'ivMalfuncPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        MalfuncPictureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMalfuncPic = null;

        super.unbind();
    }
}
