package app.device.api;

import androidx.lifecycle.LifecycleOwner;

import header.CommonHeaderProvider;

import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAd;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceAlarm;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceCollector;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceDoor;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceExtension;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceFtm;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeter;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceMeterReadRecord;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIot;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotCustomScene;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotGroup;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceNbIotSystemType;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePatrolRegion;
import com.eltenor.tenement.bundle.device.manage.bean.DevicePcm;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceType;
import com.eltenor.tenement.bundle.device.manage.bean.DeviceVisitor;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import request.ApiClient;

import request.AppRequestBuilder;

import network.ApiCall;

/**
 * Static factories for the device-management requests. Each method only builds an ApiCall and
 * sends nothing itself. Two builders are in use: AppRequestBuilder takes a path-style endpoint,
 * while ApiClient takes a bare method name. Optional arguments go through addIf, so a null or
 * empty value leaves the key out of the request instead of sending it blank.
 */
public class DeviceApi {
    /**
     * The name filter is sent as "keyword" only when non-empty, so an empty string sends no filter
     * at all.
     */
    public static ApiCall<List<DeviceCollector>> listCollectors(LifecycleOwner owner, int page, String collectorName) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findCollectorPage")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", collectorName, !StringUtils.isEmpty(collectorName))
                .parseList(DeviceCollector.class);
    }

    /**
     * carNumber is the door search text and is sent as "keyword" only when non-empty.
     */
    public static ApiCall<List<DeviceDoor>> listDoors(LifecycleOwner owner, int page, String carNumber) {
        return ApiClient.create("getDeviceDoors")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", carNumber, !StringUtils.isEmpty(carNumber))
                .parseList(DeviceDoor.class);
    }

    /**
     * type is added unconditionally, unlike the optional filters used elsewhere.
     */
    public static ApiCall<List<DeviceType>> listDeviceTypes(LifecycleOwner owner, String type) {
        return ApiClient.create("getDeviceTypes")
                .withHeaders(new CommonHeaderProvider())
                .add("type", type)
                .parseList(DeviceType.class);

    }

    /**
     * The search text is sent under the "sn" key, not "keyword" or "name".
     */
    public static ApiCall<List<DeviceExtension>> listIndoors(LifecycleOwner owner, int page, String name) {
        return ApiClient.create("getIndoorList")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("sn", name, !StringUtils.isEmpty(name))
                .parseList(DeviceExtension.class);
    }

    public static ApiCall<List<DeviceFtm>> listFtmDevices(LifecycleOwner owner, int page, String manhole) {
        return ApiClient.create("findFtmDevices")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", manhole, !StringUtils.isEmpty(manhole))
                .parseList(DeviceFtm.class);
    }

    public static ApiCall<List<DeviceMeter>> listMeters(LifecycleOwner owner, int page, String keyword) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findMeterPage")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(DeviceMeter.class);
    }

    /**
     * sn is always sent, alongside the page number.
     */
    public static ApiCall<List<DeviceMeterReadRecord>> listMeterReadRecords(LifecycleOwner owner, String sn, int page) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findRecLogPage")
                .withHeaders(new CommonHeaderProvider())
                .add("sn", sn)
                .add("page", page)
                .parseList(DeviceMeterReadRecord.class);
    }

    /**
     * Takes no page or filter; only the common headers go with the request.
     */
    public static ApiCall<List<DeviceNbIotCustomScene>> listNbIotCustomScenes(LifecycleOwner owner) {
        return ApiClient.create("findDeviceIotTypeList")
                .withHeaders(new CommonHeaderProvider())
                .parseList(DeviceNbIotCustomScene.class);
    }

    public static ApiCall<List<DeviceNbIotGroup>> listNbIotGroups(LifecycleOwner owner) {
        return ApiClient.create("findDeviceIotGroupList")
                .withHeaders(new CommonHeaderProvider())
                .parseList(DeviceNbIotGroup.class);
    }

    public static ApiCall<List<DeviceNbIot>> listNbIots(LifecycleOwner owner, int page, String name) {
        return ApiClient.create("findDeviceiotPage")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("name", name, !StringUtils.isEmpty(name))
                .parseList(DeviceNbIot.class);

    }

    /**
     * Takes no page or filter; only the common headers go with the request.
     */
    public static ApiCall<List<DeviceNbIotSystemType>> listNbIotSystemTypes(LifecycleOwner owner) {
        return ApiClient.create("findIotsystemTypeList")
                .withHeaders(new CommonHeaderProvider())
                .parseList(DeviceNbIotSystemType.class);
    }

    /**
     * typeIndex is sent as "regionId" and is left out when null. The keyword goes out as "name".
     */
    public static ApiCall<List<PatrolDeviceInfo>> listPatrolPoints(LifecycleOwner owner, Integer typeIndex, int page, String keyword) {
        return ApiClient.create("getPatrolPointList")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("regionId", typeIndex, null != typeIndex)
                .addIf("name", keyword, !StringUtils.isEmpty(keyword))
                .parseList(PatrolDeviceInfo.class);
    }

    public static ApiCall<List<DevicePatrolRegion>> listPatrolRegions(LifecycleOwner owner) {
        return ApiClient.create("getPatrolRegionList")
                .withHeaders(new CommonHeaderProvider())
                .parseList(DevicePatrolRegion.class);
    }

    public static ApiCall<List<DevicePcm>> listPcms(LifecycleOwner owner, int page, String deviceName) {
        return ApiClient.create("findDevicePCM")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", deviceName, !StringUtils.isEmpty(deviceName))
                .parseList(DevicePcm.class);
    }

    public static ApiCall<List<DeviceVisitor>> listVisitorDevices(LifecycleOwner owner, int page, String deviceName) {
        return ApiClient.create("findSVisitorDevices")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", deviceName, !StringUtils.isEmpty(deviceName))
                .parseList(DeviceVisitor.class);
    }

    /**
     * A null id leaves "id" out of the request, while name and sn are always sent.
     */
    public static ApiCall<String> updateAdDevice(LifecycleOwner owner, Long id, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/adm/update")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .add("name", name)
                .add("sn", number)
                .parseObject(String.class);
    }

    /**
     * id is added unconditionally here, unlike in updateAdDevice.
     */
    public static ApiCall<String> updateAlarmDevice(LifecycleOwner owner, Long id, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/update")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .add("name", name)
                .add("sn", number)
                .parseObject(String.class);
    }

    /**
     * id1 is the new collector name and is sent as "name".
     */
    public static ApiCall<String> updateCollector(LifecycleOwner owner, Long id, String id1) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/updateCollector")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .add("name", id1)
                .parseObject(String.class);
    }

    /**
     * id1 becomes "dname" and id2 becomes "bleMac". "blueName" carries the same fixed value as in
     * addDoor. A null id leaves "deviceId" out.
     */
    public static ApiCall<String> updateDoor(LifecycleOwner owner, Integer id, String id1, String id2) {
        return ApiClient.create("updateDeviceDoor")
                .withHeaders(new CommonHeaderProvider())
                .addIf("deviceId", id, null != id)
                .add("dname", id1)
                .add("bleMac", id2)
                .add("blueName", "TBLE-03-001")
                .parseObject(String.class);
    }

    /**
     * sort is a primitive int, so it is always sent. A null id drops "indoorId".
     */
    public static ApiCall<String> updateIndoor(LifecycleOwner owner, Integer id, String name, int sort) {
        return ApiClient.create("editIndoor")
                .withHeaders(new CommonHeaderProvider())
                .addIf("indoorId", id, null != id)
                .add("sort", sort)
                .add("name", name)
                .parseObject(String.class);
    }

    public static ApiCall<String> updateFtmDevice(LifecycleOwner owner, Integer id, String manhole, String number) {
        return ApiClient.create("updateFtmDevice")
                .withHeaders(new CommonHeaderProvider())
                .addIf("ftmId", id, null != id)
                .add("name", manhole)
                .add("sn", number)
                .parseObject(String.class);
    }

    /**
     * Both id and burId are sent unconditionally, even when null.
     */
    public static ApiCall<String> updateMeter(LifecycleOwner owner, Long id, String name, Long burId) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/updateMeter")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .add("name", name)
                .add("burId", burId)
                .parseObject(String.class);
    }

    public static ApiCall<String> updatePcm(LifecycleOwner owner, Integer id, String name, String number) {
        return ApiClient.create("updateDevicePCM")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .add("deviceName", name)
                .add("sn", number)
                .parseObject(String.class);
    }

    /**
     * The argument order is number then name, the opposite of updatePcm.
     */
    public static ApiCall<String> updateVisitorDevice(LifecycleOwner owner, Integer id, String number, String name) {
        return ApiClient.create("updateSVisitorDevice")
                .withHeaders(new CommonHeaderProvider())
                .addIf("svId", id, null != id)
                .add("sn", number)
                .add("deviceName", name)
                .parseObject(String.class);
    }

    /**
     * Switches the meter on through controlMeter with status 1.
     */
    public static ApiCall<String> enableMeter(LifecycleOwner owner, Long deviceId) {
        return controlMeter(owner, deviceId, 1);
    }

    /**
     * Status is the only thing that differs between enabling and disabling. enableMeter passes 1
     * and disableMeter passes 0, and these are the only callers.
     */
    private static ApiCall<String> controlMeter(LifecycleOwner owner, Long deviceId, Integer status) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/ctrlMeterById")
                .withHeaders(new CommonHeaderProvider())
                .add("id", deviceId)
                .add("status", status)
                .parseObject(String.class);
    }

    public static ApiCall<String> addAdDevice(LifecycleOwner owner, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/adm/add")
                .withHeaders(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .parseObject(String.class);
    }

    public static ApiCall<String> readMeter(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/readMeterById")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .parseObject(String.class);
    }

    public static ApiCall<String> addAlarmDevice(LifecycleOwner owner, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/add")
                .withHeaders(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .parseObject(String.class);
    }

    public static ApiCall<String> rebootAdDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/adm/reboot")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .parseObject(String.class);
    }

    /**
     * simNum is only included when code is non-empty.
     */
    public static ApiCall<String> addCollector(LifecycleOwner owner, String name, String number, String code) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/saveCollector")
                .withHeaders(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .addIf("simNum", code, !StringUtils.isEmpty(code))
                .parseObject(String.class);
    }

    public static ApiCall<String> rebootAlarmDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/reboot")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .parseObject(String.class);
    }

    /**
     * Argument names do not match their keys: id is sent as "dname", parkingName as "bleMac" and
     * parkingId as the optional "dchId". The fixed "blueName" value is the same one updateDoor
     * sends, so change the two together.
     */
    public static ApiCall<String> addDoor(LifecycleOwner owner, String id, String parkingName, Integer parkingId) {
        return ApiClient.create("addDeviceDoor")
                .withHeaders(new CommonHeaderProvider())
                .add("dname", id)
                .add("bleMac", parkingName)
                .addIf("dchId", parkingId, null != parkingId)
                .add("blueName", "TBLE-03-001")
                .parseObject(String.class);
    }

    public static ApiCall<String> rebootDoor(LifecycleOwner owner, Integer id) {
        return ApiClient.create("rebootDoorRemote")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parseObject(String.class);
    }

    /**
     * name is the first argument but is added last. code1 goes out as "model" and consignorId as
     * "burId", and both are optional. sort is a primitive, so it is always sent.
     */
    public static ApiCall<String> addIndoor(LifecycleOwner owner, String name, String number, String code1, Integer consignorId, int sort) {
        return ApiClient.create("addIndoor")
                .withHeaders(new CommonHeaderProvider())
                .add("sn", number)
                .addIf("model", code1, !StringUtils.isEmpty(code1))
                .addIf("burId", consignorId, null != consignorId)
                .add("sort", sort)
                .add("name", name)
                .parseObject(String.class);
    }

    public static ApiCall<String> addFtmDevice(LifecycleOwner owner, String manhole, String number) {
        return ApiClient.create("addFtmDevice")
                .withHeaders(new CommonHeaderProvider())
                .add("name", manhole)
                .add("sn", number)
                .parseObject(String.class);
    }

    /**
     * pickUpId is the collector and is omitted when null. consignorId is sent as "burId"
     * unconditionally.
     */
    public static ApiCall<String> addMeter(LifecycleOwner owner, String name, String number, Long pickUpId, Long consignorId) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/saveMeter")
                .withHeaders(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .addIf("collectorId", pickUpId, null != pickUpId)
                .add("burId", consignorId)
                .parseObject(String.class);
    }

    /**
     * Several parameter names differ from their keys: customId goes out as "selType", scencId as
     * "deviceIotTypeId", deviceCode as "model" and uuid as "remark". The five trailing strings are
     * always sent, even when empty.
     */
    public static ApiCall<String> addIotDevice(LifecycleOwner owner, String name, Long groupId, Integer customId, Long systemId,
                                               Long scencId, String deviceCode, String numberImei, String numberImsi, String position, String uuid) {
        return ApiClient.create("addDeviceIot")
                .withHeaders(new CommonHeaderProvider())
                .add("name", name)
                .addIf("deviceIotGroupId", groupId, null != groupId)

                .addIf("selType", customId, null != customId)
                // -1 is treated as "not selected" and is not sent
                .addIf("iotSysTypeId", systemId, null != systemId && -1 != systemId)
                .addIf("deviceIotTypeId", scencId, null != scencId && -1 != scencId)

                .add("model", deviceCode)
                .add("imei", numberImei)
                .add("imsi", numberImsi)
                .add("addr", position)
                .add("remark", uuid)
                .parseObject(String.class);
    }

    /**
     * Only name and photoNeed are always present; type, sn, regionId, addr and electricity are
     * each dropped when null or empty. The level argument is what goes out as "electricity".
     */
    public static ApiCall<String> addPatrolPoint(LifecycleOwner owner, Integer type, String name, String number, Integer areaId,
                                                 String address, boolean isPhotoRequired, Integer level) {
        return ApiClient.create("addPatrolPoint")
                .withHeaders(new CommonHeaderProvider())
                .addIf("type", type, null != type)
                .add("name", name)
                .addIf("sn", number, !StringUtils.isEmpty(number))
                .addIf("regionId", areaId, null != areaId)
                // 2 = photo required, 1 = not required
                .add("photoNeed", isPhotoRequired ? 2 : 1)
                .addIf("addr", address, !StringUtils.isEmpty(address))
                .addIf("electricity", level, null != level)
                .parseObject(String.class);
    }

    /**
     * id is the device name and id1 is the serial number.
     */
    public static ApiCall<String> addPcm(LifecycleOwner owner, String id, String id1) {
        return ApiClient.create("addDevicePCM")
                .withHeaders(new CommonHeaderProvider())
                .add("deviceName", id)
                .add("sn", id1)
                .parseObject(String.class);

    }

    /**
     * The argument order is the reverse of addPcm: here id is the serial number and id1 is the
     * device name.
     */
    public static ApiCall<String> addVisitorDevice(LifecycleOwner owner, String id, String id1) {
        return ApiClient.create("addSVisitorDevice")
                .withHeaders(new CommonHeaderProvider())
                .add("sn", id)
                .add("deviceName", id1)
                .parseObject(String.class);
    }

    /**
     * Switches the meter off through controlMeter with status 0.
     */
    public static ApiCall<String> disableMeter(LifecycleOwner owner, Long deviceId) {
        return controlMeter(owner, deviceId, 0);
    }

    public static ApiCall<String> deleteAdDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/adm/del")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parseObject(String.class);
    }

    /**
     * id is added unconditionally, unlike in deleteAdDevice, which drops a null id.
     */
    public static ApiCall<String> deleteAlarmDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/del")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .parseObject(String.class);
    }

    public static ApiCall<String> deleteCollector(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/deleteCollector")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .parseObject(String.class);
    }

    public static ApiCall<String> deleteDoor(LifecycleOwner owner, Integer id) {
        return ApiClient.create("delDeviceDoor")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parseObject(String.class);
    }

    public static ApiCall<String> deleteIndoor(LifecycleOwner owner, Integer id) {
        return ApiClient.create("deleteIndoor")
                .withHeaders(new CommonHeaderProvider())
                .addIf("indoorId", id, null != id)
                .parseObject(String.class);
    }

    public static ApiCall<String> deleteFtmDevice(LifecycleOwner owner, Integer id) {
        return ApiClient.create("deleteFtmDevice")
                .withHeaders(new CommonHeaderProvider())
                .addIf("ftmId", id, null != id)
                .parseObject(String.class);
    }

    public static ApiCall<String> deleteMeter(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/deleteMeter")
                .withHeaders(new CommonHeaderProvider())
                .add("id", id)
                .parseObject(String.class);

    }

    public static ApiCall<String> deleteIotDevice(LifecycleOwner owner, Integer id) {
        return ApiClient.create("delDeviceIot")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parseObject(String.class);
    }

    public static ApiCall<String> deletePatrolPoint(LifecycleOwner owner, Integer id1) {
        return ApiClient.create("deletePatrolPoint")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id1, null != id1)
                .parseObject(String.class);
    }

    public static ApiCall<String> deletePcm(LifecycleOwner owner, Integer id1) {
        return ApiClient.create("delDevicePCM")
                .withHeaders(new CommonHeaderProvider())
                .addIf("id", id1, null != id1)
                .parseObject(String.class);
    }

    public static ApiCall<String> deleteVisitorDevice(LifecycleOwner owner, Integer id) {
        return ApiClient.create("deleteSVisitorDevice")
                .addIf("svId", id, null != id)
                .parseObject(String.class);
    }

    public static ApiCall<List<DeviceAd>> listAdDevices(LifecycleOwner owner, int page, String keyword) {
        return AppRequestBuilder.create("app/pmanage/device/adm/page")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(DeviceAd.class);
    }

    public static ApiCall<List<DeviceAlarm>> listAlarmDevices(LifecycleOwner owner, Integer page, String alarmKeyword) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/page")
                .withHeaders(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", alarmKeyword, !StringUtils.isEmpty(alarmKeyword))
                .parseList(DeviceAlarm.class);
    }

    /**
     * Uses the same endpoint as listCollectors but asks for page 1 with Integer.MAX_VALUE as the
     * page size, so that every collector is requested in one list. This also shows that page
     * numbering starts at 1.
     */
    public static ApiCall<List<DeviceCollector>> listAllCollectors(LifecycleOwner owner) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findCollectorPage")
                .withHeaders(new CommonHeaderProvider())
                .add("page", 1)
                .add("pageSize", Integer.MAX_VALUE)
                .parseList(DeviceCollector.class);
    }
}
