/*
 * Holds one distribution (link-conversion) record, parsed from JSON by either fastjson or Gson and
 * passed between Android components as a Parcelable. Platform, client and state arrive as raw
 * numeric codes and are kept as nullable Integers. The *Str getters turn those codes into display
 * labels, and getCreateDateStr formats the stored timestamp. writeToParcel and the Parcel
 * constructor must handle the eight fields in the same order, because the Parcel carries no field
 * names.
 */
package com.eltenor.tenement.base.bean.entity.ds;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.meltevel.community.common.util.DateUtils2;

/**
 * 分销记录
 */
public class DsDistribRecord implements Parcelable{
    @JSONField(name = "id")
    @SerializedName("id")
    private Long id;        //id
    @JSONField(name = "link")
    @SerializedName("link")
    private String link;        //商品链接
    /**
     * The JSON key "affType" fills the field named type, so the fastjson and Gson annotations must
     * always name the same key.
     */
    @JSONField(name = "affType")
    @SerializedName("affType")
    private Integer type;        //平台
    @JSONField(name = "tp")
    @SerializedName("tp")
    private Integer tp;     //客户端
    @JSONField(name = "state")
    @SerializedName("state")
    private Integer state;        //状态
    @JSONField(name = "createDate")
    @SerializedName("createDate")
    private Long createDate;      //创建时间
    @JSONField(name = "realName")
    @SerializedName("realName")
    private String realName;   //关联人
    @JSONField(name = "mobile")
    @SerializedName("mobile")
    private String mobile;     //关联手机号


    public Long getCreateDate() {
        return createDate;
    }

    /**
     * Null and zero both give an empty string. Any other value is multiplied by 1000 before
     * formatting, so 1700000000 reaches DateUtils2.format as 1700000000000.
     */
    public String getCreateDateStr(){
        return null==createDate||0==createDate?"":DateUtils2.format(createDate*1000,"yyyy年MM月dd日 HH:mm");
    }

    public Long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public Integer getState() {
        return state;
    }

    /**
     * Null is checked before each comparison because comparing a null Integer with 1 would unbox
     * it and throw NullPointerException. Codes 1 and 2 have their own labels; null or any other
     * code falls through to the unknown label.
     */
    public String getStateStr(){
        if(null!=state&&state==1){
            return "转链成功";
        }else if(null!=state&&state==2){
            return "转链失败";
        }
        return "未知";
    }

    public Integer getTp() {
        return tp;
    }

    /**
     * Unlike getStateStr, a null or unmatched code yields an empty string rather than a fallback
     * label.
     */
    public String getTpStr(){
        if(null!=tp){
            if(tp==1){
                return  "安卓客户端";
            }else if(tp==2){
                return "苹果客户端";
            }
        }
        return "";
    }

    public Integer getType() {
        return type;
    }

    public String getTypeStr(){
        if(null!=type){
            if(type==1){
                return  "淘宝";
            }else if(type==2){
                return "京东";
            }else if(type==3){
                return "拼多多";
            }
        }
        return "";
    }

    /**
     * True exactly when getStateStr returns its first label, that is, when state is 1.
     */
    public boolean isSuccess(){
        return null!=state&&state==1;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTp(Integer tp) {
        this.tp = tp;
    }

    public void setType(Integer type) {
        this.type = type;
    }







    public DsDistribRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so null ids, codes and dates survive the
        // round trip. The constructor below must read in this same order.
        dest.writeValue(this.id);
        dest.writeString(this.link);
        dest.writeValue(this.type);
        dest.writeValue(this.tp);
        dest.writeValue(this.state);
        dest.writeValue(this.createDate);
        dest.writeString(this.realName);
        dest.writeString(this.mobile);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; swapping two reads would put values
     * into the wrong fields or make the casts fail.
     */
    protected DsDistribRecord(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.link = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.tp = (Integer) in.readValue(Integer.class.getClassLoader());
        this.state = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createDate = (Long) in.readValue(Long.class.getClassLoader());
        this.realName = in.readString();
        this.mobile = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<DsDistribRecord> CREATOR = new Creator<DsDistribRecord>() {
        @Override
        public DsDistribRecord createFromParcel(Parcel source) {
            return new DsDistribRecord(source);
        }

        @Override
        public DsDistribRecord[] newArray(int size) {
            return new DsDistribRecord[size];
        }
    };
}
