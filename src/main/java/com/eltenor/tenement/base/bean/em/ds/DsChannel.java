/*
 * Enumerates shopping channels, each carrying an integer code, a Chinese display name and an
 * Android application package name; obtain resolves a stored code back to its channel.
 */
package com.eltenor.tenement.base.bean.em.ds;

/**
 * 渠道
 */
public enum DsChannel {

    Tb(1,"淘宝","com.taobao.taobao"),
    Jd(2,"京东","com.jingdong.app.mall"),
    Pdd(3,"拼多多","com.xunmeng.pinduoduo");


    private int value;
    private String descs;
    /**
     * Android-style application package identifier for the channel.
     */
    private String packageName;

    private DsChannel(int value, String descs, String packageName) {
        this.value = value;
        this.descs = descs;
        this.packageName = packageName;
    }

    public int getValue() {
        return value;
    }

    public String getDescs() {
        return descs;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * A null input returns null before the Integer is unboxed for the == comparison. An unmatched
     * code such as 4 also returns null.
     */
    public static DsChannel obtain(Integer val) {
        if(val == null){
            return null;
        }
        for (DsChannel e : DsChannel.values()) {
            if(e.getValue() == val){
                return e;
            }
        }
        return null;

    }
}
