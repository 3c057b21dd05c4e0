/*
 * Holds the filters chosen for a query: a start and end date, separate start and end months, a
 * date granularity, and a Unit or Room selection. Each selection carries nullable numeric ids and
 * an info text. getQueryDateStr turns the date range into a label, formatting each end by
 * granularity through getQueryFormatDate.
 */
package com.meltevel.intellectualproperty.bean.common;

import com.meltevel.community.common.util.DateUtils;
import com.meltevel.intellectualproperty.em.common.QueryDateTypeEm;

import java.util.Date;

public class QueryFilterResult
{
    private Date queryStartDate;
    private Date queryEndDate;
    /**
     * Kept apart from queryStartDate and queryEndDate; getQueryDateStr reads only those two, not
     * these months.
     */
    private Date startMonth; // 查询开始月
    private Date endMonth; // 查询截止月
    private QueryDateTypeEm queryDateType;
    private Unit unit;
    private Room room;

    /**
     * Chooses the pattern from the granularity: Year gives "yyyy年" and Month gives "yyyy年MM月". A
     * null or any other type falls back to the full day pattern "yyyy年MM月dd日".
     */
    public static String getQueryFormatDate(QueryDateTypeEm queryDateType, Date date)
    {
        // Handled before the switch because switching on a null enum throws NullPointerException.
        if (queryDateType == null)
        {
            return DateUtils.formatDate(date, "yyyy年MM月dd日");
        }

        switch (queryDateType)
        {
        case Year:
            return DateUtils.formatDate(date, "yyyy年");
        case Month:
            return DateUtils.formatDate(date, "yyyy年MM月");
        default:
            return DateUtils.formatDate(date, "yyyy年MM月dd日");
        }
    }

    public Date getEndMonth()
    {
        return endMonth;
    }

    /**
     * Both dates must be set, otherwise the fixed invalid-time text is returned. When getTimeSpan
     * with a one-day unit returns 0, only the start is shown. Otherwise both ends are joined by a
     * hyphen at the same granularity. For example, with Month granularity, two dates three days
     * apart in the same month give "yyyy年MM月-yyyy年MM月" with identical halves, because only the day
     * span is tested.
     */
    public String getQueryDateStr()
    {
        if (queryStartDate != null && queryEndDate != null)
        {
            // span measured in whole days (86400000 ms)
            if (DateUtils.getTimeSpan(queryStartDate, queryEndDate, 86400000) == 0)
            {
                return getQueryFormatDate(queryDateType, queryStartDate);
            }

            return new StringBuffer().append(getQueryFormatDate(queryDateType, queryStartDate))
                    .append("-")
                    .append(getQueryFormatDate(queryDateType, queryEndDate))
                    .toString();
        }
        return "无效的时间";
    }

    public QueryDateTypeEm getQueryDateType()
    {
        return queryDateType;
    }

    public Date getQueryEndDate()
    {
        return queryEndDate;
    }

    public Date getQueryStartDate()
    {
        return queryStartDate;
    }

    public Room getRoom()
    {
        return room;
    }

    public Date getStartMonth()
    {
        return startMonth;
    }

    public Unit getUnit()
    {
        return unit;
    }

    public void setEndMonth(Date endMonth)
    {
        this.endMonth = endMonth;
    }

    public void setQueryDateType(QueryDateTypeEm queryDateType)
    {
        this.queryDateType = queryDateType;
    }

    public void setQueryEndDate(Date queryEndDate)
    {
        this.queryEndDate = queryEndDate;
    }

    public void setQueryStartDate(Date queryStartDate)
    {
        this.queryStartDate = queryStartDate;
    }

    public void setRoom(Room room)
    {
        this.room = room;
    }

    public void setStartMonth(Date startMonth)
    {
        this.startMonth = startMonth;
    }

    public void setUnit(Unit unit)
    {
        this.unit = unit;
    }

    /**
     * A room selection: burId, plus the bueId and buId that Unit also has, and an info text. The
     * ids are Integer, so an unset one stays null.
     */
    public static class Room
    {
        private Integer burId;
        private String info;
        private Integer bueId;
        private Integer buId;

        public Integer getBuId()
        {
            return buId;
        }

        public Integer getBueId()
        {
            return bueId;
        }

        public Integer getBurId()
        {
            return burId;
        }

        public String getInfo()
        {
            return info;
        }

        public void setBuId(Integer buId)
        {
            this.buId = buId;
        }

        public void setBueId(Integer bueId)
        {
            this.bueId = bueId;
        }

        public void setBurId(Integer burId)
        {
            this.burId = burId;
        }

        public void setInfo(String info)
        {
            this.info = info;
        }
    }

    /**
     * Same shape as Room but without burId.
     */
    public static class Unit
    {
        private String info;
        private Integer bueId;
        private Integer buId;

        public Integer getBuId()
        {
            return buId;
        }

        public Integer getBueId()
        {
            return bueId;
        }

        public String getInfo()
        {
            return info;
        }

        public void setBuId(Integer buId)
        {
            this.buId = buId;
        }

        public void setBueId(Integer bueId)
        {
            this.bueId = bueId;
        }

        public void setInfo(String info)
        {
            this.info = info;
        }
    }
}
