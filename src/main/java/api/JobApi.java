/*
 * Builds the work-order (job) requests: submitting, dispatching, completing, evaluating and
 * operating jobs, and fetching job lists, details, goods, visit records and work groups. Each
 * static method makes one request, through either ApiClient.create with an endpoint name or
 * AppRequestBuilder.create with a path. It then sets a config, adds parameters and ends with parse
 * or parseList, returning an Observable of the result. The two submit methods and completeJob send
 * multipart requests with image files, and the submit methods also branch on whether a voice file
 * exists. Only getDispatchedJobList reads shared state, the current user from UserManager.
 */
package api;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.eltenor.tenement.base.architecture.em.workorder.WorkOrderCommitType;
import com.eltenor.tenement.base.bean.entity.job.Job;
import com.eltenor.tenement.base.bean.entity.job.JobVisitRecord;
import com.eltenor.tenement.base.bean.entity.job.WorkGroup;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderEditData;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderInventory;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderMaterial;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderPatrolInfo;
import com.eltenor.tenement.base.bean.entity.workorder.WorkOrderWord;
import com.meltevel.community.common.util.StringUtils;

import app.user.UserManager;
import config.AppRequestConfig;
import config.CommonHeaderProvider;
import config.DefaultRequestConfig;
import request.AppRequestBuilder;
import request.ApiClient;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JobApi {
    /**
     * Sends the goods list as materials and the fee list as fees, both as fastjson JSONArray
     * values, along with a free-text feeRemark, and returns the response as a String.
     */
    public static Observable<String> savePeldaLinAndGoods(LifecycleOwner owner, Long punitId, Long jobId, JSONArray goodsData, JSONArray feeData, String feeRemark) {
        return ApiClient.create("savePeldaLinAndGoods")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("jobId", jobId)
                .add("materials", goodsData)
                .add("fees", feeData)
                .add("feeRemark", feeRemark)
                .parse(String.class);
    }

    /**
     * Submits a new job as a multipart request: images is always marked as a file field and filled
     * from imgList, and voice is attached only when a voice file is given. Both branches add the
     * same form fields after multipart().
     */
    public static Observable<String> submitPmanageJob(LifecycleOwner owner, Long punitId, int busiId, Long dealPmId, String content, List<File> imgList, File voice, int voiceTime, int emergencyLevel,String addr,WorkOrderPatrolInfo patrolInfo) {

        // A null imgList is replaced by an empty list, so addFiles always receives a list and a
        // job without photos can still be submitted.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }

        // With a voice file the request attaches it under voice; otherwise the else branch calls
        // markNoFile("voice") in place of addFile. Any change to the shared form fields has to be
        // made in both branches.
        if (voice != null) {
            // dealPmId's condition needs it non-null and above -1, so null or -1 leaves it out,
            // and a voiceTime of 0 is likewise left out. sn needs a patrolInfo with a non-empty
            // sn, while snType needs only a non-null patrolInfo, so a patrolInfo without an sn
            // still sends snType.
            return ApiClient.create("pmanageSubmit")
                    .config(new DefaultRequestConfig())
                    .markFile("images")
                    .addFiles("images",imgList)
                    .addFile("voice", voice)
                    .multipart()
                    .add("punitId", punitId)
                    .add("busiId", busiId)
                    .add("content", content)
                    .add("emergencyLevel", emergencyLevel)
                    .add("addr", addr)
                    .addIf("dealPmId", dealPmId, dealPmId != null && dealPmId > -1)
                    .addIf("voiceTime", voiceTime, voiceTime != 0)
                    .addIf("sn", patrolInfo != null ? patrolInfo.getSn(): null, patrolInfo != null && !StringUtils.isEmpty(patrolInfo.getSn()))
                    .addIf("snType", patrolInfo != null ? patrolInfo.getSnType(): 0, patrolInfo != null)
                    .parse(String.class);
        } else {
            // Same field list as the voice branch; a caller with no voice file should pass
            // voiceTime 0 so its condition stays false.
            return ApiClient.create("pmanageSubmit")
                    .config(new DefaultRequestConfig())
                    .markFile("images")
                    .markNoFile("voice")
                    .addFiles("images",imgList)
                    .multipart()
                    .add("punitId", punitId)
                    .add("busiId", busiId)
                    .add("content", content)
                    .add("emergencyLevel", emergencyLevel)
                    .add("addr", addr)
                    .addIf("dealPmId", dealPmId, dealPmId != null && dealPmId > -1)
                    .addIf("voiceTime", voiceTime, voiceTime != 0)
                    .addIf("sn", patrolInfo != null ? patrolInfo.getSn(): null, patrolInfo != null && !StringUtils.isEmpty(patrolInfo.getSn()))
                    .addIf("snType", patrolInfo != null ? patrolInfo.getSnType(): 0, patrolInfo != null)
                    .parse(String.class);
        }
    }

    /**
     * Submits a job on behalf of a resident. The contact is identified either by peopleId, when
     * one is given, or by the typed name, mobile and optional address, and from_my_client decides
     * which set is sent. bt and et are divided by 1000 with integer division before sending (for
     * example 5500 becomes 5), and a value of 0 leaves the field out.
     */
    public static Observable<String> submitValetJob(LifecycleOwner owner, Long punitId, int busiId, String content, String peopleId, String name, String mobile, String address, long bt, long et, List<File> imgList, File voice, int voiceTime, int emergencyLevel) {
        // A null image list becomes empty so addFiles always gets a list.
        if (imgList == null) imgList = new ArrayList<>();

        // An empty peopleId becomes "-1", so the parse below always has input. peopleId must
        // otherwise be numeric text, or Integer.parseInt throws NumberFormatException before any
        // request is built.
        String peopleIdStr = StringUtils.isEmpty(peopleId) ? "-1" : peopleId;

        // from_my_client is true only when peopleId parses to something other than -1. For
        // example, "42" gives true, so peopleId=42 is sent and name, mobile and address are not.
        // An empty peopleId gives "-1" and false, so name and mobile are sent, and address too if
        // it is not empty.
        boolean from_my_client = Integer.parseInt(peopleIdStr) != -1;

        // The two branches differ only in addFile("voice", voice); unlike submitPmanageJob, the
        // branch without a voice file has no markNoFile call.
        if (voice != null) {
            return ApiClient.create("valetSubmit")
                    .config(new DefaultRequestConfig())
                    .markFile("images")
                    .addFiles("images",imgList)
                    .addFile("voice", voice)
                    .multipart()
                    .add("punitId", punitId)
                    .add("busiId", busiId)
                    .add("content", content)
                    .add("emergencyLevel", emergencyLevel)
                    .addIf("visitDateBegin", bt / 1000, bt != 0)
                    .addIf("visitDateEnd", et / 1000, et != 0)
                    .addIf("voiceTime", voiceTime, voiceTime != 0)
                    .addIf("peopleId", peopleIdStr, from_my_client)
                    .addIf("name", name, !from_my_client)
                    .addIf("mobile", mobile, !from_my_client)
                    .addIf("address", address, !from_my_client && !StringUtils.isEmpty(address))
                    .parse(String.class);
        } else {
            // Shares its field list with the voice branch above; keep both in step when adding
            // parameters.
            return ApiClient.create("valetSubmit")
                    .config(new DefaultRequestConfig())
                     .markFile("images")
                    .addFiles("images",imgList)
                    .multipart()
                    .add("punitId", punitId)
                    .add("busiId", busiId)
                    .add("content", content)
                    .add("emergencyLevel", emergencyLevel)
                    .addIf("visitDateBegin", bt / 1000, bt != 0)
                    .addIf("visitDateEnd", et / 1000, et != 0)
                    .addIf("voiceTime", voiceTime, voiceTime != 0)
                    .addIf("peopleId", peopleIdStr, from_my_client)
                    .addIf("name", name, !from_my_client)
                    .addIf("mobile", mobile, !from_my_client)
                    .addIf("address", address, !from_my_client && !StringUtils.isEmpty(address))
                    .parse(String.class);
        }
    }

    /**
     * Completes a job as a multipart request with the signature pictures under images. evaluate is
     * added as level unconditionally, while evaluateNote's condition requires evaluate to be
     * non-null, so a note given without a rating is left out. owners goes out as peopleIds only
     * when it is not empty.
     */
    public static Observable<String> completeJob(LifecycleOwner owner, Long punitId, Long jobId, String note, String owners,
                                              Integer evaluate, String evaluateNote, List<File> signPicList) {
        return ApiClient.create("completeJob")
                .config(new DefaultRequestConfig())
                .markFile("images")
                .addFiles("images",signPicList)
                .multipart()
                .add("punitId",punitId)
                .add("jobId", jobId)
                .add("note", note)
                .add("level", evaluate)
                .addIf("evaluateNote", evaluateNote,evaluate != null)
                .addIf("peopleIds", owners,!StringUtils.isEmpty(owners))
                .parse(String.class);
    }

    /**
     * Sends one signature picture under images together with punitId and jobId, and returns the
     * response as a String.
     */
    public static Observable<String> uploadSignPic(LifecycleOwner owner, Long punitId, Long jobId, File signIcon) {
        return ApiClient.create("uploadSignPic")
                .config(new DefaultRequestConfig())
                .addFile("images", signIcon)
                .add("punitId", punitId)
                .add("jobId", jobId)
                .parse(String.class);
    }

    /**
     * The commit type is sent as its numeric getType value, and receiverIds goes out under the key
     * receiveIds as a single string; note is left out when empty. type must be non-null because
     * getType is called on it.
     */
    public static Observable<String> dispatchJob(LifecycleOwner owner, WorkOrderCommitType type, Long punitId, Long jobId, String receiverIds, String note) {
        return ApiClient.create("dispatchJob")
                .config(new DefaultRequestConfig())
                .add("punitId",punitId)
                .add("jobId", jobId)
                .add("type", type.getType())
                .add("receiveIds", receiverIds)
                .addIf("note", note,!StringUtils.isEmpty(note))
                .parse(String.class);
    }

    /**
     * level and note are both added unconditionally, unlike completeJob, where the note depends on
     * a rating.
     */
    public static Observable<String> evaluateJob(LifecycleOwner owner, Long punitId, Long jobId, Integer level, String note) {
        return ApiClient.create("evaluateJob")
                .config(new DefaultRequestConfig())
                .add("punitId",punitId)
                .add("jobId", jobId)
                .add("level", level)
                .add("note", note)
                .parse(String.class);
    }

    /**
     * busiId, burId, jobState and keyword each have a non-empty condition, so an empty string
     * leaves that filter out; recordChannel is always sent.
     */
    public static Observable<List<Job>> getAllJobList(LifecycleOwner owner, Long punitId, int page, String busiIds, String burIds, String states, String keywords,String channel) {
        // An empty channel defaults to "0", so recordChannel always carries a value.
        if (StringUtils.isEmpty(channel)) channel = "0";
        return ApiClient.create("getAllJobList")
                .config(new CommonHeaderProvider())
                .add("punitId", punitId)
                .add("page", page)
                .addIf("busiId", busiIds, !StringUtils.isEmpty(busiIds))
                .addIf("burId", burIds, !StringUtils.isEmpty(burIds))
                .addIf("jobState", states, !StringUtils.isEmpty(states))
                .addIf("keyword", keywords, !StringUtils.isEmpty(keywords))
                .add("recordChannel",channel)
                .parseList(Job.class);
    }

    /**
     * The getMyJobList endpoint also serves getMyJobListByKeyword and getDispatchedJobList; this
     * variant filters only by jobState.
     */
    public static Observable<List<Job>> getMyJobList(LifecycleOwner owner, Long punitId, String jobState, int page) {
        return ApiClient.create("getMyJobList")
                .config(new CommonHeaderProvider())
                .add("punitId", punitId)
                .add("page", page)
                .addIf("jobState", jobState, !StringUtils.isEmpty(jobState))
                .parseList(Job.class);
    }

    /**
     * Sends keyword in place of jobState on the same getMyJobList endpoint, so no state filter is
     * applied here.
     */
    public static Observable<List<Job>> getMyJobListByKeyword(LifecycleOwner owner, Long punitId, String keyword, int page) {
        return ApiClient.create("getMyJobList")
                .config(new CommonHeaderProvider())
                .add("punitId", punitId)
                .add("page", page)
                .addIf("keyword", keyword, !StringUtils.isEmpty(keyword))
                .parseList(Job.class);
    }

    /**
     * Converts jobId with String.valueOf and delegates; a null jobId becomes the string "null"
     * rather than throwing.
     */
    public static Observable<List<JobVisitRecord>> getVisitRecordsByJobId(LifecycleOwner owner, Long jobId, int page) {
        return getVisitRecordList(owner, String.valueOf(jobId), page);
    }

    /**
     * pageSize is fixed at 100, and the caller picks only the page.
     */
    public static Observable<List<JobVisitRecord>> getVisitRecordList(LifecycleOwner owner, String jobId, int page) {
        return ApiClient.create("queryVisitRecord")
                .config(new CommonHeaderProvider())
                .add("jobId", jobId)
                .add("page",page)
                .add("pageSize", 100)
                .parseList(JobVisitRecord.class);
    }

    /**
     * groupType is fixed to JOB_GROUP_RECEIVE and the lookup is keyed by jobId;
     * getBusiWorkGroupUserList takes the group type from the caller instead.
     */
    public static Observable<List<WorkGroup>> getJobWorkGroupList(LifecycleOwner owner, Long jobId) {
        return ApiClient.create("getJobBusiWorkGroupList")
                .config(new CommonHeaderProvider())
                .add("jobId", jobId)
                .add("groupType", "JOB_GROUP_RECEIVE")
                .parseList(WorkGroup.class);
    }

    /**
     * Uses AppRequestBuilder with a full path and AppRequestConfig rather than ApiClient, and is
     * keyed by busiId rather than jobId.
     */
    public static Observable<List<WorkGroup>> getBusiWorkGroupUserList(LifecycleOwner owner, Integer busiId, String groupType) {
        return AppRequestBuilder.create("app/pmanage/job/getBusiWorkGroupUserList")
                .config(new AppRequestConfig())
                .add("busiId", busiId)
                .add("groupType", groupType)
                .parseList(WorkGroup.class);
    }


    /**
     * punitId's condition needs it non-null and greater than 0, so null or 0 leaves it out; page
     * is always added and may be null, since it is an Integer.
     */
    public static Observable<List<Job>> getMyJobListByPunit(LifecycleOwner owner, Long punitId, Integer page, String busiIds, String states, String keywords) {
        return AppRequestBuilder.create("app/pmanage/job/getMyJobList")
                .config(new DefaultRequestConfig())
                .addIf("punitId", punitId,punitId != null && punitId > 0)
                .add("page", page)
                .addIf("busiId", busiIds, !StringUtils.isEmpty(busiIds))
                .addIf("jobState", states, !StringUtils.isEmpty(states))
                .addIf("keyword", keywords, !StringUtils.isEmpty(keywords))
                .parseList(Job.class);
    }

    /**
     * Fetches one job's detail by punitId and jobId, parsed into a WorkOrderDetail.
     */
    public static Observable<WorkOrderDetail> getJobDetailById(LifecycleOwner owner, Long punitId, Long jobId) {
        return ApiClient.create("getJobDetailById")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("jobId", jobId)
                .parse(WorkOrderDetail.class);
    }

    /**
     * Uses the same filters as getMyJobListByPunit but on the getMyJobList endpoint, and adds
     * dispatchId from the current user's pmuid. It reads UserManager at call time, so a user must
     * be held there when it is called.
     */
    public static Observable<List<Job>> getDispatchedJobList(LifecycleOwner owner, Long punitId, Integer page, String busiIds, String states, String keywords) {
        return ApiClient.create("getMyJobList")
                .config(new DefaultRequestConfig())
                .addIf("punitId", punitId,punitId != null && punitId > 0)
                .add("page", page)
                .addIf("busiId", busiIds, !StringUtils.isEmpty(busiIds))
                .addIf("jobState", states, !StringUtils.isEmpty(states))
                .addIf("keyword", keywords, !StringUtils.isEmpty(keywords))
                .add("dispatchId", UserManager.getInstance().getUser().getPmuid())
                .parseList(Job.class);
    }

    /**
     * The only request in this class built without a config call; it adds punitId alone and parses
     * a WorkOrderEditData.
     */
    public static Observable<WorkOrderEditData> getPmJobOpens(LifecycleOwner owner, Long punitId) {
        return ApiClient.create("getPmJobOpens")
                .add("punitId", punitId)
                .parse(WorkOrderEditData.class);
    }

    /**
     * Fetches the goods and fee details of a job by punitId and jobId as one WorkOrderInventory.
     */
    public static Observable<WorkOrderInventory> getPeldaLinGoodsDetails(LifecycleOwner owner, Long punitId, Long jobId) {
        return ApiClient.create("getPeldaLinGoodsDetails")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("jobId", jobId)
                .parse(WorkOrderInventory.class);
    }

    /**
     * Unlike the other AppRequestBuilder job lists, punitId and recordId are added unconditionally
     * here, while the other filters keep the non-empty rule.
     */
    public static Observable<List<Job>> getPatrolJobList(LifecycleOwner owner, Integer page, Long punitId, Integer recordId, String busiIds, String states, String keywords) {
        return AppRequestBuilder.create("app/pmanage/job/getPatrolJobs")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("page", page)
                .add("recordId", recordId)
                .addIf("busiId", busiIds, !StringUtils.isEmpty(busiIds))
                .addIf("jobState", states, !StringUtils.isEmpty(states))
                .addIf("keyword", keywords, !StringUtils.isEmpty(keywords))
                .parseList(Job.class);
    }

    /**
     * Lists a job's goods, with keyword added only when it is not empty.
     */
    public static Observable<List<WorkOrderMaterial>> getJobGoodsList(LifecycleOwner owner, Long punitId, Long jobId,String keyword) {
        return ApiClient.create("getJobGoodsList")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("jobId", jobId)
                .addIf("keyword", keyword,!StringUtils.isEmpty(keyword))
                .parseList(WorkOrderMaterial.class);
    }

    /**
     * Uses the same filter rules as getMyJobListByPunit, on the getMySubmitJobList path.
     */
    public static Observable<List<Job>> getMySubmitJobList(LifecycleOwner owner, Long punitId, Integer page, String busiIds, String states, String keywords) {
        return AppRequestBuilder.create("app/pmanage/job/getMySubmitJobList")
                .config(new DefaultRequestConfig())
                .addIf("punitId", punitId,punitId != null && punitId > 0)
                .add("page", page)
                .addIf("busiId", busiIds, !StringUtils.isEmpty(busiIds))
                .addIf("jobState", states, !StringUtils.isEmpty(states))
                .addIf("keyword", keywords, !StringUtils.isEmpty(keywords))
                .parseList(Job.class);
    }

    /**
     * Fetches the common word list for a busiId, parsed into WorkOrderWord items.
     */
    public static Observable<List<WorkOrderWord>> getJobCommonWordList(LifecycleOwner owner, int busiId) {
        return ApiClient.create("getJobCommonWordList")
                .config(new CommonHeaderProvider())
                .add("busiId", busiId)
                .parseList(WorkOrderWord.class);
    }

    /**
     * type is added only when getType is not -1, so a commit type whose getType is -1 sends no
     * type field; note is dropped when empty.
     */
    public static Observable<String> operateJob(LifecycleOwner owner, WorkOrderCommitType type, Long punitId, Long jobId, String note) {
        return ApiClient.create("operateJob")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("jobId", jobId)
                .addIf("type",type.getType(),type.getType() != -1)
                .addIf("note", note, !StringUtils.isEmpty(note))
                .parse(String.class);
    }

    public static Observable<String> receiveJob(LifecycleOwner owner, Long punitId, Long jobId) {
        return ApiClient.create("receiveJob")
                .config(new DefaultRequestConfig())
                .add("punitId", punitId)
                .add("jobId", jobId)
                .parse(String.class);
    }
}
