/*
 * Connects a ChioceDoorChanelActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and sends taps on three views to the activity's
 * single onClick handler. The views that carry listeners are also kept in this object's own fields
 * so unbind can detach them later. unbind reverses everything and may run only once; a second call
 * throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class ChioceDoorChanelActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null here marks the bindings as already cleared.
     */
    private ChioceDoorChanelActivity activity;
    private View rightTvView;
    private View submitTvView;
    private View titleLeftIvView;

    public ChioceDoorChanelActivity_ViewBinding(final ChioceDoorChanelActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.mFilterEdit = (ClearEditText) Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        // right_tv is both a field and a click target, so it is looked up once as a plain View and
        // then cast, rather than searched for twice.
        View findRequiredView = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onClick'");
        activity.mRightTv = (TextView) Utils.castView(findRequiredView, R.id.right_tv, "field 'mRightTv'", TextView.class);
        this.rightTvView = findRequiredView;
        // Each DebouncingOnClickListener forwards to activity.onClick, which tells the views apart
        // by id; rapid repeated taps are dropped by the listener.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.onClick(p);
            }
        });
        activity.mChoiceRv = (XRecyclerViewPld) Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mChoiceRv'", XRecyclerViewPld.class);
        activity.mResidentialNameTv = (TextView) Utils.findRequiredViewAsType(source, R.id.residential_name_tv, "field 'mResidentialNameTv'", TextView.class);
        activity.mResidentialAddressTv = (TextView) Utils.findRequiredViewAsType(source, R.id.residential_address_tv, "field 'mResidentialAddressTv'", TextView.class);
        activity.noteTv = (TextView) Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'noteTv'", TextView.class);
        // submit_tv has no field in the activity, only the click handler, so the view is kept
        // solely in submitTvView so that its listener can be detached later.
        findRequiredView = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
        this.submitTvView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.onClick(p);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        this.titleLeftIvView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.onClick(p);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        ChioceDoorChanelActivity activity = this.activity;
        // Cleared before the fields so that any repeat call hits the guard above instead of
        // touching already-cleared state.
        this.activity = null;
        activity.mFilterEdit = null;
        activity.mRightTv = null;
        activity.mChoiceRv = null;
        activity.mResidentialNameTv = null;
        activity.mResidentialAddressTv = null;
        activity.noteTv = null;
        // Listeners are removed so the views stop holding the activity through the forwarding
        // callbacks.
        this.rightTvView.setOnClickListener(null);
        this.rightTvView = null;
        this.submitTvView.setOnClickListener(null);
        this.submitTvView = null;
        this.titleLeftIvView.setOnClickListener(null);
        this.titleLeftIvView = null;
        // The parent's bindings are released after this class's own.
        super.unbind();
    }
}
