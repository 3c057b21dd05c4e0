package com.eltenor.tenement.platform.idcard.bean;

/**
 * OCR授权信息
 */
public class IdcardLicInfo {

    /**
     * 授权过期时间
     */
    public String endTime;
    /**
     * 授权类型
     */
    public int licType;
    /**
     * 授权版本信息
     */
    public String licVersion;
    /**
     * OCR版本信息
     */
    public String ocrVersion;
    /**
     * 授权平台
     */
    public int platFrom;
    /**
     * 授权数量
     */
    public int productCount;
    /**
     * 授权产品信息
     */
    public String productStr;

}
