/*
 * Registers the patrol module's sixteen screens with ARouter, each under a route key that maps to
 * its activity class. Several keys do not match their class names: the record, plan, task and
 * offline lists, the task record and the point record info open ElvoVio classes. Callers must use
 * the keys as written. Each RouteMeta carries the ACTIVITY type, the lower-cased path and the
 * group "patrol", plus null, -1 and Integer.MIN_VALUE for the remaining RouteMeta.build arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioOfflineListActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioPlanActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioPlanDetailActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioPointRecordInfoActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioRecordActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioTaskActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.ElvoVioTaskRecordActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolBacklogActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolCheckAnswerActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolCheckAnswerConfirmActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolDownloadDeviceActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolMainActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolPointDetailActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolSignActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolTaskDetailActivity;
import com.eltenor.tenement.bundle.patrol.ui.activity.PatrolTaskNoteActivity;

import java.util.Map;

/**
 * Route table for the "patrol" group.
 */
public class ARouter$$Group$$Patrol implements IRouteGroup {
  /**
   * Fills the caller's map in place; all sixteen keys differ, so no put replaces another.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says RecordList while the class is ElvoVioRecordActivity.
    atlas.put("/Patrol/ActivityRecordList", RouteMeta.build(RouteType.ACTIVITY, ElvoVioRecordActivity.class, "/patrol/activityrecordlist", "patrol", null, -1, Integer.MIN_VALUE));
    atlas.put("/Patrol/ActivityTaskDetail", RouteMeta.build(RouteType.ACTIVITY, PatrolTaskDetailActivity.class, "/patrol/activitytaskdetail", "patrol", null, -1, Integer.MIN_VALUE));
    // The plan list and the plan detail below both open ElvoVio classes.
    atlas.put("/Patrol/ActivityPlanList", RouteMeta.build(RouteType.ACTIVITY, ElvoVioPlanActivity.class, "/patrol/activityplanlist", "patrol", null, -1, Integer.MIN_VALUE));
    atlas.put("/Patrol/ActivityPlanDetail", RouteMeta.build(RouteType.ACTIVITY, ElvoVioPlanDetailActivity.class, "/patrol/activityplandetail", "patrol", null, -1, Integer.MIN_VALUE));
    // Task detail and task note open Patrol classes, while the task list and task record open
    // ElvoVio ones.
    atlas.put("/Patrol/ActivityTaskNote", RouteMeta.build(RouteType.ACTIVITY, PatrolTaskNoteActivity.class, "/patrol/activitytasknote", "patrol", null, -1, Integer.MIN_VALUE));
    // Point record info opens an ElvoVio class, while point detail below opens
    // PatrolPointDetailActivity.
    atlas.put("/Patrol/ActivityPointRecordInfo", RouteMeta.build(RouteType.ACTIVITY, ElvoVioPointRecordInfoActivity.class, "/patrol/activitypointrecordinfo", "patrol", null, -1, Integer.MIN_VALUE));
    atlas.put("/Patrol/ActivityTaskRecord", RouteMeta.build(RouteType.ACTIVITY, ElvoVioTaskRecordActivity.class, "/patrol/activitytaskrecord", "patrol", null, -1, Integer.MIN_VALUE));
    atlas.put("/Patrol/ActivityPointDetail", RouteMeta.build(RouteType.ACTIVITY, PatrolPointDetailActivity.class, "/patrol/activitypointdetail", "patrol", null, -1, Integer.MIN_VALUE));
    // The answer screen here and the confirmation screen below are separate routes.
    atlas.put("/Patrol/ActivityCheckAnswer", RouteMeta.build(RouteType.ACTIVITY, PatrolCheckAnswerActivity.class, "/patrol/activitycheckanswer", "patrol", null, -1, Integer.MIN_VALUE));
    // The backlog screen uses the Patrol prefix in its class name, unlike the list screens.
    atlas.put("/Patrol/ActivityBacklog", RouteMeta.build(RouteType.ACTIVITY, PatrolBacklogActivity.class, "/patrol/activitybacklog", "patrol", null, -1, Integer.MIN_VALUE));
    // The key says TaskList while the class is ElvoVioTaskActivity.
    atlas.put("/Patrol/ActivityTaskList", RouteMeta.build(RouteType.ACTIVITY, ElvoVioTaskActivity.class, "/patrol/activitytasklist", "patrol", null, -1, Integer.MIN_VALUE));
    atlas.put("/Patrol/ActivityDownloadDevice", RouteMeta.build(RouteType.ACTIVITY, PatrolDownloadDeviceActivity.class, "/patrol/activitydownloaddevice", "patrol", null, -1, Integer.MIN_VALUE));
    // Offline list keeps "List" in both its key and its class name.
    atlas.put("/Patrol/ActivityOfflineList", RouteMeta.build(RouteType.ACTIVITY, ElvoVioOfflineListActivity.class, "/patrol/activityofflinelist", "patrol", null, -1, Integer.MIN_VALUE));
    atlas.put("/Patrol/ActivityCheckAnswerConfirm", RouteMeta.build(RouteType.ACTIVITY, PatrolCheckAnswerConfirmActivity.class, "/patrol/activitycheckanswerconfirm", "patrol", null, -1, Integer.MIN_VALUE));
    // The sign screen has no list or detail counterpart in this table.
    atlas.put("/Patrol/ActivitySign", RouteMeta.build(RouteType.ACTIVITY, PatrolSignActivity.class, "/patrol/activitysign", "patrol", null, -1, Integer.MIN_VALUE));
    // The module's entry screen is put last; order does not matter for a map keyed by path.
    atlas.put("/Patrol/ActivityMain", RouteMeta.build(RouteType.ACTIVITY, PatrolMainActivity.class, "/patrol/activitymain", "patrol", null, -1, Integer.MIN_VALUE));
  }
}
