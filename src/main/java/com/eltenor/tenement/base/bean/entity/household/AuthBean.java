/*
 * Serializable holder for two string values, dchId and fnums, set and read only through plain
 * accessors.
 */
package com.eltenor.tenement.base.bean.entity.household;

import java.io.Serializable;

public class AuthBean implements Serializable {

    private String dchId;
    private String fnums;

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
