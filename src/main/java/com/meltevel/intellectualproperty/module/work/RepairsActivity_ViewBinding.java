/*
 * Binds RepairsActivity's three text inputs, submit button and photo view by id, and links the
 * button to repair and the image to repairImg through debouncing click listeners that drop clicks
 * following too closely. The two clicked views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields. unbind may run only once; the base class is
 * bound first and released last.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class RepairsActivity_ViewBinding extends AppActivity_ViewBinding
{

	private RepairsActivity target;
	private View viewCommit;
	private View viewRepairImg;

	public RepairsActivity_ViewBinding(final RepairsActivity target, View source)
	{
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is missing or of the wrong type, so the layout must contain
		// all five views.
		target.et_home_addr = Utils.findRequiredViewAsType(source, R.id.et_home_addr, "field 'et_home_addr'", EditText.class);
		target.et_home_phone = Utils.findRequiredViewAsType(source, R.id.et_home_phone, "field 'et_home_phone'",
				EditText.class);
		target.et_home_case = Utils.findRequiredViewAsType(source, R.id.et_home_case, "field 'et_home_case'", EditText.class);

		View view;

		view = Utils.findRequiredView(source, R.id.bt_home_commit, "field 'bt_home_commit' and method 'repair'");
		target.bt_home_commit = Utils.castView(view, R.id.bt_home_commit, "field 'bt_home_commit'", Button.class);
		viewCommit = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				// Calls the activity's no-argument handlers directly rather than a shared onClick
				// taking the view.
				target.repair();
			}
		});

		view = Utils.findRequiredView(source, R.id.repair_img, "field 'repairImg' and method 'repairImg'");
		target.repairImg = Utils.castView(view, R.id.repair_img, "field 'repairImg'", ImageView.class);
		viewRepairImg = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.repairImg();
			}
		});

	}

	@Override
	public void unbind()
	{
		RepairsActivity target = this.target;
		if(target ==null)
		{
			throw new IllegalStateException("Bindings already cleared.");

		}
		// Nulling target first makes any later unbind hit the check above and throw.
		this.target =null;

		target.et_home_addr =null;
		target.et_home_phone =null;
		target.et_home_case =null;
		target.bt_home_commit =null;
		target.repairImg =null;

		viewCommit.setOnClickListener(null);
		viewCommit =null;
		viewRepairImg.setOnClickListener(null);
		viewRepairImg =null;

		super.unbind();

	}
}
