/*
 * Builds leave requests through ApiClient with CommonHeaderProvider: submitting a leave, deleting
 * one by id, and paging a burId's leave records as TempPass items.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.temppass.TempPass;
import com.meltevel.community.common.util.StringUtils;

import config.CommonHeaderProvider;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class LeaveApi {
    public static Observable<String> submitLeave(LifecycleOwner owner, String burId, int peopleId, int state, String address, long beginTime, long endTime){
        // The state argument is sent as type and address as content, while the begin and end times
        // are long values forwarded unchanged.
        return ApiClient.create("submitLeave")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .add("peopleId", peopleId)
                .add("type", state)
                .add("content", address)
                .add("beginTime", beginTime)
                .add("endTime", endTime)
                .parse(String.class);
    }


    public static Observable<String> deleteLeave(LifecycleOwner owner, int id){
        return ApiClient.create("deleteLeave")
                .config(new CommonHeaderProvider())
                .add("id", id)
                .parse(String.class);
    }

    public static Observable<List<TempPass>> getLeaveList(LifecycleOwner owner, String burId, int peopleId, String keyword, int pageNum){
        // peopleId -1 drops the person filter and an empty keyword drops the search, so burId 7,
        // peopleId -1 and an empty keyword send only burId and pageNum.
        return ApiClient.create("getLeaveList")
                .config(new CommonHeaderProvider())
                .add("burId", burId)
                .addIf("peopleId", peopleId, peopleId != -1)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .add("pageNum", pageNum)
                .parseList(TempPass.class);
    }
}
