/*
 * Serializable detail of one repair request: contact names and phones, the content, creation time,
 * numeric type and state with a display string, plus lists of PicBean and MsgBean entries. It only
 * holds values; setters store what they are given.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairDetail implements Serializable {

    private String pmMobile;
    private String pmName;
    private String ruTel;
    private String repairContent;
    private long   repairCreateDate;
    private int    repairType;
    /**
     * repairState and stateStr are set separately, so the display text is never derived from the
     * number here.
     */
    private int    repairState;
    private String stateStr;
    /**
     * Both lists start empty rather than null, so getImgs and getMsgs return a usable list until a
     * setter passes null; the getters hand out the live list, so adding to it changes this object.
     */
    private List<PicBean> imgs = new ArrayList<>();
    private List<MsgBean> msgs = new ArrayList<>();

    public String getPmMobile() {
        return pmMobile;
    }

    public void setPmMobile(String pmMobile) {
        this.pmMobile = pmMobile;
    }

    public String getRuTel() {
        return ruTel;
    }

    public void setRuTel(String ruTel) {
        this.ruTel = ruTel;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    public long getRepairCreateDate() {
        return repairCreateDate;
    }

    public void setRepairCreateDate(long repairCreateDate) {
        this.repairCreateDate = repairCreateDate;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public int getRepairState() {
        return repairState;
    }

    public void setRepairState(int repairState) {
        this.repairState = repairState;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getPmName() {
        return pmName;
    }

    public void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public List<PicBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<PicBean> imgs) {
        this.imgs = imgs;
    }

    public List<MsgBean> getMsgs() {
        return msgs;
    }

    public void setMsgs(List<MsgBean> msgs) {
        this.msgs = msgs;
    }
}
