/*
 * Carries one recognition outcome: the full, cropped and head image paths, a numeric result code,
 * the recognition type and a map of extracted fields. It is a plain holder with no checks, so each
 * field stays null or zero until its setter is called. Every field type (String, int, an enum and
 * HashMap) is itself serializable, so instances serialize with no extra code.
 */
package com.eltenor.tenement.platform.idcard.bean;

import com.eltenor.tenement.platform.idcard.em.IdcardRecogType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * OCR识别结果
 */
public class IdcardOcrResult implements Serializable {

    /**
     * 原图的全路径
     */
    private String basePath;
    /**
     * 截取的照片路径
     */
    private String cropPath;
    /**
     * 头像照片路径
     */
    private String headPath;
    /**
     * 返回码
     */
    private int recogCode;
    /**
     * 识别类型
     */
    private IdcardRecogType recogType;
    /**
     * 返回的证照信息
     */
    private HashMap<String, String> resultInfo;

    public String getBasePath() {
        return basePath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public String getHeadPath() {
        return headPath;
    }

    public int getRecogCode() {
        return recogCode;
    }

    public IdcardRecogType getRecogType() {
        return recogType;
    }

    /**
     * Returns the stored map itself, not a copy, so entries the caller adds or removes change this
     * result too.
     */
    public HashMap<String, String> getResultInfo() {
        return resultInfo;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setRecogCode(int recogCode) {
        this.recogCode = recogCode;
    }

    public void setRecogType(IdcardRecogType recogType) {
        this.recogType = recogType;
    }

    /**
     * Keeps the caller's map reference as given; null is accepted and later returned unchanged by
     * getResultInfo.
     */
    public void setResultInfo(HashMap<String, String> resultInfo) {
        this.resultInfo = resultInfo;
    }
}
