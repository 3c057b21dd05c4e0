/*
 * Registers three Me202 screen routes (debug, scan and set-network) into the atlas map passed to
 * loadInto, each as an ACTIVITY in group me202.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202DebugActivity;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202ScanActivity;
import com.eltenor.tenement.platform.ble.me202.ui.activity.Me202SetNetworkActivity;

import java.util.Map;

public class ARouter$$Group$$Me202 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Me202/ActivityDebug", RouteMeta.build(RouteType.ACTIVITY, Me202DebugActivity.class, "/me202/activitydebug", "me202", null, -1, Integer.MIN_VALUE));
    atlas.put("/Me202/ActivityScan", RouteMeta.build(RouteType.ACTIVITY, Me202ScanActivity.class, "/me202/activityscan", "me202", null, -1, Integer.MIN_VALUE));
    // The key's last segment, ActivitySetNetwork, appears lowercased as activitysetnetwork in the
    // path. Neither string is derived from the other in code, so renaming the key means editing
    // the path argument to match.
    atlas.put("/Me202/ActivitySetNetwork", RouteMeta.build(RouteType.ACTIVITY, Me202SetNetworkActivity.class, "/me202/activitysetnetwork", "me202", null, -1, Integer.MIN_VALUE));
  }
}
