/*
 * Registers the screen routes of the DeviceManage prefix: loadInto writes one RouteMeta per path
 * into the atlas map supplied by the caller, and that map is the only state it touches. Each entry
 * is typed ACTIVITY and pairs a mixed-case key with three values: a destination activity class, a
 * lowercased copy of the key as path, and devicemanage as group. The trailing null, -1 and
 * Integer.MIN_VALUE are identical in every entry, so the routes here differ only in key, class and
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAdListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAdSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAddActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAddNbIotActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAlarmListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceAlarmSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceBleScanActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceCollectorSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceDoorListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceDoorSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceDoorSetNetworkScanActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceExtensionListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceExtensionSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceFtmListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceFtmSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceManageIndexActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceMeterIndexActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceMeterReadRecordListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceMeterSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceModifyActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceNbIotListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceNbIotSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceParkChannelListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DevicePatrolListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DevicePatrolSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DevicePatrolSetTxPowerActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DevicePcmListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DevicePcmSearchActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceSetSnActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceVisitorListActivity;
import com.eltenor.tenement.bundle.device.manage.ui.activity.DeviceVisitorSearchActivity;

import java.util.Map;

/**
 * Holds no fields, so loadInto can run on any instance any number of times. A repeated call puts
 * the same keys again, and each put replaces the earlier value for that key with the one built by
 * that call.
 */
