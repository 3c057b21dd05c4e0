/*
 * Entries of the property-fee statistics menu, each bundling a tag, a title string resource and a
 * mipmap icon resource; callers read the two resource ids through the getters to draw each menu
 * row.
 */
package com.meltevel.intellectualproperty.em.garsarex;

import com.meltevel.intellectualproperty.R;

/**
 * 物业费统计的菜单列表枚举
 */
public enum GarsaRexStatisticsMenuEm {

    NotPayCostList("", R.string.not_pay_cost_list, R.mipmap.ic_property_fee_not_pay_cose),
    AlreadyPayCostList("", R.string.already_pay_cost_list, R.mipmap.ic_property_fee_already_pay_cose),
    OfficialReceipts("", R.string.official_receipts_statistics, R.mipmap.ic_property_fee_official_receipts),
    Arrears("", R.string.arrears_statistics, R.mipmap.ic_property_fee_arrears),
    CaptureRate("", R.string.capture_rate_statistics, R.mipmap.ic_property_fee_capture_rate);

    /**
     * Each constant passes an empty tag, so only the title and icon ids distinguish entries.
     */
    private String tag;
    private int titleRes;
    private int iconRes;

    GarsaRexStatisticsMenuEm(String tag, int titleRes, int iconRes) {
        this.tag = tag;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
