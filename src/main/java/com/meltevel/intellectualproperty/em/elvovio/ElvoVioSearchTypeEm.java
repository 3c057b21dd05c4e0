/*
 * Fixed set of search-filter kinds, each pairing a string key with a prompt label; both fields are
 * public, so callers read them directly.
 */
package com.meltevel.intellectualproperty.em.elvovio;

/**
 *  巡更管理搜索类型
 */

public enum  ElvoVioSearchTypeEm {

    PatrolType("PATROL_TYPE","选择类型"),

    /**
     * RecordStateIng and RecordStateEnd have different keys but the same label, so only the key
     * tells them apart.
     */
    RecordStateIng("RECORD_STATE_ING","选择状态"),
    RecordStateEnd("RECORD_STATE_END","选择状态"),

    PlanState("PLAN_STATE","选择状态"),
    PlanPreMinute("PLAN_PREMINUTE","选择提前提醒时间"),
    PlanOverTime("PLAN_OVERTIME","选择超时关闭时间");

    public String key;
    public String label;

    ElvoVioSearchTypeEm(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
