/*
 * Connects HouseHold2ModifyActivity's annotated fields to views found by id in the source view,
 * and routes clicks on five views to its onViewClicked. Each click listener is a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. The clickable views are kept in
 * fields so that unbind can detach their listeners. unbind also nulls the activity's view fields
 * and then lets the parent binding clear its own fields.
 */
package com.meltevel.intellectualproperty.module.houseHoldRegist.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.SwitchView;

public class HouseHold2ModifyActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private HouseHold2ModifyActivity target;

    private View genderLayoutView;
    private View cardTypeLayoutView;
    private View typeLayoutView;
    private View dchLayoutView;
    private View commitView;

    public HouseHold2ModifyActivity_ViewBinding(final HouseHold2ModifyActivity target, View source) {
        // The parent binding runs first, binding whatever the base activity declares.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing from the
        // layout or the view has a different type.
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
        target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEdit'", EditText.class);
        target.mPeopleTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mPeopleTypeText'", TextView.class);
        target.mCardNoEdit = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'mCardNoEdit'", EditText.class);
        target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
        target.mCardTypeText = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'mCardTypeText'", TextView.class);
        target.mDchText = Utils.findRequiredViewAsType(source, R.id.dch, "field 'mDchText'", TextView.class);
        target.mPushMasterSwitch = Utils.findRequiredViewAsType(source, R.id.pushMasterSwitch, "field 'mPushMasterSwitch'", SwitchView.class);
        target.mRequiredLoadingView = Utils.findRequiredViewAsType(source, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
        // The view is kept for unbind, and its listener passes on the clicked view so
        // onViewClicked can switch on its id; the four bindings below follow the same pattern.
        view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
        genderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cardTypeLayout, "method 'onViewClicked'");
        cardTypeLayoutView = view;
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

        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HouseHold2ModifyActivity target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEdit = null;
        target.mMobileEdit = null;
        target.mPeopleTypeText = null;
        target.mCardNoEdit = null;
        target.mGenderText = null;
        target.mCardTypeText = null;
        target.mDchText = null;
        target.mPushMasterSwitch = null;
        target.mRequiredLoadingView = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        genderLayoutView.setOnClickListener(null);
        genderLayoutView = null;
        cardTypeLayoutView.setOnClickListener(null);
        cardTypeLayoutView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
        dchLayoutView.setOnClickListener(null);
        dchLayoutView = null;
        commitView.setOnClickListener(null);
        commitView = null;

        // The parent is cleared last, mirroring the constructor, which bound it first.
        super.unbind();
    }
}
