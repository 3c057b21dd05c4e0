/*
 * Names the actions an admin takes while executing a service order. Each action is keyed by a
 * string code equal to its constant name and carries a Chinese description; obtain maps an
 * incoming code string back to the action.
 */
package com.eltenor.tenement.base.bean.em.dtd;

import com.meltevel.community.common.util.StringUtils;

/**
 * Admin工单执行的流程(action)
 *
 */
public enum DtdOrderExecuteAction {

    WAIT_RECEIVE_ORDER("WAIT_RECEIVE_ORDER", "待接单"),
    WAIT_RECEIVE_GOODS("WAIT_RECEIVE_GOODS", "待取货"),
    WAIT_ROLL_BACK_RECEIVE_GOODS("WAIT_ROLL_BACK_RECEIVE_GOODS", "撤销回待取货"),
    WAIT_COMPLETE_ORDER("WAIT_COMPLETE_ORDER", "完成服务"),
    ;

    /**
     * Lookup key compared by obtain; it matches the constant's name, so it stays stable if
     * constants are reordered.
     */
    private String code;

    private String descs;

    DtdOrderExecuteAction(String code, String descs) {
        this.code = code;
        this.descs = descs;
    }

    /**
     * Codes that StringUtils.isEmpty judges empty return null before the scan. Otherwise the first
     * constant whose code StringUtils.equals accepts is returned, and an unmatched code returns
     * null.
     */
    public static DtdOrderExecuteAction obtain(String code) {
        if (StringUtils.isEmpty(code)){
            return null;
        }
        for (DtdOrderExecuteAction e : values()) {
            if (StringUtils.equals(e.getCode(), code)) {
                return e;
            }
        }

        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDescs() {
        return descs;
    }
}
