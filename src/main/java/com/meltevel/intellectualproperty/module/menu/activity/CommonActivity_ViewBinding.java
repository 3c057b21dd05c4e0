/*
 * Binds CommonActivity's recycler view from the inflated layout and clears it on unbind. There are
 * no click bindings here, because list taps go through the adapter listener the activity sets.
 */
package com.meltevel.intellectualproperty.module.menu.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class CommonActivity_ViewBinding extends AppActivity_ViewBinding
{
	private CommonActivity target;


	@UiThread
	public CommonActivity_ViewBinding(CommonActivity target, View source)
	{
		super(target, source);
		this.target = target;

		target.mCommonRv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mCommonRv'", XRecyclerViewPld.class);
	}

	@Override
	public void unbind()
	{
		CommonActivity target = this.target;
		// A repeated unbind fails here, since the first call nulled the target before clearing the
		// field.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.mCommonRv = null;

		super.unbind();
	}
}
