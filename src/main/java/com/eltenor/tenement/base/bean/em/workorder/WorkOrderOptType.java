/*
 * Ties each work-order action to the string key that identifies its button, with two ways to
 * resolve a key. maps builds a key-to-constant HashMap for repeated lookups, while valueOfKey
 * scans the constants on every call. All keys are distinct, so no entry in the map overwrites
 * another.
 */
package com.eltenor.tenement.base.bean.em.workorder;

import com.meltevel.community.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public enum WorkOrderOptType {

    More("CUSTOM_MORE"),
    UnpaidCharge("CUSTOM_CHARGE"),                  // 补缴费用
    Dispatch("JOB_BTN_DISPATCH"),                   // 派单
    Transfer("JOB_BTN_TRANSFER"),
    Receive("JOB_BTN_RECEIVE"),                     // 接单
    /**
     * The key is JOB_BTN_DEAL and does not follow the constant's name, so resolve buttons by key
     * and never by name().
     */
    Complete("JOB_BTN_DEAL"),                    // 处理完成
    ApplyHang("JOB_BTN_APPLY_HANG"),             // 申请挂起
    Back("JOB_BTN_BACK"),                        // 退单
    Check("JOB_BTN_CHECK"),                      // 审核
    Evaluate("JOB_BTN_EVALUATE"),                // 评价
    Close("JOB_BTN_CLOSE"),
    Finish("JOB_BTN_END"),                          // 结单
    Redispatch("JOB_BTN_REDISPATCH"),             // 改派
    CheckHang("JOB_BTN_CHECK_HANG"),             // 挂起审核
    CancelHang("JOB_BTN_CANCEL_HANG"),           // 取消挂起
    Supervise("JOB_BTN_SUP"),
    Cancel("JOB_BTN_CANCEL"),
    Write("JOB_BTN_WRITEDOWN"),                     //补登流程
    Charge("JOB_BTN_CHARGE"),                       // 补缴费用
    WriteVisitRecord("JOB_BTN_WRITEVISITRECORD");    // 添加回访

    private String key;

    WorkOrderOptType(String key) {
        this.key = key;
    }

    /**
     * A new map is built on every call, so callers that look up often should keep the result, and
     * changes to one returned map do not reach any other.
     */
    public static Map<String, WorkOrderOptType> maps() {
        Map<String, WorkOrderOptType> map = new HashMap<>();
        for(WorkOrderOptType button : values()) {
            map.put(button.getKey(), button);
        }
        return map;
    }

    /**
     * A null or empty key returns null without scanning, and a key that matches no constant also
     * returns null.
     */
    public static WorkOrderOptType valueOfKey(String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        for (WorkOrderOptType bt : values()) {
            if (StringUtils.equals(bt.getKey(), key)) {
                return bt;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }
}
