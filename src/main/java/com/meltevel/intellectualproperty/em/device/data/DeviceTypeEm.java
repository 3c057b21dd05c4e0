/*
 * Lists device kinds with an integer value and a lookup key string, converts a stored value back
 * to a kind, and turns an array of kinds into localized display names from string resources.
 */
package com.meltevel.intellectualproperty.em.device.data;

import android.content.Context;

import com.meltevel.intellectualproperty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:获取设备类型
 */

public enum DeviceTypeEm {
    Patrol(0,"PATROL_TYPE"),
    Door(1,"DDOOR_TYPE"),
    Extension(2,"INDOOR_TYPE"),
    Meter(3,"");

    private int value;
    private String typeKey;

    DeviceTypeEm(int value, String typeKey) {
        this.value = value;
        this.typeKey = typeKey;
    }

    public int getValue() {
        return value;
    }

    public String getKey() {
        return typeKey;
    }

    public static DeviceTypeEm fromValue(int value){
        DeviceTypeEm[] allEm = DeviceTypeEm.values();
        for (int i=0;i<allEm.length;i++){
            if (allEm[i].getValue() == value)
                return allEm[i];
        }
        // Unmatched values, such as 7, default to Door rather than null.
        return Door;
    }

    /**
     * Every constant has a case, so exactly one name is added per array element in array order;
     * duplicates in itemTypes give duplicate names and an empty array gives an empty list.
     */
    public static List<String> getDisplayNames (Context context,DeviceTypeEm[] itemTypes){
        List<String> ret = new ArrayList<>();
        for (DeviceTypeEm itemType:itemTypes){
            switch (itemType){
                case Door:
                    ret.add(context.getString(R.string.device_door));
                    break;
                case Extension:
                    ret.add(context.getString(R.string.device_extension));
                    break;
                case Patrol:
                    ret.add(context.getString(R.string.device_patrol));
                    break;
                case Meter:
                    ret.add(context.getString(R.string.device_meter));
                    break;
            }
        }
        return ret;
    }
}
