/*
 * Pairs each gender option with a display label and an integer code, and looks constants or labels
 * up by code.
 */
package com.eltenor.tenement.base.architecture.em.base;

import java.util.ArrayList;
import java.util.List;

public enum GenderEm {

    MALE("男",1),
    FEMALE("女",2),
    SECRECY("保密",0),
    ;

    public String str;
    public int value;

    GenderEm(String str, int value) {
        this.str = str;
        this.value = value;
    }

    /**
     * Both null and unknown codes give an empty string, so the caller cannot tell them apart here.
     */
    public static String getNameOfValue(Integer value){
        if(value == null){
            return "";
        }
        GenderEm[] items = GenderEm.values();
        for(GenderEm it : items){
            if(value == it.value){
                return it.str;
            }
        }
        return "";
    }

    public static GenderEm getOfValue(Integer value){
        if(value == null){
            return null;
        }
        GenderEm[] items = GenderEm.values();
        for(GenderEm it : items){
            if(value == it.value){
                return it;
            }
        }
        return null;
    }

    /**
     * Order follows the declaration, not the codes: SECRECY has code 0 but sits at index 2.
     */
    public static List<String> toList(){
        List<String> results = new ArrayList<>();
        GenderEm[] items = GenderEm.values();
        for(GenderEm it : items){
            results.add(it.str);
        }
        return results;
    }
}
