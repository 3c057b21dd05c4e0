/*
 * Connects DeviceModifyActivity's annotated fields and click handler to the views of its layout,
 * and undoes that on unbind. The constructor looks up each required view by id and assigns it to
 * the matching activity field. It then attaches listeners to the serial, room, unit and save
 * views, and each listener forwards to onViewClicked, which tells them apart by view id. Those
 * four views are also kept in fields, so unbind can detach their listeners before clearing every
 * reference and handing on to the parent binding.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.SwitchView;

public class DeviceModifyActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set to null in unbind; a null value here is what makes a second unbind fail.
   */
  private DeviceModifyActivity target;

  /**
   * These four views are kept only so that unbind can remove the listeners set in the constructor.
   */
  private View view2131297827;
  private View view2131297711;
  private View view2131298269;
  private View view2131297730;

  @UiThread
  public DeviceModifyActivity_ViewBinding(final DeviceModifyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks the id or the view has
    // another type, so the layout must contain all nine of these ids.
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mSnText = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSnText'", TextView.class);
    target.mUnitText = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnitText'", TextView.class);
    target.mDoorEditLayout = Utils.findRequiredViewAsType(source, R.id.doorEditLayout, "field 'mDoorEditLayout'", LinearLayout.class);
    target.mRoomText = Utils.findRequiredViewAsType(source, R.id.room, "field 'mRoomText'", TextView.class);
    target.mPriorityCallExtensionLayout = Utils.findRequiredViewAsType(source, R.id.priorityCallExtensionLayout, "field 'mPriorityCallExtensionLayout'", LinearLayout.class);
    target.mPriorityCallExtensionSwitch = Utils.findRequiredViewAsType(source, R.id.priorityCallExtension, "field 'mPriorityCallExtensionSwitch'", SwitchView.class);
    target.mExtensionEditLayout = Utils.findRequiredViewAsType(source, R.id.extensionEditLayout, "field 'mExtensionEditLayout'", LinearLayout.class);
    target.snContainerLayout = Utils.findRequiredViewAsType(source, R.id.snContainerLayout, "field 'snContainerLayout'", LinearLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.snLayout, "method 'onViewClicked'");
    view2131297827 = view;
    // The debouncing listener drops rapid repeat clicks, which damps accidental double taps on the
    // pickers and on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomLayout, "method 'onViewClicked'");
    view2131297711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitLayout, "method 'onViewClicked'");
    view2131298269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceModifyActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.mSnText = null;
    target.mUnitText = null;
    target.mDoorEditLayout = null;
    target.mRoomText = null;
    target.mPriorityCallExtensionLayout = null;
    target.mPriorityCallExtensionSwitch = null;
    target.mExtensionEditLayout = null;
    target.snContainerLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // handlers that point at the activity.
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;

    // The parent binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
