/*
 * Records one review step of an application, with its node, result code, note and time, and
 * appears as one entry of ArticleDataBean's checkList.
 */
package com.eltenor.tenement.base.bean.entity.article;

import java.io.Serializable;

public class ArticleCheckBean implements Serializable{
    private long date;

    private int node;
    private int result;
    private String note;

    public long getDate() {
        return date;
    }

    public int getNode() {
        return node;
    }

    public String getNote() {
        return note;
    }

    public int getResult() {
        return result;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Prints node, result, note and date in that order, which is not the field order; the note is
     * quoted, so a null note prints as note='null'.
     */
    @Override
    public String toString() {
        return "ArticleCheckBean{" +
                "node=" + node +
                ", result=" + result +
                ", note='" + note + '\'' +
                ", date=" + date +
                '}';
    }
}
