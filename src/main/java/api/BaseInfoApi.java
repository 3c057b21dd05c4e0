/*
 * Sends the app's lookup and reporting requests: the version check, login, account config, unit
 * and entrance lists, face info, people attribute types, staff lists and a device upload. Every
 * method except getPropertyMembers builds one request. It uses request.ApiClient with a bare
 * endpoint name or request.AppRequestBuilder with an app/pmanage path, may attach a header config
 * object, adds fields, and returns an Observable of the parsed type. getPropertyMembers forwards
 * to getPropertyMembersByName instead. Nothing is cached or kept between calls. The getFentaToList
 * and getPmFaceInfo endpoints are each reached by two methods that send different fields.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import app.device2.DeviceInfo;

import com.eltenor.tenement.base.bean.em.common.PeopleAttrType;
import com.eltenor.tenement.base.bean.entity.common.PeopleAttr;
import com.eltenor.tenement.base.bean.entity.init.AppVersionInfo;
import com.eltenor.tenement.base.bean.entity.job.PropertyMember;
import com.eltenor.tenement.base.bean.entity.main.MainCount;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodeOwnerInfo;
import com.eltenor.tenement.base.bean.entity.passcode.PassCodePropertyInfo;
import com.eltenor.tenement.base.bean.entity.unit.FentaTo;
import com.eltenor.tenement.base.bean.entity.unit.Entrance;
import com.eltenor.tenement.base.bean.entity.unit.Unit;
import com.eltenor.tenement.base.bean.entity.user.UserFace;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

/**
 * Each method returns the Observable for one named endpoint. Optional filters go through addIf, so
 * the condition written next to a field decides whether that field is added.
 */
public class BaseInfoApi {

    /**
     * The currentVer field is read from AppUtils.getAppVersionName() at the time the request is
     * built, so the caller passes no version.
     */
    public static io.reactivex.rxjava3.core.Observable<AppVersionInfo> getAppVersion(LifecycleOwner owner) {
        return request.ApiClient
                .create("verUpgrade")
                .config(new config.CommonHeaderProvider())
                .add("currentVer", com.meltevel.community.common.util.AppUtils.getAppVersionName())
                .parse(AppVersionInfo.class);
    }

    /**
     * The content string is passed through unchanged, and the response comes back as a raw String
     * rather than a bean.
     */
    public static io.reactivex.rxjava3.core.Observable<String> loginApp(LifecycleOwner owner, String content) {
        return request.AppRequestBuilder
                .create("app/pmanage/loginApp")
                .config(new config.DefaultRequestConfig())
                .add("content", content)
                .parse(String.class);
    }

    /**
     * Sends no fields. The caller receives the body as a String and must parse it.
     */
    public static io.reactivex.rxjava3.core.Observable<String> getAccountConfig(LifecycleOwner owner) {
        return request.ApiClient
                .create("getAccountConfig")
                .config(new config.CommonHeaderProvider())
                .parse(String.class);
    }

    /**
     * The unitId parameter goes out under the key buId, and keyWords under bueName. With empty
     * keyWords only punitId and buId are sent.
     */
    public static io.reactivex.rxjava3.core.Observable<List<Entrance>> getEntranceList(LifecycleOwner owner, Long punitId, int unitId, String keyWords) {
        return request.ApiClient
                .create("getBUnitEntranceList")
                .config(new config.DefaultRequestConfig())
                .add("punitId", punitId)
                .add("buId", unitId)
                .addIf("bueName", keyWords, !StringUtils.isEmpty(keyWords))
                .parseList(Entrance.class);
    }

    /**
     * keyWords goes out as buName and is dropped when empty, which leaves punitId as the only
     * field.
     */
    public static io.reactivex.rxjava3.core.Observable<List<Unit>> getUnitList(LifecycleOwner owner, Long punitId, String keyWords) {
        return request.ApiClient
                .create("getBUnitList")
                .config(new config.DefaultRequestConfig())
                .add("punitId", punitId)
                .addIf("buName", keyWords, !StringUtils.isEmpty(keyWords))
                .parseList(Unit.class);
    }

    /**
     * Sets no config, unlike most methods here, and sends only punitId.
     */
    public static io.reactivex.rxjava3.core.Observable<List<FentaTo>> getFentaToList(LifecycleOwner owner, Long punitId){
        return request.ApiClient
                .create("getFentaToList")
                .add("punitId", punitId)
                .parseList(FentaTo.class);
    }

    /**
     * Shares the getFentaToList endpoint with the method above. A bueId of -1 is the sentinel
     * that keeps the entrance filter out, leaving only punitId and buId.
     */
    public static io.reactivex.rxjava3.core.Observable<List<FentaTo>> getUnitDoorChannels(LifecycleOwner owner, Long punitId, int buId, int bueId) {
        // Like getFentaToList, sets no config. The extra buId and bueId fields narrow the same
        // endpoint's result.
        return request.ApiClient
                .create("getFentaToList")
                .add("punitId", punitId)
                .add("buId", buId)
                .addIf("bueId", bueId, bueId != -1)
                .parseList(FentaTo.class);
    }

