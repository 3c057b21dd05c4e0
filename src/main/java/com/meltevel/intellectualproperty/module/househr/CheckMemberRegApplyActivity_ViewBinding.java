/*
 * Connects CheckMemberRegApplyActivity to its layout. It looks up the note field and the pass and
 * reject buttons by id and assigns them to the activity, and it routes clicks on pass, reject and
 * commit to the activity's onclick through DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The three clickable views are kept so that unbind can detach their listeners.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class CheckMemberRegApplyActivity_ViewBinding extends AppActivity_ViewBinding {
  private CheckMemberRegApplyActivity target;

  private View viewPass;

  private View viewDonotpass;

  private View viewCommit;

  public CheckMemberRegApplyActivity_ViewBinding(final CheckMemberRegApplyActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pass, "field 'bt_pass' and method 'onclick'");
    target.bt_pass = Utils.castView(view, R.id.bt_pass, "field 'bt_pass'", TextView.class);
    viewPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_donotpass, "field 'bt_donotpass' and method 'onclick'");
    target.bt_donotpass = Utils.castView(view, R.id.bt_donotpass, "field 'bt_donotpass'", TextView.class);
    viewDonotpass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The commit button has no activity field. It is looked up only to attach the click listener,
    // which is why its view is held in viewCommit.
    view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onclick'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckMemberRegApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_desc = null;
    target.bt_pass = null;
    target.bt_donotpass = null;

    // The listeners are removed before the references are dropped, so a late click cannot call
    // onclick on the unbound activity.
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewDonotpass.setOnClickListener(null);
    viewDonotpass = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;

    super.unbind();
  }
}
