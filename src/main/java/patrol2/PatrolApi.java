/*
 * Static factories that turn patrol operations into RxJava Observables. Each method starts a
 * request either by endpoint name through ApiClient.create or by path through
 * AppRequestBuilder.create. It then picks DefaultRequestConfig or CommonHeaderProvider as
 * configuration, adds parameters and parses the reply into a single object or a list of the given
 * type. Optional filters go through addIf, so a parameter is sent only when its condition holds.
 * The estate id arrives as xqId and is always sent as punitId.
 */
package patrol2;

import androidx.lifecycle.LifecycleOwner;

import config.CommonHeaderProvider;
import config.DefaultRequestConfig;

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

import request.ApiClient;

import request.AppRequestBuilder;

import io.reactivex.rxjava3.core.Observable;

/**
 * 巡更Api
 */

public class PatrolApi {
    /**
     * Adds a note to one patrol record; the reply is read as a plain String.
     */
    public static Observable<String> addRecordNote(LifecycleOwner owner, Long xqId, int recordId, String note) {
        return ApiClient.create("addPatrolRecordNote")
                .config(new DefaultRequestConfig())
                .add("punitId", xqId)
                .add("recordId", recordId)
                .add("note", note)
                .parse(String.class);
    }

    /**
     * Takes the same parameters as addRecordNote but targets the supervise endpoint, sending text
     * under the note key.
     */
    public static Observable<String> superviseRecord(LifecycleOwner owner, Long xqId, int recordId, String text) {
        return ApiClient.create("supervisePatrolRecord")
                .config(new DefaultRequestConfig())
                .add("punitId", xqId)
                .add("recordId", recordId)
                .add("note", text)
                .parse(String.class);
    }

    /**
     * Uses CommonHeaderProvider rather than DefaultRequestConfig and parses a single
     * PatrolCheckConfirmed.
     */
    public static Observable<PatrolCheckConfirmed> checkRecord(LifecycleOwner owner, int pointId, int recordId) {
        return ApiClient.create("checkPatrolCheckLog")
                .config(new CommonHeaderProvider())
                .add("recordId", pointId)
                .add("pointId", recordId)
                .parse(PatrolCheckConfirmed.class);
    }

    /**
     * Only page is always sent. The state argument is sent as type when non-null, name when
     * non-empty, and beginTime and endTime each when non-null. Example: page 2, state null, name
     * "" and both times null send only page=2.
     */
    public static Observable<List<PatrolBacklogPoint>> getPointInfos(LifecycleOwner owner, int page, Integer state, String name, final Long createStart, final Long createEnd) {
        return ApiClient.create("getPatrolPointInfos")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("type", state, state != null)
                .addIf("name", name, !StringUtils.isEmpty(name))
                .addIf("beginTime", createStart, createStart != null)
                .addIf("endTime", createEnd, createEnd != null)
                .parseList(PatrolBacklogPoint.class);
    }

    /**
     * punitId is added only for a non-null xqId greater than 0, so null or 0 lists without an
     * estate filter. name and keyword go out as createDate and name only when non-empty, and
     * endFlag is always 0.
     */
    public static Observable<List<PatrolTask>> getRecordList(LifecycleOwner owner, Long xqId, Integer page, Integer state, Integer type, String name, String keyword) {
        return AppRequestBuilder.create("app/pmanage/patrol/getPatrolRecordList")
                .config(new DefaultRequestConfig())
                .addIf("punitId", xqId, xqId != null && xqId > 0)
                .add("page", page)
                .add("type", state)
                .add("state", type)
                .addIf("createDate", name, !StringUtils.isEmpty(name))
                .addIf("name", keyword, !StringUtils.isEmpty(keyword))
                .add("endFlag", 0)
                .parseList(PatrolTask.class);
    }

    /**
     * Fetches one facility by id and parses it into PatrolDeviceInfo.
     */
    public static Observable<PatrolDeviceInfo> getFacilityById(LifecycleOwner owner, int facId) {
        return ApiClient.create("getFacilityById")
                .config(new CommonHeaderProvider())
                .add("facId", facId)
                .parse(PatrolDeviceInfo.class);
    }

    /**
     * Record-scoped list keyed by punitId and recordId, parsed as PatrolTaskNote items.
     */
    public static Observable<List<PatrolTaskNote>> getRecordNotes(LifecycleOwner owner, Long xqId, int recordId) {
        return ApiClient.create("getPatrolRecordNotes")
                .config(new DefaultRequestConfig())
                .add("punitId", xqId)
                .add("recordId", recordId)
                .parseList(PatrolTaskNote.class);
    }

    /**
     * Sends the id under pointId and parses the reply into the same PatrolDeviceInfo type that
     * getFacilityById uses.
     */
    public static Observable<PatrolDeviceInfo> getPointById(LifecycleOwner owner, int facId) {
        return ApiClient.create("getPatrolPointById")
                .config(new CommonHeaderProvider())
                .add("pointId", facId)
                .parse(PatrolDeviceInfo.class);
    }

    /**
     * Returns the path entries of one record as ElvoVioRecordPath items, keyed like the note and
     * supervise lists.
     */
    public static Observable<List<ElvoVioRecordPath>> getRecordPath(LifecycleOwner owner, Long xqId, int recordId) {
        return ApiClient.create("getPatrolRecordPath")
                .config(new DefaultRequestConfig())
                .add("punitId", xqId)
                .add("recordId", recordId)
                .parseList(ElvoVioRecordPath.class);
    }

    /**
     * At most one id parameter is added, chosen by type: Patrol sends pointId and Facility sends
     * facId. A type matching neither, including null, sends only page.
     */
    public static Observable<List<PatrolSignRecord>> getHistory(LifecycleOwner owner, int page, PatrolTypeEm type, int id) {
        return ApiClient.create("getPatrolHistory")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .addIf("pointId", id, type == PatrolTypeEm.Patrol)
                .addIf("facId", id, type == PatrolTypeEm.Facility)
                .parseList(PatrolSignRecord.class);
    }

    /**
     * Lists the supervise entries of one record, with the same punitId and recordId keys as
     * getRecordNotes.
     */
    public static Observable<List<PatrolTaskSupervise>> getRecordSupervises(LifecycleOwner owner, Long xqId, int recordId) {
        return ApiClient.create("getPatrolRecordSupList")
                .config(new DefaultRequestConfig())
                .add("punitId", xqId)
                .add("recordId", recordId)
                .parseList(PatrolTaskSupervise.class);
    }

    /**
     * Goes through AppRequestBuilder with a path and CommonHeaderProvider, and always sends page,
     * pfId and type.
     */
    public static Observable<List<Job>> getJobs(LifecycleOwner owner, int page, int pfId, int type) {
        return AppRequestBuilder.create("app/pmanage/job/getPatrolJobs")
                .config(new CommonHeaderProvider())
                .add("page", page)
                .add("pfId", pfId)
                .add("type", type)
                .parseList(Job.class);
    }
}
