/*
 * Defines the patrol menu entries. Each pairs an auth code, a title string resource, an icon
 * resource and an ARouter path. PatrolRecord and FacilityRecord share the auth code "T3". Sign,
 * Scan and Backlog have an empty auth code, and PatrolRecord, FacilityRecord and Sign have an
 * empty route.
 */
package com.eltenor.tenement.bundle.patrol.em;

import com.eltenor.tenement.bundle.patrol.R;

public enum PatrolMenuEm {

    Plan("T1",R.string.patrol_mg_plan, R.mipmap.ic_patrol_menu_plan, "/Patrol/ActivityPlanList"),
    Task("T2",R.string.patrol_mg_task, R.mipmap.ic_patrol_menu_task, "/Patrol/ActivityTaskList"),
    PatrolRecord("T3",R.string.guard_point, R.mipmap.ic_patrol_menu_p_record, ""),
    FacilityRecord("T3",R.string.polling_point, R.mipmap.ic_patrol_menu_f_record, ""),
    OfflineList("T5",R.string.patrol_mg_offline_list, R.mipmap.ic_patrol_menu_sync, "/Patrol/ActivityOfflineList"),
    Sign("", R.string.patrol_mg_work_bench, R.mipmap.ic_patrol_menu_sign, ""),
    Scan("", R.string.scan, R.mipmap.ic_patrol_menu_scan, "/Scan/ActivityMain"),
    Backlog("",R.string.patrol_backlog_point,R.mipmap.ic_patrol_menu_backlog,"/Patrol/ActivityBacklog");

    /**
     * The fields are public and non-final, so any caller can read them directly and also reassign
     * them on the shared enum constant.
     */
    public String auth;
    public int titleRes;
    public int imgRes;
    public String route;

    /**
     * Arguments are stored in declaration order: auth, then title resource, then icon resource,
     * then route path.
     */
    PatrolMenuEm(String auth,int titleRes, int imgRes, String route) {
        this.auth = auth;
        this.titleRes = titleRes;
        this.imgRes = imgRes;
        this.route = route;
    }

}
