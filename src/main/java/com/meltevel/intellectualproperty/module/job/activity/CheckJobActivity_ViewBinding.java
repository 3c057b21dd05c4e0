/*
 * Binds CheckJobActivity's et_desc, bt_pass and bt_donotpass fields and routes clicks on bt_pass,
 * bt_donotpass and bt_commit to its single onclick method, which tells them apart by view id. The
 * three clickable views are kept so unbind can remove their listeners. unbind also nulls the
 * activity's fields, then lets the parent binding clear its own.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class CheckJobActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Cleared by unbind. A second unbind finds it null and throws.
   */
  private CheckJobActivity activity;

  private View passView;

  private View donotPassView;

  private View commitView;

  @UiThread
  public CheckJobActivity_ViewBinding(CheckJobActivity target, View view) {
    super(target, view);

    this.activity = target;

    target.et_desc = Utils.findRequiredViewAsType(view, R.id.et_desc, "field 'et_desc'", TextView.class);
    // bt_pass is looked up once and used both as a field and as a click source. castView throws if
    // that view is not a TextView.
    View pass = Utils.findRequiredView(view, R.id.bt_pass, "field 'bt_pass' and method 'onclick'");
    target.bt_pass = Utils.castView(pass, R.id.bt_pass, "field 'bt_pass'", TextView.class);
    passView = pass;
    pass.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    View donotPass = Utils.findRequiredView(view, R.id.bt_donotpass, "field 'bt_donotpass' and method 'onclick'");
    target.bt_donotpass = Utils.castView(donotPass, R.id.bt_donotpass, "field 'bt_donotpass'", TextView.class);
    donotPassView = donotPass;
    donotPass.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // bt_commit has no field in the activity, so only its view is kept here, for unbind.
    View commit = Utils.findRequiredView(view, R.id.bt_commit, "method 'onclick'");
    commitView = commit;
    commit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckJobActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.et_desc = null;
    target.bt_pass = null;
    target.bt_donotpass = null;

    passView.setOnClickListener(null);
    passView = null;
    donotPassView.setOnClickListener(null);
    donotPassView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    super.unbind();
  }
}
