/*
 * Attaches the confirm button's click to DeviceMeterRegisterResultActivity.onViewClicked and
 * detaches it on unbind.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DeviceMeterRegisterResultActivity_ViewBinding extends AppActivity_ViewBinding {
  private DeviceMeterRegisterResultActivity target;

  private View viewConfirm;

  @UiThread
  public DeviceMeterRegisterResultActivity_ViewBinding(final DeviceMeterRegisterResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The activity keeps no field for this button; viewConfirm is the only reference, and unbind
    // needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceMeterRegisterResultActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
