/*
 * Connects a ChioceParkChanelActivity to its layout. The constructor finds each required view by
 * id, assigns it to the activity's fields, and sends taps on right_tv and title_left_iv to the
 * activity's onClick. unbind clears those fields and detaches both listeners. A missing or wrongly
 * typed view makes the lookup fail with the description string naming the field or method. unbind
 * may run only once; a second call throws IllegalStateException.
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

public class ChioceParkChanelActivity_ViewBinding extends AppActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private ChioceParkChanelActivity activity;
    private View rightTvView;
    private View titleLeftIvView;

    public ChioceParkChanelActivity_ViewBinding(final ChioceParkChanelActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        activity.mFilterEdit = (ClearEditText) Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        // right_tv is needed as both the mRightTv field and a click source, so one lookup serves
        // both.
        View findRequiredView = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onClick'");
        activity.mRightTv = (TextView) Utils.castView(findRequiredView, R.id.right_tv, "field 'mRightTv'", TextView.class);
        this.rightTvView = findRequiredView;
        // Forwards debounced taps to onClick, which picks the action by view id.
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
        // title_left_iv has no field, so only this object keeps the view, so that its listener can
        // be detached.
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
        ChioceParkChanelActivity activity = this.activity;
        // Nulled first so any later unbind call fails at once instead of touching cleared fields.
        this.activity = null;
        activity.mFilterEdit = null;
        activity.mRightTv = null;
        activity.mChoiceRv = null;
        activity.mResidentialNameTv = null;
        activity.mResidentialAddressTv = null;
        activity.noteTv = null;
        // Removing the listeners drops the views' references back to the activity.
        this.rightTvView.setOnClickListener(null);
        this.rightTvView = null;
        this.titleLeftIvView.setOnClickListener(null);
        this.titleLeftIvView = null;
        super.unbind();
    }
}
