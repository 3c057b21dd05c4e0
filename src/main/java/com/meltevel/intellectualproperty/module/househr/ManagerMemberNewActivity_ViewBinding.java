/*
 * Wires the member list and empty view fields from the inflated view and sends clicks on the title
 * back icon to the activity's onClick. The icon is kept so unbind can detach its listener. unbind
 * clears every binding and may run only once.
 */
package com.meltevel.intellectualproperty.module.househr;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerView;

public class ManagerMemberNewActivity_ViewBinding extends AppActivity_ViewBinding {
  private ManagerMemberNewActivity target;

  private View titleLeftView;

  public ManagerMemberNewActivity_ViewBinding(final ManagerMemberNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mMemberRv = Utils.findRequiredViewAsType(source, R.id.member_rv, "field 'mMemberRv'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    // A debouncing listener is used so quick repeated taps are collapsed before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerMemberNewActivity target = this.target;
    // A second unbind throws, because the first call clears target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberRv = null;
    target.mEmptyView = null;

    // The listener is removed before the reference is dropped, so the icon no longer calls back
    // into the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    super.unbind();
  }
}
