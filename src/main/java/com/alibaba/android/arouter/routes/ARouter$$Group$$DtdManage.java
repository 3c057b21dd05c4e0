/*
 * Registers one screen route, /DtdManage/ActivityMain, for DtdmMainActivity. The key prefix
 * DtdManage and the class prefix Dtdm differ, so lookups use the key, not the class name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.bundle.dtdm.ui.activity.DtdmMainActivity;

import java.util.Map;

public class ARouter$$Group$$DtdManage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/DtdManage/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, DtdmMainActivity.class, "/dtdmanage/activitymain", "dtdmanage", null, -1, Integer.MIN_VALUE));
  }
}
