/*
 * Defines the home-screen menu entries, each a title and an icon resource, and builds the entries
 * that each home-screen section shows for the signed-in user. Every builder reads the current
 * AuthConfig from the AccountConfigHolder singleton. It returns early when the user lacks full
 * authority and has a null or empty permission list, and otherwise appends one entry for each
 * granted AuthConstant key. The order of the checks is the display order, so moving an if block
 * reorders that menu, and each call builds a new list.
 */
package com.eltenor.tenement.em.main;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountConfigHolder;

public enum MainMenuEm {

    //首页菜单
    OpenDoor("一键开门", R.mipmap.ic_main_menu_yjkm),
    HouseMember("住户管理", R.mipmap.ic_main_menu_zhgl),
    AddHouseMember("住户登记", R.mipmap.ic_main_menu_zhgl),
    AllWorkOrder("项目工单", R.mipmap.ic_main_menu_xmgd),
    WorkOrderEdit("录单", R.mipmap.ic_main_menu_xmgd),
    Visitor("访客管理", R.mipmap.ic_main_menu_fkgl),
    AddVisitor("访客登记", R.mipmap.ic_main_menu_fkdj),
    Warehouse("仓库管理", R.mipmap.ic_main_menu_ckgl),
    RalmeDex("抄表管理", R.mipmap.ic_main_menu_cbgl),
    DeviceManage("设备管理", R.mipmap.ic_main_menu_sbgl),
    AddDevice("添加设备", R.mipmap.ic_main_menu_sbgl),
    AddressBook("通讯录", R.mipmap.ic_main_menu_txl),
    PatrolManage("项目巡航", R.mipmap.ic_main_menu_xhgl),
    Monitoring("场景监控", R.mipmap.ic_main_menu_cjjk),
    DoorAuth("门禁授权", R.mipmap.ic_main_menu_mjsq),
    Article("放行管理", R.mipmap.ic_main_menu_fxgl),

    RemoteOpenDoor("远程开门", R.mipmap.ic_main_menu_yjkm),
    CarQuery("车辆查询", R.mipmap.ic_main_menu_clcx),
    PatrolSign("巡航签到", R.mipmap.ic_main_menu_xhrw),
    AttendanceClock("手机打卡", R.mipmap.ic_attendance_clock),
    GarsaRexQuery("物业费查询", R.mipmap.ic_main_menu_wyfcx),
    OpenDoorRecord("开门记录", R.mipmap.ic_main_menu_kmjl),
    Notice("通知公告", R.mipmap.ic_main_menu_tzgg),
    VisitorReservation("访客预约", R.mipmap.ic_main_menu_fkyy),
    FentaToManage("门禁通道", R.mipmap.ic_main_menu_mjtd),
    OA("办公申请", R.mipmap.ic_main_menu_bggl),
    DtdManage("跑腿管理", R.mipmap.ic_main_menu_ptgl),
    DtdWork("跑腿服务", R.mipmap.ic_main_menu_ptfw),
    Ds("电商订单", R.mipmap.ic_main_menu_dsfw),
    PeFeedback("投诉管理", R.mipmap.ic_main_menu_tsgl),

    //待办
    BacklogWorkOrder("待办工单", R.mipmap.ic_main_menu_dbgd),
    BacklogMemberReg("房屋审批", R.mipmap.ic_main_menu_fwsp),
    BacklogPatrol("巡航任务", R.mipmap.ic_main_menu_xhrw),
    BacklogOa("待我审批", R.mipmap.ic_main_menu_dwsp);


    /**
     * Display text for the entry; icon holds a mipmap drawable id from the generated R class.
     */
    public String title;
    public int icon;

