/*
 * Binds the three views of a search-list fragment from its inflated root into the fragment's
 * fields when constructed, and clears them again in unbind. Each lookup fails at once if its id is
 * missing or the view has another type, so the layout and the fields must agree.
 */
package com.meltevel.intellectualproperty.module.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.meltevel.intellectualproperty.R;
import com.meltevel.widget.progress.DotProgressBar;

public class BacklogSearchListFragment_ViewBinding implements Unbinder {
  private BacklogSearchListFragment target;

  @UiThread
  public BacklogSearchListFragment_ViewBinding(BacklogSearchListFragment target, View source) {
    this.target = target;

    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BacklogSearchListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.srlMain = null;
    target.progressMain = null;
  }
}
