/*
 * Binds ModifyPasswordActivity's three password EditText fields and sends taps on the title's left
 * icon and on the login view to the activity's onClick. unbind undoes all of this. The constructor
 * fills the activity's fields from the inflated source view after the superclass binding has run.
 * unbind clears those same fields, detaches both listeners, and only then lets the superclass
 * clear its own bindings.
 */
package com.meltevel.intellectualproperty.module.menu;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ModifyPasswordActivity_ViewBinding extends AppActivity_ViewBinding
{
	private ModifyPasswordActivity target;

	/**
	 * These views are kept here so unbind can detach their click listeners, because the activity
	 * has no field for either view.
	 */
	private View titleLeftView;
	private View loginView;

	@UiThread
	public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source)
	{
		super(target, source);
		this.target = target;

		// findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
		// has another type, so the layout must contain all three edit texts.
		target.mOldPasswordEt = Utils.findRequiredViewAsType(source, R.id.old_password_et, "field 'mOldPasswordEt'", EditText.class);
		target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'mNewPasswordEt'", EditText.class);
		target.mSurePasswordEt = Utils.findRequiredViewAsType(source, R.id.sure_password_et, "field 'mSurePasswordEt'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
		titleLeftView = view;
		// The debouncing listener lets one tap through and drops repeats that arrive before the
		// main thread re-enables it, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
		loginView = view;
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
		ModifyPasswordActivity target = this.target;
		// The first unbind nulls the target, so a second call fails here instead of touching views
		// that were already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.mOldPasswordEt = null;
		target.mNewPasswordEt = null;
		target.mSurePasswordEt = null;

		titleLeftView.setOnClickListener(null);
		titleLeftView = null;
		loginView.setOnClickListener(null);
		loginView = null;

		super.unbind();
	}
}
