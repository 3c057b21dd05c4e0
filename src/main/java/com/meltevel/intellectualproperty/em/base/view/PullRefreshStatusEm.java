/*
 * Tags the phases of a list load, initial, pull-to-refresh and load-more, numbered 1 to 3.
 */
package com.meltevel.intellectualproperty.em.base.view;

/**
 * Function: 下拉刷新状态
 */

public enum PullRefreshStatusEm {
    INIT(1),
    REFRESH(2),
    LOADMORE(3);

    public int value;

    PullRefreshStatusEm(int value){
        this.value = value;
    }
}
