/*
 * Menu entries for arrears statistics, each holding a tag and an Android string resource id that
 * getTitleRes returns so the caller can render the entry's title.
 */
package com.meltevel.intellectualproperty.em.garsarex;

import com.meltevel.intellectualproperty.R;

public enum GarsaRexArrearsMenuEm {

    Month("", R.string.property_fee_month_statistics),
    CostItem("", R.string.property_fee_cost_item_statistics),
    Room("", R.string.property_fee_room_statistics),
    RoomAndCostItem("", R.string.property_fee_room_and_cost_item_statistics);

    private String tag;
    private int titleRes;

    GarsaRexArrearsMenuEm(String tag, int titleRes) {
        this.tag = tag;
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
