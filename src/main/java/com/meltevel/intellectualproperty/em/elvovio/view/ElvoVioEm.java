/*
 * Defines a fixed list of items, each carrying a code string, a string resource for its label, a
 * mipmap resource for its icon and a route string. Several items leave the code or the route
 * empty, and OfflineSign and OfflineList share the code T5.
 */
package com.meltevel.intellectualproperty.em.elvoVio.view;

import com.meltevel.intellectualproperty.R;

public enum ElvoVioEm {
    Plan("T1", R.string.patrol_mg_plan, R.mipmap.ic_patrol_plan, "activity://ElvoVioPlanActivity"),
    Task("T2", R.string.patrol_mg_task, R.mipmap.ic_patrol_task, "activity://ElvoVioTaskActivity"),
    Sign("", R.string.patrol_mg_work_bench, R.mipmap.ic_patrol_workbench, ""),
    OfflineSign("T5", R.string.patrol_mg_offline, R.mipmap.ic_patrol_offline, ""),
    OfflineList("T5", R.string.patrol_mg_offline_list, R.mipmap.ic_patrol_offline_list, "activity://ElvoVioOfflineListActivity"),
    Scan("", R.string.scan, R.mipmap.ic_patrol_scan, "activity://ScanActivity"),
    Facility("T3", R.string.patrol_mg_equipment_record, R.mipmap.ic_patrol_facility, "activity://ElvoVioFacilityActivity"),
    Chart("", R.string.patrol_mg_chart, R.mipmap.ic_patrol_chart, "");

    public String code;
    public int labelRes;
    public int iconRes;
    public String route;

    ElvoVioEm(String code, int labelRes, int iconRes, String route) {
        this.code = code;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.route = route;
    }
}
