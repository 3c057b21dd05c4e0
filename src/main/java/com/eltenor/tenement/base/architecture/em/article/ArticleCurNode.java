/*
 * Names three article stages with fixed integer codes 1 to 3, read through getVal.
 */
package com.eltenor.tenement.base.architecture.em.article;

public enum ArticleCurNode {

    HouseHoldCheck(1),
    PropertyCheck(2),
    Release(3);

    ArticleCurNode(int val) {
        this.val = val;
    }

    private int val;

    public int getVal() {
        return val;
    }
}
