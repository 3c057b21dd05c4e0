package patrol2;

import androidx.lifecycle.LifecycleOwner;

import request.CommonHeaderProvider;
import request.DefaultRequestConfig;

import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolCheckConfirmed;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTask;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskNote;
import com.eltenor.tenement.base.bean.entity.patrol2.PatrolTaskSupervise;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolBacklogPoint;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolDeviceInfo;
import com.eltenor.tenement.base.bean.entity.elvovio.ElvoVioRecordPath;
import com.eltenor.tenement.base.bean.entity.elvovio.PatrolSignRecord;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import http.ApiClient;

import http.AppRequestBuilder;

import rx.ApiCall;

/**
 * 巡更Api
 */

public class PatrolApi {
    public static ApiCall<String> addRecordNote(LifecycleOwner owner, Long xqId, int recordId, String note) {
        return ApiClient.request("addPatrolRecordNote")
                .config(new DefaultRequestConfig())
                .param("punitId", xqId)
                .param("recordId", recordId)
                .param("note", note)
                .asObject(String.class);
    }

    /**
     * The supervision text goes out under the same note key that addRecordNote uses.
     */
    public static ApiCall<String> superviseRecord(LifecycleOwner owner, Long xqId, int recordId, String text) {
        return ApiClient.request("supervisePatrolRecord")
                .config(new DefaultRequestConfig())
                .param("punitId", xqId)
                .param("recordId", recordId)
                .param("note", text)
                .asObject(String.class);
    }

    public static ApiCall<PatrolCheckConfirmed> checkRecord(LifecycleOwner owner, int pointId, int recordId) {
        return ApiClient.request("checkPatrolCheckLog")
                .config(new CommonHeaderProvider())
                .param("recordId", pointId)
                .param("pointId", recordId)
                .asObject(PatrolCheckConfirmed.class);
    }

    /**
     * Only page is always sent. Type, name and the time range are added only when set, so a null
     * or empty value means no filter on that field.
     */
    public static ApiCall<List<PatrolBacklogPoint>> getPointInfos(LifecycleOwner owner, int page, Integer state, String name, final Long createStart, final Long createEnd) {
        return ApiClient.request("getPatrolPointInfos")
                .config(new CommonHeaderProvider())
                .param("page", page)
                .paramIf("type", state, state != null)
                .paramIf("name", name, !StringUtils.isEmpty(name))
                .paramIf("beginTime", createStart, createStart != null)
                .paramIf("endTime", createEnd, createEnd != null)
                .asList(PatrolBacklogPoint.class);
    }

    /**
     * Built from a path rather than a named request. punitId is sent only for a positive xqId, the
     * two text filters only when non-empty, and endFlag is always 0.
     */
    public static ApiCall<List<PatrolTask>> getRecordList(LifecycleOwner owner, Long xqId, Integer page, Integer state, Integer type, String name, String keyword) {
        return AppRequestBuilder.url("app/pmanage/patrol/getPatrolRecordList")
                .config(new DefaultRequestConfig())
                .paramIf("punitId", xqId, xqId != null && xqId > 0)
                .param("page", page)
                .param("type", state)
                .param("state", type)
                .paramIf("createDate", name, !StringUtils.isEmpty(name))
                .paramIf("name", keyword, !StringUtils.isEmpty(keyword))
                .param("endFlag", 0)
                .asList(PatrolTask.class);
    }

    public static ApiCall<PatrolDeviceInfo> getFacilityById(LifecycleOwner owner, int facId) {
        return ApiClient.request("getFacilityById")
                .config(new CommonHeaderProvider())
                .param("facId", facId)
                .asObject(PatrolDeviceInfo.class);
    }

    /**
     * Notes, path and supervision lists are all looked up by community and record id with the
     * default config.
     */
    public static ApiCall<List<PatrolTaskNote>> getRecordNotes(LifecycleOwner owner, Long xqId, int recordId) {
        return ApiClient.request("getPatrolRecordNotes")
                .config(new DefaultRequestConfig())
                .param("punitId", xqId)
                .param("recordId", recordId)
                .asList(PatrolTaskNote.class);
    }

    public static ApiCall<PatrolDeviceInfo> getPointById(LifecycleOwner owner, int facId) {
        return ApiClient.request("getPatrolPointById")
                .config(new CommonHeaderProvider())
                .param("pointId", facId)
                .asObject(PatrolDeviceInfo.class);
    }

    public static ApiCall<List<ElvoVioRecordPath>> getRecordPath(LifecycleOwner owner, Long xqId, int recordId) {
        return ApiClient.request("getPatrolRecordPath")
                .config(new DefaultRequestConfig())
                .param("punitId", xqId)
                .param("recordId", recordId)
                .asList(ElvoVioRecordPath.class);
    }

    /**
     * At most one of pointId and facId is sent, chosen by type. For any other type neither is sent
     * and only page goes out.
     */
    public static ApiCall<List<PatrolSignRecord>> getHistory(LifecycleOwner owner, int page, PatrolTypeEm type, int id) {
        return ApiClient.request("getPatrolHistory")
                .config(new CommonHeaderProvider())
                .param("page", page)
                .paramIf("pointId", id, type == PatrolTypeEm.Patrol)
                .paramIf("facId", id, type == PatrolTypeEm.Facility)
                .asList(PatrolSignRecord.class);
    }

    public static ApiCall<List<PatrolTaskSupervise>> getRecordSupervises(LifecycleOwner owner, Long xqId, int recordId) {
        return ApiClient.request("getPatrolRecordSupList")
                .config(new DefaultRequestConfig())
                .param("punitId", xqId)
                .param("recordId", recordId)
                .asList(PatrolTaskSupervise.class);
    }

    /**
     * Path-based like getRecordList, but uses the common header config and takes no community id.
     */
    public static ApiCall<List<Job>> getJobs(LifecycleOwner owner, int page, int pfId, int type) {
        return AppRequestBuilder.url("app/pmanage/job/getPatrolJobs")
                .config(new CommonHeaderProvider())
                .param("page", page)
                .param("pfId", pfId)
                .param("type", type)
                .asList(Job.class);
    }
}
