/*
 * Registers one route group with the ARouter library: loadInto fills a map the router passes in
 * with one RouteMeta per path key, and each RouteMeta points at an Activity class, so a path
 * string can be turned into a screen launch. The class keeps no state of its own, and everything
 * it knows is written into the caller's map. These paths are present in that map only after
 * loadInto has run on it. Every entry has route type ACTIVITY, group name "app", priority -1 and
 * extra value -2147483648. Only the init screen's entry also declares parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltenor.tenement.module.alarm.activity.AlarmDetailActivity;
import com.eltenor.tenement.module.article.activity.ArticleDetailActivity;
import com.eltenor.tenement.module.article.activity.ArticleListActivity;
import com.eltenor.tenement.module.carquery.activity.CarQueryListActivity;
import com.eltenor.tenement.module.carquery.activity.CarQuerySearchActivity;
import com.eltenor.tenement.module.cloudlogin.activity.CloudLoginConfirmActivity;
import com.eltenor.tenement.module.common.activity.CheckItemActivity;
import com.eltenor.tenement.module.common.activity.ChooseChannelActivity;
import com.eltenor.tenement.module.common.activity.ChooseParkChannelActivity;
import com.eltenor.tenement.module.common.activity.ChooseUnitActivity;
import com.eltenor.tenement.module.common.activity.CommonMemberCheckActivity;
import com.eltenor.tenement.module.common.activity.DeviceTypeActivity;
import com.eltenor.tenement.module.common.activity.ParkChannelActivity;
import com.eltenor.tenement.module.common.activity.PropertyMemberActivity;
import com.eltenor.tenement.module.contact.activity.ContactListActivity;
import com.eltenor.tenement.module.contact.activity.ContactSearchActivity;
import com.eltenor.tenement.module.deviceauth.activity.DeviceAuthActivity;
import com.eltenor.tenement.module.door.activity.RemoteOpenDoorActivity;
import com.eltenor.tenement.module.door.activity.RemoteOpenDoorSettingActivity;
import com.eltenor.tenement.module.doorauth.activity.DoorAuthActivity;
import com.eltenor.tenement.module.doorauth.activity.DoorAuthResultActivity;
import com.eltenor.tenement.module.doorauth.activity.DoorAuthorizedListActivity;
import com.eltenor.tenement.module.fentato.activity.AddFentaToActivity;
import com.eltenor.tenement.module.fentato.activity.FentaToManageActivity;
import com.eltenor.tenement.module.fentato.activity.FentaToManageSearchActivity;
import com.eltenor.tenement.module.fentato.activity.ModifyFentaToActivity;
import com.eltenor.tenement.module.doorrecord.activity.DoorRecordDetailActivity;
import com.eltenor.tenement.module.doorrecord.activity.DoorRecordListActivity;
import com.eltenor.tenement.module.ds.activity.DsDistribListActivity;
import com.eltenor.tenement.module.ds.activity.DsMainActivity;
import com.eltenor.tenement.module.ds.activity.DsShopListActivity;
import com.eltenor.tenement.module.dtd.activity.DtdExecuteCompleteActivity;
import com.eltenor.tenement.module.dtd.activity.DtdExecuteRecordDetailActivity;
import com.eltenor.tenement.module.dtd.activity.DtdMainActivity;
import com.eltenor.tenement.module.dtd.activity.DtdRecordDetailActivity;
import com.eltenor.tenement.module.dtd.activity.DtdRecordListActivity;
import com.eltenor.tenement.module.feedback.activity.FeedbackActivity;
import com.eltenor.tenement.module.feedback.activity.FeedbackDetailActivity;
import com.eltenor.tenement.module.feedback.activity.FeedbackRecordListActivity;
import com.eltenor.tenement.module.fixedassets.activity.FixedAssetsDetailActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldAddActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldAddResultActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldInfoActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldMemberInfoActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldMemberListActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldMemberSearchActivity;
import com.eltenor.tenement.module.household.activity.HouseHoldModifyActivity;
import com.eltenor.tenement.module.household.activity.MemberRegListActivity;
import com.eltenor.tenement.module.household.activity.MemberRegSearchActivity;
import com.eltenor.tenement.module.househr.ChannelListActivity;
import com.eltenor.tenement.module.househr.CheckMemberResultActivity;
import com.eltenor.tenement.module.househr.LCListActivity;
import com.eltenor.tenement.module.init.ui.activity.InitActivity;
import com.eltenor.tenement.module.intoface.activity.IntoFaceCameraActivity;
import com.eltenor.tenement.module.intoface.activity.IntoFaceResultActivity;
import com.eltenor.tenement.module.intoface.activity.IntoFaceStartActivity;
import com.eltenor.tenement.module.job.activity.ChargingRulesActivity;
import com.eltenor.tenement.module.job.activity.CheckJobActivity;
import com.eltenor.tenement.module.job.activity.PeldaLinDetailsActivity;
import com.eltenor.tenement.module.job.activity.JobResultActivity;
import com.eltenor.tenement.module.job.activity.JobVisitRecordActivity;
import com.eltenor.tenement.module.job.activity.PMListActivity;
import com.eltenor.tenement.module.job.activity.PayFeeSucActivity;
import com.eltenor.tenement.module.job.activity.PayQRCodeActivity;
import com.eltenor.tenement.module.job.activity.PaySheetActivity;
import com.eltenor.tenement.module.job.activity.RoomMemberActivity;
import com.eltenor.tenement.module.job.activity.WorkGroupList2Activity;
import com.eltenor.tenement.module.job.activity.WorkGroupUserListActivity;
import com.eltenor.tenement.module.main.activity.BacklogSearchActivity;
import com.eltenor.tenement.module.main.activity.MainActivity;
import com.eltenor.tenement.module.main.activity.SelectPunitActivity;
import com.eltenor.tenement.module.main.activity.SelectPunitSearchActivity;
import com.eltenor.tenement.module.main.activity.SwitchPunitActivity;
import com.eltenor.tenement.module.main.activity.SwitchPunitSearchActivity;
import com.eltenor.tenement.module.memberreg.activity.MemberRegItemDetailActivity;
import com.eltenor.tenement.module.menu.GuardNetWorkActivity;
import com.eltenor.tenement.module.menu.ModifyPasswordActivity;
import com.eltenor.tenement.module.menu.activity.AboutActivity;
import com.eltenor.tenement.module.menu.activity.CommonActivity;
import com.eltenor.tenement.module.menu.activity.LoginDeviceListActivity;
import com.eltenor.tenement.module.menu.activity.ToolActivity;
import com.eltenor.tenement.module.menu.block.TransferBlockActivity;
import com.eltenor.tenement.module.ralmedex.activity.RalmeDexDetailActivity;
import com.eltenor.tenement.module.ralmedex.activity.RalmeDexEditActivity;
import com.eltenor.tenement.module.ralmedex.activity.RalmeDexHistoryActivity;
import com.eltenor.tenement.module.mine.activity.ActiveMobileActivity;
import com.eltenor.tenement.module.mine.activity.PersonalActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringListActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayBackOfEzvizActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfEzvizActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfHolosensActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfHolosensWebActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringPlayOfWebActivity;
import com.eltenor.tenement.module.monitoring.activity.MonitoringSearchActivity;
import com.eltenor.tenement.module.notice.activity.NoticeActivity;
import com.eltenor.tenement.module.passcode.activity.PassCodeOwnerInfoActivity;
import com.eltenor.tenement.module.passcode.activity.PassCodePropertyInfoActivity;
import com.eltenor.tenement.module.pefeedback.activity.PeFeedbackRecordActivity;
import com.eltenor.tenement.module.pefeedback.activity.PeFeedbackRecordDetailActivity;
import com.eltenor.tenement.module.pefeedback.activity.PeFeedbackReplyActivity;
import com.eltenor.tenement.module.photoview.ImagePagerActivity;
import com.eltenor.tenement.module.privacy.activity.PrivacyPolicyActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsCostActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsCostDetailActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsMonthActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsRemarkActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsRoomActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexArrearsRoomAndCostActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexCaptureRateActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexCaptureRateCostActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexCaptureRateMonthActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexCaptureRateUnitActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexDetailActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexListActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexMainActivity;
import com.eltenor.tenement.module.garsarex.activity.GarsaRexOfficialReceiptsActivity;
import com.eltenor.tenement.module.system.PushRingtoneGuideActivity;
import com.eltenor.tenement.module.system.SystemSettingActivity;
import com.eltenor.tenement.module.temppass.activity.TempPassEditActivity;
import com.eltenor.tenement.module.temppass.activity.TempPassListActivity;
import com.eltenor.tenement.module.temppass.activity.TempPassSearchActivity;
import com.eltenor.tenement.module.visitor.activity.AddVisitorActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorEditInfoActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorRecordDetailActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorRecordListActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorRecordSearchActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorReservationCheckActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorReservationItemDetailActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorReservationListActivity;
import com.eltenor.tenement.module.visitor.activity.VisitorReservationSearchActivity;
import com.eltenor.tenement.module.web.WebTextActivity;
import com.eltenor.tenement.module.web.WebViewExActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderAllListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderAllSearchActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderBacklogListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderBacklogSearchActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderCompleteActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderCustomerEditActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderDetailActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderEditActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderEvaluateActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderInventoryActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderInventoryCommitActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderInventoryItemEditActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderMaterialListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderPatrolTaskListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderPatrolTaskSearchActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderResultActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderSubmitListActivity;
import com.eltenor.tenement.module.workorder.activity.WorkOrderSubmitSearchActivity;
import com.eltenor.tenement.module.yunshanfu.activity.YunShanFuEditActivity;
import com.eltenor.tenement.module.yunshanfu.activity.YunShanFuRecordActivity;
import com.eltenor.tenement.module.yunshanfu.activity.YunShanFuResultActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup through its single method, loadInto. There are no fields and no declared
 * constructor, so the implicit public no-argument constructor is the only one, and an instance
 * needs no setup before loadInto is called. The class name carries the "$$" separators as they
 * stand, so a reference to it by name must spell it exactly.
 */
