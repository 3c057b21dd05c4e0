/*
 * Room record with a door-plate code, a string id, a name, and arrears and registration flags.
 * toItemList turns rooms into Item entries and chooses each entry's type from the two flags. It
 * falls back to the caller's type only when neither flag is set.
 */
package com.eltenor.tenement.base.bean.entity.unit;

import com.eltenor.tenement.base.bean.entity.common.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间数据信息
 */

public class Room implements Serializable{
    /**
     * burCode	门牌号编码
     * burId	房间Id
     * burName	门牌号名称
     * isArrearage	是否欠费标识（1、欠费 0、正常）
     * isRegister	是否注册（1、注册 0、未注册）
     */
    private String burCode;
    private String burId;
    private String burName;
    private Integer isArrearage;
    private Integer isRegister;

    /**
     * 获取房间列表转为Item列表
     * @param rooms
     * @param type
     * @return
     */
    public static List<Item> toItemList(List<Room> rooms, int type) {
        if (rooms == null || rooms.isEmpty()){
            return new ArrayList<>();
        }
        List<Item> items = new ArrayList<>();
        for (Room room : rooms){
            // The combined case must be tested first; otherwise a room both in arrears and
            // registered would hit the arrears branch and get 5 instead of 7. Flags 1/1 give 7,
            // 1/0 give 5, 0/1 give 6, and 0/0 give the passed type.
            if (room.isArrearage() && room.isRegister()){
                // burId must be a decimal integer string, since Integer.valueOf throws
                // NumberFormatException otherwise.
                items.add(new Item(Integer.valueOf(room.getBurId()), room.getBurName(), 7));
            } else if (room.isArrearage()){
                /** 1、欠费 0、正常 */
                items.add(new Item(Integer.valueOf(room.getBurId()), room.getBurName(), 5));
            } else if (room.isRegister()){
                /** 1、注册 0、未注册 */
                items.add(new Item(Integer.valueOf(room.getBurId()), room.getBurName(), 6));
            } else {
                items.add(new Item(Integer.valueOf(room.getBurId()), room.getBurName(), type));
            }
        }
        return items;
    }

    public String getBurCode() {
        return burCode;
    }

    public String getBurId() {
        return burId;
    }

    public String getBurName() {
        return burName;
    }

    public Integer getIsArrearage() {
        return isArrearage;
    }

    public Integer getIsRegister() {
        return isRegister;
    }

    /**
     * Unboxes the field, so isArrearage must be set; the same holds for isRegister below.
     */
    public boolean isArrearage(){
        return isArrearage == 1;
    }

    public boolean isRegister(){
        return isRegister == 1;
    }

    public void setBurCode(String burCode) {
        this.burCode = burCode;
    }

    public void setBurId(String burId) {
        this.burId = burId;
    }

    public void setBurName(String burName) {
        this.burName = burName;
    }

    public void setIsArrearage(Integer isArrearage) {
        this.isArrearage = isArrearage;
    }

    public void setIsRegister(Integer isRegister) {
        this.isRegister = isRegister;
    }
}
