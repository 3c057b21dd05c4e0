/*
 * Wires DeviceAddActivity's views and click handlers from an inflated layout in the ButterKnife
 * style. The constructor first lets AppActivity_ViewBinding bind the base fields. It then looks up
 * each required view by id, stores it in the activity's fields, and attaches a debounced click
 * listener to six layout views that all forward to the activity's single onViewClicked method. The
 * six clickable views are also kept in this object's own fields so that unbind can later detach
 * their listeners. unbind may run only once; it clears everything the constructor set and then
 * delegates to the base binding.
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

public class DeviceAddActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DeviceAddActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the other view fields
   * below.
   */
  private View viewTypeLayout;

  private View viewSnLayout;

  private View viewUnitLayout;

  private View viewRoomLayout;

  private View viewRegionNameLayout;

  private View viewSave;

  /**
   * Must run on the main thread because it touches views. A missing id throws from Utils with the
   * quoted field or method description in the message, so the layout must contain every id listed
   * here.
   */
  @UiThread
  public DeviceAddActivity_ViewBinding(final DeviceAddActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view in turn; its value is copied into that view's own field
    // before it is reassigned.
    View view;
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameEdit'", EditText.class);
    target.mTypeEditLayout = Utils.findRequiredViewAsType(source, R.id.typeEditLayout, "field 'mTypeEditLayout'", LinearLayout.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
    target.mSnText = Utils.findRequiredViewAsType(source, R.id.sn, "field 'mSnText'", TextView.class);
    target.mUnitText = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnitText'", TextView.class);
    target.mDoorEditLayout = Utils.findRequiredViewAsType(source, R.id.doorEditLayout, "field 'mDoorEditLayout'", LinearLayout.class);
    target.mRoomText = Utils.findRequiredViewAsType(source, R.id.room, "field 'mRoomText'", TextView.class);
    target.mPriorityCallExtensionLayout = Utils.findRequiredViewAsType(source, R.id.priorityCallExtensionLayout, "field 'mPriorityCallExtensionLayout'", LinearLayout.class);
    target.mPriorityCallExtensionSwitch = Utils.findRequiredViewAsType(source, R.id.priorityCallExtension, "field 'mPriorityCallExtensionSwitch'", SwitchView.class);
    target.mExtensionEditLayout = Utils.findRequiredViewAsType(source, R.id.extensionEditLayout, "field 'mExtensionEditLayout'", LinearLayout.class);
    target.mRegionNameText = Utils.findRequiredViewAsType(source, R.id.regionName, "field 'mRegionNameText'", TextView.class);
    target.mPositionEdit = Utils.findRequiredViewAsType(source, R.id.position, "field 'mPositionEdit'", EditText.class);
    target.mPhotoNeedSwitch = Utils.findRequiredViewAsType(source, R.id.photoNeed, "field 'mPhotoNeedSwitch'", SwitchView.class);
    target.mPatrolEditLayout = Utils.findRequiredViewAsType(source, R.id.patrolEditLayout, "field 'mPatrolEditLayout'", LinearLayout.class);
    target.snContainerLayout = Utils.findRequiredViewAsType(source, R.id.snContainerLayout, "field 'snContainerLayout'", LinearLayout.class);
    // All six listeners call the same target.onViewClicked with the clicked view as the only
    // argument, so the activity must tell typeLayout, snLayout, unitLayout, roomLayout,
    // regionNameLayout and save apart by the id of v.
    view = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
    viewTypeLayout = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still
    // pending, which guards against a double tap firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.snLayout, "method 'onViewClicked'");
    viewSnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitLayout, "method 'onViewClicked'");
    viewUnitLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomLayout, "method 'onViewClicked'");
    viewRoomLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regionNameLayout, "method 'onViewClicked'");
    viewRegionNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls the activity's view fields so the activity no longer holds
   * the views, then removes and forgets each listener.
   */
  @Override
  public void unbind() {
    DeviceAddActivity target = this.target;
    // Guards against a second call, which would otherwise reach the listener fields below after
    // they were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEdit = null;
    target.mTypeEditLayout = null;
    target.mTypeText = null;
    target.mSnText = null;
    target.mUnitText = null;
    target.mDoorEditLayout = null;
    target.mRoomText = null;
    target.mPriorityCallExtensionLayout = null;
    target.mPriorityCallExtensionSwitch = null;
    target.mExtensionEditLayout = null;
    target.mRegionNameText = null;
    target.mPositionEdit = null;
    target.mPhotoNeedSwitch = null;
    target.mPatrolEditLayout = null;
    target.snContainerLayout = null;

    viewTypeLayout.setOnClickListener(null);
    viewTypeLayout = null;
    viewSnLayout.setOnClickListener(null);
    viewSnLayout = null;
    viewUnitLayout.setOnClickListener(null);
    viewUnitLayout = null;
    viewRoomLayout.setOnClickListener(null);
    viewRoomLayout = null;
    viewRegionNameLayout.setOnClickListener(null);
    viewRegionNameLayout = null;
    viewSave.setOnClickListener(null);
    viewSave = null;

    // The base binding is released last, after this subclass's own fields are cleared.
    super.unbind();
  }
}
