/*
 * Builds the request bodies for visitor operations and hands each one to the shared MediaUploader.
 * The operations are creating a visitor appointment, approving or rejecting one, and invalidating
 * a visitor authorisation. Parameters are collected in a map, serialized with fastjson to a JSON
 * string and sent under an action name; only appointment creation also uploads a cover image file.
 * Approval and rejection are thin wrappers over checkReservation that fix the result code.
 * Rejection also passes the -1 and null values that make checkReservation omit the optional
 * fields. Outcomes reach the caller through its UploadCallback.
 */
package app.visitor2;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.tenement.base.architecture.em.visitor.VisitorRegisterTypeEm;
import com.eltenor.tenement.base.bean.entity.household.AuthBean;
import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.media.MediaItem;
import app.media.MediaUploader;

/**
 * 访客
 */
public class VisitorApi {
    private static VisitorApi instance;

    /**
     * Lazily creates one shared instance. The second null check inside the lock stops two threads
     * that both passed the first check from each constructing one.
     */
    public static VisitorApi getInstance() {
        if (instance == null) {
            synchronized (VisitorApi.class) {
                if (instance == null) {
                    instance = new VisitorApi();
                }
            }
        }
        return instance;
    }

    // 新建预约
    public void addVisitor(Context context,
                           Long punitId,
                           Long pmuid,
                           VisitorRegisterTypeEm regisType,
                           String plateNo,
                           String vname,
                           String vmobile,
                           int vcount,
                           String burId,
                           int vtypeId,
                           String vnote,
                           String validDate,
                           int validCount,
                           boolean vconfirm,
                           List<AuthBean> authDoors,
                           File coverImage,
                           List<ParkChannel> parkChs,
                           boolean pcharge,
                           Long pchargeCarTypeId,
                           MediaUploader.UploadCallback callback
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuid);
        // regisType is dereferenced here, so it must not be null; its value, not the enum itself,
        // is sent.
        params.put("regType", regisType.getVal());
        params.put("plateNum", plateNo);
        params.put("vname", vname);
        params.put("vmobile", vmobile);
        params.put("peopleNum", vcount);
        // These optional fields are added only when set: a non-empty building id, a positive
        // visitor type id sent as a string, and a non-empty note.
        if (!StringUtils.isEmpty(burId)) {
            params.put("burId", burId);
        }
        if (vtypeId > 0) {
            params.put("vtId", vtypeId + "");
        }
        if (!StringUtils.isEmpty(vnote)) {
            params.put("note", vnote);
        }
        // Validity date, validity count, and the plate, name, mobile and head count above are put
        // even when empty or null.
        params.put("validDate", validDate);
        params.put("validCount", validCount);
        // The boolean is sent as the integer 1 or 0.
        params.put("outConfirm", vconfirm ? 1 : 0);
        // Round-tripping the AuthBean list through JSON yields JSON objects whose keys can be
        // renamed below. A null result is replaced by an empty array, so dchIds is always present.
        JSONArray js1 = JSON.parseArray(JSON.toJSONString(authDoors));
        if (js1 == null) {
            js1 = new JSONArray();
        }

        // 字段 fnums 以 fnum 提交
        for (int i = 0; i < js1.size(); i++) {
            // For example, an element {"fnums": v, ...} leaves as {"fnum": v, ...}.
            JSONObject o1 = js1.getJSONObject(i);
            String s2 = o1.getString("fnums");
            o1.put("fnum", s2);
            o1.remove("fnums");
        }

        params.put("dchIds", js1);

        params.put("pcharge", pcharge);
        // -1 is treated like null and leaves the car type id out.
        if (pchargeCarTypeId != null && pchargeCarTypeId != -1L) {
            params.put("pchargeCarTypeId", pchargeCarTypeId);
        }
        // Only the channel ids of the park channels are sent, and the key is left out for a null
        // or empty list.
        if (parkChs != null && parkChs.size() > 0) {
            List<Object> chIds = new ArrayList<>();
            for (ParkChannel parkCh :
                    parkChs) {
                chIds.add(parkCh.getChId());
            }
            params.put("pchIds", chIds);
        }

