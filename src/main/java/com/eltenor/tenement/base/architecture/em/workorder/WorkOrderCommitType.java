/*
 * Work-order action buttons: each constant ties a button key string to a numeric type, a label and
 * a success message. getOfKey resolves a key back to its constant.
 */
package com.eltenor.tenement.base.architecture.em.workorder;

import com.meltevel.community.common.util.StringUtils;

public enum WorkOrderCommitType {

    Dispatch("JOB_BTN_DISPATCH", 0, "派单", "已成功派单"),
    /**
     * 转单
     */
    Transfer("JOB_BTN_TRANSFER", 1, "转单", "已成功转单"),

    Receive("JOB_BTN_RECEIVE",-1, "接单", "已接单"),
    Complete("JOB_BTN_DEAL",-1, "", ""),

    ApplyHang("JOB_BTN_APPLY_HANG", 3, "申请工单挂起", "已申请挂起"),
    /**
     * 回退
     */
    Back("JOB_BTN_BACK",2, "回退工单", "已回退"),


    Check("JOB_BTN_CHECK",0, "",""),

    Evaluate("JOB_BTN_EVALUATE",-1, "评价工单","评价成功"),

    Close("JOB_BTN_CLOSE",8, "关闭工单","已关闭工单"),

    Finish("JOB_BTN_END",5, "结束工单","已结束工单"),

    Redispatch("JOB_BTN_REDISPATCH",6, "派单","已成功派单"),


    CheckHang("JOB_BTN_CHECK_HANG",1, "挂起审核", "已审核"),

    CancelHang("JOB_BTN_CANCEL_HANG",4, "取消工单挂起","已取消挂起"),

    Supervise("JOB_BTN_SUP",0,"督办工单","已督办"),

    Cancel("JOB_BTN_CANCEL",7,"撤销工单","已撤销"),

    Write("JOB_BTN_WRITEDOWN",1,"追记工单","已追记"),


    Charge("JOB_BTN_CHARGE",-1,"",""),
    WriteVisitRecord("JOB_BTN_WRITEVISITRECORD",9,"填写回访记录","已提交")
    ;
    private String key;
    /**
     * Type values repeat: 0 belongs to Dispatch, Check and Supervise; -1 to Receive, Complete,
     * Evaluate and Charge; 1 to Transfer, CheckHang and Write. Type therefore cannot identify a
     * constant, and only key does.
     */
    private int type;
    private String label;
    private String successMessage;

    WorkOrderCommitType(String key, int type, String label, String successMessage) {
        this.key = key;
        this.type = type;
        this.label = label;
        this.successMessage = successMessage;
    }

    /**
     * Returns null for a null or empty key and for a key that matches no constant. Otherwise it
     * returns the first constant in declaration order whose key is equal by StringUtils.equals.
     */
    public static WorkOrderCommitType getOfKey(String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        for (WorkOrderCommitType workOrderCommitType : WorkOrderCommitType.values()) {
            if (StringUtils.equals(workOrderCommitType.getKey(), key)) {
                return workOrderCommitType;
            }
        }
        return null;
    }


    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }


    public String getSuccessMessage() {
        return successMessage;
    }

    public int getType() {
        return type;
    }
}
