/*
 * Abstract base for list activities with pull-to-refresh, holding paging state: page size 10,
 * start page 1 and a more-pages flag.
 */
package com.meltevel.intellectualproperty.base.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 列表，分页加载(带下拉刷新)
 */
public abstract class BaseMoreRecyclerActivity<T> extends BaseMvpActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    private int pageIndex = 0;
    public final int pageSize = 10;
    public int startPage = 1;
    private boolean hasMore = true;



}
