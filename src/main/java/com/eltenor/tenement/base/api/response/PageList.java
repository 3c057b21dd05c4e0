/*
 * Holds one page of a paged answer: its items, the number of this page and the number of pages.
 * Each field is set and read through a plain getter and setter with no checks.
 */
package com.eltenor.tenement.base.api.response;

import java.util.List;

/**
 * One page of a paged answer.
 */
public class PageList<T> {

    private List<T> data;
    private int currentPage;
    private int pageCount;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
