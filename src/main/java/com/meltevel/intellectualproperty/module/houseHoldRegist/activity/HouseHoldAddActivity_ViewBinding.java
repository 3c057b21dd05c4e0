/*
 * Binds HouseHoldAddActivity's view fields and click handlers to the inflated layout, and releases
 * them again. The constructor looks up each required view by ID and stores it in the activity's
 * field. For each clickable view it keeps its own reference and installs a debouncing listener
 * that forwards to onViewClicked. unbind undoes all of this in reverse: activity fields first,
 * then listeners, then the superclass's bindings. It may run only once per binding.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

/**
 * Extends the base activity binding so the views shared by all app activities are bound by the
 * superclass.
 */
public class HouseHoldAddActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * target is non-null from construction until unbind; null marks the binding as already
     * cleared.
     */
    private HouseHoldAddActivity target;
    /**
     * These references exist only so unbind can detach each click listener later.
     */
    private View faceView;
    private View deleteFaceView;
    private View buIdLayoutView;
    private View burIdLayoutView;
    private View genderLayoutView;
    private View typeLayoutView;
    private View dchLayoutView;
    private View saveView;

    public HouseHoldAddActivity_ViewBinding(final HouseHoldAddActivity target, View source) {
        // The superclass binds its views first, so the base activity's fields are ready before
        // this class's.
        super(target, source);
        this.target = target;

        View view;
        // Each lookup fails with the quoted field description if the ID is missing from the layout
        // or the view is of another type, so a mismatched layout fails right at binding.
        target.mBuIdText = Utils.findRequiredViewAsType(source, R.id.buId, "field 'mBuIdText'", TextView.class);
        target.mBurIdText = Utils.findRequiredViewAsType(source, R.id.burId, "field 'mBurIdText'", TextView.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
        target.mTelEdit = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTelEdit'", EditText.class);
        target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
        target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
        target.mIdCardEdit = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'mIdCardEdit'", EditText.class);
        // The face view is both a field and a click target, so it is looked up once, cast for the
        // field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.face, "field 'mFaceImage' and method 'onViewClicked'");
        target.mFaceImage = Utils.castView(view, R.id.face, "field 'mFaceImage'", ImageView.class);
        faceView = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handled, which keeps a quick double tap from running onViewClicked twice, for example on
        // save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteFace, "field 'mDeleteFaceImage' and method 'onViewClicked'");
        target.mDeleteFaceImage = Utils.castView(view, R.id.deleteFace, "field 'mDeleteFaceImage'", ImageView.class);
        deleteFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDchText = Utils.findRequiredViewAsType(source, R.id.dch, "field 'mDchText'", TextView.class);
        // The layout rows are click targets only, so they get a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.buIdLayout, "method 'onViewClicked'");
        buIdLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.burIdLayout, "method 'onViewClicked'");
        burIdLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
        genderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
        typeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dchLayout, "method 'onViewClicked'");
        dchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Save shares onViewClicked with every other target; that method's switch on view ID
        // decides what to do.
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HouseHoldAddActivity target = this.target;
        // A second unbind fails here instead of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;
        target.mBuIdText = null;
        target.mBurIdText = null;
        target.mNameEdit = null;
        target.mTelEdit = null;
        target.mGenderText = null;
        target.mTypeText = null;
        target.mIdCardEdit = null;
        target.mFaceImage = null;
        target.mDeleteFaceImage = null;
        target.mDchText = null;

        // Removing each listener first drops its reference to the activity before the view
        // reference itself is released.
        faceView.setOnClickListener(null);
        faceView = null;
        deleteFaceView.setOnClickListener(null);
        deleteFaceView = null;
        buIdLayoutView.setOnClickListener(null);
        buIdLayoutView = null;
        burIdLayoutView.setOnClickListener(null);
        burIdLayoutView = null;
        genderLayoutView.setOnClickListener(null);
        genderLayoutView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
        dchLayoutView.setOnClickListener(null);
        dchLayoutView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        // Superclass bindings are released last, the reverse of the order used in the constructor.
        super.unbind();
    }
}
