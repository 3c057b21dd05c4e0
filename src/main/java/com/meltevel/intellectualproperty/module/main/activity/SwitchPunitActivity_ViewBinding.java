/*
 * Looks up the three @BindView views of SwitchPunitActivity by id and assigns them to its fields,
 * then clears them again on unbind, leaving the parent binding to handle the base class's views.
 */
package com.meltevel.intellectualproperty.module.main.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;
import com.meltevel.widget.progress.DotProgressBar;

public class SwitchPunitActivity_ViewBinding extends AppActivity_ViewBinding {
  private SwitchPunitActivity target;

  @UiThread
  public SwitchPunitActivity_ViewBinding(SwitchPunitActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups fail with the quoted field name in the message if the layout lacks a
    // matching view or its type does not match.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
  }

  @Override
  public void unbind() {
    SwitchPunitActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.srlMain = null;
    target.progressMain = null;

    super.unbind();
  }
}
