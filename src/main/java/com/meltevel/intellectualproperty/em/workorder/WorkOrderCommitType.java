/*
 * Work-order actions, each tying a button key to an int code, an action label and a success
 * message; fromKey turns a button key back into its action so callers can show the label and,
 * after submitting, the success text.
 */
package com.meltevel.intellectualproperty.em.workorder;

import com.meltevel.community.common.util.StringUtils2;

/**
 * 工单提交类型
 */

public enum WorkOrderCommitType {

    /**
     * Codes repeat across constants (0 for Dispatch, Check and Supervise; 1 for Transfer,
     * CheckHang and Write; -1 for Receive, Complete, Evaluate and Charge), so a code alone cannot
     * identify an action; only the key is unique.
     */
    Dispatch("JOB_BTN_DISPATCH",0,"\u6d3e\u5355","\u5df2\u6210\u529f\u6d3e\u5355"),
    Transfer("JOB_BTN_TRANSFER",1,"\u8f6c\u5355","\u5df2\u6210\u529f\u8f6c\u5355"),
    Receive("JOB_BTN_RECEIVE",-1,"\u63a5\u5355","\u5df2\u63a5\u5355"),
    Complete("JOB_BTN_DEAL",-1,"",""),
    ApplyHang("JOB_BTN_APPLY_HANG",3,"\u7533\u8bf7\u5de5\u5355\u6302\u8d77","\u5df2\u7533\u8bf7\u6302\u8d77"),
    Back("JOB_BTN_BACK",2,"\u56de\u9000\u5de5\u5355","\u5df2\u56de\u9000"),
    Check("JOB_BTN_CHECK",0,"",""),
    Evaluate("JOB_BTN_EVALUATE",-1,"\u8bc4\u4ef7\u5de5\u5355","\u8bc4\u4ef7\u6210\u529f"),
    Close("JOB_BTN_CLOSE",8,"\u5173\u95ed\u5de5\u5355","\u5df2\u5173\u95ed\u5de5\u5355"),
    Finish("JOB_BTN_END",5,"\u7ed3\u675f\u5de5\u5355","\u5df2\u7ed3\u675f\u5de5\u5355"),
    /**
     * Redispatch reuses Dispatch's label and success text but has its own key and code 6.
     */
    Redispatch("JOB_BTN_REDISPATCH",6,"\u6d3e\u5355","\u5df2\u6210\u529f\u6d3e\u5355"),
    CheckHang("JOB_BTN_CHECK_HANG",1,"\u6302\u8d77\u5ba1\u6838","\u5df2\u5ba1\u6838"),
    CancelHang("JOB_BTN_CANCEL_HANG",4,"\u53d6\u6d88\u5de5\u5355\u6302\u8d77","\u5df2\u53d6\u6d88\u6302\u8d77"),
    Supervise("JOB_BTN_SUP",0,"\u7763\u529e\u5de5\u5355","\u5df2\u7763\u529e"),
    Cancel("JOB_BTN_CANCEL",7,"\u64a4\u9500\u5de5\u5355","\u5df2\u64a4\u9500"),
    Write("JOB_BTN_WRITEDOWN",1,"\u8ffd\u8bb0\u5de5\u5355","\u5df2\u8ffd\u8bb0"),
    Charge("JOB_BTN_CHARGE",-1,"",""),
    WriteVisitRecord("JOB_BTN_WRITEVISITRECORD",9,"\u586b\u5199\u56de\u653e\u8bb0\u5f55","\u5df2\u63d0\u4ea4");

    private String key;
    private int code;
    private String label;
    private String successText;

    WorkOrderCommitType(String key,int code, String label, String successText) {
        this.key = key;
        this.code = code;
        this.label = label;
        this.successText = successText;
    }

    /**
     * Keys rejected by StringUtils2.isEmpty return null at once; otherwise the first constant
     * whose key equals the argument wins, so "JOB_BTN_BACK" gives Back and an unknown key gives
     * null.
     */
    public static WorkOrderCommitType fromKey(String key){
        if(StringUtils2.isEmpty(key)){
            return null;
        }
        for(WorkOrderCommitType type : values()){
            if(StringUtils2.equals(type.getKey(),key)){
                return type;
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

    public String getSuccessText() {
        return successText;
    }

    public int getCode() {
        return code;
    }
}
