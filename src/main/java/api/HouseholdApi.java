/*
 * Sends household requests: registering and updating a resident, deleting a person, reading a room
 * or a person, listing people, and changing validity dates. Registering and updating both forward
 * to one private builder that differs only in the endpoint name and in whether peopleId is set.
 * The other methods build their requests directly on request.ApiClient, or on
 * request.AppRequestBuilder for the two validity-date calls. Each method returns an Observable of
 * the parsed result.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.household.HouseInfo;
import com.eltenor.tenement.base.bean.entity.household.HouseMember;
import com.eltenor.tenement.base.bean.entity.household.HousePeopleCommitResult;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class HouseholdApi {

    /**
     * Shared builder for regPeople and updatePeopleById. Many parameters are consecutive Strings
     * or ints, so callers must keep the positional order exactly; a swapped pair still compiles.
     * buId, burId, type, name, mobile, idCard, cardType, isAdmin and dchList are added on every
     * call, and openDoorPush is sent as 1 or 0. gender, houseType and pcategory use -1 as the
     * sentinel that drops them, and each optional String is dropped when empty. For example,
     * gender -1, houseType 2 and an empty birthPlace send houseType=2 but neither gender nor
     * birthPlace.
     */
    private static io.reactivex.rxjava3.core.Observable<HousePeopleCommitResult> commitHousePeople(
            String apiName,
            Integer peopleId,
            String buId,
            String burId,
            String name,
            int type,
            String mobile,
            boolean openDoorPush,
            String idCard,
            int cardType,
            int gender,
            String nationCode,
            String nationalityCode,//国籍码
            String birthPlace,//出生地
            String dateOfBirth,//出生日期
            String idcardAddress,//身份证地址


            int houseType,//住房类型
            String checkInTime,//入住时间（实际入住时间）
            int pcategory,//人员类别
            String houseSepState,//户状态
            String comeTime,//来住日期（进出时间）
            String engLastName,//英文姓氏（护照姓）
            String engName,//英文名字
            String visaValidPeriod,//签证有效期

            int isAdmin,
            List<AuthBean> dchList) {
        // dchList is serialised with fastjson and parsed back into a JSONArray, so the request
        // carries the beans' JSON form rather than AuthBean objects. peopleId is added only when
        // non-null, which is how a registration leaves it out.
        return request.ApiClient
                .create(apiName)
                .config(new config.CommonHeaderProvider())
                .addIf("peopleId", peopleId, peopleId != null)
                .add("buId", buId)
                .add("burId", burId)
                .add("type", type)
                .add("name", name)
                .add("mobile", mobile)
                .add("openDoorPush", openDoorPush ? 1 : 0)
                .add("idCard", idCard)
                .add("cardType", cardType)
                .add("isAdmin", isAdmin)
                .add("dchList", JSON.parseArray(JSON.toJSONString(dchList)))
                .addIf("gender", gender, gender != -1)//性别

                .addIf("houseType", houseType, houseType != -1)//住房类型
                .addIf("pcategory", pcategory, pcategory != -1)//人员类别
                .addIf("nationCode", nationCode, !StringUtils.isEmpty(nationCode))
                .addIf("nationalityCode", nationalityCode, !StringUtils.isEmpty(nationalityCode))//国籍码
                .addIf("birthPlace", birthPlace, !StringUtils.isEmpty(birthPlace))//出生地
                .addIf("dateOfBirth", dateOfBirth, !StringUtils.isEmpty(dateOfBirth))//出生日期
                .addIf("idcardAddress", idcardAddress, !StringUtils.isEmpty(idcardAddress))//身份证地址
                .addIf("checkInTime", checkInTime, !StringUtils.isEmpty(checkInTime))//入住时间（实际入住时间）
                .addIf("houseSepState", houseSepState, !StringUtils.isEmpty(houseSepState))//户状态
                .addIf("comeTime", comeTime, !StringUtils.isEmpty(comeTime))//来住日期（进出时间）
                .addIf("engLastName", engLastName, !StringUtils.isEmpty(engLastName))//英文姓氏（护照姓）
                .addIf("engName", engName, !StringUtils.isEmpty(engName))//英文名字
                .addIf("visaValidPeriod", visaValidPeriod, !StringUtils.isEmpty(visaValidPeriod))//签证有效期
                .parse(HousePeopleCommitResult.class);
    }

    /**
     * Sends only peopleId and returns the body as a raw String.
     */
    public static io.reactivex.rxjava3.core.Observable<String> deletePeople(LifecycleOwner owner, Integer peopleId) {
        return request.ApiClient
                .create("deletePeopleById")
                .config(new config.CommonHeaderProvider())
                .add("peopleId", peopleId)
                .parse(String.class);
    }

    /**
     * The id goes out under roomId, and a single HouseInfo is parsed.
     */
    public static io.reactivex.rxjava3.core.Observable<HouseInfo> findRoomById(LifecycleOwner owner, Long roomId) {
        return request.ApiClient
                .create("findBunitRoomById")
                .config(new config.CommonHeaderProvider())
                .add("roomId", roomId)
                .parse(HouseInfo.class);
    }

    /**
     * Passes a null punitId. The null check in getPeopleByIdInPunit then drops that field, so only
     * peopleId is sent.
     */
    public static io.reactivex.rxjava3.core.Observable<HouseMember> getPeopleById(LifecycleOwner owner, Integer peopleId) {
        return getPeopleByIdInPunit(owner, null, peopleId);
    }

    /**
     * punitId is added only when it is non-null and positive. peopleId is always added.
     */
    public static io.reactivex.rxjava3.core.Observable<HouseMember> getPeopleByIdInPunit(LifecycleOwner owner, Long punitId, Integer peopleId) {
        return request.ApiClient
                .create("getPeopleById")
                .config(new config.CommonHeaderProvider())
                .addIf("punitId", punitId, punitId != null && punitId > 0)
                .add("peopleId", peopleId)
                .parse(HouseMember.class);
    }

    /**
     * The page number is sent under pageNum, not page as in other list calls. keyword is dropped
     * when empty.
     */
    public static io.reactivex.rxjava3.core.Observable<List<HouseMember>> getPeopleList(LifecycleOwner owner, Long burId, int pageNum, String keyword) {
        return request.ApiClient
                .create("getPeopleList")
                .config(new config.CommonHeaderProvider())
                .add("burId", burId)
                .add("pageNum", pageNum)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(HouseMember.class);
    }

    /**
     * Forwards every argument in order to commitHousePeople with the regPeople endpoint and a null
     * peopleId, so no peopleId field is sent.
     */
    public static io.reactivex.rxjava3.core.Observable<HousePeopleCommitResult> registerPeople(
            LifecycleOwner owner,
            String buId,
            String burId,
            String name,
            int type,
            String mobile,
            boolean openDoorPush,
            String idCard,
            int cardType,
            int gender,
            String nationCode,
            String nationalityCode,//国籍码
            String birthPlace,//出生地
            String dateOfBirth,//出生日期
            String idcardAddress,//身份证地址


            int houseType,//住房类型
            String checkInTime,//入住时间（实际入住时间）
            int pcategory,//人员类别
            String houseSepState,//户状态
            String comeTime,//来住日期（进出时间）
            String engLastName,//英文姓氏（护照姓）
            String engName,//英文名字
            String visaValidPeriod,//签证有效期


            int isAdmin,
            List<AuthBean> dchList
    ) {
        return commitHousePeople(
                "regPeople",
                null,
                buId,
                burId,
                name,
                type,
                mobile,
                openDoorPush,
                idCard,
                cardType,
                gender,
                nationCode,
                nationalityCode,//国籍码
                birthPlace,//出生地
                dateOfBirth,//出生日期
                idcardAddress,//身份证地址

                houseType,//住房类型
                checkInTime,//入住时间（实际入住时间）
                pcategory,//人员类别
                houseSepState,//户状态
                comeTime,//来住日期（进出时间）
                engLastName,//英文姓氏（护照姓）
                engName,//英文名字
                visaValidPeriod,//签证有效期

                isAdmin,
                dchList);
    }

    /**
     * Sends roomId and validDate unchanged through an app/pmanage path with CommonHeaderProvider.
     */
    public static io.reactivex.rxjava3.core.Observable<String> updateRoomValidDate(LifecycleOwner owner, Long roomId, Long validDate) {
        return request.AppRequestBuilder
                .create("app/pmanage/updateRoomValidDate")
                .config(new config.CommonHeaderProvider())
                .add("roomId", roomId)
                .add("validDate", validDate)
                .parse(String.class);
    }

    /**
     * isValidRoom is sent as 1 or 0, and validDate is sent only when it is false. true gives
     * peopleId plus isValidRoom=1; false with validDate 5 gives isValidRoom=0 and validDate=5.
     */
    public static io.reactivex.rxjava3.core.Observable<String> updatePeopleValidDate(LifecycleOwner owner, Integer peopleId, boolean isValidRoom, Long validDate) {
        return request.AppRequestBuilder
                .create("app/pmanage/updatePeopleValidDate")
                .config(new config.CommonHeaderProvider())
                .add("peopleId", peopleId)
                .add("isValidRoom", isValidRoom ? 1 : 0)
                .addIf("validDate", validDate, !isValidRoom)
                .parse(String.class);
    }

    /**
     * Takes the same arguments as registerPeople plus peopleId, and targets updatePeopleById.
     */
    public static io.reactivex.rxjava3.core.Observable<HousePeopleCommitResult> updatePeople(
            LifecycleOwner owner,
            Integer peopleId,
            String buId,
            String burId,
            String name,
            int type,
            String mobile,
            boolean openDoorPush,
            String idCard,
            int cardType,
            int gender,
            String nationCode,
            String nationalityCode,//国籍码
            String birthPlace,//出生地
            String dateOfBirth,//出生日期
            String idcardAddress,//身份证地址


            int houseType,//住房类型
            String checkInTime,//入住时间（实际入住时间）
            int pcategory,//人员类别
            String houseSepState,//户状态
            String comeTime,//来住日期（进出时间）
            String engLastName,//英文姓氏（护照姓）
            String engName,//英文名字
            String visaValidPeriod,//签证有效期


            int isAdmin,
            List<AuthBean> dchList
    ) {
        // peopleId is passed in second position. commitHousePeople adds it only when it is
        // non-null.
        return commitHousePeople(
                "updatePeopleById",
                peopleId,
                buId,
                burId,
                name,
                type,
                mobile,
                openDoorPush,
                idCard,
                cardType,
                gender,
                nationCode,
                nationalityCode,//国籍码
                birthPlace,//出生地
                dateOfBirth,//出生日期
                idcardAddress,//身份证地址

                houseType,//住房类型
                checkInTime,//入住时间（实际入住时间）
                pcategory,//人员类别
                houseSepState,//户状态
                comeTime,//来住日期（进出时间）
                engLastName,//英文姓氏（护照姓）
                engName,//英文名字
                visaValidPeriod,//签证有效期

                isAdmin,
                dchList);
    }
}
