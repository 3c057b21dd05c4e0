/*
 * Binds ToolActivity's recycler view from the inflated layout and clears it in unbind before the
 * superclass clears its own bindings. Menu taps have no binding here; they go through the adapter
 * listener set in the activity.
 */
package com.meltevel.intellectualproperty.module.menu.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ToolActivity_ViewBinding extends AppActivity_ViewBinding
{
	private ToolActivity target;


	@UiThread
	public ToolActivity_ViewBinding(ToolActivity target, View source)
	{
		super(target, source);
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind()
	{
		ToolActivity target = this.target;
		// The first unbind nulls the target, so a second call throws here instead of clearing
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.mRecyclerView = null;

		super.unbind();
	}
}