public class ARouter$$Group$$DeviceManage implements IRouteGroup {
  /**
   * Adds 31 entries to atlas. It never clears or removes anything, so entries already in the map
   * under other keys are kept.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are put in ascending character order of their final segment, from ActivityAdList to
    // ActivityVisitorSearch. That order only shows if the map passed in keeps insertion order, so
    // a new route can go anywhere in the list without changing what a lookup by key returns.
    atlas.put("/DeviceManage/ActivityAdList", RouteMeta.build(RouteType.ACTIVITY, DeviceAdListActivity.class, "/devicemanage/activityadlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityAdSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceAdSearchActivity.class, "/devicemanage/activityadsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    // ActivityAdd and ActivityAddNbIot are separate keys mapped to separate classes. A map lookup
    // matches the whole key, so /DeviceManage/ActivityAdd never resolves to the NbIot screen.
    atlas.put("/DeviceManage/ActivityAdd", RouteMeta.build(RouteType.ACTIVITY, DeviceAddActivity.class, "/devicemanage/activityadd", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityAddNbIot", RouteMeta.build(RouteType.ACTIVITY, DeviceAddNbIotActivity.class, "/devicemanage/activityaddnbiot", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityAlarmList", RouteMeta.build(RouteType.ACTIVITY, DeviceAlarmListActivity.class, "/devicemanage/activityalarmlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityAlarmSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceAlarmSearchActivity.class, "/devicemanage/activityalarmsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityBleScan", RouteMeta.build(RouteType.ACTIVITY, DeviceBleScanActivity.class, "/devicemanage/activityblescan", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityCollectorSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceCollectorSearchActivity.class, "/devicemanage/activitycollectorsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityDoorList", RouteMeta.build(RouteType.ACTIVITY, DeviceDoorListActivity.class, "/devicemanage/activitydoorlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityDoorSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceDoorSearchActivity.class, "/devicemanage/activitydoorsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    // Example of the path rule: the key /DeviceManage/ActivityDoorSetNetworkScan lowercased gives
    // /devicemanage/activitydoorsetnetworkscan, the third argument. The group is the first segment
    // lowercased, devicemanage.
    atlas.put("/DeviceManage/ActivityDoorSetNetworkScan", RouteMeta.build(RouteType.ACTIVITY, DeviceDoorSetNetworkScanActivity.class, "/devicemanage/activitydoorsetnetworkscan", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityExtensionList", RouteMeta.build(RouteType.ACTIVITY, DeviceExtensionListActivity.class, "/devicemanage/activityextensionlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityExtensionSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceExtensionSearchActivity.class, "/devicemanage/activityextensionsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityFtmList", RouteMeta.build(RouteType.ACTIVITY, DeviceFtmListActivity.class, "/devicemanage/activityftmlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityFtmSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceFtmSearchActivity.class, "/devicemanage/activityftmsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    // This key leaves out the Manage word that the class name DeviceManageIndexActivity carries.
    // It sits beside ActivityMeterIndex, a different key for DeviceMeterIndexActivity. Renaming a
    // class does not touch its key string, which has to be edited on its own.
    atlas.put("/DeviceManage/ActivityIndex", RouteMeta.build(RouteType.ACTIVITY, DeviceManageIndexActivity.class, "/devicemanage/activityindex", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityMeterIndex", RouteMeta.build(RouteType.ACTIVITY, DeviceMeterIndexActivity.class, "/devicemanage/activitymeterindex", "devicemanage", null, -1, Integer.MIN_VALUE));
    // The key ends in ActivityMeterReadRecord while the class is
    // DeviceMeterReadRecordListActivity, so the key cannot be derived from the class name. When
    // tracing which screen a path opens, search the keys, not the class names.
    atlas.put("/DeviceManage/ActivityMeterReadRecord", RouteMeta.build(RouteType.ACTIVITY, DeviceMeterReadRecordListActivity.class, "/devicemanage/activitymeterreadrecord", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityMeterSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceMeterSearchActivity.class, "/devicemanage/activitymetersearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityModify", RouteMeta.build(RouteType.ACTIVITY, DeviceModifyActivity.class, "/devicemanage/activitymodify", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityNbIotList", RouteMeta.build(RouteType.ACTIVITY, DeviceNbIotListActivity.class, "/devicemanage/activitynbiotlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityNbIotSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceNbIotSearchActivity.class, "/devicemanage/activitynbiotsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityParkChannelList", RouteMeta.build(RouteType.ACTIVITY, DeviceParkChannelListActivity.class, "/devicemanage/activityparkchannellist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityPatrolList", RouteMeta.build(RouteType.ACTIVITY, DevicePatrolListActivity.class, "/devicemanage/activitypatrollist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityPatrolSearch", RouteMeta.build(RouteType.ACTIVITY, DevicePatrolSearchActivity.class, "/devicemanage/activitypatrolsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    // The Patrol routes come as three distinct keys under the same group: list, search and
    // SetTxPower. Another Patrol screen needs one more put with its own unique key, since reusing
    // a key would replace one of these entries.
    atlas.put("/DeviceManage/ActivityPatrolSetTxPower", RouteMeta.build(RouteType.ACTIVITY, DevicePatrolSetTxPowerActivity.class, "/devicemanage/activitypatrolsettxpower", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityPcmList", RouteMeta.build(RouteType.ACTIVITY, DevicePcmListActivity.class, "/devicemanage/activitypcmlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityPcmSearch", RouteMeta.build(RouteType.ACTIVITY, DevicePcmSearchActivity.class, "/devicemanage/activitypcmsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
    // ActivitySetSn maps to DeviceSetSnActivity. Like every entry in this group it is typed
    // ACTIVITY; none is a provider or a fragment.
    atlas.put("/DeviceManage/ActivitySetSn", RouteMeta.build(RouteType.ACTIVITY, DeviceSetSnActivity.class, "/devicemanage/activitysetsn", "devicemanage", null, -1, Integer.MIN_VALUE));
    atlas.put("/DeviceManage/ActivityVisitorList", RouteMeta.build(RouteType.ACTIVITY, DeviceVisitorListActivity.class, "/devicemanage/activityvisitorlist", "devicemanage", null, -1, Integer.MIN_VALUE));
    // This is the last of the 31 puts. The method returns nothing, so the only effect a caller
    // sees is the atlas map holding these keys afterwards.
    atlas.put("/DeviceManage/ActivityVisitorSearch", RouteMeta.build(RouteType.ACTIVITY, DeviceVisitorSearchActivity.class, "/devicemanage/activityvisitorsearch", "devicemanage", null, -1, Integer.MIN_VALUE));
  }
}
