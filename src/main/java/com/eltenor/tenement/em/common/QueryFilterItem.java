/*
 * Lists the filter options of a query form, each carrying a numeric code, an icon resource, a
 * title and a hint text.
 */
package com.eltenor.tenement.em.common;

import com.eltenor.tenement.R;

public enum QueryFilterItem {
    /**
     * val runs 1 to 7, equal to ordinal plus one. Each start or end pair shares its icon and
     * texts, and Room and Unit share an icon, so only the constant or val tells them apart.
     */
    StartMonth(1, R.mipmap.ic_filter_start_time, "开始时间", "请选择开始时间"),
    EndMonth(2, R.mipmap.ic_filter_end_time, "结束时间", "请选择结束时间"),
    QueryDateType(3, R.mipmap.ic_filter_query_date_type, "时间范围", "请选择时间范围"),
    QueryStartDate(4, R.mipmap.ic_filter_start_time, "开始时间", "请选择开始时间"),
    QueryEndDate(5, R.mipmap.ic_filter_end_time, "结束时间", "请选择结束时间"),
    Room(6, R.mipmap.ic_filter_room, "房间", "请选择查询房间"),
    Unit(7, R.mipmap.ic_filter_room, "楼栋单元", "请选择查询楼栋单元");
    private int val;
    private int imgRes;
    private String title;
    private String hint;

    private QueryFilterItem(int val, int imgRes, String title, String hint) {
        this.val = val;
        this.imgRes = imgRes;
        this.title = title;
        this.hint = hint;
    }

    public String getHint() {
        return hint;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }

    public int getVal() {
        return val;
    }
}
