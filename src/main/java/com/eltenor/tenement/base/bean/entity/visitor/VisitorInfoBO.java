/*
 * Serializable holder of visitor details: name, mobile, car plate, car type id, visitor type id,
 * two boolean flags and a list of ParkChannel selections. It carries no logic. The list is stored
 * by reference, so changes made to it after setSelectedParkChannelList are seen through the
 * getter.
 */
package com.eltenor.tenement.base.bean.entity.visitor;

import com.eltenor.tenement.base.bean.entity.unit.ParkChannel;

import java.io.Serializable;
import java.util.List;

public class VisitorInfoBO implements Serializable {
    /**
     * carCharge and outConfirm default to false until set.
     */
    private boolean carCharge;
    private String carPlate;
    /**
     * Boxed Long, so it stays null until set, unlike visitorTypeId, a primitive int that defaults
     * to 0.
     */
    private Long carTypeId;
    private String mobile;
    private String name;
    private boolean outConfirm;
    private List<ParkChannel> selectedParkChannelList;

    private int visitorTypeId;

    public String getCarPlate() {
        return carPlate;
    }

    public Long getCarTypeId() {
        return carTypeId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public List<ParkChannel> getSelectedParkChannelList() {
        return selectedParkChannelList;
    }

    public int getVisitorTypeId() {
        return visitorTypeId;
    }

    public boolean isCarCharge() {
        return carCharge;
    }

    public boolean isOutConfirm() {
        return outConfirm;
    }

    public void setCarCharge(boolean carCharge) {
        this.carCharge = carCharge;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setCarTypeId(Long carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutConfirm(boolean outConfirm) {
        this.outConfirm = outConfirm;
    }

    public void setSelectedParkChannelList(List<ParkChannel> selectedParkChannelList) {
        this.selectedParkChannelList = selectedParkChannelList;
    }

    public void setVisitorTypeId(int visitorTypeId) {
        this.visitorTypeId = visitorTypeId;
    }
}
