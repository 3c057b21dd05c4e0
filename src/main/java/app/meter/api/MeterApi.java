/*
 * Static wrappers that turn arguments from the meter screens into requests and return RxJava
 * Observables. Every method follows the same chain. It creates a request either from an
 * AppRequestBuilder path or from an ApiClient method name, then attaches headers from a new
 * CommonHeaderProvider and adds parameters. It finishes with parse for one object or a String,
 * parseList for a list, or upload for multipart calls that carry files. Room and public meters use
 * parallel methods that differ in endpoint and in the burId, location and area fields. Nothing is
 * kept between calls, and each call returns a new Observable.
 */
package app.meter.api;

import androidx.lifecycle.LifecycleOwner;

import config.CommonHeaderProvider;

import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceGroup;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.meltevel.community.common.util.StringUtils;

import java.io.File;
import java.util.List;

import request.ApiClient;

import request.AppRequestBuilder;

import io.reactivex.rxjava3.core.Observable;

public class MeterApi {

    /**
     * Passes meterType and dname to add with no null or empty check, unlike
     * listPublicDevicesFiltered on the same path.
     */
    public static Observable<List<MeterDeviceRecord>> listPublicDevices(
            LifecycleOwner lifecycle,
            Integer meterType,
            String dname) {
        return AppRequestBuilder.create("app/pmanage/meter/listPublicDevice")
                .config(new CommonHeaderProvider())
                .add("meterType", meterType)
                .add("dname", dname)
                .parseList(MeterDeviceRecord.class);
    }

    /**
     * meterType and groupId are added only when non-null, and dname only when StringUtils.isEmpty
     * is false. parentId is always added, with 0 standing in for null. Example: (null, "", null,
     * 7L) sends parentId=0 and groupId=7 and nothing else.
     */
    public static Observable<List<MeterDeviceRecord>> listPublicDevicesFiltered(
            LifecycleOwner lifecycle,
            Integer meterType,
            String dname,
            Long parentId,
            Long groupId) {
        // The 0L fallback means add never receives a null parentId.
        return AppRequestBuilder.create("app/pmanage/meter/listPublicDevice")
                .config(new CommonHeaderProvider())
                .addIf("meterType", meterType, meterType != null)
                .addIf("dname", dname, !StringUtils.isEmpty(dname))
                .add("parentId", parentId != null ? parentId : 0L)
                .addIf("groupId", groupId, groupId != null)
                .parseList(MeterDeviceRecord.class);
    }

    /**
     * meterType is a primitive int here, so unlike the public list variants it can never be null.
     */
    public static Observable<List<MeterDeviceRecord>> listRoomDevices(
            LifecycleOwner lifecycle,
            int meterType,
            String burId) {
        return AppRequestBuilder.create("app/pmanage/meter/listRoomDevice")
                .config(new CommonHeaderProvider())
                .add("meterType", meterType)
                .add("burId", burId)
                .parseList(MeterDeviceRecord.class);
    }

    /**
     * Takes no parameters and no lifecycle; only the common headers go with the request.
     */
    public static Observable<List<MeterDeviceGroup>> listPublicMeterGroups() {
        return AppRequestBuilder.create("app/pmanage/meter/listPublicMeterGroup")
                .config(new CommonHeaderProvider())
                .parseList(MeterDeviceGroup.class);
    }

    /**
     * meterType is added even when null, while dname is left out when StringUtils.isEmpty is true.
     */
    public static Observable<List<MeterDevice>> getPublicMeterDeviceList(
            LifecycleOwner lifecycle,
            Integer meterType,
            String dname) {
        // Uses ApiClient with a method name, whereas the listPublicDevices methods above use path
        // strings with AppRequestBuilder.
        return ApiClient.create("getPublicMeterDeviceList")
                .config(new CommonHeaderProvider())
                .add("meterType", meterType)
                .addIf("dname", dname, !StringUtils.isEmpty(dname))
                .parseList(MeterDevice.class);
    }

    /**
     * Fetches one page of MeterData for burId. page is passed through as given, with no default
     * for null.
     */
    public static Observable<List<MeterData>> getMeterDataList(LifecycleOwner lifecycle, String burId, Integer page) {
        return ApiClient.create("getMeterDataListV2")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("page", page)
                .parseList(MeterData.class);
    }

