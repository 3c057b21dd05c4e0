/*
 * Binds BaiduPatrolTrackActivity's map view from the layout and clears that field on unbind. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.meltevel.intellectualproperty.module.patrol.baidumap;

import android.view.View;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.base.activity.AppActivity_ViewBinding;

public class BaiduPatrolTrackActivity_ViewBinding extends AppActivity_ViewBinding {
  private BaiduPatrolTrackActivity target;

  public BaiduPatrolTrackActivity_ViewBinding(BaiduPatrolTrackActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view is required; if the layout lacks bmapView, binding throws instead of leaving the
    // field null.
    target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
  }

  @Override
  public void unbind() {
    BaiduPatrolTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBmapView = null;

    super.unbind();
  }
}
