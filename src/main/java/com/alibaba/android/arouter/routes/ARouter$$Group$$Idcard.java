/*
 * Registers the Idcard routes, four screens and one provider, by putting each RouteMeta into the
 * atlas map given to loadInto. All five share group idcard and a lowercased copy of their key as
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.platform.idcard.ui.activity.IdcardCameraActivity;
import com.eltenor.tenement.platform.idcard.ui.activity.IdcardCropActivity;
import com.eltenor.tenement.platform.idcard.ui.activity.IdcardMainActivity;
import com.eltenor.tenement.platform.idcard.ui.activity.IdcardScanActivity;

import java.util.Map;

import app.idcard.IdCardServiceImpl;

public class ARouter$$Group$$Idcard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are put in ascending key order: Camera, Crop, Main, Scan, then ServiceMain. The
    // order has no effect on a lookup by key.
    atlas.put("/Idcard/ActivityCamera", RouteMeta.build(RouteType.ACTIVITY, IdcardCameraActivity.class, "/idcard/activitycamera", "idcard", null, -1, Integer.MIN_VALUE));
    atlas.put("/Idcard/ActivityCrop", RouteMeta.build(RouteType.ACTIVITY, IdcardCropActivity.class, "/idcard/activitycrop", "idcard", null, -1, Integer.MIN_VALUE));
    atlas.put("/Idcard/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, IdcardMainActivity.class, "/idcard/activitymain", "idcard", null, -1, Integer.MIN_VALUE));
    // /Idcard/ActivityScan and /Me202/ActivityScan share a last segment but differ in prefix, so
    // both can live in one atlas without one replacing the other.
    atlas.put("/Idcard/ActivityScan", RouteMeta.build(RouteType.ACTIVITY, IdcardScanActivity.class, "/idcard/activityscan", "idcard", null, -1, Integer.MIN_VALUE));
    // This is the only PROVIDER entry here, and its class comes from the app.idcard package rather
    // than the package of the screens above.
    atlas.put("/Idcard/ServiceMain", RouteMeta.build(RouteType.PROVIDER, IdCardServiceImpl.class, "/idcard/servicemain", "idcard", null, -1, Integer.MIN_VALUE));
  }
}
