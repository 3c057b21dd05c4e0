/*
 * Defines the fixed entries of the 物管费欠费统计 menu. Each entry pairs an auth string with an int
 * titleRes, and the getters return both unchanged. Every entry passes an empty auth string.
 */
package com.eltenor.tenement.em.garsarex;

import com.eltenor.tenement.R;

/**
 * 物管费欠费统计菜单
 */

public enum GarsaRexArrearsMenuEm {

    Month("", R.string.property_fee_month_statistics),
    CostItem("", R.string.property_fee_cost_item_statistics),
    Room("", R.string.property_fee_room_statistics),
    RoomAndCostItem("", R.string.property_fee_room_and_cost_item_statistics);

    /**
     * Both fields are set only by the constructor and have no setters, so each constant's values
     * never change.
     */
    private int titleRes;
    private String auth;

    GarsaRexArrearsMenuEm(String auth,int titleRes) {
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
