/*
 * Binds BaiduMapDetailActivity's list, empty view, filter field and right text view from the
 * layout, and routes taps on the right text view and the back icon to its onViewClicked. The
 * constructor looks up each required view by id. unbind releases the fields and listeners once; a
 * second call throws IllegalStateException.
 */
package com.meltevel.intellectualproperty.module.patrol.baidumap;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.intellectualproperty.weiget.ClearEditText;
import com.meltevel.intellectualproperty.weiget.xrecycleview.XRecyclerViewPld;

public class BaiduMapDetailActivity_ViewBinding extends AppActivity_ViewBinding {
  private BaiduMapDetailActivity target;

  private View rightTvView;

  private View titleLeftIvView;

  public BaiduMapDetailActivity_ViewBinding(BaiduMapDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mManagerRv = Utils.findRequiredViewAsType(source, R.id.manager_rv, "field 'mManagerRv'", XRecyclerViewPld.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", TextView.class);
    View view;
    // right_tv is both a bound field and a click target, so it is looked up once, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.right_tv, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not send two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mFilterEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onViewClicked'");
    titleLeftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaiduMapDetailActivity target = this.target;
    // Clearing target first is what makes a second unbind fail with IllegalStateException instead
    // of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManagerRv = null;
    target.mEmptyView = null;
    target.mRightTv = null;
    target.mFilterEdit = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it alive.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    titleLeftIvView.setOnClickListener(null);
    titleLeftIvView = null;

    super.unbind();
  }
}
