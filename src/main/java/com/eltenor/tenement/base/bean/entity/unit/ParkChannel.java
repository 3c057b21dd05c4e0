/*
 * Parking channel record holding a channel name and a Long id, with a helper that reduces a list
 * of channels to their names.
 */
package com.eltenor.tenement.base.bean.entity.unit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 车位通道信息
 */

public class ParkChannel implements Serializable{
    /**
     * cname	车位通道名称
     * chId	通道Id
     */
    private String cname;
    private Long chId;

    /**
     * 将对应的车位通道信息列表转换为车位通道名称的列表
     * @param parkChannels
     * @return
     */
    public static List<String> toNameList(List<ParkChannel> parkChannels) {
        // Null or empty input returns a new empty list. Otherwise names keep input order, so
        // position i matches channel i.
        if (parkChannels == null || parkChannels.isEmpty()){
            return new ArrayList<>();
        }
        List<String> parkList = new ArrayList<>();
        for (ParkChannel parkChannel : parkChannels){
            parkList.add(parkChannel.getCname());
        }
        return parkList;
    }

    public Long getChId() {
        return chId;
    }

    public String getCname() {
        return cname;
    }

    public void setChId(Long chId) {
        this.chId = chId;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
