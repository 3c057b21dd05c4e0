/*
 * Registers the CallRy routes, one screen and one provider, into the atlas map given to loadInto;
 * it only adds keys and never removes any.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.call.ry.activity.CallFromRTCActivity;

import app.alrono.service.AlroNoServiceImpl;

import java.util.Map;

public class ARouter$$Group$$CallRy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/CallRy/ActivityCallFromRTC", RouteMeta.build(RouteType.ACTIVITY, CallFromRTCActivity.class, "/callry/activitycallfromrtc", "callry", null, -1, Integer.MIN_VALUE));
    // The provider class comes from the app.alrono.service package, not the callry package of the
    // screen above, yet both entries share group callry.
    atlas.put("/CallRy/ServiceMain", RouteMeta.build(RouteType.PROVIDER, AlroNoServiceImpl.class, "/callry/servicemain", "callry", null, -1, Integer.MIN_VALUE));
  }
}