        // The cover image is wrapped as the single media item of the upload, with the JSON string
        // as its accompanying data.
        MediaUploader.getInstance().uploadSingle("addVisitor", JSON.toJSONString(params),
                MediaItem.fromFile(1, "file", coverImage), callback);
    }

    // 预约审核同意
    public void approveReservation(Context context, Long punitId, Long pmuid, int burId,
                                   int vrId,
                                   long vtimeBegin,
                                   String remark,
                                   String validDate,
                                   Integer validCount,
                                   boolean vconfirm,
                                   List<AuthBean> authDoors,
                                   MediaUploader.UploadCallback callback
    ) {
        // Fixes the result code to 1, the approval value documented on checkReservation.
        checkReservation(context, punitId, pmuid, burId, vrId, 1, vtimeBegin, remark, validDate, validCount, vconfirm, authDoors, callback);
    }

    /**
     * 预约审核
     *
     * @param vrId    预约id
     * @param result  1 审核通过、2 驳回
     * @param remark  备注，可为空
     */
    public void checkReservation(Context context, Long punitId, Long pmuid, int burId,
                                 int vrId,
                                 int result,
                                 long vtimeBegin,
                                 String remark,
                                 String validDate,
                                 Integer validCount,
                                 boolean vconfirm,
                                 List<AuthBean> authDoors,
                                 MediaUploader.UploadCallback callback
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuid);
        params.put("vrId", vrId);
        params.put("result", result);
        // -1 for burId or vtimeBegin marks the field for omission, which rejectReservation relies
        // on.
        if (burId != -1) {
            params.put("burId", burId);
        }
        if (vtimeBegin != -1) {
            // vtimeBegin is in seconds and is sent as is. Multiplied by 1000 to milliseconds, it
            // is also sent as a formatted beginDate, so both keys describe the same moment.
            params.put("vtimeBegin", vtimeBegin);
            String beginDate = DateUtils2.format(vtimeBegin * 1000, "yyyy-MM-dd HH:mm");
            params.put("beginDate", beginDate);
        }
        if (!StringUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }

        if (!StringUtils.isEmpty(validDate)) {
            params.put("validDate", validDate);
        }

        // A null count leaves the key out; otherwise it is unboxed to a plain int.
        if (validCount != null) {
            params.put("validCount", validCount.intValue());
        }

        params.put("outConfirm", vconfirm ? 1 : 0);

        // Unlike addVisitor, the door list is sent without renaming fnums, and it is left out
        // altogether when null.
        if (authDoors != null) {
            params.put("dchIds", JSON.parseArray(JSON.toJSONString(authDoors)));
        }

        // No file is attached here; only the JSON body is submitted.
        MediaUploader.getInstance().submitRequest("checkReservation", JSON.toJSONString(params), callback);
    }

    /**
     * 作废权限
     */
    public void invalidVisitorAuth(Context context, Long punitId, Long pmuid, int authId, MediaUploader.UploadCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("punitId", punitId);
        params.put("pmuid", pmuid);
        // Only punitId, pmuid and authId are sent.
        params.put("authId", authId);

        MediaUploader.getInstance().submitRequest("invalidVisitorAuth", JSON.toJSONString(params), callback);
    }

    // 预约审核驳回
    public void rejectReservation(Context context, Long punitId, Long pmuid, int vrId,
                                  String remark,
                                  MediaUploader.UploadCallback callback
    ) {
        // With result 2, the -1 markers and the nulls, the body holds just punitId, pmuid, vrId,
        // result, outConfirm 0, and the remark when it is non-empty.
        checkReservation(context, punitId, pmuid, -1, vrId, 2, -1, remark, null, null, false, null, callback);
    }
}
