/*
 * Holds two int flags and exposes each both raw and as a boolean.
 */
package com.eltenor.tenement.base.bean.entity.ralmedex;

public class RalmeDexCommitResult {
    private int isConfirm;
    private int isReset;

    public int getIsConfirm() {
        return isConfirm;
    }

    public int getIsReset() {
        return isReset;
    }

    /**
     * True only when the stored value is exactly 1. Values such as 0, 2 or -1 all give false.
     */
    public boolean isConfirm() {
        return isConfirm == 1;
    }

    public boolean isReset() {
        return isReset == 1;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setIsReset(int isReset) {
        this.isReset = isReset;
    }
}
