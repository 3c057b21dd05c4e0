/*
 * Butterknife-style binding that assigns the common_rv recycler view to mCommonRv. unbind clears
 * that field and the target reference, throws if called a second time, and then lets the base
 * binding unbind.
 */
package com.meltevel.intellectualproperty.module.menu.help;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class HelpListActivity_ViewBinding extends AppActivity_ViewBinding {
  private HelpListActivity target;

  @UiThread
  public HelpListActivity_ViewBinding(HelpListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if common_rv is absent or is not an XRecyclerViewPld.
    target.mCommonRv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mCommonRv'", XRecyclerViewPld.class);
  }

  @Override
  public void unbind() {
    HelpListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonRv = null;

    super.unbind();
  }
}
