/*
 * Connects the result page's cancel button to onViewClicked through a debouncing listener. Unbind
 * detaches the listener and drops the activity and view references before the parent binding
 * unbinds.
 */
package com.meltevel.intellectualproperty.module.yunshanfu.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class YunShanFuResultActivity_ViewBinding extends AppActivity_ViewBinding {
  private YunShanFuResultActivity activity;

  private View cancelView;

  @UiThread
  public YunShanFuResultActivity_ViewBinding(final YunShanFuResultActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    View cancelButton;
    // Throws if the layout has no cancel view; the description string names the method that needed
    // it.
    cancelButton = Utils.findRequiredView(view, R.id.cancel, "method 'onViewClicked'");
    cancelView = cancelButton;
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated unbind throws, because activity was already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    super.unbind();
  }
}
