/*
 * Models one step in a work order's processing history: node name, state, the handler or pending
 * handler, time, note, pictures, sub-steps and evaluation data. All of these are kept as received
 * text or lists. isDeal() is the only derived value, turning the isDeal text into a boolean.
 * Instances make up the process list of WorkOrderDetail.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import com.meltevel.intellectualproperty.bean.job.SubNodeBean;

import java.io.Serializable;
import java.util.List;

public class WorkOrderProcess implements Serializable {

    /**
     * nodeName : 办单
     * state : 已办
     * isDeal : 1
     * waitDealName : 二级评价
     * time : 2019-03-12 16:56:05
     * note :
     * picList : []
     * subNodeList : []
     * evaluateLevel : 1
     * configTips : [{"value":"1","key":"意见"},{"value":"2","key":"批评"},{"value":"3","key":"差评"},{"value":"4","key":"表彰"},{"value":"5","key":"表扬"}]
     */

    private String nodeName;
    private String state;
    /**
     * Handled flag as text, "1" in the sample; isDeal() gives the boolean view of it.
     */
    private String isDeal;
    private String dealName;
    private String waitDealName;
    private String time;
    private String note;
    /**
     * Rating level as text, "1" in the sample; nothing here checks it against configTips.
     */
    private String evaluateLevel;
    /**
     * Kept as one raw string that this class never parses.
     */
    private String configTips;
    /**
     * Picture references as strings; empty in the sample and null if never set.
     */
    private List<String> picList;
    /**
     * Nested sub-steps, each a SubNodeBean; empty in the sample and null if never set.
     */
    private List<SubNodeBean> subNodeList;

    public String getConfigTips() {
        return configTips;
    }

    public String getDealName() {
        return dealName;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNote() {
        return note;
    }

    public List<String> getPicList() {
        return picList;
    }

    /**
     * Returns signPic, which is declared just below; field order has no effect in Java, so this
     * works like the other getters.
     */
    public String getSignPic() {
        return signPic;
    }

    private String signPic;

    public String getState() {
        return state;
    }

    public List<SubNodeBean> getSubNodeList() {
        return subNodeList;
    }

    public String getTime() {
        return time;
    }

    public String getWaitDealName() {
        return waitDealName;
    }

    /**
     * True only for the exact text "1"; calling equals on the literal makes a null isDeal give
     * false instead of throwing, and text such as " 1" or "true" also gives false.
     */
    public boolean isDeal() {
        return "1".equals(isDeal);
    }

    public void setConfigTips(String configTips) {
        this.configTips = configTips;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setSignPic(String signPic) {
        this.signPic = signPic;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubNodeList(List<SubNodeBean> subNodeList) {
        this.subNodeList = subNodeList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWaitDealName(String waitDealName) {
        this.waitDealName = waitDealName;
    }

    @Override
    public String toString() {
        // Debug text labelled ProcessBean; it prints every field except signPic, and the lists
        // print through their own toString.
        return "ProcessBean{" +
                "nodeName='" + nodeName + '\'' +
                ", state='" + state + '\'' +
                ", isDeal='" + isDeal + '\'' +
                ", dealName='" + dealName + '\'' +
                ", waitDealName='" + waitDealName + '\'' +
                ", time='" + time + '\'' +
                ", note='" + note + '\'' +
                ", picList=" + picList +
                ", subNodeList=" + subNodeList +
                ", evaluateLevel='" + evaluateLevel + '\'' +
                ", configTips='" + configTips + '\'' +
                '}';
    }
}
