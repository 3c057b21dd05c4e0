/*
 * Maps meter channel codes to constants: 1 is Private and 2 is Public.
 */
package com.eltenor.tenement.bundle.meter.em;

public enum MeterChannelEm {
    Private(1), Public(2);

    private int val;

    MeterChannelEm(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    /**
     * Overloads the built-in valueOf(String). It returns null for a null code or an unmatched one,
     * such as 3.
     */
    public static final MeterChannelEm valueOf(Integer p) {
        if (p == null) return null;
        for (MeterChannelEm em : values()) {
            if (em.getVal() == p)
                return em;
        }
        return null;
    }
}
