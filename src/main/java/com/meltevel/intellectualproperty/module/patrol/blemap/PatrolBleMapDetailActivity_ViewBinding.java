/*
 * Binds PatrolBleMapDetailActivity's list, empty-view, filter-field and right-text fields to the
 * layout through ButterKnife, and sends clicks on the right text and the title back icon to
 * onViewClicked. The two clicked views are kept so unbind can detach their listeners before it
 * clears the fields and hands over to the parent binding; a second unbind fails.
 */
package com.meltevel.intellectualproperty.module.patrol.blemap;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class PatrolBleMapDetailActivity_ViewBinding extends AppActivity_ViewBinding {

  private PatrolBleMapDetailActivity target;

  private View viewRightTv;

  private View viewTitleLeftIv;

  public PatrolBleMapDetailActivity_ViewBinding(final PatrolBleMapDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mManagerRv = Utils.findRequiredViewAsType(source, R.id.manager_rv, "field 'mManagerRv'", XRecyclerViewPld.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    // right_tv is needed as the mRightTv field and as a click source, so one lookup serves both
    // through castView.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound here so onViewClicked can read the typed name when right_tv is clicked.
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onViewClicked'");
    viewTitleLeftIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatrolBleMapDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of reaching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManagerRv = null;
    target.mEmptyView = null;
    target.mRightTv = null;
    target.mFilterEdit = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewTitleLeftIv.setOnClickListener(null);
    viewTitleLeftIv = null;

    super.unbind();
  }
}
