/*
 * Three meter kinds with an integer code and a display label; toList gives the labels in
 * declaration order and getPosition gives a constant's index in that list.
 */
package com.eltenor.tenement.base.architecture.em.ralmedex;

import java.util.ArrayList;
import java.util.List;

/**
 * 水电气
 */
public enum RalmeDexTypeEm {
    Water(2, "水表"),Electricity(3,"电表"), Gas(4, "燃气表");
    public int value;
    public String str;

    RalmeDexTypeEm(int value, String str){
        this.value = value;
        this.str = str;
    }

    /**
     * The loop stops where the index equals the ordinal, so Gas gives 2; null gives 0, the same as
     * Water.
     */
    public static int getPosition(RalmeDexTypeEm it){
        if(it == null){
            return 0;
        }
        RalmeDexTypeEm[] items = RalmeDexTypeEm.values();
        for(int i = 0 ; i < items.length ; i++){
            if(it.ordinal() == i){
                return i;
            }
        }
        return 0;
    }

    public static List<String> toList(){
        List<String> results = new ArrayList<>();
        RalmeDexTypeEm[] items = RalmeDexTypeEm.values();
        for(RalmeDexTypeEm it : items){
            results.add(it.str);
        }
        return results;
    }
}
