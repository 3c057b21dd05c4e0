/*
 * Defines the meter main menu entries, each with a title, a mipmap icon and a route. It groups
 * them into a private set and a public set of four entries each.
 */
package com.eltenor.tenement.bundle.meter.em;

import com.eltenor.tenement.bundle.meter.R;

public enum MeterMenuEm {
    PrivateWrite("入户抄表", R.mipmap.meter_ic_main_menu_write_private,""),
    PrivateRecord("抄表记录", R.mipmap.meter_ic_main_menu_record_private,""),
    PrivateManage("仪表管理", R.mipmap.meter_ic_main_menu_manage_private,""),
    PrivateAdd("新增入户表", R.mipmap.meter_ic_main_menu_add_private,""),
    PublicWrite("公共抄表", R.mipmap.meter_ic_main_menu_write_public,""),
    PublicRecord("抄表记录", R.mipmap.meter_ic_main_menu_record_public,""),
    PublicManage("仪表管理", R.mipmap.meter_ic_main_menu_manage_public,""),
    PublicAdd("新增公共表", R.mipmap.meter_ic_main_menu_add_public,"");

    private String title;
    private int imgRes;
    private String route;

    MeterMenuEm(String title, int imgRes, String route) {
        this.title = title;
        this.imgRes = imgRes;
        this.route = route;
    }

    /**
     * Builds a fresh array on every call, so a caller can reorder or overwrite it without
     * affecting other callers. The order is write, record, manage, add.
     */
    public static final MeterMenuEm[] privateValues() {
        MeterMenuEm[] m = new MeterMenuEm[4];
        m[0] = PrivateWrite;
        m[1] = PrivateRecord;
        m[2] = PrivateManage;
        m[3] = PrivateAdd;
        return m;
    }

    /**
     * Works the same way as privateValues, in the same write, record, manage, add order, for the
     * public entries.
     */
    public static final MeterMenuEm[] publicValues() {
        MeterMenuEm[] m = new MeterMenuEm[4];
        m[0] = PublicWrite;
        m[1] = PublicRecord;
        m[2] = PublicManage;
        m[3] = PublicAdd;
        return m;
    }

    public int getImgRes() {
        return imgRes;
    }

    /**
     * Every constant is declared with an empty route, so this returns an empty string for each
     * one.
     */
    public String getRoute() {
        return route;
    }

    public String getTitle() {
        return title;
    }
}
