/*
 * Registers one ARouter provider: the key "/Permission/ServiceMain" maps to PermissionRouteService
 * with type PROVIDER, so the route yields a service object instead of opening a screen; its stored
 * path and group are lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import permission2.PermissionRouteService;

import java.util.Map;

/**
 * Route table for the "permission" group.
 */
public class ARouter$$Group$$Permission implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Permission/ServiceMain", RouteMeta.build(RouteType.PROVIDER, PermissionRouteService.class, "/permission/servicemain", "permission", null, -1, Integer.MIN_VALUE));
  }
}
