/*
 * Registers the single room-selection screen with ARouter: the key "/Room/ActivitySelect" opens
 * SelectRoomActivity, with the lower-cased path and group "room" stored in its RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.room.ui.activity.SelectRoomActivity;

import java.util.Map;

/**
 * Route table for the "room" group.
 */
public class ARouter$$Group$$Room implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Room/ActivitySelect", RouteMeta.build(RouteType.ACTIVITY, SelectRoomActivity.class, "/room/activityselect", "room", null, -1, Integer.MIN_VALUE));
  }
}
