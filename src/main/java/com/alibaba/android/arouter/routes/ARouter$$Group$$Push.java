/*
 * Registers the push provider with ARouter: "/Push/ServiceMain" maps to PushServiceMain as type
 * PROVIDER, so navigating there returns the service rather than starting an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import push.PushServiceMain;

import java.util.Map;

/**
 * Route table for the "push" group.
 */
public class ARouter$$Group$$Push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Push/ServiceMain", RouteMeta.build(RouteType.PROVIDER, PushServiceMain.class, "/push/servicemain", "push", null, -1, Integer.MIN_VALUE));
  }
}
