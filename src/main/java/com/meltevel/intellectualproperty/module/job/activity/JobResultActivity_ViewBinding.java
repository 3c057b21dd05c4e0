/*
 * Binds JobResultActivity's two text views and its detail button from the given root view, sends
 * debounced button clicks to onViewClicked, and undoes all of it in unbind, which may run only
 * once.
 */
package com.meltevel.intellectualproperty.module.job.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class JobResultActivity_ViewBinding extends AppActivity_ViewBinding {
  private JobResultActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View selectDetailButton;

  @UiThread
  public JobResultActivity_ViewBinding(final JobResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageText'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent, so a layout without this button fails at bind
    // time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.select_detail_button, "method 'onViewClicked'");
    selectDetailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JobResultActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelText = null;
    target.messageText = null;

    selectDetailButton.setOnClickListener(null);
    selectDetailButton = null;

    super.unbind();
  }
}
