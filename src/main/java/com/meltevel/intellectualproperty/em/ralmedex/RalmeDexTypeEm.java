/*
 * Enumerates meter kinds, each with a numeric code and a Chinese label.
 */
package com.meltevel.intellectualproperty.em.ralmedex;

import java.util.ArrayList;
import java.util.List;

public enum  RalmeDexTypeEm {

    Water(2,"水表"),
    Electricity(3,"电表"),
    Gas(4,"燃气表"),
    ;

    public int value;
    public String label;

    RalmeDexTypeEm(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Labels follow declaration order, so list index 0 is Water with code 2; for these constants
     * the code equals the index plus two.
     */
    public static List<String> getLabels(){
        List<String> list = new ArrayList<>();
        for(RalmeDexTypeEm em : RalmeDexTypeEm.values()){
            list.add(em.label);
        }

        return list;
    }
}
