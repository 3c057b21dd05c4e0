/*
 * Defines the two inspection list kinds with values 1 and 2 and display labels, plus label lists
 * for the kinds and for their point types.
 */
package com.meltevel.intellectualproperty.em.elvoVio.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:巡航管理列表类型
 */

public enum ElvoVioTypeEm {
    Patrol(1,"巡更"),
    Facility(2,"巡检");

    public int value;
    public String label;

    ElvoVioTypeEm(int value,String label) {
        this.value = value;
        this.label = label;
    }

    public static List<String> getLabels() {
        List<String> types = new ArrayList<>();
        for (ElvoVioTypeEm item : ElvoVioTypeEm.values()) {
            types.add(item.label);
        }
        return types;
    }

    public static List<String> getPointTypeLabels(){
        List<String> types = new ArrayList<>();
        // These labels are hard-coded in the reverse order of the constants, facility point first,
        // so an index here does not line up with getLabels.
        types.add("巡检点");
        types.add("巡更点");
        return types;
    }
}
