/*
 * Registers two IBeacon screen routes into the atlas map passed to loadInto; both are typed
 * ACTIVITY and share group ibeacon.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.ibeacon.admin.IBeaconDeviceAdminActivity;
import com.eltenor.tenement.platform.ibeacon.device.IBeaconDeviceActivity;

import java.util.Map;

public class ARouter$$Group$$IBeacon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/IBeacon/ActivityDevice", RouteMeta.build(RouteType.ACTIVITY, IBeaconDeviceActivity.class, "/ibeacon/activitydevice", "ibeacon", null, -1, Integer.MIN_VALUE));
    // ActivityDeviceAdmin begins with the ActivityDevice key, yet the two are distinct map keys,
    // so each resolves only to its own class.
    atlas.put("/IBeacon/ActivityDeviceAdmin", RouteMeta.build(RouteType.ACTIVITY, IBeaconDeviceAdminActivity.class, "/ibeacon/activitydeviceadmin", "ibeacon", null, -1, Integer.MIN_VALUE));
  }
}
