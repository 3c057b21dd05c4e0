/*
 * Registers the scan screen with ARouter: the key "/Scan/ActivityMain" opens ScanActivity as an
 * ACTIVITY route, and the RouteMeta stores the lower-cased path and group "scan".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.scan.activity.ScanActivity;

import java.util.Map;

/**
 * Route table for the "scan" group.
 */
public class ARouter$$Group$$Scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Scan/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/scan/activitymain", "scan", null, -1, Integer.MIN_VALUE));
  }
}
