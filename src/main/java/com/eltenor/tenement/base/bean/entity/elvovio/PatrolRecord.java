/*
 * Holds the outcome of one patrol run for display: where and when it happened, who took part, the
 * plan, a remark, the results of its check items, log entries and picture references. Both the
 * record and each item carry an integer state code, read through the shared STATE_ constants, plus
 * a separately supplied state text. Nothing here derives the text from the code, so the two are
 * set independently. Start and end timestamps are formatted only on request, through FormatUtils.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import app.format.FormatUtils;

import java.io.Serializable;
import java.util.List;

public class PatrolRecord implements Serializable {

    /**
     * These codes are shared by this record and ElvoVioRecordItem. A state with any other value
     * makes all four is-checks return false.
     */
    public final static int STATE_UNKNOWN = 0;
    /**
     * The codes run from STATE_UNKNOWN at 0 to STATE_ABNORMAL at 3. The is-methods compare against
     * these exact values, so changing a number here changes how every stored code is read.
     */
    public final static int STATE_NO_CHECK = 1;
    public final static int STATE_NORMAL = 2;
    public final static int STATE_ABNORMAL = 3;

    private String addr; // 巡查地址
    private String clockNames; // 打卡人
    private long createDate; // 巡查开始时间
    private long endDate; // 巡查结束时间
    private String headName;

    private List<ElvoVioRecordItem> itemList; // 巡检项
    private List<ElvoVioRecordLog> logList; // 巡查日志
    private List<String> pics; // 巡查图片

    private String planName; // 巡查计划
    private String pmuName; // 巡查人员
    /**
     * pmuName and pmuNames are kept side by side; each is returned exactly as set, and neither is
     * built from the other.
     */
    private String pmuNames; // 巡查人名
    private String remark; // 备注
    private int state; // 状态
    /**
     * 巡查状态对应的字符串
     */
    private String stateText;

    public String getAddr() {
        return addr;
    }

    public String getClockNames() {
        return clockNames;
    }

    public long getCreateDate() {
        return createDate;
    }

    /**
     * Formats createDate only; a record whose createDate was never set passes 0 to the formatter.
     */
    public String getCreateTimeStr() {
        return FormatUtils.formatDisplayTime(createDate);
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndTimeStr() {
        return FormatUtils.formatDisplayTime(endDate);
    }

    public String getHeadName() {
        return headName;
    }

    public List<ElvoVioRecordItem> getItemList() {
        return itemList;
    }

    public List<ElvoVioRecordLog> getLogList() {
        return logList;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPmuName() {
        return pmuName;
    }

    public String getPmuNames() {
        return pmuNames;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getStateText() {
        return stateText;
    }

    /**
     * Each is-check compares state to one constant, so at most one of the four is true at a time.
     */
    public boolean isAbNormal() {
        return state == STATE_ABNORMAL;
    }

    public boolean isNoCheck() {
        return state == STATE_NO_CHECK;
    }

    public boolean isNormal() {
        return state == STATE_NORMAL;
    }

    public boolean isUnknown() {
        return state == STATE_UNKNOWN;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setClockNames(String clockNames) {
        this.clockNames = clockNames;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public void setItemList(List<ElvoVioRecordItem> itemList) {
        this.itemList = itemList;
    }

    public void setLogList(List<ElvoVioRecordLog> logList) {
        this.logList = logList;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPmuName(String pmuName) {
        this.pmuName = pmuName;
    }

    public void setPmuNames(String pmuNames) {
        this.pmuNames = pmuNames;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    /**
     * Result of one check item within the record. As a static nested class it reads the outer
     * STATE_ constants directly, so items and records use the same numbering.
     */
    public static class ElvoVioRecordItem implements Serializable {
        private String checkItem; // 巡检项
        private String name;
        /**
         * 1:常规输入，2:数字输入
         */
        private int showType;

        /**
         * 巡检项状态编码
         */
        private int state;
        private String stateText; // 巡检状态
        /**
         * 文本输入的内容
         */
        private String textValue; // 输入

        public String getCheckItem() {
            return checkItem;
        }

        public String getName() {
            return name;
        }

        public int getShowType() {
            return showType;
        }

        public int getState() {
            return state;
        }

        public String getStateText() {
            return stateText;
        }

        public String getTextValue() {
            return textValue;
        }

        /**
         * Same mapping as the record's own checks: 3 is abnormal, 2 normal, 1 not checked and 0
         * unknown.
         */
        public boolean isAbNormal() {
            return state == STATE_ABNORMAL;
        }

        public boolean isNoCheck() {
            return state == STATE_NO_CHECK;
        }

        public boolean isNormal() {
            return state == STATE_NORMAL;
        }

        public boolean isUnknown() {
            return state == STATE_UNKNOWN;
        }

        public void setCheckItem(String checkItem) {
            this.checkItem = checkItem;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }

        public void setTextValue(String textValue) {
            this.textValue = textValue;
        }
    }

    /**
     * One log line of the patrol: who acted, the state text at that time, and when it happened.
     */
    public static class ElvoVioRecordLog implements Serializable {
        /**
         * Unlike the record's long timestamps this is an int, and it has no formatting getter, so
         * callers convert it themselves.
         */
        private int createDate; // 巡检时间
        private int id;
        private String pmuName;
        private String stateText;

        public int getCreateDate() {
            return createDate;
        }

        public int getId() {
            return id;
        }

        public String getPmuName() {
            return pmuName;
        }

        public String getStateText() {
            return stateText;
        }

        public void setCreateDate(int createDate) {
            this.createDate = createDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPmuName(String pmuName) {
            this.pmuName = pmuName;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }
    }
}
