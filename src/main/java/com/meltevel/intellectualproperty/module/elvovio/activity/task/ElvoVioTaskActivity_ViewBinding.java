/*
 * Connects ElvoVioTaskActivity to its layout: the constructor finds the keyword box, list and
 * refresh layout by id and stores them in the activity's fields. The three filter views get
 * debounced click listeners that all call onViewClicked. unbind undoes each step, and a second
 * call throws.
 */
package com.meltevel.intellectualproperty.module.elvovio.activity.task;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;

public class ElvoVioTaskActivity_ViewBinding extends AppActivity_ViewBinding {
  private ElvoVioTaskActivity target;

  /**
   * Kept only so unbind can remove the click listeners that the constructor attached.
   */
  private View selectTypeView;
  private View selectStateView;
  private View selectDateView;

  @UiThread
  public ElvoVioTaskActivity_ViewBinding(ElvoVioTaskActivity target, View source) {
    super(target, source);

    this.target = target;
    View view;
    target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.keyword,
        "field 'mKeywordEdit'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
        "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.selectType, "method 'onViewClicked'");
    selectTypeView = view;
    // Butter Knife's debouncing listener ignores a rapid second tap, so one tap opens only one
    // menu or picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectState, "method 'onViewClicked'");
    selectStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDate, "method 'onViewClicked'");
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ElvoVioTaskActivity target = this.target;
    // A null target marks the bindings as already cleared, so calling unbind twice fails here and
    // not with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordEdit = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    selectTypeView.setOnClickListener(null);
    selectTypeView = null;
    selectStateView.setOnClickListener(null);
    selectStateView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;

    super.unbind();
  }
}
