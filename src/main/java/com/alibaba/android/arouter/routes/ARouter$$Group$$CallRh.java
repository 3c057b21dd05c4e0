/*
 * Registers one screen route and one provider route under the CallRh prefix by adding them to the
 * atlas map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.call.rh.activity.CallFromWebRTCActivity;

import java.util.Map;

import app.call.CallRhService;

public class ARouter$$Group$$CallRh implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/CallRh/ActivityCallFromWebRTC", RouteMeta.build(RouteType.ACTIVITY, CallFromWebRTCActivity.class, "/callrh/activitycallfromwebrtc", "callrh", null, -1, Integer.MIN_VALUE));
    // This entry is typed PROVIDER rather than ACTIVITY, so the key names a service class, not a
    // screen. It differs from /CallRy/ServiceMain only in its prefix, so both can sit in one
    // atlas.
    atlas.put("/CallRh/ServiceMain", RouteMeta.build(RouteType.PROVIDER, CallRhService.class, "/callrh/servicemain", "callrh", null, -1, Integer.MIN_VALUE));
  }
}
