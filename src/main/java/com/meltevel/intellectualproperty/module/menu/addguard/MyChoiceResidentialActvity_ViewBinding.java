/*
 * Connects MyChoiceResidentialActvity to its layout. The constructor looks up the filter box,
 * building grid and both unit text views by id and assigns them to the activity's fields. It
 * attaches click listeners to right_tv, submit_tv and title_left_iv, each calling the activity's
 * onClick. The clickable views are kept in fields so that unbind can remove their listeners after
 * clearing the activity's references.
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

public class MyChoiceResidentialActvity_ViewBinding extends AppActivity_ViewBinding {
    private MyChoiceResidentialActvity target;
    private View rightTvView;
    private View submitTvView;
    private View titleLeftIvView;

    public MyChoiceResidentialActvity_ViewBinding(MyChoiceResidentialActvity target, View source) {
        super(target, source);
        this.target = target;

        target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
        View view;
        // right_tv is both a field and a click source, so it is found once as a plain View, cast
        // for mRightTv, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onClick'");
        target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mChoiceRv = Utils.findRequiredViewAsType(source, R.id.building_rv, "field 'mChoiceRv'", XRecyclerViewPld.class);
        target.mResidentialNameTv = Utils.findRequiredViewAsType(source, R.id.residential_name_tv, "field 'mResidentialNameTv'", TextView.class);
        target.mResidentialAddressTv = Utils.findRequiredViewAsType(source, R.id.residential_address_tv, "field 'mResidentialAddressTv'", TextView.class);
        // submit_tv and title_left_iv are bound only for clicks; the activity gets no field for
        // either.
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
        submitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
        titleLeftIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        MyChoiceResidentialActvity target = this.target;
        // Nulling target first means a second unbind throws IllegalStateException rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFilterEdit = null;
        target.mRightTv = null;
        target.mChoiceRv = null;
        target.mResidentialNameTv = null;
        target.mResidentialAddressTv = null;

        // Each stored view drops its listener and is released; the anonymous listeners capture the
        // activity, so this stops the views holding it.
        rightTvView.setOnClickListener(null);
        rightTvView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;
        titleLeftIvView.setOnClickListener(null);
        titleLeftIvView = null;

        super.unbind();
    }
}
