/*
 * Defines the three fixed entries of the 物管费征收统计 menu. Each entry stores an auth string, empty for
 * every entry here, and an int titleRes that the getters return unchanged.
 */
package com.eltenor.tenement.em.garsarex;

import com.eltenor.tenement.R;

/**
 * 物管费征收统计菜单
 */

public enum GarsaRexCaptureRateMenuEm {

    Month("", R.string.property_fee_month_statistics),
    CostItem("", R.string.property_fee_cost_item_statistics),
    Unit("", R.string.property_fee_unit_statistics);

    private int titleRes;
    private String auth;

    GarsaRexCaptureRateMenuEm(String auth, int titleRes) {
        this.auth = auth;
        this.titleRes = titleRes;
    }

    public String getAuth() {
        return auth;
    }

    public int getTitleRes() {
        return titleRes;
    }

}
