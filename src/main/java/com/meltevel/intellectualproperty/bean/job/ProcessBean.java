/*
 * Serializable bean for one node of a job's processing flow, with its name, state, handler names,
 * time, note, image list, score level and tip text. It can nest child nodes through subNodeList,
 * so a flow can form a tree, and every value is read and written only through plain getters and
 * setters. toString prints all eleven fields.
 */
package com.meltevel.intellectualproperty.bean.job;

import java.io.Serializable;
import java.util.List;

public class ProcessBean implements Serializable {
    private String nodeName; //节点名
    private String state; //状态
    /**
     * Held as a String and returned as is by getIsDeal; nothing here turns it into a boolean.
     */
    private String isDeal; //是否已处理
    private String dealName; //处理人姓名
    private String waitDealName; //待处理人姓名
    /**
     * The handling time is kept as a String, with no parsing or formatting in this class.
     */
    private String time; //处理时间
    private String note; //备注
    /**
     * Image addresses stay in a List of Strings that the setter stores as given, so a null list
     * stays null.
     */
    private List<String> picList; //图片地址列表
    /**
     * Child nodes of type SubNodeBean; with these a node can hold further entries below it.
     */
    private List<SubNodeBean> subNodeList; //子节点
    private String evaluateLevel; //评分等级
    private String configTips; //工单配置文字提示

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public String getDealName() {
        return dealName;
    }

    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    public String getWaitDealName() {
        return waitDealName;
    }

    public void setWaitDealName(String waitDealName) {
        this.waitDealName = waitDealName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public String getConfigTips() {
        return configTips;
    }

    public void setConfigTips(String configTips) {
        this.configTips = configTips;
    }

    public List<SubNodeBean> getSubNodeList() {
        return subNodeList;
    }

    public void setSubNodeList(List<SubNodeBean> subNodeList) {
        this.subNodeList = subNodeList;
    }

    /**
     * Lists all eleven fields. picList and subNodeList are printed through the lists' own
     * toString, so each SubNodeBean shows as its own toString, and a null list prints as null.
     */
    @Override
    public String toString() {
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
