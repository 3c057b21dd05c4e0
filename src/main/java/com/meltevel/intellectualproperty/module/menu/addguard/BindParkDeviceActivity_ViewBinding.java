/*
 * Connects BindParkDeviceActivity to its layout. The constructor looks up each view by id, casts
 * it into the activity's fields, and gives seven clickable views a debouncing listener that
 * forwards to target.onClick. The clickable views are kept in fields so unbind can detach their
 * listeners later. unbind clears the activity fields and listeners, then calls the superclass
 * unbind; it can run only once per binding.
 */
package com.meltevel.intellectualproperty.module.menu.addguard;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class BindParkDeviceActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * unbind sets this to null, which marks the binding as released.
   */
  private BindParkDeviceActivity target;

  /**
   * Kept only so unbind can remove its click listener. The same holds for the other View fields
   * below.
   */
  private View viewChoiceChannel;

  private View viewParkEnter;

  private View viewParkOuter;

  private View viewSubmit;

  private View viewTitleLeft;

  private View viewSearchMac;

  private View viewTips;

  public BindParkDeviceActivity_ViewBinding(final BindParkDeviceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so the layout
    // must contain every view named here.
    target.mResidentialNameTv = Utils.findRequiredViewAsType(source, R.id.residential_name_tv, "field 'mResidentialNameTv'", TextView.class);
    target.mResidentialAddressTv = Utils.findRequiredViewAsType(source, R.id.residential_address_tv, "field 'mResidentialAddressTv'", TextView.class);
    target.mMacTv = Utils.findRequiredViewAsType(source, R.id.mac_et, "field 'mMacTv'", EditText.class);
    target.mBleNameEt = Utils.findRequiredViewAsType(source, R.id.ble_name_et, "field 'mBleNameEt'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tv_choice_channel, "field 'tvChoiceChannel' and method 'onClick'");
    target.tvChoiceChannel = Utils.castView(view, R.id.tv_choice_channel, "field 'tvChoiceChannel'", TextView.class);
    viewChoiceChannel = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_park_enter, "field 'tvParkEnter' and method 'onClick'");
    target.tvParkEnter = Utils.castView(view, R.id.tv_park_enter, "field 'tvParkEnter'", TextView.class);
    viewParkEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_park_outer, "field 'tvParkOuter' and method 'onClick'");
    target.tvParkOuter = Utils.castView(view, R.id.tv_park_outer, "field 'tvParkOuter'", TextView.class);
    viewParkOuter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.et_input_device_name, "field 'tvDeviceName'", EditText.class);
    // Submit, back, search and tips are not fields of the activity; they are kept here only for
    // their listeners.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_mac, "method 'onClick'");
    viewSearchMac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTips, "method 'onClick'");
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindParkDeviceActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.mResidentialNameTv = null;
    target.mResidentialAddressTv = null;
    target.mMacTv = null;
    target.mBleNameEt = null;
    target.tvChoiceChannel = null;
    target.tvParkEnter = null;
    target.tvParkOuter = null;
    target.tvDeviceName = null;

    // Removing each listener breaks the link from the view back to target.
    viewChoiceChannel.setOnClickListener(null);
    viewChoiceChannel = null;
    viewParkEnter.setOnClickListener(null);
    viewParkEnter = null;
    viewParkOuter.setOnClickListener(null);
    viewParkOuter = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSearchMac.setOnClickListener(null);
    viewSearchMac = null;
    viewTips.setOnClickListener(null);
    viewTips = null;

    // The superclass unbind runs last, after this class's bindings are released.
    super.unbind();
  }
}
