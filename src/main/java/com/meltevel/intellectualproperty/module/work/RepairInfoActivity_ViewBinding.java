/*
 * Binds RepairInfoActivity's views from the inflated layout and wires its click handlers, then
 * releases them again in unbind. The constructor fills the activity's fields by id and keeps each
 * clickable view in a private field so unbind can later detach its listener. Every listener
 * forwards to the activity's single onClick, passing the clicked view. Calls must go
 * construct-then-unbind once: a second unbind throws. The base class binding is set up first and
 * torn down last.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class RepairInfoActivity_ViewBinding extends AppActivity_ViewBinding
{

	/**
	 * Cleared at the start of unbind; a null value marks the binding as already released.
	 */
	private RepairInfoActivity		target;
	/**
	 * These five keep each clicked view only so unbind can remove its listener; the two title
	 * icons have no field on the activity.
	 */
	private View					viewTitleRight;
	private View					viewComplainThings;
	private View					viewTitleLeft;
	private View					viewHomeThings;
	private View					viewPublicThings;

	public RepairInfoActivity_ViewBinding(final RepairInfoActivity target, View source)
	{
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the layout or has another type,
		// so a layout change fails here at bind time; the quoted text names the field in that
		// error.
		target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.title_radioGroup, "field 'tabRadioGroup'",
				RadioGroup.class);
		target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
		target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);

		View view;

		// The text views and the title icons share one debouncing listener type, which drops a
		// click that follows another too closely, and each passes the clicked view to onClick.
		view = Utils.findRequiredView(source, R.id.tv_main_homeThings, "field 'mainHomeThings' and method 'onClick'");
		target.mainHomeThings = Utils.castView(view, R.id.tv_main_homeThings, "field 'mainHomeThings'", TextView.class);
		viewHomeThings = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});

		view = Utils.findRequiredView(source, R.id.tv_main_publicThings, "field 'mainPublicThings' and method 'onClick'");
		target.mainPublicThings = Utils.castView(view, R.id.tv_main_publicThings, "field 'mainPublicThings'",
				TextView.class);
		viewPublicThings = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});

		view = Utils.findRequiredView(source, R.id.tv_main_complainThings, "field 'mainComplainThings' and method 'onClick'");
		target.mainComplainThings = Utils.castView(view, R.id.tv_main_complainThings, "field 'mainComplainThings'",
				TextView.class);
		viewComplainThings = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});

		target.baseLayout = Utils.findRequiredViewAsType(source, R.id.base_relative, "field 'baseLayout'",
				RelativeLayout.class);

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

	}

	@Override
	public void unbind()
	{
		RepairInfoActivity target = this.target;
		// Guards against a second unbind, which would otherwise reach the already nulled listener
		// fields below.
		if(target ==null)
		{
			throw new IllegalStateException("Bindings already cleared.");

		}
		this.target =null;

		target.tabRadioGroup =null;
		target.leftText =null;
		target.rightText =null;
		target.mainHomeThings =null;
		target.mainPublicThings =null;
		target.mainComplainThings =null;
		target.baseLayout =null;

		viewHomeThings.setOnClickListener(null);
		viewHomeThings =null;
		viewPublicThings.setOnClickListener(null);
		viewPublicThings =null;
		viewComplainThings.setOnClickListener(null);
		viewComplainThings =null;
		viewTitleLeft.setOnClickListener(null);
		viewTitleLeft =null;
		viewTitleRight.setOnClickListener(null);
		viewTitleRight =null;

		// Called last so the base class releases its own bindings after this class's fields are
		// cleared.
		super.unbind();

	}
}
