/*
 * Butterknife-style binding for FeedBackActivity. The constructor looks up the text field and the
 * picture container, then gives the back icon and the send button DebouncingOnClickListeners that
 * both call target.onClick. unbind undoes all of this in reverse and may run only once.
 */
package com.meltevel.intellectualproperty.module.menu.feedback;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class FeedBackActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set to null in unbind, and that null is the marker used to reject a second unbind.
   */
  private FeedBackActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View titleLeftView;

  private View upView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or has another type, so a
    // layout change shows up as soon as the screen is bound.
    target.mFeedBackEt = Utils.findRequiredViewAsType(source, R.id.feed_back_et, "field 'mFeedBackEt'", EditText.class);
    target.addLinear = Utils.findRequiredViewAsType(source, R.id.add_linear, "field 'addLinear'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // on send does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_tv, "method 'onClick'");
    upView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeedBackEt = null;
    target.addLinear = null;

    // Listeners are removed so the views no longer reference the activity after unbind.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    upView.setOnClickListener(null);
    upView = null;

    super.unbind();
  }
}
