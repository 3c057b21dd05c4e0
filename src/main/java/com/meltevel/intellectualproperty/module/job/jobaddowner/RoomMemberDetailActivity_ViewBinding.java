/*
 * Binds six text views of RoomMemberDetailActivity by id and routes clicks on the title bar's left
 * icon and right text to its onClick, which tells them apart by view id. unbind nulls the fields,
 * removes both listeners, then calls the parent, and a second call throws.
 */
package com.meltevel.intellectualproperty.module.job.jobaddowner;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class RoomMemberDetailActivity_ViewBinding extends AppActivity_ViewBinding {
    private RoomMemberDetailActivity target;

    /**
     * The two title views are kept only so unbind can remove their listeners; the activity has no
     * fields for them.
     */
    private View viewTitleLeftIv;
    private View viewTitleRightTv;

    public RoomMemberDetailActivity_ViewBinding(final RoomMemberDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, leaving binding
        // incomplete.
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.sex_tv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sex_tv'", TextView.class);
        target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.writejob_tv = Utils.findRequiredViewAsType(source, R.id.writejob_tv, "field 'writejob_tv'", TextView.class);
        View view;
        // These ids are bound for their click only; the quoted text names the method for the
        // exception if the view is missing.
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        viewTitleLeftIv = view;
        // Both debounced listeners call the same onClick with the clicked view, so onClick
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
        viewTitleRightTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoomMemberDetailActivity target = this.target;
        // target doubles as the already-unbound marker.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_tv = null;
        target.sex_tv = null;
        target.phone_tv = null;
        target.type_tv = null;
        target.address_tv = null;
        target.writejob_tv = null;

        // Removing the listeners drops the anonymous objects that refer to the activity.
        viewTitleLeftIv.setOnClickListener(null);
        viewTitleLeftIv = null;
        viewTitleRightTv.setOnClickListener(null);
        viewTitleRightTv = null;

        // The parent unbinds last, reversing the constructor's order.
        super.unbind();
    }
}
