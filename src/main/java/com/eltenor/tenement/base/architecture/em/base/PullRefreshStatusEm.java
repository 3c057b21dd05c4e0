/*
 * Three list-loading phases, each carrying an integer status from 1 to 3 in a public field.
 */
package com.eltenor.tenement.base.architecture.em.base;

public enum PullRefreshStatusEm {
    INIT(1),
    REFRESH(2),
    LOADMORE(3);
    public int status;
    PullRefreshStatusEm(int status){
        this.status = status;
    }
}
