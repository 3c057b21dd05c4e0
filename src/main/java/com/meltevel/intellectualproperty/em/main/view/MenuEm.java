/*
 * Defines the app's function menu entries, each with a display label and an icon resource, and
 * builds two permission-filtered lists from the application's AuthConfig: a main menu and a
 * quick-action menu. Both builders return an empty list unless the user has all permissions or a
 * non-empty permission list, then add each entry whose check passes in a fixed sequence. Several
 * quick actions reuse the permission of their main-menu counterpart, so one grant unlocks both;
 * the Visitor permission, for example, puts Visitor in the main list and AddVisitor in the quick
 * list.
 */
package com.meltevel.intellectualproperty.em.main.view;

import com.meltevel.intellectualproperty.App;
import com.meltevel.intellectualproperty.R;
import com.meltevel.intellectualproperty.auth.AuthConfig;
import com.meltevel.intellectualproperty.auth.AuthConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 申明常用功能菜单
 */

public enum MenuEm {
    /**
     * Each of the fourteen constants is offered by exactly one of the two permission builders
     * below.
     */
    OpenDoor("一键开门", R.mipmap.key),
    HouseMember("住户管理", R.mipmap.household),
    AddHouseMember("住户登记", R.mipmap.household),
    AllWorkOrder("工单查询", R.mipmap.work_query),
    WorkOrderEdit("录单", R.mipmap.workwrite),
    Visitor("访客管理", R.mipmap.vistorcar),
    AddVisitor("访客登记", R.mipmap.visitor),
    RalmeDex("抄表", R.mipmap.ic_meter_record),
    DeviceManage("设备管理", R.mipmap.door_manager),
    AddDevice("添加设备", R.mipmap.door_manager),
    AddressBook("通讯录", R.mipmap.addressbook),
    PatrolManage("巡航管理", R.mipmap.ic_patrol_manage),
    Monitoring("场景监控", R.mipmap.ic_monitoring),
    DoorAuth("门禁授权", R.mipmap.ic_door_auth);

    public String label;
    public int iconRes;

    MenuEm(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }

    //按权限获取主菜单列表
    public static List<MenuEm> getPermittedMainMenus() {
        List<MenuEm> menuEmList = new ArrayList<>();
        // The config is read on every call, so a permission change shows up the next time the menu
        // is built.
        AuthConfig config = App.getInstance().getAuthConfig();
        //没有权限无权获取菜单
        if (config.isAllAuth() || (config.getAuthList() != null && !config.getAuthList().isEmpty())) {
            // The order of these checks, not the declaration order, decides menu position;
            // RalmeDex is shown under the Meter permission.
            if (config.hasPermission(AuthConstant.HouseMember)) {
                menuEmList.add(HouseMember);
            }
            if (config.hasPermission(AuthConstant.AllWorkOrder)) {
                menuEmList.add(AllWorkOrder);
            }
            if (config.hasPermission(AuthConstant.AddressBook)) {
                menuEmList.add(AddressBook);
            }
            if (config.hasPermission(AuthConstant.Visitor)) {
                menuEmList.add(Visitor);
            }
            if (config.hasPermission(AuthConstant.Meter)) {
                menuEmList.add(RalmeDex);
            }
            if (config.hasPermission(AuthConstant.Patrol)) {
                menuEmList.add(PatrolManage);
            }
            if (config.hasPermission(AuthConstant.DeviceManage)) {
                menuEmList.add(DeviceManage);
            }
            if (config.hasPermission(AuthConstant.Monitoring)) {
                menuEmList.add(Monitoring);
            }
            if (config.hasPermission(AuthConstant.DoorAuth)) {
                menuEmList.add(DoorAuth);
            }
        }
        // With no permissions the result is an empty list, never null.
        return menuEmList;
    }

    //按权限获取快捷操作菜单列表
    public static List<MenuEm> getPermittedOrderMenus() {
        List<MenuEm> menuEmList = new ArrayList<>();
        AuthConfig config = App.getInstance().getAuthConfig();
        //没有权限无权获取菜单
        if (config.isAllAuth() || (config.getAuthList() != null && !config.getAuthList().isEmpty())) {
            // OpenDoor and WorkOrderEdit have permissions of their own, while the other three
            // quick actions depend on the same permission as their main-menu entries.
            if (config.hasPermission(AuthConstant.OpenDoor)) {
                menuEmList.add(OpenDoor);
            }
            if (config.hasPermission(AuthConstant.WorkOrderEdit)) {
                menuEmList.add(WorkOrderEdit);
            }
            if (config.hasPermission(AuthConstant.HouseMember)) {
                menuEmList.add(AddHouseMember);
            }
            if (config.hasPermission(AuthConstant.Visitor)) {
                menuEmList.add(AddVisitor);
            }
            if (config.hasPermission(AuthConstant.DeviceManage)) {
                menuEmList.add(AddDevice);
            }
        }
        return menuEmList;
    }
}
