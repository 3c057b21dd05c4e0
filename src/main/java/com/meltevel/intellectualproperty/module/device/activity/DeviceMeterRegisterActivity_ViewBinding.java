/*
 * Binds DeviceMeterRegisterActivity's three labels and its input field, and routes btnCommit
 * clicks to onViewClicked. unbind clears the fields and removes the listener.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DeviceMeterRegisterActivity_ViewBinding extends AppActivity_ViewBinding {
  private DeviceMeterRegisterActivity target;

  private View viewCommit;

  @UiThread
  public DeviceMeterRegisterActivity_ViewBinding(final DeviceMeterRegisterActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvBurName = Utils.findRequiredViewAsType(source, R.id.tvBurName, "field 'tvBurName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tvSn, "field 'tvSn'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
    // The activity keeps no field for btnCommit, so viewCommit is the only reference that lets
    // unbind remove the listener.
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onViewClicked'");
    viewCommit = view;
    // The debouncing listener ignores clicks that come right after a previous one, which helps
    // keep a double tap from registering twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceMeterRegisterActivity target = this.target;
    // Unbinding twice throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBurName = null;
    target.tvName = null;
    target.tvSn = null;
    target.etNum = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;

    super.unbind();
  }
}
