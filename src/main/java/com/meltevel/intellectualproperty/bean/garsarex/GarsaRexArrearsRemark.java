/*
 * Holds one remark on an arrears record bound from JSON: when it was created, a name, the note
 * text and an integer pmuid, with the creation time also offered as formatted text.
 */
package com.meltevel.intellectualproperty.bean.garsarex;

import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils;

public class GarsaRexArrearsRemark {

    @SerializedName("createDate")
    private Long createDate;

    @SerializedName("name")
    private String name;

    @SerializedName("note")
    private String note;

    @SerializedName("pmuid")
    private Integer pmuid;

    public Long getCreateDate() {
        return createDate;
    }

    /**
     * createDate is multiplied by 1000 before being formatted down to the second; a null or 0
     * value returns "暂无时间" instead of a formatted time.
     */
    public String getCreateDateStr(){
        if(null != createDate && createDate != 0){
            return DateUtils.format(createDate * 1000, "yyyy年MM月dd日 HH:mm:ss");
        }
        return "暂无时间";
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

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPmuid(Integer pmuid) {
        this.pmuid = pmuid;
    }

}
