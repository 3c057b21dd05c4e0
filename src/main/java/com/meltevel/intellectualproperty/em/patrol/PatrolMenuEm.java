/*
 * Describes patrol menu entries, each pairing a code, a title string resource, an icon resource
 * and a path string.
 */
package com.meltevel.intellectualproperty.em.patrol;

import com.meltevel.intellectualproperty.R;

public enum PatrolMenuEm {
    Plan("T1", R.string.patrol_mg_plan, R.mipmap.ic_patrol_plan, "/Patrol/PlanList"),
    Task("T2", R.string.patrol_mg_task, R.mipmap.ic_patrol_task, "/Patrol/TaskList"),
    Facility("T3", R.string.patrol_mg_equipment_record, R.mipmap.ic_patrol_facility, "/Patrol/FacilityList"),
    OfflineList("T5", R.string.patrol_mg_offline_list, R.mipmap.ic_patrol_offline_list, "/Patrol/OfflineList"),
    Sign("", R.string.patrol_mg_work_bench, R.mipmap.ic_patrol_workbench, ""),
    Scan("", R.string.scan, R.mipmap.ic_patrol_scan, "/Scan/Main"),
    Chart("", R.string.patrol_mg_chart, R.mipmap.ic_patrol_chart, "");

    /**
     * All four fields are public and mutable. Sign, Scan and Chart carry an empty code, and Sign
     * and Chart also carry an empty path, unlike Plan, Task, Facility and OfflineList.
     */
    public String code;
    public int titleRes;
    public int iconRes;
    public String path;

    PatrolMenuEm(String code, int titleRes, int iconRes, String path) {
        this.code = code;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.path = path;
    }
}
