/*
 * Serializable holder of nine string fields for a visitor's car entry: creation date, hinfo, id,
 * mobile, vmobile, people count, pname, vname and plate number. It has no logic beyond getters and
 * setters, so every value, including counts and dates, stays in the text form it was set with.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import java.io.Serializable;

public class VisitorCarBean implements Serializable {

    private String createDate;
    private String hinfo;
    /**
     * id is a string here, while VisitorRecord and VisitorReservation keep their id as an int.
     */
    private String id;
    private String mobile;
    /**
     * 同行人数
     */
    private String peopleNum;
    private String pname;
    /**
     * Kept apart from mobile; neither setter checks the format of the number it stores.
     */
    private String vmobile;
    private String vname;
    private String vplateNum;


    public String getCreateDate() {
        return createDate;
    }

    public String getHinfo() {
        return hinfo;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getPname() {
        return pname;
    }

    public String getVmobile() {
        return vmobile;
    }

    public String getVname() {
        return vname;
    }

    public String getVplateNum() {
        return vplateNum;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHinfo(String hinfo) {
        this.hinfo = hinfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setVmobile(String vmobile) {
        this.vmobile = vmobile;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public void setVplateNum(String vplateNum) {
        this.vplateNum = vplateNum;
    }
}
