/*
 * Builds the list of backlog types the signed-in account may see, checking one permission per type
 * against the account's auth config.
 */
package com.eltenor.tenement.base.architecture.utils;

import app.account.AccountConfigHolder;

import com.eltenor.tenement.base.architecture.auth.AuthConfig;
import com.eltenor.tenement.base.architecture.auth.AuthConstant;
import com.eltenor.tenement.base.bean.em.backlog.BacklogType;

import java.util.ArrayList;
import java.util.List;

public final class BacklogUtil {

    /**
     * 获取当前权限下可用的待办类型
     */
    public static BacklogType[] getBacklogTypes() {
        // The account config holder must already hold an auth config at this point.
        AuthConfig authConfig = AccountConfigHolder.getInstance().getAuthConfig();
        List<BacklogType> typeList = new ArrayList<>();
        if (authConfig.hasPermission(AuthConstant.MyWorkOrder)) {
            typeList.add(BacklogType.WorkOrder);
        }
        if (authConfig.hasPermission(AuthConstant.Article_Check)) {
            typeList.add(BacklogType.Article);
        }
        if (authConfig.hasPermission(AuthConstant.MemberReg)) {
            typeList.add(BacklogType.MemberReg);
        }
        if (authConfig.hasPermission(AuthConstant.Visitor)) {
            typeList.add(BacklogType.VisitorReservation);
        }
        if (authConfig.hasPermission(AuthConstant.Patrol)) {
            typeList.add(BacklogType.Patrol);
        }
        // The array follows the order of the checks above and is empty when no permission is
        // granted.
        return typeList.toArray(new BacklogType[]{});
    }
}
