/*
 * Filter fields for record queries, each pairing a code with a drawable icon, a title and a hint
 * text for its input.
 */
package com.meltevel.intellectualproperty.em.common;

import androidx.annotation.DrawableRes;

import com.meltevel.intellectualproperty.R;

/**
 * 查询过滤字段枚举
 *
 */
public enum QueryFilterItem {
    StartMonth(1, R.mipmap.ic_filter_start_time, "开始时间","请选择开始时间"),			        //开始月份
    EndMonth(2, R.mipmap.ic_filter_end_time, "结束时间","请选择结束时间"), 			        //结束月份
    QueryDateType(3, R.mipmap.ic_filter_query_date_type, "时间范围","请选择时间范围"),	        //时间范围类型
    /**
     * QueryStartDate has the same icon, title and hint as StartMonth, and QueryEndDate matches
     * EndMonth, so only the constant itself tells these pairs apart.
     */
    QueryStartDate(4, R.mipmap.ic_filter_start_time, "开始时间","请选择开始时间"), 		        //开始时间
    QueryEndDate(5, R.mipmap.ic_filter_end_time, "结束时间","请选择结束时间"),                	//结束时间
    Room(6, R.mipmap.ic_filter_room, "房间","请选择查询房间"),            		            //房间
    /**
     * Unit reuses the room icon; its title and hint differ.
     */
    Unit(7, R.mipmap.ic_filter_room, "楼栋单元","请选择查询楼栋单元"),                    		//楼栋单元

    ;

    QueryFilterItem(int code, @DrawableRes int iconRes, String title, String hint) {
        this.code = code;
        this.iconRes = iconRes;
        this.title = title;
        this.hint = hint;
    }

    private int code;
    /**
     * Marked as a drawable resource id so lint checks the values passed in the constructor.
     */
    @DrawableRes
    private int iconRes;
    private String title;
    private String hint;

    public String getHint() {
        return hint;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
