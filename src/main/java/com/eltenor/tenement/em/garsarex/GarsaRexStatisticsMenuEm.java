/*
 * Defines the five fixed entries of the 物管费统计 menu. Each entry carries an auth string, a titleRes
 * and an imgRes, set once in the constructor and read back through plain getters. Every entry
 * passes an empty auth string.
 */
package com.eltenor.tenement.em.garsarex;

import com.eltenor.tenement.R;

/**
 * 物管费统计菜单
 */

public enum GarsaRexStatisticsMenuEm {

    NotPayCostList("", R.string.not_pay_cost_list, R.mipmap.ic_property_fee_not_pay_cose),
    AlreadyPayCostList("", R.string.already_pay_cost_list, R.mipmap.ic_property_fee_already_pay_cose),
    OfficialReceipts("", R.string.official_receipts_statistics, R.mipmap.ic_property_fee_official_receipts),
    Arrears("", R.string.arrears_statistics, R.mipmap.ic_property_fee_arrears),
    CaptureRate("", R.string.capture_rate_statistics, R.mipmap.ic_property_fee_capture_rate);

    private int titleRes;
    private String auth;
    /**
     * imgRes is the one field this menu has beyond the two-field menus; no setters exist, so all
     * three values stay fixed per constant.
     */
    private int imgRes;

    GarsaRexStatisticsMenuEm(String auth, int titleRes, int imgRes) {
        this.auth = auth;
        this.titleRes = titleRes;
        this.imgRes = imgRes;
    }

    public String getAuth() {
        return auth;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

}
