/*
 * Checked exception that carries the name of the offending parameter alongside the message text.
 */
package com.meltevel.monitoring.ezui;

public class ParamException extends Exception {

    private String paramName;

    public String getParamName() {
        return paramName;
    }

    public ParamException(String paramName, String message) {
        super(message);
        this.paramName = paramName;
    }
}
