package com.meltevel.intellectualproperty.em.common;

// SmartRefreshLayout状态
public enum RefreshStateEm {
    /**
     * Same three states as PullRefreshStatusEm, but with no numeric code.
     */
    INIT,           //初始化
    REFRESH,        //下拉刷新
    MORE,           //上拉加载
}
