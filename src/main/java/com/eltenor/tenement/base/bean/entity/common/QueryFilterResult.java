/*
 * Carries query filter choices (date mode, start and end dates, month bounds, and a unit or room)
 * and builds the label for the chosen date span. getQueryDateStr formats both ends through the
 * static getQueryFormatDate, so the date mode decides whether year, month or day precision is
 * shown.
 */
package com.eltenor.tenement.base.bean.entity.common;

import com.eltenor.tenement.base.bean.em.common.QueryDateTypeEm;
import com.meltevel.community.common.util.DateUtils2;

import java.util.Date;

/**
 * 名    称：过滤查询条件过滤结果
 */

public class QueryFilterResult {

    /**
     * 日期查询格式化
     */
    public static String getQueryFormatDate(QueryDateTypeEm dateType, Date date) {
        // Picks the pattern by date mode: Year gives yyyy年, Month gives yyyy年MM月, and null or any
        // other mode gives yyyy年MM月dd日.
        String formatDateDateStr;

        // Checked before the switch, which would throw a NullPointerException on a null enum.
        if (dateType == null) {
            return DateUtils2.format(date, "yyyy年MM月dd日");
        }

        switch (dateType) {
            case Year:
                formatDateDateStr = DateUtils2.format(date, "yyyy年");
                break;
            case Month:
                formatDateDateStr = DateUtils2.format(date, "yyyy年MM月");
                break;
            default:
                formatDateDateStr = DateUtils2.format(date, "yyyy年MM月dd日");
        }

        return formatDateDateStr;
    }


    /**
     * 查询开始日期
     */
    private Date startMonth;

    /**
     * 查询结束日期
     */
    private Date endMonth;

    /**
     * 日期查询方式
     */
    private QueryDateTypeEm queryDateType;

    /**
     * 查询开始日期
     */
    private Date queryStartDate;

    /**
     * 查询结束日期
     */
    private Date queryEndDate;

    /**
     * 查询单元信息对象
     */
    private Unit unit;

    /**
     * startMonth and endMonth are separate from queryStartDate and queryEndDate; getQueryDateStr
     * reads only the latter pair.
     */
    public Date getEndMonth() {
        return endMonth;
    }

    /**
     * 查询日期显示文字
     */
    public String getQueryDateStr() {

        // Both ends must be set, or a fixed invalid-time text is returned.
        if (queryStartDate == null || queryEndDate == null) {
            return "无效的时间";
        }

        // Span in units of 86400000 ms, which is one day; a zero result prints just the start
        // date.
        long diffDays = DateUtils2.getTimeSpan(queryStartDate, queryEndDate, 86400000);
        if (diffDays == 0) {
            return getQueryFormatDate(queryDateType, queryStartDate);
        }

        // Both ends use the same precision, so under Month the label looks like yyyy年MM月-yyyy年MM月;
        // unlike DateRange, the year is never dropped from the end.
        return new StringBuffer()
                .append(getQueryFormatDate(queryDateType, queryStartDate))
                .append("-")
                .append(getQueryFormatDate(queryDateType, queryEndDate))
                .toString();
    }


    public QueryDateTypeEm getQueryDateType() {
        return queryDateType;
    }

    public Date getQueryEndDate() {
        return queryEndDate;
    }

    public Date getQueryStartDate() {
        return queryStartDate;
    }

    /**
     * Room is declared below its getter; the unit and room objects are held as given and never
     * read by this class's own logic.
     */
    public Room getRoom() {
        return room;
    }

    public Date getStartMonth() {
        return startMonth;
    }

    public Unit getUnit() {
        return unit;
    }

    /**
     * 查询房间信息对象
     */
    private Room room;

    public void setEndMonth(Date endMonth) {
        this.endMonth = endMonth;
    }

    public void setQueryDateType(QueryDateTypeEm queryDateType) {
        this.queryDateType = queryDateType;
    }

    public void setQueryEndDate(Date queryEndDate) {
        this.queryEndDate = queryEndDate;
    }

    public void setQueryStartDate(Date queryStartDate) {
        this.queryStartDate = queryStartDate;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setStartMonth(Date startMonth) {
        this.startMonth = startMonth;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    /**
     * 单元查询实体类
     */
    public static class Unit {
        /**
         * Boxed Integer ids default to null, so an unchosen level can be told apart from id 0.
         */
        private Integer buId;
        private Integer bueId;
        private String info;

        public Integer getBuId() {
            return buId;
        }

        public Integer getBueId() {
            return bueId;
        }

        public String getInfo() {
            return info;
        }

        public void setBuId(Integer buId) {
            this.buId = buId;
        }

        public void setBueId(Integer bueId) {
            this.bueId = bueId;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    /**
     * 房间查询实体类
     */
    public static class Room {
        /**
         * Same fields as Unit plus burId, each nullable.
         */
        private Integer buId;
        private Integer bueId;
        private Integer burId;
        private String info;

        public Integer getBuId() {
            return buId;
        }

        public Integer getBueId() {
            return bueId;
        }

        public Integer getBurId() {
            return burId;
        }

        public String getInfo() {
            return info;
        }

        public void setBuId(Integer buId) {
            this.buId = buId;
        }

        public void setBueId(Integer bueId) {
            this.bueId = bueId;
        }

        public void setBurId(Integer burId) {
            this.burId = burId;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
