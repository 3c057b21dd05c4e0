/*
 * ButterKnife binding for HouseHold2AddActivity. The constructor finds each annotated view by id
 * in source, stores it in the activity's field and wires the five clickable layouts to
 * onViewClicked. It keeps those clickable views so unbind can remove their listeners. unbind
 * clears every field and listener and may run only once.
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

public class HouseHold2AddActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Not null from construction until unbind; unbind uses null to detect a second call.
     */
    private HouseHold2AddActivity target;
    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View genderLayoutView;
    private View cardTypeLayoutView;
    private View typeLayoutView;
    private View dchLayoutView;
    private View commitView;

    public HouseHold2AddActivity_ViewBinding(HouseHold2AddActivity target, View source) {
        // The base class binds its own views first, so the activity's inherited fields are set
        // before these.
        super(target, source);
        this.target = target;
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing from source or the view has the wrong type.
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
        target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEdit'", EditText.class);
        target.mPeopleTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mPeopleTypeText'", TextView.class);
        target.mCardNoEdit = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'mCardNoEdit'", EditText.class);
        target.mGenderText = Utils.findRequiredViewAsType(source, R.id.gender, "field 'mGenderText'", TextView.class);
        target.mCardTypeText = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'mCardTypeText'", TextView.class);
        target.mDchText = Utils.findRequiredViewAsType(source, R.id.dch, "field 'mDchText'", TextView.class);
        target.mPushMasterSwitch = Utils.findRequiredViewAsType(source, R.id.pushMasterSwitch, "field 'mPushMasterSwitch'", SwitchView.class);
        target.mRequiredLoadingView = Utils.findRequiredViewAsType(source, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
        // The view local is reused for each clickable layout; the matching field keeps each one.
        view = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
        genderLayoutView = view;
        // DebouncingOnClickListener ignores a second click that comes before the first one's
        // message-loop pass ends, so a fast double tap on commit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardTypeLayout, "method 'onViewClicked'");
        cardTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
        typeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dchLayout, "method 'onViewClicked'");
        dchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws because target is already null; otherwise fields are cleared first,
     * then listeners, then the base bindings.
     */
    public void unbind() {
        HouseHold2AddActivity houseHold2AddActivity = target;
        if (houseHold2AddActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        houseHold2AddActivity.mNameEdit = null;
        houseHold2AddActivity.mMobileEdit = null;
        houseHold2AddActivity.mPeopleTypeText = null;
        houseHold2AddActivity.mCardNoEdit = null;
        houseHold2AddActivity.mGenderText = null;
        houseHold2AddActivity.mCardTypeText = null;
        houseHold2AddActivity.mDchText = null;
        houseHold2AddActivity.mPushMasterSwitch = null;
        houseHold2AddActivity.mRequiredLoadingView = null;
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
        super.unbind();
    }
}
