/*
 * Unit record with an int id and a name. Its helpers convert a unit list to Item entries and strip
 * the placeholder unit with id 0.
 */
package com.eltenor.tenement.base.bean.entity.unit;

import com.eltenor.tenement.base.bean.entity.common.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单元数据信息
 */

public class Unit implements Serializable{
    private int buId;
    private String buName;

    /**
     * 将对应的单元信息列表转换为Item列表
     * @param unitBuInfos
     * @param type
     * @return
     */
    public static List<Item> toItemList(List<Unit> unitBuInfos, int type) {
        if (unitBuInfos == null || unitBuInfos.isEmpty()){
            return new ArrayList<>();
        }
        List<Item> items = new ArrayList<>();
        for (Unit unitBuInfo : unitBuInfos){
            items.add(new Item(unitBuInfo.getBuId(), unitBuInfo.getBuName(), type));
        }
        return items;
    }

    /**
     * Edits and returns the caller's list rather than a copy, removing only the first unit with
     * buId 0; null or empty input gets a new empty list. For example, ids [0, 3, 0] become [3, 0].
     */
    public static List<Unit> formatUnitList(List<Unit> unitBuInfos) {
        if (unitBuInfos == null || unitBuInfos.isEmpty()){
            return new ArrayList<>();
        }
        /** 去掉第一个id值为0的单元 */
        for (int i = 0; i < unitBuInfos.size(); i++){
            Unit unit = unitBuInfos.get(i);
            if (unit.getBuId() == 0){
                unitBuInfos.remove(i);
                break;
            }
        }
        return unitBuInfos;
    }

    public int getBuId() {
        return buId;
    }

    public String getBuName() {
        return buName;
    }

    public void setBuId(int buId) {
        this.buId = buId;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

}
