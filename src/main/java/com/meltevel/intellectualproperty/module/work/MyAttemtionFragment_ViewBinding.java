/*
 * Binds the work-list fragment's recycler view to its xRecyclerView field by resource id, failing
 * when the view is missing or has the wrong type. unbind clears the field once and then defers to
 * the parent binding.
 */
package com.meltevel.intellectualproperty.module.work;

import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.fragment.BaseFragment_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class MyAttemtionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyAttemtionFragment target;

  public MyAttemtionFragment_ViewBinding(MyAttemtionFragment target, View source) {
    super(target, source);

    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_rv, "field 'xRecyclerView'", XRecyclerViewPld.class);
  }

  @Override
  public void unbind() {
    MyAttemtionFragment target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;

    super.unbind();
  }
}
