/*
 * Maps device type codes to constants and to localized names. ofValue and findByValue both scan
 * the constants for a matching code but differ on a miss. getDeviceNames turns an array of types,
 * such as the one from getDisplayTypes, into strings from the app's resources.
 */
package com.meltevel.intellectualproperty.em.device;

import android.content.Context;

import com.meltevel.intellectualproperty.base.R;

import java.util.ArrayList;
import java.util.List;

public enum  DeviceTypeEm {

    Patrol(0,"PATROL_TYPE"),   // 巡更
    Door(1,"DDOOR_TYPE"),      // 单元门
    Extension(2,"INDOOR_TYPE"),// 分机
    Meter(3,""),
    Parking(4,""),// 道闸
    Ftm(5,""),
    ;

    private int value;
    private String label;

    DeviceTypeEm(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Falls back to Door when no constant has the code, so a code of 9 yields Door rather than
     * null.
     */
    public static DeviceTypeEm ofValue(int val){

        for(DeviceTypeEm em: DeviceTypeEm.values()){
            if(em.getValue() == val){
                return em;
            }
        }

        return Door;
    }

    /**
     * Unlike ofValue, returns null on a miss, so callers must check the result.
     */
    public static DeviceTypeEm findByValue(int val){

        for(DeviceTypeEm t : DeviceTypeEm.values()){
            if(t.getValue() == val){
                return t;
            }
        }

        return null;
    }

    /**
     * Names come out in the array's order. Parking hits the default branch and adds nothing, so an
     * array holding it gives a shorter list whose indexes no longer line up with the input. A null
     * array throws NullPointerException.
     */
    public static List<String> getDeviceNames(Context context, DeviceTypeEm[] typeList) {

        List<String> nameList = new ArrayList<>();
        for (DeviceTypeEm em : typeList) {
            switch (em) {
                case Door:
                    nameList.add(context.getString(R.string.device_door));
                    break;
                case Extension:
                    nameList.add(context.getString(R.string.device_extension));
                    break;
                case Patrol:
                    nameList.add(context.getString(R.string.device_patrol));
                    break;
                case Meter:
                    nameList.add(context.getString(R.string.device_meter));
                    break;
                case Ftm:
                    nameList.add(context.getString(R.string.device_ftm));
                    break;
                default:
                    break;
            }
        }

        return nameList;
    }


    /**
     * Leaves out Parking, so passing this array to getDeviceNames gives five names in the same
     * order.
     */
    public static DeviceTypeEm[] getDisplayTypes() {
        return new DeviceTypeEm[]{Patrol, Door, Extension, Meter, Ftm};
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

}
