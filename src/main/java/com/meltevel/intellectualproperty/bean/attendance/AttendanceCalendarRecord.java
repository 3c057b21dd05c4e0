/*
 * Models one day of attendance: a date string, a state label, a status code, a count of times and
 * that day's clock-in logs, with the nested AttendanceCalendarLog describing each log. The year,
 * month and day getters each parse the date as yyyy-MM-dd through getDateCalendar and return null
 * when parsing throws, so callers must handle null.
 */
package com.meltevel.intellectualproperty.bean.attendance;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AttendanceCalendarRecord {

    @SerializedName("date")
    private String date;

    @SerializedName("dutyState")
    private String dutyStateStr;

    @SerializedName("logs")
    private List<AttendanceCalendarLog> logList;

    @SerializedName("cname")
    private String name;

    @SerializedName("rule")
    private String rule;

    @SerializedName("statu")
    private int status;

    @SerializedName("times")
    private int times;

    /**
     * Uses the default time zone and locale of Calendar.getInstance; a failure from
     * DateUtils.parseDate passes up to the three date getters, which catch it.
     */
    private Calendar getDateCalendar() throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(date, "yyyy-MM-dd"));
        return calendar;
    }

    public String getDate() {
        return date;
    }

    public Integer getDayOfDate() {
        try {
            Calendar calendar = getDateCalendar();
            return calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            // Prints the stack trace and returns null instead of throwing, so a bad or missing
            // date yields null rather than an exception.
            e.printStackTrace();
            return null;
        }
    }

    public String getDutyStateStr() {
        return dutyStateStr;
    }

    public List<AttendanceCalendarLog> getLogList() {
        return logList;
    }

    public Integer getMonthOfDate() {
        try {
            Calendar calendar = getDateCalendar();
            return calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH从0开始，+1转成1-12月
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public String getRule() {
        return rule;
    }

    public int getStatus() {
        return status;
    }

    public Integer getYearOfDate() {
        try {
            Calendar calendar = getDateCalendar();
            return calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only status code 0 counts as normal; any other value is not normal.
     */
    public boolean isNormal() {
        return status == 0;
    }

    /**
     * A day is rest only when it is normal and times is zero or negative; status 0 with times 2 is
     * a normal working day, and a nonzero status is never rest.
     */
    public boolean isRest() {
        return isNormal() && times <= 0;
    }

    /**
     * Valid means the duty state label is present, judged by StringUtils2.isEmpty and not by the
     * status code.
     */
    public boolean isStatusValid() {
        return !StringUtils2.isEmpty(dutyStateStr);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDutyStateStr(String dutyStateStr) {
        this.dutyStateStr = dutyStateStr;
    }

    public void setLogList(List<AttendanceCalendarLog> logList) {
        this.logList = logList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class AttendanceCalendarLog {

        @SerializedName("cidx")
        private Long id;

        @SerializedName("result")
        private String result;

        @SerializedName("time")
        private String time;

        @SerializedName("type")
        private int type;

        public Long getId() {
            return id;
        }

        public String getResult() {
            return result;
        }

        /**
         * Cuts a yyyy-MM-dd HH:mm value down to HH:mm, so a time ending in 08:30 shows 08:30. An
         * empty time gives an empty string, and an unparsable one is returned unchanged.
         */
        public String getSimpleTime() {
            if (StringUtils2.isEmpty(time)) {
                return "";
            }
            try {
                Date date = DateUtils.parseDate(time, "yyyy-MM-dd HH:mm");
                return DateUtils.formatDate(date, "HH:mm");
            } catch (Exception e) {
                return time;
            }
        }

        public String getTime() {
            return time;
        }

        /**
         * Type 1 yields the face-scan clock-in label and type 3 the phone label; any other type,
         * including the default 0, yields an empty string.
         */
        public String getTypeStr() {
            if (type == 1) {
                return "打卡方式：刷脸";
            } else if (type == 3) {
                return "打卡方式：手机";
            }
            return "";
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
