/*
 * Binds the visitor record list and its empty-state TextView onto VisitorRecordActivity's fields,
 * and routes taps on the title-left view to the activity's onClick through a debouncing listener
 * that ignores rapid repeat taps. The clicked view is kept so unbind can remove its listener.
 * Unbind nulls the activity fields, detaches that listener and then releases the parent binding.
 * It works once: a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.meltevel.intellectualproperty.module.visitor;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class VisitorRecordActivity_ViewBinding extends AppActivity_ViewBinding {
  private VisitorRecordActivity target;

  private View viewTitleLeftIv;

  public VisitorRecordActivity_ViewBinding(final VisitorRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mVsitorRecordRv = Utils.findRequiredViewAsType(source, R.id.visitor_record_rv, "field 'mVsitorRecordRv'", XRecyclerViewPld.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    viewTitleLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVsitorRecordRv = null;
    target.mEmptyView = null;

    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;

    super.unbind();
  }
}
