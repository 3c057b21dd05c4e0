/*
 * Serializable data holder for one house entry: its numeric ids, names, address, number, house
 * code, a seen flag, an open-house-code value and a type. The id fields are primitive longs, so an
 * id that was never set reads as 0, not null. toString prints every field for debugging or
 * logging.
 */
package com.eltenor.tenement.base.bean.entity.household;

import java.io.Serializable;

public class HouseBean implements Serializable {
    /**
     * Holds the fully qualified class name from getName(); it is static and not final.
     */
    public static String TAG = HouseBean.class.getName();

    private long punitId;
    private String punitName;
    private long burId;
    private String hinfo;
    private long buId;
    private String addr;
    private String num;
    private String houseCode;
    /**
     * The accessors are named isSee/setSee, so bean-style introspection sees a property called
     * "see", not "isSee".
     */
    private boolean isSee;
    /**
     * Stored as an int, not a boolean, so whatever value the caller sets is kept as is.
     */
    private int isOpenHouseCode;

    public int getIsOpenHouseCode() {
        return isOpenHouseCode;
    }

    public void setIsOpenHouseCode(int isOpenHouseCode) {
        this.isOpenHouseCode = isOpenHouseCode;
    }

    public boolean isSee() {
        return isSee;
    }

    public void setSee(boolean see) {
        this.isSee = see;
    }

    /**
     * Declared below the accessors, but it is an ordinary instance field and is included in
     * toString.
     */
    private int type;

    public long getPunitId() {
        return punitId;
    }

    public String getPunitName() {
        return punitName;
    }

    public long getBurId() {
        return burId;
    }

    public String getHinfo() {
        return hinfo;
    }

    public long getBuId() {
        return buId;
    }

    public String getAddr() {
        return addr;
    }

    public String getNum() {
        return num;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public int getType() {
        return type;
    }

    public void setPunitId(long punitId) {
        this.punitId = punitId;
    }

    public void setPunitName(String punitName) {
        this.punitName = punitName;
    }

    public void setBurId(long burId) {
        this.burId = burId;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are printed bare. A null string
        // therefore shows as 'null' in quotes, e.g. punitName='null', which looks the same as the
        // literal text "null".
        return "HouseBean{" +
                "punitId=" + punitId +
                ", punitName='" + punitName + '\'' +
                ", burId=" + burId +
                ", hinfo='" + hinfo + '\'' +
                ", buId=" + buId +
                ", addr='" + addr + '\'' +
                ", num='" + num + '\'' +
                ", houseCode='" + houseCode + '\'' +
                ", isSee=" + isSee +
                ", isOpenHouseCode=" + isOpenHouseCode +
                ", type=" + type +
                '}';
    }
}
