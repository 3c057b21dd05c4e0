/*
 * Maps device kinds to an integer code and, for three of them, a string code. It resolves codes
 * back to constants, either defaulting to Door or returning null, and turns arrays of constants
 * into localized display names from string resources.
 */
package com.eltenor.tenement.base.architecture.em.device;

import android.content.Context;

import com.eltenor.tenement.base.architecture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备类型
 */
public enum DeviceTypeEm {

    /**
     * Codes are unique but not in declaration order: Meter has 3 and is declared after Pcm.
     * Lookups scan in declaration order.
     */
    Patrol(0,"PATROL_TYPE"),
    Door(1,"DDOOR_TYPE"),
    Extension(2,"INDOOR_TYPE"),
    Parking(4,""),
    Ftm(5,""),
    NbIot(6,""),
    Visitor(7,""),
    Pcm(8,""),
    Meter(3,""),
    MeterCollector(9,""),
    ParkChannelCode(10,""),
    Alarm(11,""),
    Ad(12,"");

    private int intVal;

    private String strVal;

    DeviceTypeEm(int intVal, String strVal) {
        this.intVal = intVal;
        this.strVal = strVal;
    }

    /**
     * An unknown code such as 13 falls back to Door rather than null; use getOfValWithNull when a
     * miss must be detected.
     */
    public static DeviceTypeEm getOfVal(int val){
        DeviceTypeEm[] ems = DeviceTypeEm.values();

        for(int i = 0; i < ems.length ; i++){
            if(ems[i].intVal == val)
                return ems[i];
        }
        return DeviceTypeEm.Door;   // 返回默认
    }

    // 找不到 返回null
    public static DeviceTypeEm getOfValWithNull(int val){
        DeviceTypeEm[] ems = DeviceTypeEm.values();

        for(int i = 0; i < ems.length ; i++){
            if(ems[i].intVal == val)
                return ems[i];
        }
        return null;   // 返回null
    }

    /**
     * 根据 待转换的 DeviceTypeEm list 转化为其对应的 资源字符串 list
     */
    public static List<String> getStringList(Context context, DeviceTypeEm[] ems){
        List<String> stringList = new ArrayList<>();

        for(DeviceTypeEm item : ems){
            // 根据 value 获取字符串资源id
            switch (item){
                case Door:
                    stringList.add(context.getString(R.string.device_door));
                    break;
                case Extension:
                    stringList.add(context.getString(R.string.device_extension));
                    break;
                case Patrol:
                    stringList.add(context.getString(R.string.device_patrol));
                    break;
                case Meter:
                    stringList.add(context.getString(R.string.device_meter));
                    break;
                case MeterCollector:
                    stringList.add(context.getString(R.string.device_meter) +
                            context.getString(R.string.device_meter_collector));
                    break;
                case Ftm:
                    stringList.add(context.getString(R.string.device_ftm));
                    break;
                case NbIot:
                    stringList.add(context.getString(R.string.device_nb_iot));
                    break;
                case Visitor:
                    stringList.add(context.getString(R.string.device_visitor));
                    break;
                case Pcm:
                    stringList.add(context.getString(R.string.device_pcm));
                    break;
                case ParkChannelCode:
                    stringList.add(context.getString(R.string.device_park_channel_code));
                    break;
                case Alarm:
                    stringList.add(context.getString(R.string.device_alarm));
                    break;
                case Ad:
                    stringList.add(context.getString(R.string.device_ad));
                    break;
            }

        }

        return stringList;
    }

    /**
     * Returns a new array on each call with ten of the thirteen constants; Parking, MeterCollector
     * and ParkChannelCode are left out.
     */
    public static DeviceTypeEm[] getValues(){
        return new DeviceTypeEm[]{ Door , Extension , Patrol , Meter , Ftm , NbIot , Visitor , Pcm , Alarm , Ad} ;
    }

    public int getIntVal() {
        return intVal;
    }

    public String getStrVal() {
        return strVal;
    }

    /**
     * Changes the code on the shared constant itself, so later getOfVal and getOfValWithNull
     * lookups for every caller see the new value.
     */
    public void setIntVal(int intVal) {
        this.intVal = intVal;
    }
}
