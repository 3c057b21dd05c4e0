/*
 * Covers the member-registration review flow: listing applications with optional status and
 * keyword filters, loading one application by park and id, approving or rejecting it, editing its
 * fields, and fetching the type 3 state list. Three of the calls use DefaultRequestConfig, and
 * getStateList uses CommonHeaderProvider.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegCommitResult;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecordDetail;
import com.meltevel.community.common.util.StringUtils;

import com.eltenor.tenement.base.bean.entity.backlog.BacklogValue;
import config.DefaultRequestConfig;
import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * Member registration requests. Each method only builds and returns an Observable for the caller to
 * run.
 */
public class MemberRegApi {
    /**
     * 审核人口登记申请
     */
    public static Observable<MemberRegCommitResult> checkMemberRegApplication(LifecycleOwner owner, Integer appId, boolean result, String checkMsg){
        // The boolean maps to checkResult 1 for approval and 2 for rejection, so result false
        // sends 2, not 0.
        return ApiClient.create("checkRegApplication")
                .config(new DefaultRequestConfig())
                .add("appId", appId)
                .add("checkResult", result ? 1 : 2)
                .add("checkMsg", checkMsg)
                .parse(MemberRegCommitResult.class);
    }

    /**
     * 获取按人口详情
     */
    public static Observable<MemberRegRecordDetail> getPeopleRegApplication(LifecycleOwner owner, Long punitId, int id){
        // Identifies the application by both park id and record id, each added unconditionally.
        return ApiClient.create("findPeopleRegApplicationById")
                .add("punitId", punitId)
                .add("id", id)
                .parse(MemberRegRecordDetail.class);
    }

    /**
     * 获取人口登记申请列表
     */
    public static Observable<List<MemberRegRecord>> getHolderRegApplicationList(LifecycleOwner owner, Integer page, Integer state, String keyword){
        // status is sent only for a non-null value above -1, so state -1 or null leaves the filter
        // off, while state 0 is still sent.
        return ApiClient.create("findHolderRegApplicationList")
                .config(new DefaultRequestConfig())
                .add("page", page)
                .addIf("status", state, state != null && state > -1)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(MemberRegRecord.class);
    }

    /**
     * 获取类型为 3 的状态列表
     */
    public static Observable<List<BacklogValue>> getStateList(LifecycleOwner owner){
        return ApiClient.create("getStateListByType")
                .config(new CommonHeaderProvider())
                .add("type", 3)
                .parseList(BacklogValue.class);
    }

    /**
     * 编辑修改人口登记申请信息
     */
    public static Observable<String> updatePeopleRegApplication(LifecycleOwner owner, int ids, String registerType, String name, int residenceType, String phone, String id, int type, int sex, String nation, String nationality,
                                                    String birthPlace, String birthday, String residenceAddress, int populationType, String registerTime, int registerState, String houseSepState, String entryDate, String engLastName, String engName, String visaValidPeriod){
        // Several arguments go out under different keys: registerType as burId, residenceType as
        // type, id as idCard, type as cardType, populationType as houseType and registerState as
        // pcategory, while ids is the record id. The first seven fields are always sent. The three
        // int fields use -1, and the eleven string fields use StringUtils.isEmpty, to leave a
        // value off, so a blank birthday keeps dateOfBirth out of the request.
        return ApiClient.create("updatePeopleRegApplicationById")
                .config(new DefaultRequestConfig())
                .add("id", ids)
                .add("burId", registerType)
                .add("pname", name)
                .add("type", residenceType)
                .add("mobile", phone)
                .add("idCard", id)
                .add("cardType", type)
                .addIf("gender", sex, sex != -1)
                .addIf("houseType", populationType, populationType != -1)
                .addIf("pcategory", registerState, registerState != -1)
                .addIf("nationCode", nation, !StringUtils.isEmpty(nation))
                .addIf("nationalityCode", nationality, !StringUtils.isEmpty(nationality))
                .addIf("birthPlace", birthPlace, !StringUtils.isEmpty(birthPlace))
                .addIf("dateOfBirth", birthday, !StringUtils.isEmpty(birthday))
                .addIf("idcardAddress", residenceAddress, !StringUtils.isEmpty(residenceAddress))
                .addIf("checkInTime", registerTime, !StringUtils.isEmpty(registerTime))
                .addIf("houseSepState", houseSepState, !StringUtils.isEmpty(houseSepState))
                .addIf("comeTime", entryDate, !StringUtils.isEmpty(entryDate))
                .addIf("engLastName", engLastName, !StringUtils.isEmpty(engLastName))
                .addIf("engName", engName, !StringUtils.isEmpty(engName))
                .addIf("visaValidPeriod", visaValidPeriod, !StringUtils.isEmpty(visaValidPeriod))
                .parse(String.class);
    }
}
