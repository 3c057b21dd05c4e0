/*
 * Wires the result page's confirm button to onViewClicked through a debouncing listener and keeps
 * the button, so unbind can detach the listener and drop both references before the parent binding
 * unbinds.
 */
package com.meltevel.intellectualproperty.module.workorder.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class WorkOrderResultActivity_ViewBinding extends AppActivity_ViewBinding {
  private WorkOrderResultActivity activity;

  private View confirmView;

  @UiThread
  public WorkOrderResultActivity_ViewBinding(final WorkOrderResultActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    View confirmButton;
    // Throws if the layout has no confirm view; the description string names the method that
    // needed it.
    confirmButton = Utils.findRequiredView(view, R.id.confirm, "method 'onViewClicked'");
    confirmView = confirmButton;
    // The debouncing listener ignores rapid repeat taps, so one press leads to one call of
    // onViewClicked.
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because the first call already set activity to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
