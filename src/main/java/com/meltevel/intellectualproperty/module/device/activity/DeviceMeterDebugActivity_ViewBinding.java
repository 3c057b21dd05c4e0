/*
 * Connects DeviceMeterDebugActivity's annotated fields to views in its layout and routes clicks on
 * btnCommit and btnOptRight to onViewClicked. unbind reverses every binding the constructor made.
 */
package com.meltevel.intellectualproperty.module.device.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class DeviceMeterDebugActivity_ViewBinding extends AppActivity_ViewBinding {
  private DeviceMeterDebugActivity target;

  /**
   * Held separately so unbind can still detach the listener after the activity's btnCommit field
   * has been cleared.
   */
  private View viewCommit;

  private View viewOptRight;

  @UiThread
  public DeviceMeterDebugActivity_ViewBinding(final DeviceMeterDebugActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, naming
    // the field in the message.
    target.tvBurName = Utils.findRequiredViewAsType(source, R.id.tvBurName, "field 'tvBurName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tvSn, "field 'tvSn'", TextView.class);
    target.flPhotoEmpty = Utils.findRequiredViewAsType(source, R.id.flPhotoEmpty, "field 'flPhotoEmpty'", FrameLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.rlOpt = Utils.findRequiredViewAsType(source, R.id.rlOpt, "field 'rlOpt'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", TextView.class);
    viewCommit = view;
    // DebouncingOnClickListener ignores clicks that come right after a previous one, which helps
    // keep a quick double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOptRight, "field 'btnOptRight' and method 'onViewClicked'");
    target.btnOptRight = Utils.castView(view, R.id.btnOptRight, "field 'btnOptRight'", TextView.class);
    viewOptRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceMeterDebugActivity target = this.target;
    // A second unbind fails fast instead of clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBurName = null;
    target.tvName = null;
    target.tvSn = null;
    target.flPhotoEmpty = null;
    target.ivPhoto = null;
    target.rlOpt = null;
    target.tvLabel = null;
    target.btnCommit = null;
    target.btnOptRight = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewOptRight.setOnClickListener(null);
    viewOptRight = null;

    // The parent clears its own bindings last.
    super.unbind();
  }
}
