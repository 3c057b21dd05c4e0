/*
 * Holds one payment-reminder note: when it was written, the collector's name, the note text and
 * the id of the user who wrote it. fastjson and Gson map each field under the same key name. The
 * class does not extend GarsaRexMoney, and its only derived value is the formatted creation time.
 */
package com.eltenor.tenement.base.bean.entity.garsarex;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

/**
 * 催缴记录
 */
public class GarsaRexArrearsRemark {

    /**
     * A time in seconds; getCreateDateStr multiplies it by 1000 before formatting it.
     */
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private Long createDate; // 备注时间

    @JSONField(name = "name")
    @SerializedName("name")
    private String name; // 收费员名称

    @JSONField(name = "note")
    @SerializedName("note")
    private String note; // 备注内容

    /**
     * Boxed, so it is null when the key is absent rather than 0.
     */
    @JSONField(name = "pmuid")
    @SerializedName("pmuid")
    private Integer pmuid; // 备注用户id


    public Long getCreateDate() {
        return createDate;
    }

    /**
     * A null or 0 createDate gives 暂无时间 and is never formatted. Any other value is scaled to
     * milliseconds and formatted down to the second, with a date in year-month-day form and a
     * 24-hour time.
     */
    public String getCreateDateStr() {
        return createDate == null || createDate == 0 ? "暂无时间" : DateUtils2.format(createDate * 1000, "yyyy年MM月dd日 HH:mm:ss");
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public Integer getPmuid() {
        return pmuid;
    }

    public void setCreateDate( Long createDate ) {
        this.createDate = createDate;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setNote( String note ) {
        this.note = note;
    }

    public void setPmuid( Integer pmuid ) {
        this.pmuid = pmuid;
    }
}
