/*
 * Serializable entry for one channel in a VisitorRecord's channelList, with a dcName string, an
 * int dchId and an fnum string, all read and written through plain accessors.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import java.io.Serializable;

public class VisitorRecordChannel implements Serializable {

    private String dcName;
    private int dchId;
    private String fnum;

    public String getDcName() {
        return dcName;
    }

    public int getDchId() {
        return dchId;
    }

    public String getFnum() {
        return fnum;
    }

    public void setDcName(String dcName) {
        this.dcName = dcName;
    }

    public void setDchId(int dchId) {
        this.dchId = dchId;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }
}
