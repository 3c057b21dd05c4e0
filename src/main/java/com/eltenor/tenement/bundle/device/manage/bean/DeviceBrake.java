/*
 * Holds one gate device with an id, a name and a ctype direction code that isIn and isOut read.
 */
package com.eltenor.tenement.bundle.device.manage.bean;

import java.io.Serializable;

/**
 * 闸机实体数据类.
 */

public class DeviceBrake implements Serializable{

    private int id;
    private String cname; //cname （设备名称)
    private int ctype; //ctype 0入户机 1出户机

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    /**
     * ctype 0 is in and 1 is out; any other value makes both isIn and isOut false.
     */
    public boolean isIn() {
        return ctype==0;
    }

    public boolean isOut() {
        return ctype==1;
    }
}
