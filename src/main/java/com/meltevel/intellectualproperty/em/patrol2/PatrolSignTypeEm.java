/*
 * Sign types, each with an int code, a display label and a string tag; fromTag and fromCode map
 * stored values back to a constant, and isOnline separates the two online kinds from
 * OfflinePatrol.
 */
package com.meltevel.intellectualproperty.em.patrol2;

import com.meltevel.community.common.util.StringUtils2;

public enum PatrolSignTypeEm {
    OnlinePatrol(1,"\u5de1\u66f4","Patrol"),
    OnlineFacility(2,"\u5de1\u68c0","Fac"),
    OfflinePatrol(3,"\u79bb\u7ebf\u5de1\u66f4","OfflinePatrol");

    private int code;
    private String label;
    private String tag;

    PatrolSignTypeEm(int code, String label,String tag) {
        this.code = code;
        this.label = label;
        this.tag = tag;
    }

    /**
     * Tags that StringUtils2.isEmpty rejects return null before the loop; otherwise matching is
     * exact and case-sensitive, so "patrol" finds nothing while "Patrol" gives OnlinePatrol.
     */
    public static PatrolSignTypeEm fromTag(String tag) {
        if(StringUtils2.isEmpty(tag)){
            return null;
        }
        for(PatrolSignTypeEm em : values()){
            if(em.getTag().equals(tag)){
                return em;
            }
        }
        return null;
    }

    /**
     * Codes other than 1, 2 or 3 return null, so callers must check the result before use.
     */
    public static PatrolSignTypeEm fromCode(int code) {
        for(PatrolSignTypeEm em : values()){
            if(em.getCode() == code){
                return em;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public int getCode() {
        return code;
    }

    public boolean isOnline(){
        return this == OnlinePatrol || this == OnlineFacility;
    }
}
