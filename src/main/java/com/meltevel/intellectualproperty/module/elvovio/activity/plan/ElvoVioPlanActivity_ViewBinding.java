/*
 * Binds the plan-list activity's keyword field, list and refresh layout from the inflated layout.
 * It also sends taps on both filter buttons to one onViewClicked method through debouncing
 * listeners. unbind clears the fields and listeners and can succeed only once.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.plan;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class ElvoVioPlanActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. A null value makes a later unbind throw.
   */
  private ElvoVioPlanActivity target;

  /**
   * Both filter button views are kept so that unbind can detach their listeners.
   */
  private View selectTypeView;

  private View selectStateView;

  @UiThread
  public ElvoVioPlanActivity_ViewBinding(final ElvoVioPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword, "field 'mKeywordEdit'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Both buttons share onViewClicked, which tells them apart by view id.
    selectTypeView = Utils.findRequiredView(source, R.id.selectType, "method 'onViewClicked'");
    selectTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    selectStateView = Utils.findRequiredView(source, R.id.selectState, "method 'onViewClicked'");
    selectStateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElvoVioPlanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind stops at the check above before touching any views.
    this.target = null;

    target.mKeywordEdit = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    selectStateView.setOnClickListener(null);
    selectStateView = null;

    super.unbind();
  }
}
