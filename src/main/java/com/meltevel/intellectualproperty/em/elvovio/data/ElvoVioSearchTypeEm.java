/*
 * Each filter option carries a fixed string key; there is no lookup from a key back to its
 * constant.
 */
package com.meltevel.intellectualproperty.em.elvoVio.data;

/**
 * Function:获取巡航管理筛选项目
 */

public enum ElvoVioSearchTypeEm {
    PatrolType("PATROL_TYPE"),
    RecordStateIng("RECORD_STATE_ING"),
    RecordStateEnd("RECORD_STATE_END"),
    PlanState("PLAN_STATE"),
    PlanPreMinute("PLAN_PREMINUTE"),
    PlanOverTime("PLAN_OVERTIME");

    public String key;

    ElvoVioSearchTypeEm(String key) {
        this.key = key;
    }
}
