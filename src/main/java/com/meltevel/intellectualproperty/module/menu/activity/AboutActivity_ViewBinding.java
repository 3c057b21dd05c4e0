/*
 * Binds AboutActivity's QR image view and its two text views from the inflated layout, and routes
 * taps on the user and privacy agreement rows to the activity's onClick. unbind reverses this in
 * order: it clears the activity's fields, detaches both row listeners, and then calls the
 * superclass unbind.
 */
package com.meltevel.intellectualproperty.module.menu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class AboutActivity_ViewBinding extends AppActivity_ViewBinding
{
	private AboutActivity target;

	/**
	 * The rows are held only so unbind can remove their click listeners; the activity keeps no
	 * field for them.
	 */
	private View userAgreeView;
	private View privacyAgreeView;

	@UiThread
	public AboutActivity_ViewBinding(final AboutActivity target, View source)
	{
		super(target, source);
		this.target = target;

		// This throws, naming the quoted field, if the id is absent or the view has the wrong
		// type, so all three views must exist in the layout.
		target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.ivQRCode, "field 'ivQRCode'", ImageView.class);
		target.mAppNameText = Utils.findRequiredViewAsType(source, R.id.appName, "field 'mAppNameText'", TextView.class);
		target.mVersionNameText = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'mVersionNameText'", TextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.llUserAgree, "method 'onClick'");
		userAgreeView = view;
		// The debouncing listener drops rapid repeat taps, so opening an agreement page once per
		// tap does not stack several web screens.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.llPrivacyAgree, "method 'onClick'");
		privacyAgreeView = view;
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
		AboutActivity target = this.target;
		// A second unbind fails here because the first call already set the target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;


		target.ivQRCode = null;
		target.mAppNameText = null;
		target.mVersionNameText = null;

		// Removing the listeners releases the anonymous classes that hold the activity, so the
		// rows no longer keep it reachable.
		userAgreeView.setOnClickListener(null);
		userAgreeView = null;
		privacyAgreeView.setOnClickListener(null);
		privacyAgreeView = null;

		super.unbind();
	}
}
