/*
 * Binds CompleteJobActivity's fields to views in its layout and sends taps on the commit button,
 * the photo thumbnail and the add-photo image to the activity's single onclick, which tells them
 * apart by view id. Each of the three clickable views is kept in a field so unbind can remove its
 * listener; the other four views are only assigned. unbind may run once: it nulls the seven bound
 * fields, detaches the listeners and then calls the parent's unbind.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.module.audio.AudioRecordButton;

public class CompleteJobActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared first in unbind, so a repeated unbind finds null and throws before it touches any
   * view.
   */
  private CompleteJobActivity target;

  private View viewBtCommit;

  private View viewAddImgv;

  private View viewUpImgv;

  public CompleteJobActivity_ViewBinding(final CompleteJobActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.long_btn = Utils.findRequiredViewAsType(source, R.id.long_btn, "field 'long_btn'", AudioRecordButton.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onclick'");
    target.bt_commit = Utils.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    viewBtCommit = view;
    // The debouncing listener filters rapid repeat taps before doClick, and all three views share
    // target.onclick, so onclick must switch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_imgv, "field 'up_imgv' and method 'onclick'");
    target.up_imgv = Utils.castView(view, R.id.up_imgv, "field 'up_imgv'", ImageView.class);
    viewUpImgv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_imgv, "field 'add_imgv' and method 'onclick'");
    target.add_imgv = Utils.castView(view, R.id.add_imgv, "field 'add_imgv'", ImageView.class);
    viewAddImgv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.ll_common_voice = Utils.findRequiredViewAsType(source, R.id.ll_common_voice, "field 'll_common_voice'", LinearLayout.class);
    target.ll_upimgv = Utils.findRequiredViewAsType(source, R.id.ll_upimgv, "field 'll_upimgv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompleteJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.long_btn = null;
    target.et_desc = null;
    target.bt_commit = null;
    target.up_imgv = null;
    target.add_imgv = null;
    target.ll_common_voice = null;
    target.ll_upimgv = null;

    // Listeners are removed through the stored views because the activity's matching fields were
    // already set to null above.
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;
    viewUpImgv.setOnClickListener(null);
    viewUpImgv = null;
    viewAddImgv.setOnClickListener(null);
    viewAddImgv = null;

    super.unbind();
  }
}
