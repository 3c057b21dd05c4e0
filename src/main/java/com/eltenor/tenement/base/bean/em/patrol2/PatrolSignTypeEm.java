/*
 * Enumerates sign-in kinds, each carrying an int code, a display label and a string key. The two
 * static lookups turn either form back into a constant and return null when nothing matches, so
 * callers must check the result before use.
 */
package com.eltenor.tenement.base.bean.em.patrol2;

import com.meltevel.community.common.util.StringUtils;

/**
 * 签到类型： 1：巡更 2:巡检 3: 离线巡更
 */
public enum PatrolSignTypeEm {

    OnlinePatrol(1, "巡更", "Patrol"),
    OnlineFacility(2, "巡检", "Fac"),
    OfflinePatrol(3,"离线巡更","OfflinePatrol");

    private int value;
    private String str;
    private String typeValue;

    PatrolSignTypeEm(int value, String str, String typeValue) {
        this.value = value;
        this.str = str;
        this.typeValue = typeValue;
    }
    /**
     * Null or empty input returns null before the loop runs; otherwise String.equals is used, so
     * "Fac" gives OnlineFacility while "fac" gives null.
     */
    public static PatrolSignTypeEm getOfTypeValue(String typeValue) {
        if (StringUtils.isEmpty(typeValue)) {
            return null;
        }
        for(PatrolSignTypeEm pet : values()) {
            if(pet.getTypeValue().equals(typeValue)) {
                return pet;
            }
        }
        return null;
    }
    public static PatrolSignTypeEm getOfValue(int value) {
        for(PatrolSignTypeEm pet : values()) {
            if(pet.getValue() == value) {
                return pet;
            }
        }
        return null;
    }

    public String getStr() {
        return str;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public int getValue() {
        return value;
    }

    /**
     * OfflinePatrol is the only constant for which this returns false.
     */
    public boolean isOnline() {
        return this == OnlinePatrol || this == OnlineFacility;
    }
}
