/*
 * Abstract base for list fragments with pull-to-refresh, holding paging state: page size 10, start
 * page 1, a more-pages flag and a loading flag.
 */
package com.meltevel.intellectualproperty.base.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 列表，分页加载(带下拉刷新)
 */
public abstract class BaseMoreRecyclerFragment<T> extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    private int pageIndex = 0;
    public final int pageSize = 10;
    public int startPage = 1;
    private boolean hasMore = true;

    private boolean isLoading = false;



}
