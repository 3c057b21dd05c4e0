/*
 * Fetches one page of door-open log records with optional filters and parses the response into a
 * list of DoorRecord.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.eltenor.tenement.base.bean.entity.doorrecord.DoorRecord;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

public class DoorRecordApi {

    /**
     * 开门记录列表
     */
    public static io.reactivex.rxjava3.core.Observable<List<DoorRecord>> getDoorOpenLogs(LifecycleOwner owner, int page, String keyWord,
                                                               long beginTime, long endTime, int openType) {
        // keyWord is dropped when empty and openType is dropped when it equals the -1 sentinel,
        // while beginTime and endTime are always sent. With keyWord "" and openType -1, the
        // request carries only page, beginTime and endTime.
        return request.ApiClient
                .create("findDoorOpenLogByPunitId")
                .config(new config.CommonHeaderProvider())
                .add("page", page)
                .addIf("keyWord", keyWord,!StringUtils.isEmpty(keyWord))
                .add("beginTime", beginTime)
                .add("endTime", endTime)
                .addIf("openType", openType, openType != -1)
                .parseList(DoorRecord.class);
    }
}
