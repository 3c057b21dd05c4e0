/*
 * Connects ElvoVioLabelActivity to its views by id. The constructor finds the list, the refresh
 * layout and the Save button, and throws if any of them is missing. It also sends Save clicks to
 * onViewClicked through a debouncing listener. unbind may be called only once: it clears those
 * fields and the listener, then lets the base class release its own bindings.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.label;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class ElvoVioLabelActivity_ViewBinding extends AppActivity_ViewBinding {
  private ElvoVioLabelActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View saveView;

  @UiThread
  public ElvoVioLabelActivity_ViewBinding(final ElvoVioLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save, "field 'mSaveBtn' and method 'onViewClicked'");
    target.mSaveBtn = Utils.castView(view, R.id.save, "field 'mSaveBtn'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ElvoVioLabelActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSaveBtn = null;

    saveView.setOnClickListener(null);
    saveView = null;

    super.unbind();
  }
}
