/*
 * Connects the nine view fields of ChooseChannelActivity to views found by id under the given
 * root, and clears them again on unbind. The parent binding runs first when binding and last when
 * unbinding, so its own fields are handled around these.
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

public class ChooseChannelActivity_ViewBinding extends AppActivity_ViewBinding {
    private ChooseChannelActivity target;

    @UiThread
    public ChooseChannelActivity_ViewBinding(ChooseChannelActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the field, if the layout lacks the id or the view has another
        // type, so the layout and the fields must stay in step.
        target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
        target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'mRecyclerView3'", RecyclerView.class);

        // cardView1 is looked up as a FrameLayout, unlike the other two cards, so the layout's
        // view with that id must be one.
        target.mCardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'mCardView1'", FrameLayout.class);
        target.mCardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'mCardView2'", CardView.class);
        target.mCardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'mCardView3'", CardView.class);

        target.mProgress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'mProgress1'", DotProgressBar.class);
        target.mProgress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'mProgress2'", DotProgressBar.class);
        target.mProgress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'mProgress3'", DotProgressBar.class);
    }

    @Override
    public void unbind() {
        ChooseChannelActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling each field drops the activity's references to its views once unbinding is done.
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