    /**
     * Sends no fields. getPassCodeFaceInfo calls the same endpoint name with a pmuid and no
     * config, and parses the result into PassCodePropertyInfo instead of UserFace.
     */
    public static io.reactivex.rxjava3.core.Observable<UserFace> getPmFaceInfo(LifecycleOwner owner) {
        return request.ApiClient
                .create("getPmFaceInfo")
                .config(new config.CommonHeaderProvider())
                .parse(UserFace.class);
    }

    /**
     * type is fixed at 1 in every call, so only punitId varies.
     */
    public static io.reactivex.rxjava3.core.Observable<String> getFormRequiredFields(LifecycleOwner owner, Long punitId) {
        return request.ApiClient
                .create("getFormRequiredFields")
                .add("punitId", punitId)
                .add("type", 1)
                .parse(String.class);
    }

    /**
     * Uses AppRequestBuilder with DefaultRequestConfig and no fields, and parses a single
     * MainCount.
     */
    public static io.reactivex.rxjava3.core.Observable<MainCount> getHomePageWaitCount(LifecycleOwner owner) {
        return request.AppRequestBuilder
                .create("app/pmanage/getHomePageWaitCount")
                .config(new config.DefaultRequestConfig())
                .parse(MainCount.class);
    }


    /**
     * Sends the enum's getVal() value rather than the enum itself, so type must be non-null or the
     * call throws before any request is built.
     */
    public static io.reactivex.rxjava3.core.Observable<List<PeopleAttr>> getPeopleAttrTypes(LifecycleOwner owner, PeopleAttrType type) {
        return request.ApiClient
                .create("getPeopleAttrTypeList")
                .config(new config.CommonHeaderProvider())
                .add("type", type.getVal())
                .parseList(PeopleAttr.class);
    }


    /**
     * ruid is always added, and the response is read as a list even though it is looked up by a
     * single id.
     */
    public static io.reactivex.rxjava3.core.Observable<List<PassCodeOwnerInfo>> getPeopleInfoByRuid(LifecycleOwner owner, int ruid) {
        return request.ApiClient
                .create("getPeopleInfoByRuid")
                .config(new config.CommonHeaderProvider())
                .add("ruid", ruid)
                .parseList(PassCodeOwnerInfo.class);
    }

    /**
     * Shares the getPmFaceInfo endpoint name with the method above but identifies the person by
     * pmuid.
     */
    public static io.reactivex.rxjava3.core.Observable<PassCodePropertyInfo> getPassCodeFaceInfo(LifecycleOwner owner, Long pmuid) {
        return request
                .ApiClient
                .create("getPmFaceInfo")
                .add("pmuid", pmuid)
                .parse(PassCodePropertyInfo.class);
    }

    /**
     * Passes a null name to the search variant. It relies on StringUtils.isEmpty treating null as
     * empty, so that the name filter is left out.
     */
    public static io.reactivex.rxjava3.core.Observable<List<PropertyMember>> getPropertyMembers(LifecycleOwner owner) {
        return getPropertyMembersByName(owner, null);
    }

    /**
     * name is sent only when non-empty, so the same getPMList request serves both the full list
     * and a name search.
     */
    public static io.reactivex.rxjava3.core.Observable<List<PropertyMember>> getPropertyMembersByName(LifecycleOwner owner, String name) {
        return request.ApiClient
                .create("getPMList")
                .config(new config.CommonHeaderProvider())
                .addIf("name", name, !StringUtils.isEmpty(name))
                .parseList(PropertyMember.class);
    }


    /**
     * Sends no fields and returns the body as a raw String.
     */
    public static io.reactivex.rxjava3.core.Observable<String> getCameraWatermark(LifecycleOwner owner) {
        return request.AppRequestBuilder
                .create("app/pmanage/getCameraWatermark")
                .config(new config.CommonHeaderProvider())
                .parse(String.class);
    }

    /**
     * Collects device details for uploadAppVer. platform is fixed at 1, and version comes from
     * AppUtils. The key names differ from the getters that fill them: buildSdkVersion takes
     * getVersionCode(), hmsToken takes getChannel(), and model comes from android.os.Build.MODEL
     * rather than DeviceInfo.
     */
    public static io.reactivex.rxjava3.core.Observable<String> uploadAppVersion(LifecycleOwner owner) {
        // One DeviceInfo instance is created per call, so brand, version code and channel in a
        // single upload all come from it.
        DeviceInfo deviceInfo = DeviceInfo.create();
        return request.ApiClient
                .create("uploadAppVer")
                .config(new config.CommonHeaderProvider())
                .add("version", com.meltevel.community.common.util.AppUtils.getAppVersionName())
                .add("platform", 1)//1-android
                .add("brand", deviceInfo.getBrand())
                .add("model", android.os.Build.MODEL)
                .add("buildSdkVersion", deviceInfo.getVersionCode())
                .add("hmsToken", deviceInfo.getChannel())
                .parse(String.class);
    }
}
