/*
 * Defines the shortcut entries, each a title and a mipmap icon id, and builds the shortcut list
 * for the signed-in user from the AuthConfig held by AccountConfigHolder. The list is empty when
 * the user lacks full authority and holds no permissions. Otherwise entries are added in the order
 * of the checks.
 */
package com.eltenor.tenement.em.main;

import com.eltenor.tenement.R;
import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountConfigHolder;

public enum MainShortCutMenuEm {

    //首页菜单
    OpenDoor("一键开门", R.mipmap.ic_main_menu_yjkm),
    AddHouseMember("住户登记", R.mipmap.ic_main_menu_zhgl),
    WorkOrderEdit("录单", R.mipmap.ic_main_menu_xmgd),
    AddVisitor("访客登记", R.mipmap.ic_main_menu_fkdj),
    AddDevice("添加设备", R.mipmap.ic_main_menu_sbgl),
    RemoteOpenDoor("远程开门", R.mipmap.ic_main_menu_yjkm),
    PatrolSign("巡航签到", R.mipmap.ic_main_menu_xhrw);

    public String title;
    public int icon;

    MainShortCutMenuEm(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public static List<MainShortCutMenuEm> getMenuList() {
        List<MainShortCutMenuEm> list = new ArrayList<>();
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();

        if (!authConfig.isAllAuth() && (authConfig.getAuthList() == null || authConfig.getAuthList().isEmpty())) {
            return list;
        }
        // OpenDoor is gated by the BluetoothOpenDoor key, not by a key named after the entry.
        if (authConfig.hasPermission(AuthConstant.BluetoothOpenDoor)) {
            list.add(OpenDoor);
        }
        if (authConfig.hasPermission(AuthConstant.Patrol)) {
            list.add(PatrolSign);
        }
        if (authConfig.hasPermission(AuthConstant.RemoteOpenDoor)) {
            list.add(RemoteOpenDoor);
        }
        if (authConfig.hasPermission(AuthConstant.WorkOrderEdit)) {
            list.add(WorkOrderEdit);
        }
        // AddHouseMember uses the HouseMember key, the same key that gates HouseMember in
        // MainMenuEm's management list.
        if (authConfig.hasPermission(AuthConstant.HouseMember)) {
            list.add(AddHouseMember);
        }
        return list;
    }
}
