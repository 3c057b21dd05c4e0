package app.meter.api;

import androidx.lifecycle.LifecycleOwner;

import cd.CommonHeaderProvider;

import com.eltenor.tenement.bundle.meter.bean.MeterData;
import com.eltenor.tenement.bundle.meter.bean.MeterDevice;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceGroup;
import com.eltenor.tenement.bundle.meter.bean.MeterDeviceRecord;
import com.meltevel.community.common.util.StringUtils;

import java.io.File;
import java.util.List;

import pd.ApiClient;

import pd.AppRequestBuilder;

import qj.ApiCall;

/**
 * Request builders for meter endpoints. Path-style names ("app/pmanage/...") go through
 * AppRequestBuilder, method names through ApiClient; every call carries CommonHeaderProvider
 * headers.
 */
public class MeterApi {

    /**
     * Sends meterType and dname through add even when null or empty, unlike
     * listPublicDevicesFiltered, which drops them.
     */
    public static ApiCall<List<MeterDeviceRecord>> listPublicDevices(
            LifecycleOwner lifecycle,
            Integer meterType,
            String dname) {
        return AppRequestBuilder
                .request("app/pmanage/meter/listPublicDevice")
                .headers(new CommonHeaderProvider())
                .add("meterType", meterType)
                .add("dname", dname)
                .asList(MeterDeviceRecord.class);
    }

    public static ApiCall<List<MeterDeviceRecord>> listPublicDevicesFiltered(
            LifecycleOwner lifecycle,
            Integer meterType,
            String dname,
            Long parentId,
            Long groupId) {
        // Same endpoint as listPublicDevices, but only non-null or non-empty filters are sent.
        return AppRequestBuilder
                .request("app/pmanage/meter/listPublicDevice")
                .headers(new CommonHeaderProvider())
                .addIf("meterType", meterType, meterType != null)
                .addIf("dname", dname, !StringUtils.isEmpty(dname))
                .add("parentId", parentId != null ? parentId : 0L)
                .addIf("groupId", groupId, groupId != null)
                .asList(MeterDeviceRecord.class);
    }

    /**
     * Room variant of the device list keyed by burId; meterType is a primitive and so always
     * present.
     */
    public static ApiCall<List<MeterDeviceRecord>> listRoomDevices(
            LifecycleOwner lifecycle,
            int meterType,
            String burId) {
        return AppRequestBuilder
                .request("app/pmanage/meter/listRoomDevice")
                .headers(new CommonHeaderProvider())
                .add("meterType", meterType)
                .add("burId", burId)
                .asList(MeterDeviceRecord.class);
    }

    /**
     * Takes no lifecycle owner and sends no parameters.
     */
    public static ApiCall<List<MeterDeviceGroup>> listPublicMeterGroups() {
        return AppRequestBuilder
                .request("app/pmanage/meter/listPublicMeterGroup")
                .headers(new CommonHeaderProvider())
                .asList(MeterDeviceGroup.class);
    }

    /**
     * dname is dropped when empty; meterType always goes through add.
     */
    public static ApiCall<List<MeterDevice>> getPublicMeterDeviceList(
            LifecycleOwner lifecycle,
            Integer meterType,
            String dname) {
        return ApiClient.request("getPublicMeterDeviceList")
                .headers(new CommonHeaderProvider())
                .add("meterType", meterType)
                .addIf("dname", dname, !StringUtils.isEmpty(dname))
                .asList(MeterDevice.class);
    }

    /**
     * page is passed as given, with no default.
     */
    public static ApiCall<List<MeterData>> getMeterDataList(LifecycleOwner lifecycle, String burId, Integer page) {
        return ApiClient.request("getMeterDataListV2")
                .headers(new CommonHeaderProvider())
                .add("burId", burId)
                .add("page", page)
                .asList(MeterData.class);
    }

