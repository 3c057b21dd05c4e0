/*
 * Models one patrol point with the facilities at it and the inspection records planned for it;
 * each record carries its check items, and each item carries its selectable terms. Most accessors
 * only store and return fields. The logic lies in the static helpers that flatten facility and
 * record lists into display strings, in the time formatting of plan times, and in getResult, which
 * turns a record's filled-in items into a JSON array. Integer flags are read as booleans by
 * comparing with fixed codes, so only the exact code counts as true.
 */
package com.eltenor.tenement.base.bean.entity.elvovio;

import com.google.gson.Gson;

import com.meltevel.community.common.util.DateUtils2;
import app.format.FormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolPoint implements Serializable {
    private List<Facility> facList; // 设施
    private List<Record> recordList; // 巡检计划
    private String name; // 巡查点名
    private int id; // 巡查点id
    private int photoNeed; // 拍照
    /**
     * A boxed Long, so it can be null when no owning unit is set, unlike the primitive id.
     */
    private Long punitId; // 所属机构
    private String punitName;// 所属机构
    private int type; // 巡查类型

    public List<Facility> getFacList() {
        return facList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public List<Record> getRecordList() {
        return recordList;
    }

    public int getType() {
        return type;
    }

    /**
     * Only exactly 1 counts as true; 0, 2 or a negative value all give false.
     */
    public boolean isPhotoNeed() {
        return photoNeed == 1;
    }

    public void setFacList(List<Facility> facList) {
        this.facList = facList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunitId(Long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setRecordList(List<Record> recordList) {
        this.recordList = recordList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A facility at the patrol point, identified by id and shown by name; the static helpers
     * flatten lists of these for display.
     */
    public static class Facility implements Serializable {
        /**
         * Collects facility names in list order into a new list. A null or empty input gives an
         * empty list rather than null, so callers can iterate the result directly. Names are
         * copied as they are, so a facility with a null name adds a null entry.
         */
        public static List<String> toList(List<Facility> facilities) {
            List<String> names = new ArrayList<>();
            if (facilities == null || facilities.isEmpty()) {
                return names;
            }
            for (Facility facility : facilities) {
                names.add(facility.getName());
            }
            return names;
        }

        /**
         * Joins the names with commas and no spaces, putting a separator only between entries.
         * Three facilities A, B and C give "A,B,C", a single one gives just its name, and a null
         * or empty list gives the empty string.
         */
        public static String toString(List<Facility> facilities) {
            if (facilities == null || facilities.isEmpty()) {
                return "";
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < facilities.size(); i++) {
                sb.append(facilities.get(i).getName());
                if (i < facilities.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }

        private int id;    // 设施id
        private String name; // 设施名称
        private String typeName; // 设施类型名称

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }

    /**
     * One scheduled inspection of the point: the plan it belongs to with its begin and end times,
     * who checked it and when, the check items to fill in, and the facilities involved.
     */
    public static class Record implements Serializable {
        /**
         * Turns each record into its plan name followed by the plan time range inside full-width
         * parentheses. For example, a plan named P with start text 08:00 and end text 09:00
         * becomes "P（08:00 至 09:00）". A null or empty list yields a new empty list.
         */
        public static List<String> toList(List<Record> recordList) {
            if (recordList == null|| recordList.isEmpty()) {
                return new ArrayList<>();
            }
            List<String> strList = new ArrayList<>();
            for (Record record : recordList) {
                strList.add(record.getPlanName() + "（" + record.getPlanTimeStr() + "）");
            }
            return strList;
        }

        /**
         * Passed straight to FormatUtils.formatDisplayTime by getCheckTimeStr, not through the
         * seconds-to-Date conversion used for the plan times.
         */
        private long checkDate; // 巡检日期
        private String checkName; // 巡检人
        /**
         * 巡查状态，大于1表示已巡查
         */
        private int checkState;
        /**
         * 巡查点状态
         */
        private int state;
        private List<Item> itemList;
        private long logDate;
        /**
         * 拍照
         */
        private int photoNeed;
        /**
         * Both plan times are read as seconds: the formatting getters multiply them by 1000 before
         * building a Date, which expects milliseconds. A value of 3600 thus becomes a Date one
         * hour after the epoch, and a value already in milliseconds would be scaled a thousand
         * times too far.
         */
        private long planBeginTime; // 巡检计划开始时间
        private long planEndTime; // 巡检计划结束时间
        private String planName; // 巡检计划
        private List<Facility> pointList; // 设施点
        /**
         * 巡查记录id
         */
        private int recordId;
        private String sch;
        /**
         * 签到
         */
        private int signFlag;

        public long getCheckDate() {
            return checkDate;
        }

        public String getCheckName() {
            return checkName;
        }

        public int getCheckState() {
            return checkState;
        }

        public String getCheckTimeStr() {
            return FormatUtils.formatDisplayTime(checkDate);
        }

        public List<Item> getItemList() {
            return itemList;
        }

        public long getLogDate() {
            return logDate;
        }

        public int getPhotoNeed() {
            return photoNeed;
        }

        public long getPlanBeginTime() {
            return planBeginTime;
        }

        public long getPlanEndTime() {
            return planEndTime;
        }

        public String getPlanEndTimeStr() {
            // The pattern "HH:mm" asks only for hours and minutes, so plans on different days with
            // the same clock time show the same text.
            return DateUtils2.format(new Date(planEndTime * 1000), "HH:mm");
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanStartTimeStr() {
            return DateUtils2.format(new Date(planBeginTime * 1000), "HH:mm");
        }

        /**
         * Puts " 至 " between the two formatted times; Record.toList wraps this string in
         * parentheses after the plan name.
         */
        public String getPlanTimeStr() {
            return getPlanStartTimeStr() + " 至 " + getPlanEndTimeStr();
        }

        public List<Facility> getPointList() {
            return pointList;
        }

        public int getRecordId() {
            return recordId;
        }

        /**
         * Builds the answer payload for this record's items. A null or empty item list gives the
         * empty string rather than "[]", while a list holding only null items gives "[]" because
         * nulls are skipped. Each remaining item yields a map that always has "id", gets
         * "textValue" only for input types 1 and 2, and gets "value" only when a term is selected.
         */
        public String getResult(){
            if (itemList == null || itemList.isEmpty()) {
                return "";
            }
            List<Map<String, Object>> itemResultList = new ArrayList<>();
            for (Item item : itemList) {
                if (item == null) {
                    continue;
                }
                Map<String, Object> itemResult = new HashMap<>();
                itemResult.put("id", item.getId());
                // Items with any other showType send no text, even when inputValue holds
                // something.
                if (item.needShowNormalInput() || item.needShowNumberInput()) {
                    itemResult.put("textValue", item.getInputValue());
                }
                // The bounds test stops the default optionPosition of -1, or a position left over
                // from a longer terms list, from indexing out of range; in those cases "value" is
                // left out. For example, terms with values 10 and 20 and optionPosition 1 put
                // value 20, while optionPosition 2 puts nothing.
                if (item.getTerms() != null && item.getTerms().size() > 0 && item.getOptionPosition() >= 0 && item.getOptionPosition() < item.getTerms().size()) {
                    itemResult.put("value", item.getTerms().get(item.getOptionPosition()).getValue());
                }
                itemResultList.add(itemResult);
            }
            // An item with id 5, showType 2, input "3.5" and no selected term becomes an object
            // with id 5 and textValue "3.5". Key order within each object is not fixed, because
            // the maps are HashMaps.
            return new Gson().toJson(itemResultList);
        }

        public String getSch() {
            return sch;
        }

        public int getSignFlag() {
            return signFlag;
        }

        public int getState() {
            return state;
        }

        /**
         * A checkState of 0 or 1 counts as not yet checked; 2 and above count as checked.
         */
        public boolean isChecked() {
            return checkState > 1;
        }

        public boolean isPhotoNeed() {
            return photoNeed == 1;
        }

        public boolean needSign() {
            return signFlag == 1;
        }

        public void setCheckDate(long checkDate) {
            this.checkDate = checkDate;
        }

        public void setCheckName(String checkName) {
            this.checkName = checkName;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public void setItemList(List<Item> itemList) {
            this.itemList = itemList;
        }

        public void setLogDate(long logDate) {
            this.logDate = logDate;
        }

        public void setPhotoNeed(int photoNeed) {
            this.photoNeed = photoNeed;
        }

        public void setPlanBeginTime(long planBeginTime) {
            this.planBeginTime = planBeginTime;
        }

        public void setPlanEndTime(long planEndTime) {
            this.planEndTime = planEndTime;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPointList(List<Facility> pointList) {
            this.pointList = pointList;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setSch(String sch) {
            this.sch = sch;
        }

        public void setSignFlag(int signFlag) {
            this.signFlag = signFlag;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * One check item of a record: its input type, whether it must be filled, an optional list
         * of choices, and what the user entered or selected, which getResult reads back.
         */
        public static class Item implements Serializable {
            private int checked;
            private int decimalNum;
            private int fillType;
            /**
             * 巡检项id
             */
            private int id;
            /**
             * 输入值
             */
            private String inputValue;
            private String name;
            /**
             * 1:常规输入，2:数字输入
             */
            private int showType;
            /**
             * 可选项
             */
            private List<Term> terms;
            /**
             * 选中的选项的位置
             */
            private int optionPosition = -1;

            public int getChecked() {
                return checked;
            }

            public int getDecimalNum() {
                return decimalNum;
            }

            /**
             * Describes the required precision: a decimalNum of 2 gives "小数点保留2位", while 0 or a
             * negative number gives "整数".
             */
            public String getDecimalStr() {
                if (decimalNum > 0) {
                    return "小数点保留" + decimalNum + "位";
                }
                return "整数";
            }

            public int getFillType() {
                return fillType;
            }

            public int getId() {
                return id;
            }

            public String getInputValue() {
                return inputValue;
            }

            public String getName() {
                return name;
            }

            public int getOptionPosition() {
                return optionPosition;
            }

            public int getShowType() {
                return showType;
            }

            public List<Term> getTerms() {
                return terms;
            }

            /**
             * A fillType of 0 marks the item as required; every other value makes it optional.
             */
            public boolean isRequired() {
                return fillType == 0;
            }

            public boolean needShowNormalInput() {
                return showType == 1;
            }

            public boolean needShowNumberInput() {
                return showType == 2;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public void setDecimalNum(int decimalNum) {
                this.decimalNum = decimalNum;
            }

            public void setFillType(int fillType) {
                this.fillType = fillType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInputValue(String inputValue) {
                this.inputValue = inputValue;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOptionPosition(int optionPosition) {
                this.optionPosition = optionPosition;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public void setTerms(List<Term> terms) {
                this.terms = terms;
            }

            /**
             * One selectable choice of an item. Its value, not its name or position, is what
             * getResult sends for the selected term.
             */
            public static class Term implements Serializable {
                public Term() {}

                public Term(String name, int checked, int value) {
                    this.name = name;
                    this.checked = checked;
                    this.value = value;
                }

                private String name;
                /**
                 * 0:未选中，1:选中
                 */
                private int checked;

                private int value;

                public int getChecked() {
                    return checked;
                }

                public String getName() {
                    return name;
                }

                public int getValue() {
                    return value;
                }

                /**
                 * Only a checked value of exactly 1 counts. This reports the preset state and is
                 * separate from the item's optionPosition, which is what getResult uses.
                 */
                public boolean isDefaultChecked() {
                    return checked == 1;
                }

                public void setChecked(int checked) {
                    this.checked = checked;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setValue(int value) {
                    this.value = value;
                }
            }
        }
    }
}
