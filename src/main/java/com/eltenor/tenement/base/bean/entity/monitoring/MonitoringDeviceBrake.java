/*
 * Serializable bean for one entry or exit channel, holding an id, a name and a ctype direction
 * code that isIn and isOut read.
 */
package com.eltenor.tenement.base.bean.entity.monitoring;

import java.io.Serializable;

public class MonitoringDeviceBrake implements Serializable {

    /**
     * id : 0,
     * cname : string , 通道名称
     * ctype : 0 , 入口/出口类型: 0 入口, 1出口
     */

    private int id;
    private String cname;
    private int ctype;

    public String getCname() {
        return cname;
    }

    public int getCtype() {
        return ctype;
    }

    public int getId() {
        return id;
    }

    /**
     * A ctype other than 0 or 1 makes both isIn and isOut false, and the default 0 counts as an
     * entry.
     */
    public boolean isIn() {
        return ctype == 0;
    }

    public boolean isOut() {
        return ctype == 1;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setId(int id) {
        this.id = id;
    }
}
