/*
 * Pairs each transmit-power level from 0 to 7 with an integer txPower value, and maps a level
 * number back to its constant.
 */
package com.meltevel.intellectualproperty.ibeacon.admin;

public enum BeaconTxPower
{
    LEVEL_0(0, 2),
    LEVEL_1(1, 7),
    LEVEL_2(2, 10),
    LEVEL_3(3, 15),
    LEVEL_4(4, 22),
    LEVEL_5(5, 27),
    LEVEL_6(6, 50),
    LEVEL_7(7, 90);

    private int                  level;
    private int                  txPower;
    BeaconTxPower(int level, int txPower)
    {
        this.level = level;
        this.txPower = txPower;
    }

    public int getTxPower()
    {
        return txPower;
    }

    public int getLevel()
    {
        return level;
    }

    /**
     * Searches the eight constants in order and returns null for any level outside 0 to 7; for
     * example, fromLevel(8) returns null.
     */
    public static BeaconTxPower fromLevel(int level)
    {
        for (BeaconTxPower value : BeaconTxPower.values())
        {
            if (value.getLevel() == level)
            {
                return value;
            }
        }
        return null;
    }
}
