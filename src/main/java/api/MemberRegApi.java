package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegCommitResult;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecord;
import com.eltenor.tenement.base.bean.entity.memberreg.MemberRegRecordDetail;
import com.meltevel.community.common.util.StringUtils;

import state.StateType;
import config.DefaultRequestConfig;
import config.CommonHeaderProvider;
import request.ApiClient;
import network.ApiCall;

import java.util.List;

/**
 * Member registration requests. Each method only builds and returns an ApiCall for the caller to
 * run.
 */
public class MemberRegApi {
    /**
     * 审核人口登记申请
     */
    public static ApiCall<MemberRegCommitResult> checkMemberRegApplication(LifecycleOwner owner, Integer appId, boolean result, String checkMsg){
        // checkResult is 1 when approved and 2 when rejected. No other value is ever sent from
        // here.
        return ApiClient.create("checkRegApplication")
                .config(new DefaultRequestConfig())
                .param("appId", appId)
                .param("checkResult", result ? 1 : 2)
                .param("checkMsg", checkMsg)
                .asObject(MemberRegCommitResult.class);
    }

    /**
     * 获取按人口详情
     */
    public static ApiCall<MemberRegRecordDetail> getPeopleRegApplication(LifecycleOwner owner, Long punitId, int id){
        // No config is set here, unlike the other calls in this class. punitId and id are both
        // always sent.
        return ApiClient.create("findPeopleRegApplicationById")
                .param("punitId", punitId)
                .param("id", id)
                .asObject(MemberRegRecordDetail.class);
    }

    /**
     * 获取人口登记申请列表
     */
    public static ApiCall<List<MemberRegRecord>> getHolderRegApplicationList(LifecycleOwner owner, Integer page, Integer state, String keyword){
        // status is sent only when state is non-null and 0 or more, so null or any negative value
        // (e.g. -1) means no status filter. keyword is dropped when empty, while page is always
        // sent.
        return ApiClient.create("findHolderRegApplicationList")
                .config(new DefaultRequestConfig())
                .param("page", page)
                .paramIf("status", state, state != null && state > -1)
                .paramIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .asList(MemberRegRecord.class);
    }

    /**
     * 获取类型为 3 的状态列表
     */
    public static ApiCall<List<StateType>> getStateList(LifecycleOwner owner){
        // This call uses CommonHeaderProvider rather than DefaultRequestConfig, and type is fixed
        // at 3.
        return ApiClient.create("getStateListByType")
                .config(new CommonHeaderProvider())
                .param("type", 3)
                .asList(StateType.class);
    }

    /**
     * 编辑修改人口登记申请信息
     */
    public static ApiCall<String> updatePeopleRegApplication(LifecycleOwner owner, int ids, String registerType, String name, int residenceType, String phone, String id, int type, int sex, String nation, String nationality,
                                                    String birthPlace, String birthday, String residenceAddress, int populationType, String registerTime, int registerState, String houseSepState, String entryDate, String engLastName, String engName, String visaValidPeriod){
        // Argument names differ from the keys sent: ids goes to "id", id goes to "idCard",
        // registerType to "burId", residenceType to "type", type to "cardType", populationType to
        // "houseType" and registerState to "pcategory". The first seven keys are always sent. Int
        // fields use -1 to mean leave out, and string fields are left out when empty, so this call
        // cannot set them to an empty value.
        return ApiClient.create("updatePeopleRegApplicationById")
                .config(new DefaultRequestConfig())
                .param("id", ids)
                .param("burId", registerType)
                .param("pname", name)
                .param("type", residenceType)
                .param("mobile", phone)
                .param("idCard", id)
                .param("cardType", type)
                .paramIf("gender", sex, sex != -1)
                .paramIf("houseType", populationType, populationType != -1)
                .paramIf("pcategory", registerState, registerState != -1)
                .paramIf("nationCode", nation, !StringUtils.isEmpty(nation))
                .paramIf("nationalityCode", nationality, !StringUtils.isEmpty(nationality))
                .paramIf("birthPlace", birthPlace, !StringUtils.isEmpty(birthPlace))
                .paramIf("dateOfBirth", birthday, !StringUtils.isEmpty(birthday))
                .paramIf("idcardAddress", residenceAddress, !StringUtils.isEmpty(residenceAddress))
                .paramIf("checkInTime", registerTime, !StringUtils.isEmpty(registerTime))
                .paramIf("houseSepState", houseSepState, !StringUtils.isEmpty(houseSepState))
                .paramIf("comeTime", entryDate, !StringUtils.isEmpty(entryDate))
                .paramIf("engLastName", engLastName, !StringUtils.isEmpty(engLastName))
                .paramIf("engName", engName, !StringUtils.isEmpty(engName))
                .paramIf("visaValidPeriod", visaValidPeriod, !StringUtils.isEmpty(visaValidPeriod))
                .asObject(String.class);
    }
}
