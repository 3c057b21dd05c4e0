/*
 * Carries the variable part of a work-order detail: a list of component keys and an info object
 * holding their values, with the constants below naming the known keys.
 */
package com.meltevel.intellectualproperty.bean.workorder;

import com.meltevel.intellectualproperty.bean.job.InfoBean;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetailInfo implements Serializable {

    /**
     * components : ["JOB_COMPONENT_VISITDATE","JOB_COMPONENT_CONTENT"]
     * info : {"JOB_COMPONENT_VISITDATE":"2019-03-24 16:39:49","JOB_COMPONENT_CONTENT":"啊啊啊啊啊啊啊啊"}
     */
    public static final String VisitDate = "JOB_COMPONENT_VISITDATE";
    public static final String Content = "JOB_COMPONENT_CONTENT";
    public static final String FaultType = "JOB_COMPONENT_FAULTTYPE";
    public static final String EmergencyLevel = "JOB_COMPONENT_EMERGENCYLEVEL";
    public static final String Address = "JOB_COMPONENT_ADDR";

    /**
     * Ordered component keys such as the constants above; in the sample, each key listed here also
     * appears as a key in info.
     */
    private List<String> components;
    private InfoBean info;

    public List<String> getComponents() {
        return components;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }
}
