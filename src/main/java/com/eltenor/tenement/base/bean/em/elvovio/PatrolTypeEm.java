/*
 * Maps the two patrol kinds to an int code and a display label; toList returns the labels in
 * declaration order, and valueOf(int) turns a stored code back into a constant.
 */
package com.eltenor.tenement.base.bean.em.elvovio;

import java.util.ArrayList;
import java.util.List;

public enum PatrolTypeEm {
    Patrol(1,"巡更"),
    Facility(2,"巡检");
    public int value;
    public String str;

    PatrolTypeEm(int value, String str) {
        this.value = value;
        this.str = str;
    }
    public static List<String> toList(){
        List<String> list = new ArrayList<>();
        PatrolTypeEm[] typeEms = PatrolTypeEm.values();
        for(PatrolTypeEm em : typeEms){
            list.add(em.str);
        }
        return list;
    }
    /**
     * The point labels are fixed strings, listed with the inspection point first, which is the
     * reverse of the constant order used by toList.
     */
    public static List<String> toPointList(){
        List<String> list = new ArrayList<>();
        list.add("巡检点");
        list.add("巡更点");
        return list;
    }
    /**
     * Overloads the generated valueOf(String); any unmatched code, such as 0 or 5, falls back to
     * Patrol rather than null.
     */
    public static PatrolTypeEm valueOf(int value){
        PatrolTypeEm[] typeEms = PatrolTypeEm.values();
        for(PatrolTypeEm em : typeEms){
            if(value==em.value){
                return em;
            }
        }
        return Patrol;
    }
}
