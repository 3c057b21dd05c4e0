/*
 * Maps each beacon manufacturer name to its ordered table of transmit-power levels and distance
 * values, with the second group of constants as the fallback table. valuesOfManufacture picks the
 * group by name and getOfLevel searches that group for a level.
 */
package com.eltenor.tenement.platform.ibeacon.admin;

import com.meltevel.community.common.util.ListUtils;
import com.meltevel.community.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName BeaconTxPower
 * @Description
 * <p>蓝牙发射功率支持</p>
 */
public enum BeaconTxPower {
    /**
     * First group: levels 0, 1, 2, 3, 5 and 8, so levels 4, 6 and 7 have no entry here.
     */
    MINEW_TECH_DIS_7("Minew Tech", 0, 7),
    MINEW_TECH_DIS_15("Minew Tech", 1, 15),
    MINEW_TECH_DIS_22("Minew Tech", 2, 22),
    MINEW_TECH_DIS_27("Minew Tech", 3, 27),
    MINEW_TECH_DIS_50("Minew Tech", 5, 50),
    MINEW_TECH_DIS_90("Minew Tech", 8, 90),

    /**
     * Second group: consecutive levels 0 to 7; these eight constants are also what defaultValues
     * returns.
     */
    DIS_2("Shenzhen Minew Tech Co.,Ltd", 0, 2),
    DIS_7("Shenzhen Minew Tech Co.,Ltd", 1, 7),
    DIS_10("Shenzhen Minew Tech Co.,Ltd", 2, 10),
    DIS_15("Shenzhen Minew Tech Co.,Ltd", 3, 15),
    DIS_22("Shenzhen Minew Tech Co.,Ltd", 4, 22),
    DIS_27("Shenzhen Minew Tech Co.,Ltd", 5, 27),
    DIS_50("Shenzhen Minew Tech Co.,Ltd", 6, 50),
    DIS_90("Shenzhen Minew Tech Co.,Ltd", 7, 90),

    ;
    /**
     * @Fields manufacture : 厂商名称
     */
    private String manufacture;

    /**
     * @Fields level : 代表发射功率的等级
     */
    private int level;

    /**
     * @Fields distance : 代表发射功率
     */
    private int distance;

    BeaconTxPower(String manufacture, int level, int distance) {
        this.manufacture = manufacture;
        this.level = level;
        this.distance = distance;
    }

    /**
     * @return 厂商名称
     */
    public String getManufacture() {
        return manufacture;
    }

    /**
     * @return The level of sending-power
     */
    public int getLevel() {
        return level;
    }

    /**
     * @return 发射功率
     */
    public int getDistance() {
        return distance;
    }


    /**
     * Builds a new list on each call, so a caller may change it without affecting other callers.
     */
    public static List<BeaconTxPower> defaultValues() {
        List<BeaconTxPower> defaultValues = new ArrayList<>();
        defaultValues.add(DIS_2);
        defaultValues.add(DIS_7);
        defaultValues.add(DIS_10);
        defaultValues.add(DIS_15);
        defaultValues.add(DIS_22);
        defaultValues.add(DIS_27);
        defaultValues.add(DIS_50);
        defaultValues.add(DIS_90);

        return defaultValues;
    }

    /**
     * 根据等级返回第一个匹配的BeaconTxPower.
     *
     * @param manufacture 厂商名称
     * @param level       蓝牙发射功率等级
     * @return BeaconTxPower
     */
    public static BeaconTxPower getOfLevel(String manufacture, int level) {
        // Searches the group returned by valuesOfManufacture(manufacture), in declaration order.
        // An unknown level returns null.
        for (BeaconTxPower power : valuesOfManufacture(manufacture)) {
            // Example: with the second group's manufacturer name, level 4 returns DIS_22 (distance
            // 22); with the first group's name, level 4 returns null because that group has no
            // level 4.
            if (power.getLevel() == level) {
                return power;
            }
        }
        return null;
    }


    /**
     * An empty name, or a name no constant carries, falls back to defaultValues, so the result is
     * never an empty list; otherwise the matching constants come back in declaration order.
     */
    public static List<BeaconTxPower> valuesOfManufacture(String manufacture) {
        if (StringUtils.isEmpty(manufacture)) {
            return defaultValues();
        }

        List<BeaconTxPower> values = new ArrayList<>();
        for (BeaconTxPower power : BeaconTxPower.values()) {
            if (StringUtils.equals(power.getManufacture(), manufacture)) {
                values.add(power);
            }
        }

        if (!ListUtils.isNotEmpty(values)) {
            return defaultValues();
        }

        return values;
    }
}