    /**
     * Booleans go out as 1 or 0. did is added only when it is non-null and positive, and
     * resetRemark only when isReset is true. Example: isReset=false and did=0 send isReset=0 with
     * neither did nor resetRemark. The chain ends with upload instead of parse, matching the
     * multipart request.
     */
    public static Observable<String> addMeterData(LifecycleOwner lifecycle,
                                                   String burId,
                                                   String beginDate,
                                                   String endDate,
                                                   Integer meterType,
                                                   Double meterData,
                                                   Integer did,
                                                   String remark,
                                                   boolean isReset,
                                                   String resetRemark,
                                                   boolean isConfirm,
                                                   List<File> files
    ) {
        // Files go in the multipart "files" part; the fields that follow are the form fields of
        // the same upload.
        return ApiClient.create("addMeterDataV3")
                .config(new CommonHeaderProvider())
                .multipart().addFiles("files", files)
                .add("burId", burId)
                .add("beginDate", beginDate)
                .add("endDate", endDate)
                .add("meterType", meterType)
                .add("meterData", meterData)
                .addIf("did", did, did != null && did > 0)
                .add("remark", remark)
                .add("isReset", isReset ? 1 : 0)
                .addIf("resetRemark", resetRemark, isReset)
                .add("isConfirm", isConfirm ? 1 : 0)
                .upload();
    }

    /**
     * All four parameters go through add without checks, so an empty dname is added too, unlike
     * the public device list.
     */
    public static Observable<List<MeterDevice>> getMeterDeviceList(LifecycleOwner lifecycle, String burId, Integer meterType, String dname) {
        return ApiClient.create("getMeterDeviceList").config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("meterType", meterType)
                .add("dname",dname)
                .parseList(MeterDevice.class);
    }

    /**
     * Parses the response as a single MeterDevice rather than a list.
     */
    public static Observable<MeterDevice> getMeterDeviceDetail(LifecycleOwner lifecycle, Long id) {
        return ApiClient.create("getMeterDeviceDetail")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(MeterDevice.class);
    }

