package com.eltenor.tenement.platform.permission.service;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eltenor.tenement.platform.permission.bean.PermissionExtra;
import com.eltenor.tenement.platform.permission.bean.PermissionItem;

/**
 * Asks for permissions before a task (route /Permission/ServiceMain, permission2.PermissionRouteService).
 */
public interface PermissionService extends IProvider {

    /**
     * Runs extra's task at once when every item is granted; otherwise shows the items in a dialog
     * whose button runs it once all are granted. A null extra gets a default title and text.
     */
    void requestPermissions(AppCompatActivity activity, PermissionExtra extra, PermissionItem... items);
}
