/*
 * Carries the detail body of a work order: component strings, an Info record and a list of
 * accompanying people. It can move through Java serialization, JSON (with fastjson and Gson keys)
 * or an Android Parcel. Each Parcelable class writes its fields in a fixed order in writeToParcel
 * and reads them back in the same order, both in its Parcel constructor (used by CREATOR) and in
 * readFromParcel. Info also builds display text for the address and the visit time window from its
 * raw fields.
 */
package com.eltenor.tenement.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.util.DateUtils2;

import app.format.FormatUtils;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetailInfo implements Serializable, Parcelable {

    public List<AccompanyPeople> getAccompanyPeoples() {
        return accompanyPeoples;
    }

    public List<String> getComponents() {
        return components;
    }

    public Info getInfo() {
        return info;
    }

    @JSONField(name = "components")
    @SerializedName(value = "components")
    private List<String> components;

    @JSONField(name = "info")
    @SerializedName(value = "info")
    private Info info;

    /**
     * The JSON key "peopleList" fills accompanyPeoples; the Java field name is not used as the
     * key.
     */
    @JSONField(name = "peopleList")
    @SerializedName(value = "peopleList")
    private List<AccompanyPeople> accompanyPeoples;

    public void setAccompanyPeoples(List<AccompanyPeople> accompanyPeoples) {
        this.accompanyPeoples = accompanyPeoples;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Holds the descriptive fields of the order. The visit window is stored as numeric strings and
     * is only turned into text by getTimeStr.
     */
    public static class Info implements Serializable, Parcelable {

        public Info() {

        }

        public String getAddr() {
            return addr;
        }

        /**
         * Prefers addr and falls back to submitAddress. If both are empty it returns "", never
         * null. For example, addr = "" and submitAddress = "B2" returns "B2".
         */
        public String getAddressStr() {
            if (!StringUtils.isEmpty(addr)) {
                return addr;
            } else {
                if (!StringUtils.isEmpty(submitAddress)) {
                    return submitAddress;
                } else {
                    return "";
                }
            }
        }

        public String getContent() {
            return content;
        }

        public String getEmergencyLevel() {
            return emergencyLevel;
        }

        public String getFaultType() {
            return faultType;
        }

        public List<String> getPicList() {
            return picList;
        }

        public String getSubmitAddress() {
            return submitAddress;
        }

        /**
         * Builds "<begin> - <end>" from the two visit strings and returns "" on any bad input. The
         * parsed values are multiplied by 1000 before they go to DateUtils2.format, but they are
         * passed unscaled to FormatUtils.formatDisplayTime.
         */
        public String getTimeStr() {
            // Both ends are needed; if either one is empty, no window is shown.
            if (StringUtils.isEmpty(visitDateBegin) || StringUtils.isEmpty(visitDateEnd)) {
                return "";
            }

            try {
                Long beginTime = Long.parseLong(visitDateBegin);
                Long endTime = Long.parseLong(visitDateEnd);

                // A zero or negative timestamp on either end counts as unset and gives "".
                if (beginTime > 0 && endTime > 0) {
                    // Two times are on the same day when their yyyyMMdd strings are equal.
                    boolean isSameDay = StringUtils.equals(DateUtils2.format(beginTime * 1000, "yyyyMMdd"),
                                                            DateUtils2.format(endTime * 1000, "yyyyMMdd"));
                    StringBuffer sb = new StringBuffer();
                    sb.append(FormatUtils.formatDisplayTime(beginTime));
                    sb.append(" - ");

                    // On the same day the end is shortened to HH:mm, giving "<begin> - 18:30".
                    // Otherwise the end gets the full display format, like the begin.
                    if (isSameDay) {
                        sb.append(DateUtils2.format(endTime * 1000, "HH:mm"));
                    } else {
                        sb.append(FormatUtils.formatDisplayTime(endTime));
                    }

                    return sb.toString();
                } else {
                    return "";
                }
            } catch (Exception e) {
            }

            // Reached when parsing fails: a non-numeric string such as "abc" throws
            // NumberFormatException, the empty catch swallows it, and the method returns "".
            return "";
        }

        public String getVisitDateBegin() {
            return visitDateBegin;
        }

        public String getVisitDateEnd() {
            return visitDateEnd;
        }

        public Integer getVoiceTime() {
            return voiceTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEmergencyLevel(String emergencyLevel) {
            this.emergencyLevel = emergencyLevel;
        }

        public void setFaultType(String faultType) {
            this.faultType = faultType;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public void setSubmitAddress(String submitAddress) {
            this.submitAddress = submitAddress;
        }

        public void setVisitDateBegin(String visitDateBegin) {
            this.visitDateBegin = visitDateBegin;
        }

        public void setVisitDateEnd(String visitDateEnd) {
            this.visitDateEnd = visitDateEnd;
        }

        public void setVoiceTime(Integer voiceTime) {
            this.voiceTime = voiceTime;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        /**
         * Builds JSON-like text by concatenation. String values go between quotes as they are, a
         * null field prints as null inside the quotes, and picList uses List.toString.
         */
        @Override
        public String toString() {
            return "{" + "\"content\":\"" + content + "\"," + "\"addr\":\"" + addr + "\"," + "\"picList\":" + picList +
                   ',' + "\"voiceUrl\":\"" + voiceUrl + "\""
                   + "," + "\"voiceTime\":" + voiceTime + "," + "\"faultType\":\"" + faultType + "\""
                   + "," + "\"emergencyLevel\":\"" + emergencyLevel + "\"" + "," + "\"visitDateBegin\":\"" +
                   visitDateBegin + "\""
                   + "," + "\"visitDateEnd\":\"" + visitDateEnd + "\"" + "," + "\"submitAddress\":\"" + submitAddress +
                   "\""
                   + "}";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must read in exactly the order writeToParcel writes: content, addr, picList, voiceUrl,
         * voiceTime, faultType, emergencyLevel, visitDateBegin, visitDateEnd, submitAddress. Any
         * mismatch shifts every later field.
         */
        public void readFromParcel(Parcel in) {
            content = in.readString();
            addr = in.readString();
            picList = in.createStringArrayList();
            voiceUrl = in.readString();
            // readValue and writeValue are used for the Integer so that a null voiceTime survives
            // the round trip; readInt could not hold null.
            voiceTime = (Integer) in.readValue(Integer.class.getClassLoader());
            faultType = in.readString();
            emergencyLevel = in.readString();
            visitDateBegin = in.readString();
            visitDateEnd = in.readString();
            submitAddress = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(addr);
            dest.writeStringList(picList);
            dest.writeString(voiceUrl);
            dest.writeValue(voiceTime);
            dest.writeString(faultType);
            dest.writeString(emergencyLevel);
            dest.writeString(visitDateBegin);
            dest.writeString(visitDateEnd);
            dest.writeString(submitAddress);
        }

        /**
         * Android uses CREATOR to rebuild Info from a Parcel; it delegates to the protected Parcel
         * constructor.
         */
        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel in) {
                return new Info(in);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };

        /**
         * Repeats the body of readFromParcel, so writeToParcel, readFromParcel and this
         * constructor must change together.
         */
        protected Info(Parcel in) {
            content = in.readString();
            addr = in.readString();
            picList = in.createStringArrayList();
            voiceUrl = in.readString();
            voiceTime = (Integer) in.readValue(Integer.class.getClassLoader());
            faultType = in.readString();
            emergencyLevel = in.readString();
            visitDateBegin = in.readString();
            visitDateEnd = in.readString();
            submitAddress = in.readString();
        }

        private String addr;
        private String content;
        private String emergencyLevel;
        private String faultType;
        private List<String> picList;
        private String submitAddress;
        private String visitDateBegin;
        private String visitDateEnd;
        private Integer voiceTime;
        private String voiceUrl;
    }

    public WorkOrderDetailInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * info goes through writeParcelable, which records its class, so reading it back needs a class
     * loader. The people list goes through writeTypedList, which records no class per item, so the
     * reader must supply AccompanyPeople.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(components);
        dest.writeParcelable(info, flags);
        dest.writeTypedList(accompanyPeoples);
    }

    public void readFromParcel(Parcel in) {
        components = in.createStringArrayList();
        // The class loader comes from Info so that readParcelable can find the Info class named in
        // the stream.
        info = in.readParcelable(WorkOrderDetailInfo.Info.class.getClassLoader());
        accompanyPeoples = in.createTypedArrayList(AccompanyPeople.CREATOR);
    }

    public static final Creator<WorkOrderDetailInfo> CREATOR = new Creator<WorkOrderDetailInfo>() {
        @Override
        public WorkOrderDetailInfo createFromParcel(Parcel in) {
            return new WorkOrderDetailInfo(in);
        }

        @Override
        public WorkOrderDetailInfo[] newArray(int size) {
            return new WorkOrderDetailInfo[size];
        }
    };

    /**
     * Same order as writeToParcel: components, then info, then people. It must stay in step with
     * readFromParcel.
     */
    protected WorkOrderDetailInfo(Parcel in) {
        components = in.createStringArrayList();
        info = in.readParcelable(WorkOrderDetailInfo.Info.class.getClassLoader());
        accompanyPeoples = in.createTypedArrayList(AccompanyPeople.CREATOR);
    }

    /**
     * One accompanying person: a nullable numeric id read from the JSON key "uid", and a real
     * name.
     */
    public static class AccompanyPeople implements Serializable, Parcelable {

        public AccompanyPeople() {
        }

        public Long getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel in) {
            // The id is read with readValue so that a null Long written by writeValue comes back
            // as null.
            id = (Long) in.readValue(Long.class.getClassLoader());
            realName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeString(realName);
        }

        public static final Creator<AccompanyPeople> CREATOR = new Creator<AccompanyPeople>() {
            @Override
            public AccompanyPeople createFromParcel(Parcel in) {
                return new AccompanyPeople(in);
            }

            @Override
            public AccompanyPeople[] newArray(int size) {
                return new AccompanyPeople[size];
            }
        };

        protected AccompanyPeople(Parcel in) {
            id = (Long) in.readValue(Long.class.getClassLoader());
            realName = in.readString();
        }

        /**
         * The JSON key "uid" maps to id for both parsers.
         */
        @JSONField(name = "uid")
        @SerializedName(value = "uid")
        private Long id;

        @JSONField(name = "realName")
        @SerializedName(value = "realName")
        private String realName;
    }
}
