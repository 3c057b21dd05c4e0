/*
 * Serializable bean for one notice: title, synopsis, detail and image URLs, read count, time and a
 * grade. The static toStringList pulls the titles out of a list for display, and important() turns
 * the grade code into a flag.
 */
package com.eltenor.tenement.base.bean.entity.notice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Notice implements Serializable {

    /**
     * Returns titles in list order. Null or empty input gives an empty list, and a null title is
     * added as null.
     */
    public static List<String> toStringList(List<Notice> list) {
        List<String> strings = new ArrayList<>();
        if (list == null || list.isEmpty())
            return strings;

        for (Notice notice : list) {
            strings.add(notice.title);
        }

        return strings;
    }

    /**
     * id is a boxed Long, so it can be null when absent, while time and grade default to 0.
     */
    private Long id;
    private String title;
    private String syno;
    private String detailUrl;
    private String imgUrl;
    /**
     * Kept as text and never parsed as a number here.
     */
    private String readCount;
    private long time;
    private int grade; // 5 重要

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getGrade() {
        return grade;
    }

    public Long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getSyno() {
        return syno;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only grade 5 counts; any other value, including the default 0, is not important.
     */
    public boolean important() {
        return grade == 5;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setSyno(String syno) {
        this.syno = syno;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
