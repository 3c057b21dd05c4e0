/*
 * Binds PropertyMemberActivity's list, empty-state layout, tip text and tip container to their
 * views when constructed, and routes clicks on the tipClose view to onTipClicked. unbind reverses
 * all of it: it nulls the four fields, detaches the click listener and clears its view reference,
 * then calls the parent's unbind. Calling unbind twice throws.
 */
package com.meltevel.intellectualproperty.module.common.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class PropertyMemberActivity_ViewBinding extends AppActivity_ViewBinding {
  private PropertyMemberActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View tipCloseView;

  @UiThread
  public PropertyMemberActivity_ViewBinding(PropertyMemberActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    target.mTipMessageText = Utils.findRequiredViewAsType(source, R.id.tipMessage, "field 'mTipMessageText'", TextView.class);
    target.mHeadTipLayout = Utils.findRequiredViewAsType(source, R.id.headTipLayout, "field 'mHeadTipLayout'", LinearLayout.class);
    // A required lookup, so a missing tipClose view fails during binding.
    view = Utils.findRequiredView(source, R.id.tipClose, "method 'onTipClicked'");
    tipCloseView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being handled, so the tip close handler does not fire twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PropertyMemberActivity target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoDataLayout = null;
    target.mTipMessageText = null;
    target.mHeadTipLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;

    super.unbind();
  }
}
