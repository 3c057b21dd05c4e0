package app.patrol3;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.em.elvovio.ElvoVioSearchTypeEm;
import com.eltenor.tenement.base.bean.em.elvovio.PatrolTypeEm;

import java.util.HashMap;
import java.util.Map;

import app.media.MediaUploader;

/**
 * 巡更相关接口
 */
public class PatrolApi {

    /**
     * Every request goes through MediaUploader.submitRequest with an action name and a JSON body,
     * and the result arrives on uploadCallback.
     */
    private static PatrolApi instance;

    /**
     * Lazily created. The lock is taken only while instance is still null, and null is checked
     * again inside it.
     */
    public static PatrolApi getInstance() {
        if (null == instance) {
            synchronized (PatrolApi.class) {
                if (null == instance) {
                    instance = new PatrolApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取巡更搜索类型
     *
     * @param context      context
     * @param searchType   搜索类型
     * @param uploadCallback 上传回调
     */
    public void getPatrolSearchTypes(Context context, ElvoVioSearchTypeEm searchType, MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        // Sends the enum's value field, not its name.
        params.put("type", searchType.value);
        MediaUploader.getInstance().submitRequest("getPatrolSearchTypes", JSON.toJSONString(params), uploadCallback);
    }


    /**
     * 获取巡更区域列表
     * @param context context
     * @param puntId 接口参数
     * @param pmuId 接口参数
     * @param uploadCallback 上传回调
     */
    public void getPatrolRegionList(Context context, Long puntId, Long pmuId, MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        // The parameter puntId goes out under the key punitId. pmuId goes out as lowercase pmuid,
        // as in every request here. fastjson omits null map values by default, so a null id leaves
        // its key out.
        params.put("punitId", puntId);
        params.put("pmuid", pmuId);
        MediaUploader.getInstance().submitRequest("getPatrolRegionList", JSON.toJSONString(params), uploadCallback);
    }

    /**
     * 获取巡更计划列表
     * @param context context
     * @param punitId 接口参数
     * @param pmuId   接口参数
     * @param page    接口参数
     * @param type    接口参数
     * @param state   接口参数
     * @param key     接口参数
     * @param uploadCallback 上传回调
     */
    public void getPatrolPlanList(Context context, Long punitId, Long pmuId, int page, int type, int state, String key, MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("page", page);
        params.put("type", type);
        params.put("state", state);
        // A null or empty key drops the name filter entirely.
        if (!TextUtils.isEmpty(key)) {
            params.put("name", key);
        }
        MediaUploader.getInstance().submitRequest("getPatrolPlanList", JSON.toJSONString(params), uploadCallback);

    }

    /**
     * 获取巡更计划
     * @param context context
     * @param punitId 接口参数
     * @param pmuId   接口参数
     * @param id      接口参数
     * @param uploadCallback 上传回调
     */
    public void getPatrolPlan(Context context, Long punitId, Long pmuId, int id, MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("id", id);
        MediaUploader.getInstance().submitRequest("getPatrolPlan", JSON.toJSONString(params), uploadCallback);
    }

    /**
     * 获取巡更记录
     * @param context     context
     * @param punitId     接口参数
     * @param pmuId       接口参数
     * @param page        接口参数
     * @param type        接口参数
     * @param state       接口参数
     * @param createDate  接口参数
     *
     * @param uploadCallback 上传回调
     */
    public void getPatrolRecordList(Context context, Long punitId, Long pmuId,
                                    int page, int type, int state, String createDate,
                                    String key, int planId, int endFlag, MediaUploader.UploadCallback uploadCallback) {

        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("page", page);
        params.put("type", type);
        params.put("state", state);
        // A null or empty createDate or key leaves that filter out.
        if (!TextUtils.isEmpty(createDate)) {
            params.put("createDate", createDate);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("name", key);
        }
        // A planId of -1 means no plan filter. endFlag is always sent.
        if (planId != -1) {
            params.put("planId", planId);
        }
        params.put("endFlag", endFlag);
        MediaUploader.getInstance().submitRequest("getPatrolRecordList", JSON.toJSONString(params), uploadCallback);

    }

    /**
     * 获取巡更历史
     * @param context    context
     * @param punitId    接口参数
     * @param pmuId      接口参数
     * @param page       接口参数
     * @param type       接口参数
     * @param regionId   接口参数
     * @param key        接口参数
     * @param uploadCallback 上传回调
     */
    public void getPatrolHistory(Context context, Long punitId, Long pmuId, int page, int regionId, PatrolTypeEm type,
                                 String key, final MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("page", page);
        // Only the enum's value is sent, so a null type throws before any request is made.
        params.put("type", type.value);
        // A regionId of -1 leaves out the region filter.
        if (regionId != -1) {
            params.put("regionId", regionId);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("name", key);
        }

        // This action name carries a List suffix that the method name lacks.
        MediaUploader.getInstance().submitRequest("getPatrolHistoryList", JSON.toJSONString(params), uploadCallback);

    }

    /**
     * 获取巡更记录路径
     * @param context   context
     * @param punitId   接口参数
     * @param pmuId     接口参数
     * @param recordId  接口参数
     * @param uploadCallback 上传回调
     */
    public void getPatrolRecordPath(Context context, Long punitId, Long pmuId, int recordId, final MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("recordId", recordId);
        MediaUploader.getInstance().submitRequest("getPatrolRecordPath", JSON.toJSONString(params), uploadCallback);
    }


    /**
     * 获取巡更打卡日志信息
     * @param context  context
     * @param type     接口参数
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param id       接口参数
     * @param uploadCallback 上传回调
     */
    public void getPatrolCheckLog(Context context, int type, Long punitId, Long pmuId, int id, final MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        // type chooses the key that carries id: 1 logId, 2 infoId, 3 clockId. Any other value
        // sends no id at all.
        switch (type) {
            case 1:
                params.put("logId", id);
                break;
            case 2:
                params.put("infoId", id);
                break;
            case 3:
                params.put("clockId", id);
                break;
        }
        MediaUploader.getInstance().submitRequest("getPatrolCheckLog", JSON.toJSONString(params), uploadCallback);
    }

    /**
     * 暂停计划
     *
     * @param context context
     * @param punitId 接口参数
     * @param pmuId   接口参数
     * @param id      接口参数
     * @param uploadCallback 上传回调
     */
    public void pausePlan(Context context, Long punitId, Long pmuId, int id, final MediaUploader.UploadCallback uploadCallback) {
        // Plan operation codes are 10 pause, 20 resume, 30 end and 40 close, all sent through
        // operatePatrolPlan.
        operatePatrolPlan(context, punitId, pmuId, id, 10, uploadCallback);
    }

    /**
     * 恢复计划
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param id       接口参数
     * @param uploadCallback 上传回调
     */
    public void resumePlan(Context context, Long punitId, Long pmuId, int id, final MediaUploader.UploadCallback uploadCallback) {
        operatePatrolPlan(context, punitId, pmuId, id, 20, uploadCallback);
    }

    /**
     * 结束计划
     * @param context context
     * @param punitId 接口参数
     * @param pmuId   接口参数
     * @param id      接口参数
     * @param uploadCallback 上传回调
     */
    public void endPlan(Context context, Long punitId, Long pmuId, int id, final MediaUploader.UploadCallback uploadCallback) {
        operatePatrolPlan(context, punitId, pmuId, id, 30, uploadCallback);
    }

    /**
     * 关闭计划
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param id       接口参数
     * @param uploadCallback 上传回调
     */
    public void closePlan(Context context, Long punitId, Long pmuId, int id, final MediaUploader.UploadCallback uploadCallback) {
        operatePatrolPlan(context, punitId, pmuId, id, 40, uploadCallback);
    }

    /**
     * 确认待办事件
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param remark   接口参数
     * @param uploadCallback 上传回调
     */
    public void confirmPatrolRecord(Context context, Long punitId, Long pmuId, int recordId, String remark, final MediaUploader.UploadCallback uploadCallback) {
        // Confirm and reject both use type 1 and differ only in the confirm flag. Reject sends no
        // confirm key.
        operatePatrolRecord(context, punitId, pmuId, recordId, 1, true, remark, uploadCallback);
    }

    /**
     * 拒绝待办事件
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param remark   接口参数
     * @param uploadCallback 上传回调
     */
    public void rejectPatrolRecord(Context context, Long punitId, Long pmuId, int recordId, String remark, final MediaUploader.UploadCallback uploadCallback) {
        operatePatrolRecord(context, punitId, pmuId, recordId, 1, false, remark, uploadCallback);
    }

    /**
     * 开始记录
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param uploadCallback 上传回调
     */
    public void startPatrolRecord(Context context, Long punitId, Long pmuId, int recordId, final MediaUploader.UploadCallback uploadCallback) {
        // Record handling codes are 10 assign, 20 start and 30 finish. A headUid of -1L means no
        // assignee is sent.
        handlePatrolRecord(context, punitId, pmuId, recordId, 20, -1L, uploadCallback);
    }

    /**
     * 完成记录
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param uploadCallback 上传回调
     */
    public void finishPatrolRecord(Context context, Long punitId, Long pmuId, int recordId, final MediaUploader.UploadCallback uploadCallback) {
        handlePatrolRecord(context, punitId, pmuId, recordId, 30, -1L, uploadCallback);
    }

    /**
     * 添加离线数据
     * @param context  context
     * @param pmuId    接口参数
     * @param pointData 接口参数
     * @param uploadCallback 上传回调
     */
    public void uploadOfflinePoints(Context context, Long pmuId, JSONArray pointData, final MediaUploader.UploadCallback uploadCallback) {
        // The point array is embedded as a nested JSON array in the body, not as a string.
        JSONObject params = new JSONObject();
        params.put("pmuid", pmuId);
        params.put("pointData", pointData);
        MediaUploader.getInstance().submitRequest("addPatrolOffline", params.toJSONString(), uploadCallback);
    }

    /**
     * 待办事件指派
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param userId 接口参数
     * @param uploadCallback 上传回调
     */

    public void assignPatrolRecord(Context context, Long punitId, Long pmuId, int recordId, Long userId, final MediaUploader.UploadCallback uploadCallback) {
        handlePatrolRecord(context, punitId, pmuId, recordId, 10, userId, uploadCallback);
    }

    /**
     * 操作待办事件
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param type     接口参数
     * @param uploadCallback 上传回调
     */
    public void handlePatrolRecord(Context context, Long punitId, Long pmuId, int recordId, int type, Long headUid, final MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("id", recordId);
        params.put("type", type);
        // headUid is unboxed for this comparison, so it must not be null. -1L marks no assignee.
        if (headUid != -1L) {
            params.put("headUid", headUid);
        }
        MediaUploader.getInstance().submitRequest("handlePatrolRecord", JSON.toJSONString(params), uploadCallback);
    }

    /**
     * 操作巡更计划
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param id       接口参数
     * @param type     接口参数
     * @param uploadCallback 上传回调
     */
    public void operatePatrolPlan(Context context, Long punitId, Long pmuId, int id, int type, final MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("id", id);
        params.put("type", type);
        MediaUploader.getInstance().submitRequest("operatePatrolPlan", JSON.toJSONString(params), uploadCallback);
    }

    /**
     * 还原未处理待办事件
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param uploadCallback 上传回调
     */
    public void resetPatrolRecord(Context context, Long punitId, Long pmuId, int recordId, final MediaUploader.UploadCallback uploadCallback) {
        // Reset uses type 0 with confirm false and an empty remark, so neither confirm nor remark
        // is sent.
        operatePatrolRecord(context, punitId, pmuId, recordId, 0, false, "", uploadCallback);
    }

    /**
     * 操作待办事件
     * @param context  context
     * @param punitId  接口参数
     * @param pmuId    接口参数
     * @param recordId 接口参数
     * @param type     接口参数
     * @param confirm  接口参数
     * @param remark   接口参数
     * @param uploadCallback 上传回调
     */
    public void operatePatrolRecord(Context context, Long punitId, Long pmuId, int recordId, int type, boolean confirm, String remark, final MediaUploader.UploadCallback uploadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuId);
        params.put("recordId", recordId);
        params.put("type", type);
        // confirm is sent as 1 only when true. False leaves the key out rather than sending 0.
        if (confirm) {
            params.put("confirm", 1);
        }
        // A null or empty remark is left out.
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        MediaUploader.getInstance().submitRequest("operatePatrolRecord", JSON.toJSONString(params), uploadCallback);
    }

}
