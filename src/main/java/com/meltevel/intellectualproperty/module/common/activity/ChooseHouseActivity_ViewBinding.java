/*
 * Binds the views of ChooseHouseActivity. The constructor lets the parent binding run first, then
 * looks up each of the nine views by id in the given root view and casts it to the field's type.
 * unbind clears these fields before the parent's. It throws IllegalStateException on a second
 * call, because target is already null by then.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.widget.progress.DotProgressBar;

public class ChooseHouseActivity_ViewBinding extends AppActivity_ViewBinding {
    private ChooseHouseActivity target;

    @UiThread
    public ChooseHouseActivity_ViewBinding(ChooseHouseActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type. The quoted field name is used in that error.
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
        target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'mRecyclerView3'", RecyclerView.class);

        target.mCardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'mCardView1'", FrameLayout.class);
        target.mCardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'mCardView2'", CardView.class);
        target.mCardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'mCardView3'", CardView.class);

        target.mProgress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'mProgress1'", DotProgressBar.class);
        target.mProgress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'mProgress2'", DotProgressBar.class);
        target.mProgress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'mProgress3'", DotProgressBar.class);

    }

    @Override
    public void unbind() {
        ChooseHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first is what makes a repeated unbind throw above.
        this.target = null;

        target.mRecyclerView1 = null;
        target.mRecyclerView2 = null;
        target.mRecyclerView3 = null;

        target.mCardView1 = null;
        target.mCardView2 = null;
        target.mCardView3 = null;

        target.mProgress1 = null;
        target.mProgress2 = null;
        target.mProgress3 = null;

        super.unbind();
    }
}
