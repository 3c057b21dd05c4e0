/*
 * Meter reading record kinds, water, electricity and gas, with values 2 to 4 and display labels.
 */
package com.meltevel.intellectualproperty.em.ralmeDex.data;

/**
 * Function: 抄表记录类型
 */

public enum RalmeDexTypeEm {
    Water(2,"水表"),
    Electricity(3,"电表"),
    Gas(4,"燃气表");

    public int value;
    public String label;

    RalmeDexTypeEm(int value,String label) {
        this.value = value;
        this.label = label;
    }
}
