/*
 * Each constant pairs a key string with the prompt label for its selector. Both are public
 * non-final fields read directly, with no getters. RecordStateIng and RecordStateEnd share a label
 * and differ only by key.
 */
package com.eltenor.tenement.base.architecture.em.elvovio;

/**
 * 巡更管理页面，搜索类型标签页面
 */

public enum ElvoVioSearchTypeEm {
    PatrolType("PATROL_TYPE", "选择类型"),
    RecordStateIng("RECORD_STATE_ING", "选择状态"),
    RecordStateEnd("RECORD_STATE_END", "选择状态"),
    PlanState("PLAN_STATE", "选择状态"),
    PlanPreMinute("PLAN_PREMINUTE", "选择提前提醒时间"),
    PlanOverTime("PLAN_OVERTIME", "选择超时关闭时间");

    public String value;
    public String str;

    ElvoVioSearchTypeEm(String value, String str) {
        this.value = value;
        this.str = str;
    }

}
