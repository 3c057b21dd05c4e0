/*
 * Two door-open outcomes, each carrying an integer code returned by getVal.
 */
package com.eltenor.tenement.platform.door.bean;

public enum OpenDoorStatus {
    OpenDoorSuccess(0),
    Other(6);
    private int val;

    OpenDoorStatus(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }
}