    /**
     * Room reading with attached files; the field rules are noted below.
     */
    public static ApiCall<String> addMeterData(LifecycleOwner lifecycle,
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
        // Files go in the multipart "files" part; the fields after params() are the form fields of
        // the same upload.
        return ApiClient.request("addMeterDataV3")
                .headers(new CommonHeaderProvider())
                .multipart("files").addFiles("files", files)
                .params()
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
     * dname goes through add even when empty, unlike getPublicMeterDeviceList.
     */
    public static ApiCall<List<MeterDevice>> getMeterDeviceList(LifecycleOwner lifecycle, String burId, Integer meterType, String dname) {
        return ApiClient.request("getMeterDeviceList").headers(new CommonHeaderProvider())
                .add("burId", burId)
                .add("meterType", meterType)
                .add("dname",dname)
                .asList(MeterDevice.class);
    }

    public static ApiCall<MeterDevice> getMeterDeviceDetail(LifecycleOwner lifecycle, Long id) {
        return ApiClient.request("getMeterDeviceDetail")
                .headers(new CommonHeaderProvider())
                .add("id", id)
                .asObject(MeterDevice.class);
    }

    /**
     * The endpoint name is "delMeterDevice", not the method name; the result is read as a String.
     */
    public static ApiCall<String> deleteMeterDevice(LifecycleOwner lifecycle, Long id) {
        return ApiClient.request("delMeterDevice")
                .headers(new CommonHeaderProvider())
                .add("id", id)
                .asObject(String.class);
    }

    /**
     * initialValue and maximumValue are left out of the request when null; the other fields always
     * go through add.
     */
    public static ApiCall<String> addMeterDevice(LifecycleOwner lifecycle,
                                                 String burId,
                                                 String dname,
                                                 Integer meterType,
                                                 String iden,
                                                 Integer rate,
                                                 String remarks,
                                                 Double initialValue,
                                                 Double maximumValue) {
        return ApiClient.request("addMeterDevice").headers(new CommonHeaderProvider())
                .add("burId", burId)
                .add("dname", dname)
                .add("meterType", meterType)
                .add("iden", iden)
                .add("rate", rate)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .asObject(String.class);
    }

    /**
     * Same null rule for initialValue and maximumValue as addMeterDevice; state goes through add
     * whether null or not.
     */
    public static ApiCall<String> updateMeterDevice(LifecycleOwner lifecycle,
                                                    Long id,
                                                    String dname,
                                                    String iden,
                                                    Integer rate,
                                                    String remarks,
                                                    Double initialValue,
                                                    Double maximumValue,
                                                    Integer state) {
        return ApiClient.request("updateMeterDevice")
                .headers(new CommonHeaderProvider())
                .add("id", id)
                .add("dname", dname)
                .add("iden", iden)
                .add("rate", rate)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .add("state", state)
                .asObject(String.class);
    }

    /**
     * remark is passed even when null or empty.
     */
    public static ApiCall<String> resetMeterDevice(LifecycleOwner lifecycle, Long id, String remark) {
        return ApiClient.request("resetMeterDevice")
                .headers(new CommonHeaderProvider())
                .add("id", id)
                .add("remark", remark)
                .asObject(String.class);
    }

    /**
     * Public counterpart of addMeterData with the same did, isReset and isConfirm rules, but no
     * burId.
     */
    public static ApiCall<String> addPublicMeterData(LifecycleOwner lifecycle,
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
        return ApiClient.request("addPublicMeterDataV3").headers(new CommonHeaderProvider())
                .multipart("files").addFiles("files", files)
                .params()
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

    public static ApiCall<MeterDevice> getPublicMeterDeviceDetail(LifecycleOwner lifecycle, Long id) {
        return ApiClient.request("getPublicMeterDeviceDetail")
                .headers(new CommonHeaderProvider())
                .add("id", id)
                .asObject(MeterDevice.class);
    }

    public static ApiCall<String> deletePublicMeterDevice(LifecycleOwner lifecycle, Long id) {
        return ApiClient.request("delPublicMeterDevice")
                .headers(new CommonHeaderProvider())
                .add("id", id)
                .asObject(String.class);
    }

    /**
     * Public devices add location and area and take no burId; null initial or maximum values are
     * omitted.
     */
    public static ApiCall<String> addPublicMeterDevice(LifecycleOwner lifecycle,
                                                       String dname,
                                                       Integer meterType,
                                                       String iden,
                                                       Integer rate,
                                                       String location,
                                                       String area,
                                                       String remarks, Double initialValue, Double maximumValue) {
        return ApiClient.request("addPublicMeterDevice").headers(new CommonHeaderProvider())
                .add("dname", dname)
                .add("meterType", meterType)
                .add("iden", iden)
                .add("rate", rate)
                .add("location", location)
                .add("area", area)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .asObject(String.class);
    }

    /**
     * Sends both current and last readings unfiltered, nulls included; updateMeterData sends the
     * same fields on the "room" path.
     */
    public static ApiCall<String> updatePublicMeterData(LifecycleOwner lifecycle,
                                                        Long dataId,
                                                        String beginDate,
                                                        String endDate,
                                                        Double curMeterNumber,
                                                        Double lastMeterNumber,
                                                        String remark) {
        return AppRequestBuilder.request("app/pmanage/meter/public/updateMeterData").headers(new CommonHeaderProvider())
                .add("dataId", dataId)
                .add("beginDate", beginDate)
                .add("endDate", endDate)
                .add("curMeterNumber", curMeterNumber)
                .add("lastMeterNumber", lastMeterNumber)
                .add("remark", remark)
                .asObject(String.class);
    }

    /**
     * Public counterpart of updateMeterDevice with the same null rules.
     */
    public static ApiCall<String> updatePublicMeterDevice(LifecycleOwner lifecycle,
                                                          Long id,
                                                          String dname,
                                                          String iden,
                                                          Integer rate,
                                                          String remarks,
                                                          Double initialValue,
                                                          Double maximumValue,
                                                          Integer state) {
        return ApiClient.request("updatePublicMeterDevice")
                .headers(new CommonHeaderProvider())
                .add("id", id)
                .add("dname", dname)
                .add("iden", iden)
                .add("rate", rate)
                .add("remarks", remarks)
                .addIf("initialValue", initialValue, initialValue != null)
                .addIf("maximumValue", maximumValue, maximumValue != null)
                .add("state", state).asObject(String.class);
    }

    public static ApiCall<String> resetPublicMeterDevice(LifecycleOwner lifecycle, Long id, String remark) {
        return ApiClient.request("resetPublicMeterDevice").headers(new CommonHeaderProvider())
                .add("id", id)
                .add("remark", remark)
                .asObject(String.class);
    }

    /**
     * Public path; getMeterData reads the same shape from the room path.
     */
    public static ApiCall<MeterData> getPublicMeterData(LifecycleOwner lifecycle, Long dataId){
        return AppRequestBuilder.request("app/pmanage/meter/public/getMeterData")
                .headers(new CommonHeaderProvider())
                .add("dataId", dataId)
                .asObject(MeterData.class);
    }

    /**
     * page always goes out; dname and meterType only when given.
     */
    public static ApiCall<List<MeterData>> getPublicMeterDataList(
            LifecycleOwner lifecycle,
            String dname,
            Integer meterType,
            Integer page) {
        return ApiClient.request("getPublicMeterDataList")
                .headers(new CommonHeaderProvider())
                .add("page", page)
                .addIf("dname", dname, !StringUtils.isEmpty(dname))
                .addIf("meterType", meterType, meterType != null)
                .asList(MeterData.class);
    }

    public static ApiCall<MeterData> getMeterData(LifecycleOwner lifecycle, Long dataId){
        return AppRequestBuilder.request("app/pmanage/meter/room/getMeterData")
                .headers(new CommonHeaderProvider())
                .add("dataId", dataId)
                .asObject(MeterData.class);
    }

    /**
     * Room counterpart of updatePublicMeterData; every field goes through add.
     */
    public static ApiCall<String> updateMeterData(LifecycleOwner lifecycle,
                                                  Long dataId,
                                                  String beginDate,
                                                  String endDate,
                                                  Double curMeterNumber,
                                                  Double lastMeterNumber,
                                                  String remark) {
        return AppRequestBuilder.request("app/pmanage/meter/room/updateMeterData").headers(new CommonHeaderProvider())
                .add("dataId", dataId)
                .add("beginDate", beginDate)
                .add("endDate", endDate)
                .add("curMeterNumber", curMeterNumber)
                .add("lastMeterNumber", lastMeterNumber)
                .add("remark", remark)
                .asObject(String.class);
    }
}
