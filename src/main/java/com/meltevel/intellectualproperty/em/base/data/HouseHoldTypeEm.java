/*
 * Defines household member types, each with a display label and a value from 1 to 7, and offers
 * lookups by value that return either the constant or its label, plus the full label list.
 */
package com.meltevel.intellectualproperty.em.base.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 家庭成员类型
 */
public enum HouseHoldTypeEm {
    OWNER("业主",1),
    FOLK("家人", 2),
    FRIEND("亲朋", 3),
    TENANT("租客", 4),
    WORKER1("物业员工",5),
    WORKER2("办公人员", 6),
    WORKER3("公司职员", 7);
    /***
     * 名称
     */
    public String label;
    /**
     * 值
     */
    public int value;

    HouseHoldTypeEm(String label,int value){
        this.label = label;
        this.value = value;
    }

    public static HouseHoldTypeEm fromValue(int value){
        for (HouseHoldTypeEm houseHoldTypeEm:HouseHoldTypeEm.values()){
            if (value == houseHoldTypeEm.value){
                return houseHoldTypeEm;
            }
        }
        // An unknown value, such as 0 or 8, returns null here.
        return null;
    }

    public static String getLabel(int value){
        for(HouseHoldTypeEm em: HouseHoldTypeEm.values()){
            if(value==em.value) {
                return em.label;
            }
        }
        // Unlike fromValue, an unknown value yields an empty label rather than null.
        return "";
    }

    public static List<String> getLabels() {
        // Declaration order matches value order, so index i in this list belongs to value i + 1,
        // for example index 3 to TENANT with value 4.
        List<String> types = new ArrayList<>();
        for (HouseHoldTypeEm item : HouseHoldTypeEm.values()) {
            types.add(item.label);
        }
        return types;
    }
}
