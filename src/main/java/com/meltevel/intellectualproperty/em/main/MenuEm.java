/*
 * Defines the app's menu entries, each with a Chinese label and an icon resource, and builds two
 * menu lists from the current user's permissions. getHomeMenus and getManageMenus each read the
 * AuthConfig held by the AuthManager singleton. Each adds an entry for every permission the config
 * grants and returns a fresh list on every call. Every constant is added by exactly one of the two
 * methods: eight by the home list and thirteen by the manage list.
 */
package com.meltevel.intellectualproperty.em.main;

import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.AuthManager;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthConstant;

import java.util.ArrayList;
import java.util.List;

public enum MenuEm {
    OpenDoor("一键开门", R.mipmap.key),
    HouseMember("住户管理", R.mipmap.household),
    AddHouseMember("住户登记", R.mipmap.household),
    AllWorkOrder("工单查询", R.mipmap.work_query),
    WorkOrderEdit("录单", R.mipmap.workwrite),
    Visitor("访客管理", R.mipmap.vistorcar),
    AddVisitor("访客登记", R.mipmap.visitor),
    RalmeDex("人工抄表", R.mipmap.ic_meter_record),
    DeviceManage("设备管理", R.mipmap.door_manager),
    AddDevice("添加设备", R.mipmap.door_manager),
    AddressBook("通讯录", R.mipmap.addressbook),
    PatrolManage("巡航管理", R.mipmap.ic_patrol_manage),
    Monitoring("场景监控", R.mipmap.ic_monitoring),
    DoorAuth("门禁授权",R.mipmap.ic_door_auth),
    Article("放行管理", R.mipmap.article_release),
    RemoteOpenDoor("远程开门", R.mipmap.remote_open_door),
    CarQuery("车辆查询", R.mipmap.ic_main_car_query),
    PatrolSign("巡航签到",R.mipmap.ic_patrol_workbench),
    AttendanceClock("手机打卡",R.mipmap.ic_attendance_clock),
    GarsaRexQuery("物业费查询",R.mipmap.ic_main_property_fee),
    OpenDoorRecord("开门记录",R.mipmap.ic_main_open_door_record),
    ;

    /**
     * Public and not final, so any caller can reassign a constant's label or icon for the whole
     * app.
     */
    public String label;
    public int iconRes;

    MenuEm(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    public static List<MenuEm> getHomeMenus(){
        List<MenuEm> menuList = new ArrayList<>();
        AuthConfig config= AuthManager.getInstance().getAuthConfig();
        // Unless the config grants all access, a null or empty permission list ends the method
        // with an empty list before any hasPermission call.
        if(!config.isAllAuth() && (config.getAuthList()==null || config.getAuthList().isEmpty())){
            return menuList;
        }

        // The order of these checks is the order entries appear in the returned list, so a user
        // holding every permission gets OpenDoor first and AttendanceClock last.
        if(config.hasPermission(AuthConstant.BluetoothOpenDoor)){
            menuList.add(MenuEm.OpenDoor);
        }
        if(config.hasPermission(AuthConstant.Patrol)){
            menuList.add(MenuEm.PatrolSign);
        }

        if(config.hasPermission(AuthConstant.RemoteOpenDoor)) {
            menuList.add(MenuEm.RemoteOpenDoor);
        }
        if(config.hasPermission(AuthConstant.WorkOrderEdit)){
            menuList.add(MenuEm.WorkOrderEdit);
        }

        // The HouseMember permission adds the registration entry here and the management entry in
        // getManageMenus. The Visitor and Patrol permissions split the same way between the two
        // lists.
        if(config.hasPermission(AuthConstant.HouseMember)){
            menuList.add(MenuEm.AddHouseMember);
        }

        if(config.hasPermission(AuthConstant.Visitor)) {
            menuList.add(MenuEm.AddVisitor);
        }

        // Adding devices is gated by DeviceManageEdit, a separate permission from the DeviceManage
        // check that shows the device management entry.
        if(config.hasPermission(AuthConstant.DeviceManageEdit)){
            menuList.add(MenuEm.AddDevice);
        }

        if (config.hasPermission(AuthConstant.Attendance)){
            menuList.add(MenuEm.AttendanceClock);
        }

        return menuList;
    }

    /**
     * Repeats the early exit of getHomeMenus, then checks thirteen permissions; the check order
     * again fixes the display order, from HouseMember to OpenDoorRecord.
     */
    public static List<MenuEm> getManageMenus(){
        List<MenuEm> menuList = new ArrayList<>();

        AuthConfig config= AuthManager.getInstance().getAuthConfig();
        if(!config.isAllAuth() && (config.getAuthList()==null || config.getAuthList().isEmpty())){
            return menuList;
        }


        if(config.hasPermission(AuthConstant.HouseMember)){
            menuList.add(MenuEm.HouseMember);
        }

        if(config.hasPermission(AuthConstant.AllWorkOrder)){
            menuList.add(MenuEm.AllWorkOrder);
        }

        if(config.hasPermission(AuthConstant.AddressBook)) {
            menuList.add(MenuEm.AddressBook);
        }

        if(config.hasPermission(AuthConstant.Visitor)) {
            menuList.add(MenuEm.Visitor);
        }

        // The Meter permission maps to the RalmeDex entry.
        if(config.hasPermission(AuthConstant.Meter)) {
            menuList.add(MenuEm.RalmeDex);
        }

        if(config.hasPermission(AuthConstant.Patrol)){
            menuList.add(MenuEm.PatrolManage);
        }


        if(config.hasPermission(AuthConstant.DeviceManage)) {
            menuList.add(MenuEm.DeviceManage);
        }

        if(config.hasPermission(AuthConstant.Monitoring)){
            menuList.add(MenuEm.Monitoring);
        }

        if(config.hasPermission(AuthConstant.DoorAuth)){
            menuList.add(MenuEm.DoorAuth);
        }

        if(config.hasPermission(AuthConstant.Article)){
            menuList.add(MenuEm.Article);
        }

        if(config.hasPermission(AuthConstant.CarQuery)){
            menuList.add(MenuEm.CarQuery);
        }

        if (config.hasPermission(AuthConstant.GarsaRexQuery)){
            menuList.add(MenuEm.GarsaRexQuery);
        }

        if (config.hasPermission(AuthConstant.OpenDoorRecord)){
            menuList.add(MenuEm.OpenDoorRecord);
        }
        return menuList;
    }
}
