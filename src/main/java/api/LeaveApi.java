package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.temppass.TempPass;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import request.ApiClient;
import network.ApiCall;

import java.util.List;

public class LeaveApi {
    /**
     * state is sent as "type" and address as "content". beginTime and endTime are sent as the
     * longs given.
     */
    public static ApiCall<String> submitLeave(LifecycleOwner owner, String burId, int peopleId, int state, String address, long beginTime, long endTime){
        return ApiClient.create("submitLeave")
                .config(new CommonHeaderProvider())
                .param("burId", burId)
                .param("peopleId", peopleId)
                .param("type", state)
                .param("content", address)
                .param("beginTime", beginTime)
                .param("endTime", endTime)
                .asObject(String.class);
    }


    public static ApiCall<String> deleteLeave(LifecycleOwner owner, int id){
        return ApiClient.create("deleteLeave")
                .config(new CommonHeaderProvider())
                .param("id", id)
                .asObject(String.class);
    }

    /**
     * peopleId -1 leaves out the person filter and an empty keyword is dropped. burId and pageNum
     * are always sent.
     */
    public static ApiCall<List<TempPass>> getLeaveList(LifecycleOwner owner, String burId, int peopleId, String keyword, int pageNum){
        return ApiClient.create("getLeaveList")
                .config(new CommonHeaderProvider())
                .param("burId", burId)
                .paramIf("peopleId", peopleId, peopleId != -1)
                .paramIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .param("pageNum", pageNum)
                .asList(TempPass.class);
    }
}