    MainMenuEm(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * Office section. Unlike the other builders, a user with no full authority and no permissions
     * still gets a one-item list holding Notice. Example: isAllAuth false with an empty auth list
     * returns [Notice]. With only the Notice key granted, the result is also [Notice], this time
     * reached through the Notice check near the end.
     */
    public static List<MainMenuEm> getMenuOfOfficeList() {
        List<MainMenuEm> list = new ArrayList<>();
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();

        // Full authority skips this guard and leaves each hasPermission call to decide. The null
        // test runs before isEmpty, so a null list cannot throw here.
        if (!authConfig.isAllAuth() && (authConfig.getAuthList() == null || authConfig.getAuthList().isEmpty())) {
            list.add(Notice);
            return list;
        }

        if (authConfig.hasPermission(AuthConstant.DtdManage)) {
            list.add(DtdManage);
        }
        if (authConfig.hasPermission(AuthConstant.DtdWork)) {
            list.add(DtdWork);
        }
        if (authConfig.hasPermission(AuthConstant.Ds)) {
            list.add(Ds);
        }
        if (authConfig.hasPermission(AuthConstant.AddressBook)) {
            list.add(AddressBook);
        }
        if (authConfig.hasPermission(AuthConstant.Article_Release)) {
            list.add(Article);
        }
        if (authConfig.hasPermission(AuthConstant.Notice)) {
            list.add(Notice);
        }
        if (authConfig.hasPermission(AuthConstant.OaWorkbench)) {
            list.add(OA);
        }
        return list;
    }

    /**
     * Pending-work section; a user without full authority and with no permissions gets an empty
     * list, never null.
     */
    public static List<MainMenuEm> getMenuOfBacklogList() {
        List<MainMenuEm> list = new ArrayList<>();
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (!authConfig.isAllAuth() && (authConfig.getAuthList() == null || authConfig.getAuthList().isEmpty())) {
            return list;
        }
        if (authConfig.hasPermission(AuthConstant.MyWorkOrder)) {
            list.add(BacklogWorkOrder);
        }
        if (authConfig.hasPermission(AuthConstant.MemberReg)) {
            list.add(BacklogMemberReg);
        }
        if (authConfig.hasPermission(AuthConstant.Patrol)) {
            list.add(BacklogPatrol);
        }
        if (authConfig.hasPermission(AuthConstant.OaCheck)) {
            list.add(BacklogOa);
        }
        return list;
    }

    /**
     * Management section. Entries follow the order of the checks, from HouseMember to PeFeedback.
     */
    public static List<MainMenuEm> getMenuOfManagerList() {
        List<MainMenuEm> list = new ArrayList<>();
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (!authConfig.isAllAuth() && (authConfig.getAuthList() == null || authConfig.getAuthList().isEmpty())) {
            return list;
        }
        if (authConfig.hasPermission(AuthConstant.HouseMember)) {
            list.add(HouseMember);
        }
        if (authConfig.hasPermission(AuthConstant.AllWorkOrder)) {
            list.add(AllWorkOrder);
        }
        if (authConfig.hasPermission(AuthConstant.Visitor)) {
            list.add(Visitor);
        }
        if (authConfig.hasPermission(AuthConstant.GarsaRexQuery)) {
            list.add(GarsaRexQuery);
        }
        if (authConfig.hasPermission(AuthConstant.OpenDoorRecord)) {
            list.add(OpenDoorRecord);
        }
        // The Visitor key is checked a second time here, so Visitor and AddVisitor always appear
        // together in this list. With only Visitor granted, the result is [Visitor, AddVisitor].
        if (authConfig.hasPermission(AuthConstant.Visitor)) {
            list.add(AddVisitor);
        }
        if (authConfig.hasPermission(AuthConstant.VisitorReservation)) {
            list.add(VisitorReservation);
        }
        if (authConfig.hasPermission(AuthConstant.PeFeedback)) {
            list.add(PeFeedback);
        }

        return list;
    }

    /**
     * Project section; entries come out in check order, from FentaToManage down to DoorAuth.
     */
    public static List<MainMenuEm> getMenuOfProjectList() {
        List<MainMenuEm> list = new ArrayList<>();
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        if (!authConfig.isAllAuth() && (authConfig.getAuthList() == null || authConfig.getAuthList().isEmpty())) {
            return list;
        }

        if (authConfig.hasPermission(AuthConstant.FentaToManage)) {
            list.add(FentaToManage);
        }

        if (authConfig.hasPermission(AuthConstant.Warehouse)) {
            list.add(Warehouse);
        }

        // The Meter key gates RalmeDex.
        if (authConfig.hasPermission(AuthConstant.Meter)) {
            list.add(RalmeDex);
        }

        // The Patrol key also gates BacklogPatrol in the pending-work list and PatrolSign in the
        // shortcut list, so one grant shows in all three places.
        if (authConfig.hasPermission(AuthConstant.Patrol)) {
            list.add(PatrolManage);
        }

        if (authConfig.hasPermission(AuthConstant.DeviceManage)) {
            list.add(DeviceManage);
        }

        if (authConfig.hasPermission(AuthConstant.DoorAuth)) {
            list.add(DoorAuth);
        }

        return list;
    }

    /**
     * Section holding Monitoring and CarQuery, each behind its own key. It is empty when neither
     * key is granted.
     */
    public static List<MainMenuEm> getMenuOfCarList() {
        List<MainMenuEm> list = new ArrayList<>();
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();

        if (!authConfig.isAllAuth() && (authConfig.getAuthList() == null || authConfig.getAuthList().isEmpty())) {
            return list;
        }

        if (authConfig.hasPermission(AuthConstant.Monitoring)) {
            list.add(Monitoring);
        }

        if (authConfig.hasPermission(AuthConstant.CarQuery)) {
            list.add(CarQuery);
        }

        return list;
    }
}
