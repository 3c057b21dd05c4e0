/*
 * Connects CheckJobActivity's fields to views by id and routes clicks on the pass, do-not-pass and
 * commit views to the activity's onclick through debouncing listeners. The constructor stores each
 * clickable view so unbind can reach it later. unbind may run only once: it clears the activity's
 * fields, detaches the three listeners and then lets the parent binding clear its own part.
 */
package com.meltevel.intellectualproperty.module.job.jobdeal;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class CheckJobActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as cleared, so a second unbind throws
   * instead of touching views again.
   */
  private CheckJobActivity target;

  private View viewBtPass;

  private View viewBtDonotpass;

  /**
   * The activity has no field for bt_commit, so this reference is the only way unbind can reach
   * that view to remove its listener.
   */
  private View viewBtCommit;

  public CheckJobActivity_ViewBinding(final CheckJobActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pass, "field 'bt_pass' and method 'onclick'");
    target.bt_pass = Utils.castView(view, R.id.bt_pass, "field 'bt_pass'", TextView.class);
    viewBtPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_donotpass, "field 'bt_donotpass' and method 'onclick'");
    target.bt_donotpass = Utils.castView(view, R.id.bt_donotpass, "field 'bt_donotpass'", TextView.class);
    viewBtDonotpass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onclick'");
    viewBtCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_desc = null;
    target.bt_pass = null;
    target.bt_donotpass = null;

    viewBtPass.setOnClickListener(null);
    viewBtPass = null;
    viewBtDonotpass.setOnClickListener(null);
    viewBtDonotpass = null;
    viewBtCommit.setOnClickListener(null);
    viewBtCommit = null;

    super.unbind();
  }
}
