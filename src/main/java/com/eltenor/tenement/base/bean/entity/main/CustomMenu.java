/*
 * Holds one custom menu entry with name, url and link strings, so that Gson and fastjson can both
 * read and write it.
 */
package com.eltenor.tenement.base.bean.entity.main;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 自定义数据类
 */

public class CustomMenu {
    /**
     * Each field has matching Gson and fastjson annotations, so both libraries use the same JSON
     * key. The key stays fixed even if the Java field is renamed.
     */
    @SerializedName("name")
    @JSONField(name = "name")
    private String name;
    @SerializedName("url")
    @JSONField(name = "url")
    private String url;
    @SerializedName("link")
    @JSONField(name = "link")
    private String link;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
