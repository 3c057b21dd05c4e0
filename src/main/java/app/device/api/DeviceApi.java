/*
 * Builds the network requests behind device management: paged lists, lookup lists, and add, edit,
 * delete, reboot, read and on/off control for many device kinds (ad, alarm, door, indoor, FTM,
 * meter, collector, NB-IoT, patrol point, PCM, visitor). Every request follows the same chain:
 * choose a builder with its endpoint, attach headers from a new CommonHeaderProvider, add
 * parameters, then call parseList for a list result or parse(String.class) for a write result. The
 * class has no fields, and each call creates a fresh builder and header provider, so calls share
 * no state and need no ordering. Meter on/off are the only methods that delegate to a shared
 * private helper.
 */
package app.device.api;

import androidx.lifecycle.LifecycleOwner;

import config.CommonHeaderProvider;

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

import io.reactivex.rxjava3.core.Observable;

/**
 * Static factories for the device-management requests. Each method only builds an Observable and
 * sends nothing itself. Two builders are in use: AppRequestBuilder takes a path-style endpoint,
 * while ApiClient takes a bare method name. Optional arguments go through addIf, so a null or
 * empty value leaves the key out of the request instead of sending it blank.
 */
public class DeviceApi {
    /**
     * Returns one page of meter collectors from the path-style endpoint. The collectorName
     * argument is sent under the generic "keyword" key, and only when it is non-empty, so an empty
     * search returns the unfiltered page. listAllCollectors uses the same endpoint with a fixed
     * page size instead.
     */
    public static Observable<List<DeviceCollector>> listCollectors(LifecycleOwner owner, int page, String collectorName) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findCollectorPage")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", collectorName, !StringUtils.isEmpty(collectorName))
                .parseList(DeviceCollector.class);
    }

    /**
     * Returns one page of door devices through the method-name builder. The search text arrives as
     * carNumber but is sent as "keyword".
     */
    public static Observable<List<DeviceDoor>> listDoors(LifecycleOwner owner, int page, String carNumber) {
        return ApiClient.create("getDeviceDoors")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", carNumber, !StringUtils.isEmpty(carNumber))
                .parseList(DeviceDoor.class);
    }

    /**
     * Unlike the paged lists, this request sends no page. The type argument is always added, with
     * no emptiness check.
     */
    public static Observable<List<DeviceType>> listDeviceTypes(LifecycleOwner owner, String type) {
        return ApiClient.create("getDeviceTypes")
                .config(new CommonHeaderProvider())
                .add("type", type)
                .parseList(DeviceType.class);

    }

    /**
     * The name argument is sent under the "sn" key rather than "keyword", and only when it is
     * non-empty.
     */
    public static Observable<List<DeviceExtension>> listIndoors(LifecycleOwner owner, int page, String name) {
        return ApiClient.create("getIndoorList")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("sn", name, !StringUtils.isEmpty(name))
                .parseList(DeviceExtension.class);
    }

    /**
     * Uses the same page plus optional keyword pattern as listPcms and listVisitorDevices. Here
     * the manhole text is the keyword.
     */
    public static Observable<List<DeviceFtm>> listFtmDevices(LifecycleOwner owner, int page, String manhole) {
        return ApiClient.create("findFtmDevices")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", manhole, !StringUtils.isEmpty(manhole))
                .parseList(DeviceFtm.class);
    }

    /**
     * Returns one page of meters from the wemeter path, with an optional keyword filter.
     */
    public static Observable<List<DeviceMeter>> listMeters(LifecycleOwner owner, int page, String keyword) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findMeterPage")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(DeviceMeter.class);
    }

    /**
     * The argument order here is (sn, page), the reverse of the other paged lists. sn is added
     * unconditionally, so every page requested belongs to one serial. With sn="A1" and page=3, the
     * request carries sn=A1 and page=3.
     */
    public static Observable<List<DeviceMeterReadRecord>> listMeterReadRecords(LifecycleOwner owner, String sn, int page) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findRecLogPage")
                .config(new CommonHeaderProvider())
                .add("sn", sn)
                .add("page", page)
                .parseList(DeviceMeterReadRecord.class);
    }

    /**
     * A lookup list that sends only headers. Like listNbIotGroups and listNbIotSystemTypes, it
     * takes no page argument.
     */
    public static Observable<List<DeviceNbIotCustomScene>> listNbIotCustomScenes(LifecycleOwner owner) {
        return ApiClient.create("findDeviceIotTypeList")
                .config(new CommonHeaderProvider())
                .parseList(DeviceNbIotCustomScene.class);
    }

    /**
     * A lookup list for NB-IoT groups with no parameters beyond headers.
     */
    public static Observable<List<DeviceNbIotGroup>> listNbIotGroups(LifecycleOwner owner) {
        return ApiClient.create("findDeviceIotGroupList")
                .config(new CommonHeaderProvider())
                .parseList(DeviceNbIotGroup.class);
    }

    /**
     * The NB-IoT page is filtered by the "name" key rather than "keyword". The key is added only
     * when name is non-empty.
     */
    public static Observable<List<DeviceNbIot>> listNbIots(LifecycleOwner owner, int page, String name) {
        return ApiClient.create("findDeviceiotPage")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("name", name, !StringUtils.isEmpty(name))
                .parseList(DeviceNbIot.class);

    }

    /**
     * A lookup list for NB-IoT system types with no parameters beyond headers.
     */
    public static Observable<List<DeviceNbIotSystemType>> listNbIotSystemTypes(LifecycleOwner owner) {
        return ApiClient.create("findIotsystemTypeList")
                .config(new CommonHeaderProvider())
                .parseList(DeviceNbIotSystemType.class);
    }

    /**
     * Two filters are applied independently. typeIndex is sent as "regionId" whenever it is
     * non-null, including 0, because only null is checked. keyword is sent as "name" when it is
     * non-empty. For example, (null, 2, "gate") sends page=2 and name=gate with no regionId.
     */
    public static Observable<List<PatrolDeviceInfo>> listPatrolPoints(LifecycleOwner owner, Integer typeIndex, int page, String keyword) {
        return ApiClient.create("getPatrolPointList")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("regionId", typeIndex, null != typeIndex)
                .addIf("name", keyword, !StringUtils.isEmpty(keyword))
                .parseList(PatrolDeviceInfo.class);
    }

    /**
     * A region lookup with no parameters beyond headers.
     */
    public static Observable<List<DevicePatrolRegion>> listPatrolRegions(LifecycleOwner owner) {
        return ApiClient.create("getPatrolRegionList")
                .config(new CommonHeaderProvider())
                .parseList(DevicePatrolRegion.class);
    }

    /**
     * Returns one page of PCM devices. deviceName is sent as "keyword" when it is non-empty.
     */
    public static Observable<List<DevicePcm>> listPcms(LifecycleOwner owner, int page, String deviceName) {
        return ApiClient.create("findDevicePCM")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", deviceName, !StringUtils.isEmpty(deviceName))
                .parseList(DevicePcm.class);
    }

    /**
     * Returns one page of visitor devices. deviceName is sent as "keyword" when it is non-empty.
     */
    public static Observable<List<DeviceVisitor>> listVisitorDevices(LifecycleOwner owner, int page, String deviceName) {
        return ApiClient.create("findSVisitorDevices")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", deviceName, !StringUtils.isEmpty(deviceName))
                .parseList(DeviceVisitor.class);
    }

    /**
     * Edits an ad device. id is left out when it is null, while name and number are always added,
     * number under "sn". The matching alarm edit adds its id with plain add instead of addIf.
     */
    public static Observable<String> updateAdDevice(LifecycleOwner owner, Long id, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/adm/update")
                .config(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .add("name", name)
                .add("sn", number)
                .parse(String.class);
    }

    /**
     * Same key set as updateAdDevice, but on the alarm path and with id added through plain add,
     * without a null check.
     */
    public static Observable<String> updateAlarmDevice(LifecycleOwner owner, Long id, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/update")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .add("name", name)
                .add("sn", number)
                .parse(String.class);
    }

    /**
     * The second argument, id1, carries the new collector name and is sent as "name". The first
     * argument, id, identifies the collector.
     */
    public static Observable<String> updateCollector(LifecycleOwner owner, Long id, String id1) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/updateCollector")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .add("name", id1)
                .parse(String.class);
    }

    /**
     * Maps arguments by position: id goes to "deviceId" (left out when null), id1 to "dname", and
     * id2 to "bleMac". The same fixed blueName value is also sent by addDoor, so a change to that
     * value must be made in both methods.
     */
    public static Observable<String> updateDoor(LifecycleOwner owner, Integer id, String id1, String id2) {
        return ApiClient.create("updateDeviceDoor")
                .config(new CommonHeaderProvider())
                .addIf("deviceId", id, null != id)
                .add("dname", id1)
                .add("bleMac", id2)
                .add("blueName", "TBLE-03-001")
                .parse(String.class);
    }

    /**
     * id is sent as "indoorId" only when it is non-null. sort is a primitive int, so it is always
     * sent, including 0.
     */
    public static Observable<String> updateIndoor(LifecycleOwner owner, Integer id, String name, int sort) {
        return ApiClient.create("editIndoor")
                .config(new CommonHeaderProvider())
                .addIf("indoorId", id, null != id)
                .add("sort", sort)
                .add("name", name)
                .parse(String.class);
    }

    /**
     * The edit is keyed by "ftmId". The manhole argument becomes "name" and number becomes "sn",
     * the same mapping addFtmDevice uses.
     */
    public static Observable<String> updateFtmDevice(LifecycleOwner owner, Integer id, String manhole, String number) {
        return ApiClient.create("updateFtmDevice")
                .config(new CommonHeaderProvider())
                .addIf("ftmId", id, null != id)
                .add("name", manhole)
                .add("sn", number)
                .parse(String.class);
    }

    /**
     * Sends id, name and burId through plain add with no null checks. addMeter sends burId the
     * same way, from its consignorId argument.
     */
    public static Observable<String> updateMeter(LifecycleOwner owner, Long id, String name, Long burId) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/updateMeter")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .add("name", name)
                .add("burId", burId)
                .parse(String.class);
    }

    /**
     * id is sent as "id" only when it is non-null. name goes out as "deviceName" and number as
     * "sn".
     */
    public static Observable<String> updatePcm(LifecycleOwner owner, Integer id, String name, String number) {
        return ApiClient.create("updateDevicePCM")
                .config(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .add("deviceName", name)
                .add("sn", number)
                .parse(String.class);
    }

    /**
     * The parameters are ordered (number, name), mapping to "sn" and then "deviceName", which is
     * the reverse of updatePcm's parameter order. Swapping the arguments at a call site swaps the
     * values sent.
     */
    public static Observable<String> updateVisitorDevice(LifecycleOwner owner, Integer id, String number, String name) {
        return ApiClient.create("updateSVisitorDevice")
                .config(new CommonHeaderProvider())
                .addIf("svId", id, null != id)
                .add("sn", number)
                .add("deviceName", name)
                .parse(String.class);
    }

    /**
     * Passes status 1 to controlMeter. For example, enableMeter(owner, 42L) sends id=42 and
     * status=1 to ctrlMeterById.
     */
    public static Observable<String> enableMeter(LifecycleOwner owner, Long deviceId) {
        return controlMeter(owner, deviceId, 1);
    }

    /**
     * Shared by enableMeter and disableMeter, so both use one endpoint and one key set. Those two
     * callers pass only 1 or 0 as status.
     */
    private static Observable<String> controlMeter(LifecycleOwner owner, Long deviceId, Integer status) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/ctrlMeterById")
                .config(new CommonHeaderProvider())
                .add("id", deviceId)
                .add("status", status)
                .parse(String.class);
    }

    /**
     * Creates an ad device with name and "sn" always added. No id is sent, unlike the update call.
     */
    public static Observable<String> addAdDevice(LifecycleOwner owner, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/adm/add")
                .config(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .parse(String.class);
    }

    /**
     * Requests a reading for one meter by id. The result is parsed as a String, while the read
     * history is fetched separately through listMeterReadRecords.
     */
    public static Observable<String> readMeter(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/readMeterById")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    /**
     * Mirrors addAdDevice on the alarm path: name and "sn" are always added.
     */
    public static Observable<String> addAlarmDevice(LifecycleOwner owner, String name, String number) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/add")
                .config(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .parse(String.class);
    }

    /**
     * A one-key reboot by id on the ad path. rebootAlarmDevice has the same shape.
     */
    public static Observable<String> rebootAdDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/adm/reboot")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    /**
     * name and sn are always added. "simNum" is added only when code is non-empty, so an unfilled
     * SIM field is left out rather than sent blank.
     */
    public static Observable<String> addCollector(LifecycleOwner owner, String name, String number, String code) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/saveCollector")
                .config(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .addIf("simNum", code, !StringUtils.isEmpty(code))
                .parse(String.class);
    }

    /**
     * A one-key reboot by id on the alarm path. id is added without a null check.
     */
    public static Observable<String> rebootAlarmDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/reboot")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    /**
     * Arguments are mapped by position, not by name: id goes to "dname", parkingName to "bleMac",
     * and parkingId to "dchId" (left out when null). The fixed blueName value matches the one in
     * updateDoor.
     */
    public static Observable<String> addDoor(LifecycleOwner owner, String id, String parkingName, Integer parkingId) {
        return ApiClient.create("addDeviceDoor")
                .config(new CommonHeaderProvider())
                .add("dname", id)
                .add("bleMac", parkingName)
                .addIf("dchId", parkingId, null != parkingId)
                .add("blueName", "TBLE-03-001")
                .parse(String.class);
    }

    /**
     * id is added only when it is non-null. A null id therefore yields a request carrying headers
     * only.
     */
    public static Observable<String> rebootDoor(LifecycleOwner owner, Integer id) {
        return ApiClient.create("rebootDoorRemote")
                .config(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parse(String.class);
    }

    /**
     * sn, sort and name are always sent. "model" is added only when code1 is non-empty, and
     * "burId" (from consignorId) only when consignorId is non-null.
     */
    public static Observable<String> addIndoor(LifecycleOwner owner, String name, String number, String code1, Integer consignorId, int sort) {
        return ApiClient.create("addIndoor")
                .config(new CommonHeaderProvider())
                .add("sn", number)
                .addIf("model", code1, !StringUtils.isEmpty(code1))
                .addIf("burId", consignorId, null != consignorId)
                .add("sort", sort)
                .add("name", name)
                .parse(String.class);
    }

    /**
     * Creates an FTM device: manhole goes out as "name" and number as "sn", the same mapping
     * updateFtmDevice uses.
     */
    public static Observable<String> addFtmDevice(LifecycleOwner owner, String manhole, String number) {
        return ApiClient.create("addFtmDevice")
                .config(new CommonHeaderProvider())
                .add("name", manhole)
                .add("sn", number)
                .parse(String.class);
    }

    /**
     * pickUpId is optional and is sent as "collectorId", so a null value leaves that key out.
     * consignorId is always added as "burId".
     */
    public static Observable<String> addMeter(LifecycleOwner owner, String name, String number, Long pickUpId, Long consignorId) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/saveMeter")
                .config(new CommonHeaderProvider())
                .add("name", name)
                .add("sn", number)
                .addIf("collectorId", pickUpId, null != pickUpId)
                .add("burId", consignorId)
                .parse(String.class);
    }

    /**
     * Only name and the five string fields (model, imei, imsi, addr, remark) are added
     * unconditionally. groupId and customId are sent only when non-null. The null check must come
     * before the -1 comparison, because comparing a null Long with -1 unboxes it and would throw a
     * NullPointerException. For example, systemId=-1L with scencId=5L sends deviceIotTypeId=5 and
     * no iotSysTypeId.
     */
    public static Observable<String> addIotDevice(LifecycleOwner owner, String name, Long groupId, Integer customId, Long systemId,
                                               Long scencId, String deviceCode, String numberImei, String numberImsi, String position, String uuid) {
        return ApiClient.create("addDeviceIot")
                .config(new CommonHeaderProvider())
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
                .parse(String.class);
    }

    /**
     * type, regionId (from areaId) and electricity (from level) are left out when null. sn and
     * addr are left out when empty. name and photoNeed are always sent.
     */
    public static Observable<String> addPatrolPoint(LifecycleOwner owner, Integer type, String name, String number, Integer areaId,
                                                 String address, boolean isPhotoRequired, Integer level) {
        return ApiClient.create("addPatrolPoint")
                .config(new CommonHeaderProvider())
                .addIf("type", type, null != type)
                .add("name", name)
                .addIf("sn", number, !StringUtils.isEmpty(number))
                .addIf("regionId", areaId, null != areaId)
                // 2 = photo required, 1 = not required
                .add("photoNeed", isPhotoRequired ? 2 : 1)
                .addIf("addr", address, !StringUtils.isEmpty(address))
                .addIf("electricity", level, null != level)
                .parse(String.class);
    }

    /**
     * Creates a PCM device: the first string argument becomes "deviceName" and the second becomes
     * "sn".
     */
    public static Observable<String> addPcm(LifecycleOwner owner, String id, String id1) {
        return ApiClient.create("addDevicePCM")
                .config(new CommonHeaderProvider())
                .add("deviceName", id)
                .add("sn", id1)
                .parse(String.class);

    }

    /**
     * Maps the other way from addPcm: the first string argument becomes "sn" and the second
     * becomes "deviceName".
     */
    public static Observable<String> addVisitorDevice(LifecycleOwner owner, String id, String id1) {
        return ApiClient.create("addSVisitorDevice")
                .config(new CommonHeaderProvider())
                .add("sn", id)
                .add("deviceName", id1)
                .parse(String.class);
    }

    /**
     * Passes status 0 to controlMeter. The request is identical to enableMeter's apart from that
     * value.
     */
    public static Observable<String> disableMeter(LifecycleOwner owner, Long deviceId) {
        return controlMeter(owner, deviceId, 0);
    }

    /**
     * id is added only when it is non-null. The alarm delete below adds its id unconditionally.
     */
    public static Observable<String> deleteAdDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/adm/del")
                .config(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parse(String.class);
    }

    /**
     * Deletes by id on the alarm path, using plain add with no null check.
     */
    public static Observable<String> deleteAlarmDevice(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/del")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    /**
     * Deletes a collector by id on the wemeter path.
     */
    public static Observable<String> deleteCollector(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/deleteCollector")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    /**
     * id is added only when it is non-null.
     */
    public static Observable<String> deleteDoor(LifecycleOwner owner, Integer id) {
        return ApiClient.create("delDeviceDoor")
                .config(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parse(String.class);
    }

    /**
     * The delete is keyed by "indoorId", the same key updateIndoor uses.
     */
    public static Observable<String> deleteIndoor(LifecycleOwner owner, Integer id) {
        return ApiClient.create("deleteIndoor")
                .config(new CommonHeaderProvider())
                .addIf("indoorId", id, null != id)
                .parse(String.class);
    }

    /**
     * The delete is keyed by "ftmId", matching updateFtmDevice.
     */
    public static Observable<String> deleteFtmDevice(LifecycleOwner owner, Integer id) {
        return ApiClient.create("deleteFtmDevice")
                .config(new CommonHeaderProvider())
                .addIf("ftmId", id, null != id)
                .parse(String.class);
    }

    /**
     * Deletes a meter by id through plain add.
     */
    public static Observable<String> deleteMeter(LifecycleOwner owner, Long id) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/deleteMeter")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);

    }

    /**
     * Deletes an NB-IoT device. id is added only when it is non-null.
     */
    public static Observable<String> deleteIotDevice(LifecycleOwner owner, Integer id) {
        return ApiClient.create("delDeviceIot")
                .config(new CommonHeaderProvider())
                .addIf("id", id, null != id)
                .parse(String.class);
    }

    /**
     * Deletes a patrol point. id1 is sent as "id" only when it is non-null.
     */
    public static Observable<String> deletePatrolPoint(LifecycleOwner owner, Integer id1) {
        return ApiClient.create("deletePatrolPoint")
                .config(new CommonHeaderProvider())
                .addIf("id", id1, null != id1)
                .parse(String.class);
    }

    /**
     * Deletes a PCM device. id1 is sent as "id" only when it is non-null.
     */
    public static Observable<String> deletePcm(LifecycleOwner owner, Integer id1) {
        return ApiClient.create("delDevicePCM")
                .config(new CommonHeaderProvider())
                .addIf("id", id1, null != id1)
                .parse(String.class);
    }

    /**
     * The delete is keyed by "svId", matching updateVisitorDevice.
     */
    public static Observable<String> deleteVisitorDevice(LifecycleOwner owner, Integer id) {
        return ApiClient.create("deleteSVisitorDevice")
                .config(new CommonHeaderProvider())
                .addIf("svId", id, null != id)
                .parse(String.class);
    }

    /**
     * Returns one page of ad devices, with an optional "keyword" filter.
     */
    public static Observable<List<DeviceAd>> listAdDevices(LifecycleOwner owner, int page, String keyword) {
        return AppRequestBuilder.create("app/pmanage/device/adm/page")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(DeviceAd.class);
    }

    /**
     * page is an Integer here and is added through plain add, while the other paged lists take a
     * primitive int.
     */
    public static Observable<List<DeviceAlarm>> listAlarmDevices(LifecycleOwner owner, Integer page, String alarmKeyword) {
        return AppRequestBuilder.create("app/pmanage/device/alarm/page")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("keyword", alarmKeyword, !StringUtils.isEmpty(alarmKeyword))
                .parseList(DeviceAlarm.class);
    }

    /**
     * Asks for every collector in a single request: page 1 with pageSize Integer.MAX_VALUE, on the
     * same endpoint as listCollectors. No keyword is sent, so the list is unfiltered.
     */
    public static Observable<List<DeviceCollector>> listAllCollectors(LifecycleOwner owner) {
        return AppRequestBuilder.create("app/pmanage/device/wemeter/findCollectorPage")
                .config(new CommonHeaderProvider())
                .add("page", 1)
                .add("pageSize", Integer.MAX_VALUE)
                .parseList(DeviceCollector.class);
    }
}
