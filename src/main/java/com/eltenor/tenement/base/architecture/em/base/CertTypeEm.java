/*
 * Maps certificate kinds to a display label and an integer code, and converts codes back to labels
 * or constants by a linear scan of values().
 */
package com.eltenor.tenement.base.architecture.em.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 证件类型【1 身份证 2 护照 3 港澳通行证  4台湾通行证 5 军官证 6 户口本】
 */
public enum CertTypeEm {

    IdCard("身份证",1),
    Passport("护照",2),
    HKCard("港澳通行证",3),
    TWCard("台湾通行证",4),
    Officer("军官证",5),
    Household("户口本",6),
    ;

    public String str;
    public int value;

    CertTypeEm(String str, int value){
        this.str = str;
        this.value = value;
    }

    /**
     * A null code gives an empty string, while a non-null code with no match, such as 0 or 7,
     * gives the fixed fallback label instead.
     */
    public static String getNameOfValue(Integer value){
        if(value == null){
            return "";
        }
        CertTypeEm[] items = CertTypeEm.values();
        for(CertTypeEm it : items){
            if(value == it.value){
                return it.str;
            }
        }
        return "其他证件";
    }

    public static CertTypeEm getOfValue(Integer value){
        if(value == null){
            return null;
        }
        CertTypeEm[] items = CertTypeEm.values();
        for(CertTypeEm it : items){
            if(value == it.value){
                return it;
            }
        }
        return null;
    }

    /**
     * Labels come out in declaration order, so index i matches code i + 1; for example, index 2 is
     * HKCard with code 3.
     */
    public static List<String> toList(){
        List<String> results = new ArrayList<>();
        CertTypeEm[] items = CertTypeEm.values();
        for(CertTypeEm it : items){
            results.add(it.str);
        }
        return results;
    }
}
