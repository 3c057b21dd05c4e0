/*
 * Binds the grid view and the two title views of JobBusiTypeActivity, and routes both title taps
 * through debouncing listeners into its onClick. The title views are kept so that unbind can
 * detach their listeners. Unbind clears every reference and throws if it is called a second time.
 */
package com.meltevel.intellectualproperty.module.job.jobcommon;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class JobBusiTypeActivity_ViewBinding extends AppActivity_ViewBinding {
  private JobBusiTypeActivity target;

  private View titleLeftView;

  private View titleRightView;

  public JobBusiTypeActivity_ViewBinding(final JobBusiTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onClick'");
    titleLeftView = view;
    // ButterKnife's debouncing listener filters rapid repeats before the activity's own fast-click
    // check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobBusiTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_v = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
