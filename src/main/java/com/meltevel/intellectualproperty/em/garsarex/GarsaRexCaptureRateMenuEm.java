package com.meltevel.intellectualproperty.em.garsarex;

import com.meltevel.intellectualproperty.R;

/**
 * Menu entries for capture-rate statistics; each pairs an empty tag with a string resource id, and
 * getTitleRes returns that id for the caller to resolve into a title.
 */
public enum GarsaRexCaptureRateMenuEm {

    Month("", R.string.property_fee_month_statistics),
    CostItem("", R.string.property_fee_cost_item_statistics),
    Unit("", R.string.property_fee_unit_statistics);

    private String tag;
    private int titleRes;

    GarsaRexCaptureRateMenuEm(String tag, int titleRes) {
        this.tag = tag;
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
