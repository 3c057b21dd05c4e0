package com.eltenor.tenement.base.bean.entity.workorder;

import java.io.Serializable;

/**
 * The resident a valet work order is made for (WorkOrderCustomerEditActivity -> WorkOrderEditActivity):
 * typed in by hand (input) or a picked room member (peopleId).
 */
public class WorkOrderCustomer implements Serializable {
    private boolean input;
    private int peopleId;
    private String name;
    private String mobile;
    private String address;

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
    }

    public int getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(int peopleId) {
        this.peopleId = peopleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