public class ARouter$$Group$$App implements IRouteGroup {
  /**
   * Adds 155 entries to atlas with Map.put. It reads nothing back from the map and returns
   * nothing, so the result lives only in the caller's map. Calling it twice on the same map
   * replaces each entry with an equal new one, and any value already stored under one of these
   * keys is overwritten. A null atlas fails with a NullPointerException at the first put, before
   * any route is added. The puts do not depend on one another, so their order only matters if two
   * of them share a key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, the destination class, the path recorded on
    // the meta, the group name, the parameter-type map (null when the screen declares none), the
    // priority and the extra int. The map key and the recorded path are different strings: the key
    // here is "/App/ActivityAccountActiveMobile" and the stored path is
    // "/app/activityaccountactivemobile", the same text in lowercase. In a HashMap, a lookup must
    // use the mixed-case key, while code that reads the path back from the RouteMeta gets the
    // lowercase form.
    atlas.put("/App/ActivityAccountActiveMobile", RouteMeta.build(RouteType.ACTIVITY, ActiveMobileActivity.class, "/app/activityaccountactivemobile", "app", null, -1, -2147483648));
    // The key prefix does not follow the destination's package: ModifyPasswordActivity comes from
    // the menu package but is filed under the Account prefix. Likewise, -2147483648 is
    // Integer.MIN_VALUE, an int with only the sign bit set, and the same value is passed as the
    // extra on every route in this group.
    atlas.put("/App/ActivityAccountModifyPassword", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/app/activityaccountmodifypassword", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityAccountPersonal", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/app/activityaccountpersonal", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityAlarmDetail", RouteMeta.build(RouteType.ACTIVITY, AlarmDetailActivity.class, "/app/activityalarmdetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityArticleDetail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/app/activityarticledetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityArticleList", RouteMeta.build(RouteType.ACTIVITY, ArticleListActivity.class, "/app/activityarticlelist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCarQueryList", RouteMeta.build(RouteType.ACTIVITY, CarQueryListActivity.class, "/app/activitycarquerylist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCarQuerySearch", RouteMeta.build(RouteType.ACTIVITY, CarQuerySearchActivity.class, "/app/activitycarquerysearch", "app", null, -1, -2147483648));
    // The last word of a key need not match the class name: ActivityCommonAboutUs resolves to
    // AboutActivity. Callers must use the key text exactly as written, not one derived from the
    // class.
    atlas.put("/App/ActivityCommonAboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/activitycommonaboutus", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonCheckItem", RouteMeta.build(RouteType.ACTIVITY, CheckItemActivity.class, "/app/activitycommoncheckitem", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonChooseChannel", RouteMeta.build(RouteType.ACTIVITY, ChooseChannelActivity.class, "/app/activitycommonchoosechannel", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonChooseParkChannel", RouteMeta.build(RouteType.ACTIVITY, ChooseParkChannelActivity.class, "/app/activitycommonchooseparkchannel", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonChooseUnit", RouteMeta.build(RouteType.ACTIVITY, ChooseUnitActivity.class, "/app/activitycommonchooseunit", "app", null, -1, -2147483648));
    // The key ActivityCommonCommon resolves to CommonActivity from the menu package, not to any
    // class in the common package. The Common prefix also covers ToolActivity,
    // LoginDeviceListActivity and TransferBlockActivity from menu, as well as the feedback, image
    // pager and system screens.
    atlas.put("/App/ActivityCommonCommon", RouteMeta.build(RouteType.ACTIVITY, CommonActivity.class, "/app/activitycommoncommon", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonDeviceType", RouteMeta.build(RouteType.ACTIVITY, DeviceTypeActivity.class, "/app/activitycommondevicetype", "app", null, -1, -2147483648));
    // The three feedback keys under Common open the feedback package's screens. The PeFeedback
    // keys further down open a different set of classes, so a Common feedback key and a PeFeedback
    // key never resolve to the same screen.
    atlas.put("/App/ActivityCommonFeedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/activitycommonfeedback", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonFeedbackDetail", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailActivity.class, "/app/activitycommonfeedbackdetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonFeedbackList", RouteMeta.build(RouteType.ACTIVITY, FeedbackRecordListActivity.class, "/app/activitycommonfeedbacklist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonGuardNetWork", RouteMeta.build(RouteType.ACTIVITY, GuardNetWorkActivity.class, "/app/activitycommonguardnetwork", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonImagePager", RouteMeta.build(RouteType.ACTIVITY, ImagePagerActivity.class, "/app/activitycommonimagepager", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonLoginDevice", RouteMeta.build(RouteType.ACTIVITY, LoginDeviceListActivity.class, "/app/activitycommonlogindevice", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonMemberCheck", RouteMeta.build(RouteType.ACTIVITY, CommonMemberCheckActivity.class, "/app/activitycommonmembercheck", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonParkChannel", RouteMeta.build(RouteType.ACTIVITY, ParkChannelActivity.class, "/app/activitycommonparkchannel", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonPropertyMember", RouteMeta.build(RouteType.ACTIVITY, PropertyMemberActivity.class, "/app/activitycommonpropertymember", "app", null, -1, -2147483648));
    // PushRingtoneGuideActivity and SystemSettingActivity come from the system package but are
    // filed under the Common prefix. Their keys are placed here because both paths begin with
    // "/app/activitycommon".
    atlas.put("/App/ActivityCommonPushRingtoneGuide", RouteMeta.build(RouteType.ACTIVITY, PushRingtoneGuideActivity.class, "/app/activitycommonpushringtoneguide", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonSystemSetting", RouteMeta.build(RouteType.ACTIVITY, SystemSettingActivity.class, "/app/activitycommonsystemsetting", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonTool", RouteMeta.build(RouteType.ACTIVITY, ToolActivity.class, "/app/activitycommontool", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityCommonTransferBlock", RouteMeta.build(RouteType.ACTIVITY, TransferBlockActivity.class, "/app/activitycommontransferblock", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityContactList", RouteMeta.build(RouteType.ACTIVITY, ContactListActivity.class, "/app/activitycontactlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityContactSearch", RouteMeta.build(RouteType.ACTIVITY, ContactSearchActivity.class, "/app/activitycontactsearch", "app", null, -1, -2147483648));
    // The DeviceAuth, DoorAuth and Notice entry screens use an Index suffix in the key, while the
    // matching classes are DeviceAuthActivity, DoorAuthActivity and NoticeActivity. Navigation to
    // these screens must include the suffix.
    atlas.put("/App/ActivityDeviceAuthIndex", RouteMeta.build(RouteType.ACTIVITY, DeviceAuthActivity.class, "/app/activitydeviceauthindex", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDoorAuthIndex", RouteMeta.build(RouteType.ACTIVITY, DoorAuthActivity.class, "/app/activitydoorauthindex", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDoorAuthList", RouteMeta.build(RouteType.ACTIVITY, DoorAuthorizedListActivity.class, "/app/activitydoorauthlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDoorAuthResult", RouteMeta.build(RouteType.ACTIVITY, DoorAuthResultActivity.class, "/app/activitydoorauthresult", "app", null, -1, -2147483648));
    // For the four FentaTo routes, the recorded path does not follow the key: the key
    // ActivityFentaToAdd pairs with the path "/app/activitydoorchanneladd". The entries are
    // ordered by the recorded path, not by the key, so these four sit among the Door routes
    // ("doorauth" < "doorchannel" < "doorrecord") rather than under F.
    atlas.put("/App/ActivityFentaToAdd", RouteMeta.build(RouteType.ACTIVITY, AddFentaToActivity.class, "/app/activitydoorchanneladd", "app", null, -1, -2147483648));
    // The "List" key maps to FentaToManageActivity, and the "Search" key (205) maps to
    // FentaToManageSearchActivity.
    atlas.put("/App/ActivityFentaToList", RouteMeta.build(RouteType.ACTIVITY, FentaToManageActivity.class, "/app/activitydoorchannellist", "app", null, -1, -2147483648));
    // The Modify key opens ModifyFentaToActivity, and its recorded path ends in
    // "doorchannelmodify". Only the key and the class, not the path, mention FentaTo.
    atlas.put("/App/ActivityFentaToModify", RouteMeta.build(RouteType.ACTIVITY, ModifyFentaToActivity.class, "/app/activitydoorchannelmodify", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityFentaToSearch", RouteMeta.build(RouteType.ACTIVITY, FentaToManageSearchActivity.class, "/app/activitydoorchannelsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDoorRecordDetail", RouteMeta.build(RouteType.ACTIVITY, DoorRecordDetailActivity.class, "/app/activitydoorrecorddetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDoorRecordList", RouteMeta.build(RouteType.ACTIVITY, DoorRecordListActivity.class, "/app/activitydoorrecordlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDsDistribRecordList", RouteMeta.build(RouteType.ACTIVITY, DsDistribListActivity.class, "/app/activitydsdistribrecordlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDsMain", RouteMeta.build(RouteType.ACTIVITY, DsMainActivity.class, "/app/activitydsmain", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDsShopRecordList", RouteMeta.build(RouteType.ACTIVITY, DsShopListActivity.class, "/app/activitydsshoprecordlist", "app", null, -1, -2147483648));
    // ActivityDtdDetail opens DtdRecordDetailActivity, and ActivityDtdExecuteRecordDetail opens
    // DtdExecuteRecordDetailActivity. The two detail screens are separate classes, so the wrong
    // key opens the other screen rather than failing.
    atlas.put("/App/ActivityDtdDetail", RouteMeta.build(RouteType.ACTIVITY, DtdRecordDetailActivity.class, "/app/activitydtddetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDtdExecuteComplete", RouteMeta.build(RouteType.ACTIVITY, DtdExecuteCompleteActivity.class, "/app/activitydtdexecutecomplete", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDtdExecuteRecordDetail", RouteMeta.build(RouteType.ACTIVITY, DtdExecuteRecordDetailActivity.class, "/app/activitydtdexecuterecorddetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityDtdMain", RouteMeta.build(RouteType.ACTIVITY, DtdMainActivity.class, "/app/activitydtdmain", "app", null, -1, -2147483648));
    // The key says OrderRecordList, but the destination is DtdRecordListActivity. Only the key and
    // the path "/app/activitydtdorderrecordlist" carry the word Order.
    atlas.put("/App/ActivityDtdOrderRecordList", RouteMeta.build(RouteType.ACTIVITY, DtdRecordListActivity.class, "/app/activitydtdorderrecordlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityFixedAssetsDetail", RouteMeta.build(RouteType.ACTIVITY, FixedAssetsDetailActivity.class, "/app/activityfixedassetsdetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHoldAdd", RouteMeta.build(RouteType.ACTIVITY, HouseHoldAddActivity.class, "/app/activityhouseholdadd", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHoldAddResult", RouteMeta.build(RouteType.ACTIVITY, HouseHoldAddResultActivity.class, "/app/activityhouseholdaddresult", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHoldInfo", RouteMeta.build(RouteType.ACTIVITY, HouseHoldInfoActivity.class, "/app/activityhouseholdinfo", "app", null, -1, -2147483648));
    // ActivityHouseHoldList resolves to HouseHoldMemberListActivity, and ActivityHouseHoldSearch
    // resolves to HouseHoldMemberSearchActivity. No household list class is registered apart from
    // these member screens.
    atlas.put("/App/ActivityHouseHoldList", RouteMeta.build(RouteType.ACTIVITY, HouseHoldMemberListActivity.class, "/app/activityhouseholdlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHoldMemberInfo", RouteMeta.build(RouteType.ACTIVITY, HouseHoldMemberInfoActivity.class, "/app/activityhouseholdmemberinfo", "app", null, -1, -2147483648));
    // This key resolves to the household package's MemberRegListActivity, which is the one
    // imported by simple name. The memberreg package's class of the same simple name is reached
    // only through the separate ActivityMemberRegList key.
    atlas.put("/App/ActivityHouseHoldMemberRegList", RouteMeta.build(RouteType.ACTIVITY, MemberRegListActivity.class, "/app/activityhouseholdmemberreglist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHoldMemberRegSearch", RouteMeta.build(RouteType.ACTIVITY, MemberRegSearchActivity.class, "/app/activityhouseholdmemberregsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHoldModify", RouteMeta.build(RouteType.ACTIVITY, HouseHoldModifyActivity.class, "/app/activityhouseholdmodify", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHoldSearch", RouteMeta.build(RouteType.ACTIVITY, HouseHoldMemberSearchActivity.class, "/app/activityhouseholdsearch", "app", null, -1, -2147483648));
    // The three HouseHr destinations come straight from the househr package, with no activity
    // subpackage. ChannelListActivity here is unrelated to the channel choosers filed under
    // Common.
    atlas.put("/App/ActivityHouseHrChannelList", RouteMeta.build(RouteType.ACTIVITY, ChannelListActivity.class, "/app/activityhousehrchannellist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHrCheckMemberResult", RouteMeta.build(RouteType.ACTIVITY, CheckMemberResultActivity.class, "/app/activityhousehrcheckmemberresult", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityHouseHrLCList", RouteMeta.build(RouteType.ACTIVITY, LCListActivity.class, "/app/activityhousehrlclist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityIntoFaceCamera", RouteMeta.build(RouteType.ACTIVITY, IntoFaceCameraActivity.class, "/app/activityintofacecamera", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityIntoFaceResult", RouteMeta.build(RouteType.ACTIVITY, IntoFaceResultActivity.class, "/app/activityintofaceresult", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityIntoFaceStart", RouteMeta.build(RouteType.ACTIVITY, IntoFaceStartActivity.class, "/app/activityintofacestart", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobChargingRules", RouteMeta.build(RouteType.ACTIVITY, ChargingRulesActivity.class, "/app/activityjobchargingrules", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobCheck", RouteMeta.build(RouteType.ACTIVITY, CheckJobActivity.class, "/app/activityjobcheck", "app", null, -1, -2147483648));
    // The key is ActivityPeldaLinDetail, but the recorded path is "/app/activityjobfeedetail".
    // Because of that path, the entry sorts between "activityjobcheck" and "activityjobpmlist",
    // among the Job routes. Its class, PeldaLinDetailsActivity, has a plural "Details" that the
    // key does not.
    atlas.put("/App/ActivityPeldaLinDetail", RouteMeta.build(RouteType.ACTIVITY, PeldaLinDetailsActivity.class, "/app/activityjobfeedetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobPMList", RouteMeta.build(RouteType.ACTIVITY, PMListActivity.class, "/app/activityjobpmlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobPayFeeSuccess", RouteMeta.build(RouteType.ACTIVITY, PayFeeSucActivity.class, "/app/activityjobpayfeesuccess", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobPayQRCode", RouteMeta.build(RouteType.ACTIVITY, PayQRCodeActivity.class, "/app/activityjobpayqrcode", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobPaySheet", RouteMeta.build(RouteType.ACTIVITY, PaySheetActivity.class, "/app/activityjobpaysheet", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobResult", RouteMeta.build(RouteType.ACTIVITY, JobResultActivity.class, "/app/activityjobresult", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobRoomMemberList", RouteMeta.build(RouteType.ACTIVITY, RoomMemberActivity.class, "/app/activityjobroommemberlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobVisitRecord", RouteMeta.build(RouteType.ACTIVITY, JobVisitRecordActivity.class, "/app/activityjobvisitrecord", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobWorkGroup2", RouteMeta.build(RouteType.ACTIVITY, WorkGroupList2Activity.class, "/app/activityjobworkgroup2", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityJobWorkGroupUser", RouteMeta.build(RouteType.ACTIVITY, WorkGroupUserListActivity.class, "/app/activityjobworkgroupuser", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMainBacklogSearch", RouteMeta.build(RouteType.ACTIVITY, BacklogSearchActivity.class, "/app/activitymainbacklogsearch", "app", null, -1, -2147483648));
    // CloudLoginConfirmActivity lives in the cloudlogin package but is filed under the Main
    // prefix, so its key is ActivityMainCloudLogin.
    atlas.put("/App/ActivityMainCloudLogin", RouteMeta.build(RouteType.ACTIVITY, CloudLoginConfirmActivity.class, "/app/activitymaincloudlogin", "app", null, -1, -2147483648));
    // This is the only route with a non-null parameter-type map. The map is an anonymous HashMap
    // subclass filled in its instance initializer, so its runtime class is that subclass and not
    // HashMap itself. A new map is built on every loadInto call. Its keys are the parameter names
    // textMessage, hasMessage and customMessage. Its values are type codes that the router reads,
    // not this class: textMessage and customMessage share the code 8, and hasMessage carries 0.
    // Renaming one of those parameters on the screen without changing its key here leaves the two
    // out of step.
    atlas.put("/App/ActivityMainInit", RouteMeta.build(RouteType.ACTIVITY, InitActivity.class, "/app/activitymaininit", "app", new HashMap<String, Integer>(){{put("textMessage", 8); put("hasMessage", 0); put("customMessage", 8); }}, -1, -2147483648));
    atlas.put("/App/ActivityMainMain", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/activitymainmain", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMainPrivacyPolicy", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/app/activitymainprivacypolicy", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMainSelectPunit", RouteMeta.build(RouteType.ACTIVITY, SelectPunitActivity.class, "/app/activitymainselectpunit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMainSelectPunitSearch", RouteMeta.build(RouteType.ACTIVITY, SelectPunitSearchActivity.class, "/app/activitymainselectpunitsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMainSwitchPunit", RouteMeta.build(RouteType.ACTIVITY, SwitchPunitActivity.class, "/app/activitymainswitchpunit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMainSwitchPunitSearch", RouteMeta.build(RouteType.ACTIVITY, SwitchPunitSearchActivity.class, "/app/activitymainswitchpunitsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMemberRegItemDetail", RouteMeta.build(RouteType.ACTIVITY, MemberRegItemDetailActivity.class, "/app/activitymemberregitemdetail", "app", null, -1, -2147483648));
    // Java does not allow two imports with the same simple name. The household
    // MemberRegListActivity already holds that name, so the memberreg package's class is written
    // out in full. The two keys ActivityHouseHoldMemberRegList and ActivityMemberRegList therefore
    // open two different classes.
    atlas.put("/App/ActivityMemberRegList", RouteMeta.build(RouteType.ACTIVITY, com.eltenor.tenement.module.memberreg.activity.MemberRegListActivity.class, "/app/activitymemberreglist", "app", null, -1, -2147483648));
    // The three RalmeDex routes record paths under "/app/activitymeterrecord", not under a
    // RalmeDex name. That is why they sort between "activitymemberreglist" and
    // "activitymonitoring".
    atlas.put("/App/ActivityRalmeDexDetail", RouteMeta.build(RouteType.ACTIVITY, RalmeDexDetailActivity.class, "/app/activitymeterrecorddetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityRalmeDexEdit", RouteMeta.build(RouteType.ACTIVITY, RalmeDexEditActivity.class, "/app/activitymeterrecordedit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityRalmeDexHistory", RouteMeta.build(RouteType.ACTIVITY, RalmeDexHistoryActivity.class, "/app/activitymeterrecordhistory", "app", null, -1, -2147483648));
    // Each kind of monitoring playback has its own Activity class and its own key: live play,
    // play-back, web play and the two Holosens variants. Callers pick the screen by choosing the
    // key; nothing in this map chooses it for them.
    atlas.put("/App/ActivityMonitoringEzvizPlay", RouteMeta.build(RouteType.ACTIVITY, MonitoringPlayOfEzvizActivity.class, "/app/activitymonitoringezvizplay", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMonitoringEzvizPlayBack", RouteMeta.build(RouteType.ACTIVITY, MonitoringPlayBackOfEzvizActivity.class, "/app/activitymonitoringezvizplayback", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMonitoringHolosensPlay", RouteMeta.build(RouteType.ACTIVITY, MonitoringPlayOfHolosensActivity.class, "/app/activitymonitoringholosensplay", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMonitoringHolosensWebPlay", RouteMeta.build(RouteType.ACTIVITY, MonitoringPlayOfHolosensWebActivity.class, "/app/activitymonitoringholosenswebplay", "app", null, -1, -2147483648));
    // The list and search keys sit between the play keys because the order follows the lowercase
    // path ("...holosenswebplay" < "...list" < "...search" < "...webplay").
    atlas.put("/App/ActivityMonitoringList", RouteMeta.build(RouteType.ACTIVITY, MonitoringListActivity.class, "/app/activitymonitoringlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMonitoringSearch", RouteMeta.build(RouteType.ACTIVITY, MonitoringSearchActivity.class, "/app/activitymonitoringsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityMonitoringWebPlay", RouteMeta.build(RouteType.ACTIVITY, MonitoringPlayOfWebActivity.class, "/app/activitymonitoringwebplay", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityNoticeIndex", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/app/activitynoticeindex", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityPassCodeOwnerInfo", RouteMeta.build(RouteType.ACTIVITY, PassCodeOwnerInfoActivity.class, "/app/activitypasscodeownerinfo", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityPassCodePropertyInfo", RouteMeta.build(RouteType.ACTIVITY, PassCodePropertyInfoActivity.class, "/app/activitypasscodepropertyinfo", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityPeFeedbackRecordDetail", RouteMeta.build(RouteType.ACTIVITY, PeFeedbackRecordDetailActivity.class, "/app/activitypefeedbackrecorddetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityPeFeedbackRecordList", RouteMeta.build(RouteType.ACTIVITY, PeFeedbackRecordActivity.class, "/app/activitypefeedbackrecordlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityPeFeedbackReply", RouteMeta.build(RouteType.ACTIVITY, PeFeedbackReplyActivity.class, "/app/activitypefeedbackreply", "app", null, -1, -2147483648));
    // The fifteen GarsaRex routes record paths under "/app/activitypropertyfee". Ordered by key
    // they would follow FixedAssets, but ordered by path they fall after the PeFeedback routes and
    // before RemoteDoor.
    atlas.put("/App/ActivityGarsaRexArrears", RouteMeta.build(RouteType.ACTIVITY, GarsaRexArrearsActivity.class, "/app/activitypropertyfeearrears", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexArrearsCost", RouteMeta.build(RouteType.ACTIVITY, GarsaRexArrearsCostActivity.class, "/app/activitypropertyfeearrearscost", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexArrearsCostDetail", RouteMeta.build(RouteType.ACTIVITY, GarsaRexArrearsCostDetailActivity.class, "/app/activitypropertyfeearrearscostdetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexArrearsMonth", RouteMeta.build(RouteType.ACTIVITY, GarsaRexArrearsMonthActivity.class, "/app/activitypropertyfeearrearsmonth", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexArrearsRemark", RouteMeta.build(RouteType.ACTIVITY, GarsaRexArrearsRemarkActivity.class, "/app/activitypropertyfeearrearsremark", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexArrearsRoom", RouteMeta.build(RouteType.ACTIVITY, GarsaRexArrearsRoomActivity.class, "/app/activitypropertyfeearrearsroom", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexArrearsRoomAndCost", RouteMeta.build(RouteType.ACTIVITY, GarsaRexArrearsRoomAndCostActivity.class, "/app/activitypropertyfeearrearsroomandcost", "app", null, -1, -2147483648));
    // The CaptureRate screens form a parallel set to the Arrears screens: a main view plus
    // per-cost, per-month and per-unit views. Each one is a distinct key-and-class pair, so adding
    // a breakdown means adding a new entry rather than a parameter.
    atlas.put("/App/ActivityGarsaRexCaptureRate", RouteMeta.build(RouteType.ACTIVITY, GarsaRexCaptureRateActivity.class, "/app/activitypropertyfeecapturerate", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexCaptureRateCost", RouteMeta.build(RouteType.ACTIVITY, GarsaRexCaptureRateCostActivity.class, "/app/activitypropertyfeecaptureratecost", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexCaptureRateMonth", RouteMeta.build(RouteType.ACTIVITY, GarsaRexCaptureRateMonthActivity.class, "/app/activitypropertyfeecaptureratemonth", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexCaptureRateUnit", RouteMeta.build(RouteType.ACTIVITY, GarsaRexCaptureRateUnitActivity.class, "/app/activitypropertyfeecapturerateunit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexDetail", RouteMeta.build(RouteType.ACTIVITY, GarsaRexDetailActivity.class, "/app/activitypropertyfeedetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexList", RouteMeta.build(RouteType.ACTIVITY, GarsaRexListActivity.class, "/app/activitypropertyfeelist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexMain", RouteMeta.build(RouteType.ACTIVITY, GarsaRexMainActivity.class, "/app/activitypropertyfeemain", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityGarsaRexOfficialReceipts", RouteMeta.build(RouteType.ACTIVITY, GarsaRexOfficialReceiptsActivity.class, "/app/activitypropertyfeeofficialreceipts", "app", null, -1, -2147483648));
    // The RemoteDoor keys resolve to the door package's RemoteOpenDoorActivity and its settings
    // screen. The key repeats "RemoteOpenDoor" after the RemoteDoor prefix.
    atlas.put("/App/ActivityRemoteDoorRemoteOpenDoor", RouteMeta.build(RouteType.ACTIVITY, RemoteOpenDoorActivity.class, "/app/activityremotedoorremoteopendoor", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityRemoteDoorRemoteOpenDoorSetting", RouteMeta.build(RouteType.ACTIVITY, RemoteOpenDoorSettingActivity.class, "/app/activityremotedoorremoteopendoorsetting", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityTempPassEdit", RouteMeta.build(RouteType.ACTIVITY, TempPassEditActivity.class, "/app/activitytemppassedit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityTempPassList", RouteMeta.build(RouteType.ACTIVITY, TempPassListActivity.class, "/app/activitytemppasslist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityTempPassSearch", RouteMeta.build(RouteType.ACTIVITY, TempPassSearchActivity.class, "/app/activitytemppasssearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorAdd", RouteMeta.build(RouteType.ACTIVITY, AddVisitorActivity.class, "/app/activityvisitoradd", "app", null, -1, -2147483648));
    // ActivityVisitorCheckReservation resolves to VisitorReservationCheckActivity. Here the key
    // and the class name put the same words in a different order.
    atlas.put("/App/ActivityVisitorCheckReservation", RouteMeta.build(RouteType.ACTIVITY, VisitorReservationCheckActivity.class, "/app/activityvisitorcheckreservation", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorEditInfo", RouteMeta.build(RouteType.ACTIVITY, VisitorEditInfoActivity.class, "/app/activityvisitoreditinfo", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorRecordDetail", RouteMeta.build(RouteType.ACTIVITY, VisitorRecordDetailActivity.class, "/app/activityvisitorrecorddetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorRecordList", RouteMeta.build(RouteType.ACTIVITY, VisitorRecordListActivity.class, "/app/activityvisitorrecordlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorRecordSearch", RouteMeta.build(RouteType.ACTIVITY, VisitorRecordSearchActivity.class, "/app/activityvisitorrecordsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorReservationItemDetail", RouteMeta.build(RouteType.ACTIVITY, VisitorReservationItemDetailActivity.class, "/app/activityvisitorreservationitemdetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorReservationList", RouteMeta.build(RouteType.ACTIVITY, VisitorReservationListActivity.class, "/app/activityvisitorreservationlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityVisitorReservationSearch", RouteMeta.build(RouteType.ACTIVITY, VisitorReservationSearchActivity.class, "/app/activityvisitorreservationsearch", "app", null, -1, -2147483648));
    // ActivityWebEx resolves to WebViewExActivity, and ActivityWebText resolves to
    // WebTextActivity. Both come from the web package, which has no activity subpackage.
    atlas.put("/App/ActivityWebEx", RouteMeta.build(RouteType.ACTIVITY, WebViewExActivity.class, "/app/activitywebex", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWebText", RouteMeta.build(RouteType.ACTIVITY, WebTextActivity.class, "/app/activitywebtext", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderAllList", RouteMeta.build(RouteType.ACTIVITY, WorkOrderAllListActivity.class, "/app/activityworkorderalllist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderAllSearch", RouteMeta.build(RouteType.ACTIVITY, WorkOrderAllSearchActivity.class, "/app/activityworkorderallsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderBacklogList", RouteMeta.build(RouteType.ACTIVITY, WorkOrderBacklogListActivity.class, "/app/activityworkorderbackloglist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderBacklogSearch", RouteMeta.build(RouteType.ACTIVITY, WorkOrderBacklogSearchActivity.class, "/app/activityworkorderbacklogsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderComplete", RouteMeta.build(RouteType.ACTIVITY, WorkOrderCompleteActivity.class, "/app/activityworkordercomplete", "app", null, -1, -2147483648));
    // WorkOrderCustomerEditActivity and WorkOrderEditActivity are separate screens with separate
    // keys. An edit from the customer side must use the CustomerEdit key to reach its own class.
    atlas.put("/App/ActivityWorkOrderCustomerEdit", RouteMeta.build(RouteType.ACTIVITY, WorkOrderCustomerEditActivity.class, "/app/activityworkordercustomeredit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderDetail", RouteMeta.build(RouteType.ACTIVITY, WorkOrderDetailActivity.class, "/app/activityworkorderdetail", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderEdit", RouteMeta.build(RouteType.ACTIVITY, WorkOrderEditActivity.class, "/app/activityworkorderedit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderEvaluate", RouteMeta.build(RouteType.ACTIVITY, WorkOrderEvaluateActivity.class, "/app/activityworkorderevaluate", "app", null, -1, -2147483648));
    // The inventory flow uses three keys: Inventory, InventoryCommit and InventoryItemEdit, each
    // with its own class. None of them declares parameter types, so any values passed to these
    // screens go without a type map from this group.
    atlas.put("/App/ActivityWorkOrderInventory", RouteMeta.build(RouteType.ACTIVITY, WorkOrderInventoryActivity.class, "/app/activityworkorderinventory", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderInventoryCommit", RouteMeta.build(RouteType.ACTIVITY, WorkOrderInventoryCommitActivity.class, "/app/activityworkorderinventorycommit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderInventoryItemEdit", RouteMeta.build(RouteType.ACTIVITY, WorkOrderInventoryItemEditActivity.class, "/app/activityworkorderinventoryitemedit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderMaterialList", RouteMeta.build(RouteType.ACTIVITY, WorkOrderMaterialListActivity.class, "/app/activityworkordermateriallist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderPatrolTaskList", RouteMeta.build(RouteType.ACTIVITY, WorkOrderPatrolTaskListActivity.class, "/app/activityworkorderpatroltasklist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderPatrolTaskSearch", RouteMeta.build(RouteType.ACTIVITY, WorkOrderPatrolTaskSearchActivity.class, "/app/activityworkorderpatroltasksearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderResult", RouteMeta.build(RouteType.ACTIVITY, WorkOrderResultActivity.class, "/app/activityworkorderresult", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderSubmitList", RouteMeta.build(RouteType.ACTIVITY, WorkOrderSubmitListActivity.class, "/app/activityworkordersubmitlist", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityWorkOrderSubmitSearch", RouteMeta.build(RouteType.ACTIVITY, WorkOrderSubmitSearchActivity.class, "/app/activityworkordersubmitsearch", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityYunShanFuEdit", RouteMeta.build(RouteType.ACTIVITY, YunShanFuEditActivity.class, "/app/activityyunshanfuedit", "app", null, -1, -2147483648));
    atlas.put("/App/ActivityYunShanFuRecord", RouteMeta.build(RouteType.ACTIVITY, YunShanFuRecordActivity.class, "/app/activityyunshanfurecord", "app", null, -1, -2147483648));
    // All 155 keys in this method are distinct, so none of these puts overwrites another within
    // one call. A new route added with a key already listed would silently replace the earlier
    // entry, because Map.put keeps only the last value. To keep the file in its present order, a
    // new entry goes where its lowercase path sorts.
    atlas.put("/App/ActivityYunShanFuResult", RouteMeta.build(RouteType.ACTIVITY, YunShanFuResultActivity.class, "/app/activityyunshanfuresult", "app", null, -1, -2147483648));
  }
}