    /**
     * The deletion result is parsed as a plain String.
     */
    public static Observable<String> deleteMeterDevice(LifecycleOwner lifecycle, Long id) {
        return ApiClient.create("delMeterDevice")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    /**
     * Only initialValue and maximumValue are optional, each added just when non-null. Every other
     * field, including rate, goes through add unchecked.
     */
    public static Observable<String> addMeterDevice(LifecycleOwner lifecycle,
                                                 String burId,
                                                 String dname,
                                                 Integer meterType,
                                                 String iden,
                                                 Integer rate,
                                                 String remarks,
                                                 Double initialValue,
                                                 Double maximumValue) {
        return ApiClient.create("addMeterDevice").config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("dname", dname)
                .add("meterType", meterType)
                .add("iden", iden)
                .add("rate", rate)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .parse(String.class);
    }

    /**
     * Handles fields the same way as addMeterDevice, with id in place of burId and meterType. It
     * also adds state without a null check.
     */
    public static Observable<String> updateMeterDevice(LifecycleOwner lifecycle,
                                                    Long id,
                                                    String dname,
                                                    String iden,
                                                    Integer rate,
                                                    String remarks,
                                                    Double initialValue,
                                                    Double maximumValue,
                                                    Integer state) {
        return ApiClient.create("updateMeterDevice")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .add("dname", dname)
                .add("iden", iden)
                .add("rate", rate)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .add("state", state)
                .parse(String.class);
    }

    /**
     * Takes only id and remark, and reads the result as a String.
     */
    public static Observable<String> resetMeterDevice(LifecycleOwner lifecycle, Long id, String remark) {
        return ApiClient.create("resetMeterDevice")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .add("remark", remark)
                .parse(String.class);
    }

    /**
     * Mirrors addMeterData with the same 1/0 booleans, positive-only did and isReset-gated
     * resetRemark. It differs by having no burId and by calling the public method name.
     */
    public static Observable<String> addPublicMeterData(LifecycleOwner lifecycle,
                                                         String beginDate,
                                                         String endDate,
                                                         Integer meterType,
                                                         Double meterData,
                                                         Integer did,
                                                         String remark,
                                                         boolean isReset,
                                                         String resetRemark,
                                                         boolean isConfirm,
                                                         List<File> files
    ) {
        return ApiClient.create("addPublicMeterDataV3").config(new CommonHeaderProvider())
                .multipart().addFiles("files", files)
                .add("beginDate", beginDate)
                .add("endDate", endDate)
                .add("meterType", meterType)
                .add("meterData", meterData)
                .addIf("did", did, did != null && did > 0)
                .add("remark", remark)
                .add("isReset", isReset ? 1 : 0)
                .addIf("resetRemark", resetRemark, isReset)
                .add("isConfirm", isConfirm ? 1 : 0)
                .upload();
    }

    /**
     * Public counterpart of getMeterDeviceDetail, differing only in the ApiClient method name.
     */
    public static Observable<MeterDevice> getPublicMeterDeviceDetail(LifecycleOwner lifecycle, Long id) {
        return ApiClient.create("getPublicMeterDeviceDetail")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(MeterDevice.class);
    }

    /**
     * Public counterpart of deleteMeterDevice; the result is parsed as a String.
     */
    public static Observable<String> deletePublicMeterDevice(LifecycleOwner lifecycle, Long id) {
        return ApiClient.create("delPublicMeterDevice")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    /**
     * Like addMeterDevice but without burId and with location and area, which are added unchecked.
     * Only initialValue and maximumValue are optional.
     */
    public static Observable<String> addPublicMeterDevice(LifecycleOwner lifecycle,
                                                       String dname,
                                                       Integer meterType,
                                                       String iden,
                                                       Integer rate,
                                                       String location,
                                                       String area,
                                                       String remarks, Double initialValue, Double maximumValue) {
        return ApiClient.create("addPublicMeterDevice").config(new CommonHeaderProvider())
                .add("dname", dname)
                .add("meterType", meterType)
                .add("iden", iden)
                .add("rate", rate)
                .add("location", location)
                .add("area", area)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .parse(String.class);
    }

    /**
     * Changes an existing reading by dataId on the public path. curMeterNumber, lastMeterNumber
     * and the dates all go to add without null checks.
     */
    public static Observable<String> updatePublicMeterData(LifecycleOwner lifecycle,
                                                        Long dataId,
                                                        String beginDate,
                                                        String endDate,
                                                        Double curMeterNumber,
                                                        Double lastMeterNumber,
                                                        String remark) {
        // This method and updateMeterData are built with AppRequestBuilder path strings rather
        // than ApiClient method names.
        return AppRequestBuilder.create("app/pmanage/meter/public/updateMeterData").config(new CommonHeaderProvider())
                .add("dataId", dataId)
                .add("beginDate", beginDate)
                .add("endDate", endDate)
                .add("curMeterNumber", curMeterNumber)
                .add("lastMeterNumber", lastMeterNumber)
                .add("remark", remark)
                .parse(String.class);
    }

    /**
     * Same parameters and handling as updateMeterDevice, sent under the public method name.
     */
    public static Observable<String> updatePublicMeterDevice(LifecycleOwner lifecycle,
                                                          Long id,
                                                          String dname,
                                                          String iden,
                                                          Integer rate,
                                                          String remarks,
                                                          Double initialValue,
                                                          Double maximumValue,
                                                          Integer state) {
        return ApiClient.create("updatePublicMeterDevice")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .add("dname", dname)
                .add("iden", iden)
                .add("rate", rate)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .add("state", state).parse(String.class);
    }

    /**
     * Public counterpart of resetMeterDevice, with the same id and remark fields.
     */
    public static Observable<String> resetPublicMeterDevice(LifecycleOwner lifecycle, Long id, String remark) {
        return ApiClient.create("resetPublicMeterDevice").config(new CommonHeaderProvider())
                .add("id", id)
                .add("remark", remark)
                .parse(String.class);
    }

    /**
     * Loads one MeterData by dataId from the public path, while getMeterData uses the room path.
     */
    public static Observable<MeterData> getPublicMeterData(LifecycleOwner lifecycle, Long dataId){
        return AppRequestBuilder.create("app/pmanage/meter/public/getMeterData")
                .config(new CommonHeaderProvider())
                .add("dataId", dataId)
                .parse(MeterData.class);
    }

    /**
     * page is always added. dname is added only when StringUtils.isEmpty is false, and meterType
     * only when non-null.
     */
    public static Observable<List<MeterData>> getPublicMeterDataList(
            LifecycleOwner lifecycle,
            String dname,
            Integer meterType,
            Integer page) {
        return ApiClient.create("getPublicMeterDataList")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("dname", dname, !StringUtils.isEmpty(dname))
                .addIf("meterType", meterType, meterType != null)
                .parseList(MeterData.class);
    }

    /**
     * Room counterpart of getPublicMeterData; both take dataId and parse one MeterData.
     */
    public static Observable<MeterData> getMeterData(LifecycleOwner lifecycle, Long dataId){
        return AppRequestBuilder.create("app/pmanage/meter/room/getMeterData")
                .config(new CommonHeaderProvider())
                .add("dataId", dataId)
                .parse(MeterData.class);
    }

    /**
     * Room counterpart of updatePublicMeterData with identical fields; only the path segment
     * differs.
     */
    public static Observable<String> updateMeterData(LifecycleOwner lifecycle,
                                                  Long dataId,
                                                  String beginDate,
                                                  String endDate,
                                                  Double curMeterNumber,
                                                  Double lastMeterNumber,
                                                  String remark) {
        return AppRequestBuilder.create("app/pmanage/meter/room/updateMeterData").config(new CommonHeaderProvider())
                .add("dataId", dataId)
                .add("beginDate", beginDate)
                .add("endDate", endDate)
                .add("curMeterNumber", curMeterNumber)
                .add("lastMeterNumber", lastMeterNumber)
                .add("remark", remark)
                .parse(String.class);
    }
}
