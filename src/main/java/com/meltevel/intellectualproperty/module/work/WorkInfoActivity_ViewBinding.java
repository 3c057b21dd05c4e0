/*
 * Binds WorkInfoActivity's tab group and three header texts by id and routes clicks on the two
 * title icons and the filter button to the activity's onClick with the clicked view. Those three
 * views are kept here so unbind can remove their listeners once the activity's fields are cleared.
 * A second unbind throws, and the base class binding wraps this one on both ends.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class WorkInfoActivity_ViewBinding extends AppActivity_ViewBinding
{

	private WorkInfoActivity	target;
	private View				viewTitleLeft;
	private View				viewTitleRight;
	private View				viewFiltrate;

	public WorkInfoActivity_ViewBinding(final WorkInfoActivity target, View source)
	{
		super(target, source);

		this.target = target;

		// A missing id or a wrong view type throws during binding, so the layout must provide all
		// four views.
		target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.title_radioGroup, "field 'tabRadioGroup'", RadioGroup.class);
		target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
		target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
		target.myAttention_text = Utils.findRequiredViewAsType(source, R.id.myAttention_text, "field 'myAttention_text'",
				TextView.class);

		View view;

		view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
		viewTitleLeft = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});

		view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'onClick'");
		viewTitleRight = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});

		view = Utils.findRequiredView(source, R.id.filtrate_but, "method 'onClick'");
		viewFiltrate = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});

	}

	@Override
	public void unbind()
	{
		WorkInfoActivity target = this.target;
		if(target ==null)
		{
			throw new IllegalStateException("Bindings already cleared.");

		}
		this.target =null;

		target.tabRadioGroup =null;
		target.leftText =null;
		target.rightText =null;
		target.myAttention_text =null;

		// Listeners are removed before the references are dropped, so these views no longer call
		// into the released activity.
		viewTitleLeft.setOnClickListener(null);
		viewTitleLeft =null;
		viewTitleRight.setOnClickListener(null);
		viewTitleRight =null;
		viewFiltrate.setOnClickListener(null);
		viewFiltrate =null;

		super.unbind();

	}
}
