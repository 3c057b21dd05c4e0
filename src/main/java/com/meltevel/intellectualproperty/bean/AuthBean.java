/*
 * Serializable pair of string fields, dchId and fnums, with plain getters and setters.
 */
package com.meltevel.intellectualproperty.bean;

import java.io.Serializable;

public class AuthBean implements Serializable {
    private String dchId;
    private String fnums;
    /**
     * Leaves both fields null.
     */
    public AuthBean(){

    }
    public String getDchId() {
        return dchId;
    }

    public String getFnums() {
        return fnums;
    }

    public void setDchId(String dchId) {
        this.dchId = dchId;
    }

    public void setFnums(String fnums) {
        this.fnums = fnums;
    }
}
