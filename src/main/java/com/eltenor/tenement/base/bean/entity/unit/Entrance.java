/*
 * Door-number record (code, name and int id) that is Serializable and can turn a list of itself
 * into Item entries.
 */
package com.eltenor.tenement.base.bean.entity.unit;

import com.eltenor.tenement.base.bean.entity.common.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 门号数据信息
 */

public class Entrance implements Serializable{
    /**
     * bueCode	门号编码
     * bueName	门号名称
     * id	门号id
     */
    private String bueCode;
    private String bueName;
    private int id;

    /**
     * 将对应的门号信息列表转换为Item列表
     * @param buInfos
     * @param type
     * @return
     */
    public static List<Item> toItemList(List<Entrance> buInfos, int type) {
        // A null or empty list gives a new empty list rather than null.
        if (buInfos == null || buInfos.isEmpty()){
            return new ArrayList<>();
        }
        List<Item> items = new ArrayList<>();
        for (Entrance buInfo : buInfos){
            // Each Item gets the entrance's id and name plus the same caller-supplied type, in
            // input order; bueCode is not carried over.
            items.add(new Item(buInfo.getId(), buInfo.getBueName(), type));
        }
        return items;
    }

    public String getBueCode() {
        return bueCode;
    }

    public String getBueName() {
        return bueName;
    }

    public int getId() {
        return id;
    }

    public void setBueCode(String bueCode) {
        this.bueCode = bueCode;
    }

    public void setBueName(String bueName) {
        this.bueName = bueName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
