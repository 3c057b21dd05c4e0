/*
 * Registers the meter module's thirteen screens with ARouter. loadInto puts each one under its
 * route key, so a navigation to "/Meter/ActivityAddDevice" opens AddMeterDeviceActivity. Each
 * RouteMeta carries the ACTIVITY type, the target class, the same path in lower case and the group
 * "meter", while the map key keeps its mixed case. Every entry passes null, -1 and
 * Integer.MIN_VALUE for the remaining RouteMeta.build arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.bundle.meter.ui.activity.AddMeterDeviceActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDataEditActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDataListActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDataSearchActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDeviceListActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDeviceRecordActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDeviceRecordSearchActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterDeviceSearchActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterMainActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterPrivateWriteActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.MeterPublicWriteActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.ModifyMeterDeviceActivity;
import com.eltenor.tenement.bundle.meter.ui.activity.SelectPublicMeterActivity;

import java.util.Map;

/**
 * Route table for the "meter" group.
 */
public class ARouter$$Group$$Meter implements IRouteGroup {
  /**
   * Fills the caller's map in place; each key is put once, and a repeated key would replace the
   * earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The module's entry screen; the other routes lead to device, record, reading and writing
    // pages.
    atlas.put("/Meter/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, MeterMainActivity.class, "/meter/activitymain", "meter", null, -1, Integer.MIN_VALUE));
    // Device pages: the list here, search and modify below, and add under a key whose word order
    // differs from the class name.
    atlas.put("/Meter/ActivityDeviceList", RouteMeta.build(RouteType.ACTIVITY, MeterDeviceListActivity.class, "/meter/activitydevicelist", "meter", null, -1, Integer.MIN_VALUE));
    // Private and public writing are two separate screens under two keys, and the public one also
    // has a screen for selecting a public meter.
    atlas.put("/Meter/ActivityPrivateWrite", RouteMeta.build(RouteType.ACTIVITY, MeterPrivateWriteActivity.class, "/meter/activityprivatewrite", "meter", null, -1, Integer.MIN_VALUE));
    // Data pages: search, list and edit, each under a key with the "Data" segment.
    atlas.put("/Meter/ActivityDataSearch", RouteMeta.build(RouteType.ACTIVITY, MeterDataSearchActivity.class, "/meter/activitydatasearch", "meter", null, -1, Integer.MIN_VALUE));
    // The device record screen and its search are reached through separate keys.
    atlas.put("/Meter/ActivityDeviceRecordSearch", RouteMeta.build(RouteType.ACTIVITY, MeterDeviceRecordSearchActivity.class, "/meter/activitydevicerecordsearch", "meter", null, -1, Integer.MIN_VALUE));
    atlas.put("/Meter/ActivityDeviceSearch", RouteMeta.build(RouteType.ACTIVITY, MeterDeviceSearchActivity.class, "/meter/activitydevicesearch", "meter", null, -1, Integer.MIN_VALUE));
    // The key says ModifyDevice while the class is ModifyMeterDeviceActivity, so callers must use
    // the key, not the class name.
    atlas.put("/Meter/ActivityModifyDevice", RouteMeta.build(RouteType.ACTIVITY, ModifyMeterDeviceActivity.class, "/meter/activitymodifydevice", "meter", null, -1, Integer.MIN_VALUE));
    atlas.put("/Meter/ActivityAddDevice", RouteMeta.build(RouteType.ACTIVITY, AddMeterDeviceActivity.class, "/meter/activityadddevice", "meter", null, -1, Integer.MIN_VALUE));
    // Pairs with the public write route below, under its own key.
    atlas.put("/Meter/ActivitySelectPublicMeter", RouteMeta.build(RouteType.ACTIVITY, SelectPublicMeterActivity.class, "/meter/activityselectpublicmeter", "meter", null, -1, Integer.MIN_VALUE));
    atlas.put("/Meter/ActivityPublicWrite", RouteMeta.build(RouteType.ACTIVITY, MeterPublicWriteActivity.class, "/meter/activitypublicwrite", "meter", null, -1, Integer.MIN_VALUE));
    atlas.put("/Meter/ActivityDataList", RouteMeta.build(RouteType.ACTIVITY, MeterDataListActivity.class, "/meter/activitydatalist", "meter", null, -1, Integer.MIN_VALUE));
    atlas.put("/Meter/ActivityDataEdit", RouteMeta.build(RouteType.ACTIVITY, MeterDataEditActivity.class, "/meter/activitydataedit", "meter", null, -1, Integer.MIN_VALUE));
    // The last of the thirteen puts; a new meter screen needs a put of its own here with a unique
    // key.
    atlas.put("/Meter/ActivityDeviceRecord", RouteMeta.build(RouteType.ACTIVITY, MeterDeviceRecordActivity.class, "/meter/activitydevicerecord", "meter", null, -1, Integer.MIN_VALUE));
  }
}
